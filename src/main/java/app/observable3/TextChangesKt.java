/*
 * Creates a TextChangeObservable for a TextView after a null check on the receiver;
 * TextViewObservables exposes it publicly.
 */
package app.observable3;

import android.widget.TextView;

import app.observable.ObservableWrapper;

import kotlin.jvm.internal.Intrinsics;

abstract class TextChangesKt {
    public static final ObservableWrapper<CharSequence> textChanges(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$textChanges");
        return new TextChangeObservable(textView);
    }
}
