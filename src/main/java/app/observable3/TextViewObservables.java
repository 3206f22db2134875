/*
 * Public entry point delegating to TextChangesKt.textChanges for a text-change stream.
 */
package app.observable3;

import android.widget.TextView;

import app.observable.ObservableWrapper;

public abstract class TextViewObservables {
    public static final ObservableWrapper<CharSequence> textChanges(TextView textView) {
        return TextChangesKt.textChanges(textView);
    }
}
