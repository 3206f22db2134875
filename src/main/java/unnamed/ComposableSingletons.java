/*
 * Keeps two composable lambdas as static singletons, so the same instances are reused instead of
 * being rebuilt on each composition. lambda1 passes the save terminology string and the theme's
 * button text style to p0_2.b inside a RowScope. lambda2 calls inputMethodTimePicker with an event
 * callback that ignores every event. Each body first applies the Compose skip check, then wraps
 * its work in optional trace events. The integer key given to composableLambdaInstance is the same
 * one passed to traceEventStart for that lambda.
 */
package unnamed;

import com.oracle.openair.android.R;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.p0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.timesheet2.TimeEntryEditTimeViewModel;
import app.ui.autosize.ResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Both lambdas are created when the class loads; the numeric key identifies the lambda's group
     * to the Compose runtime.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(538717527, false, TextButtonContent.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(204562053, false, TimePickerContent.INSTANCE);

    /**
     * Only lambda1 has a getter; lambda2 is read through its static field.
     */
    public final Function3 getTextButtonLambda() {
        return lambda1;
    }

    static final class TextButtonContent extends Lambda implements Function3 {
        public static final TextButtonContent INSTANCE = new TextButtonContent();

        TextButtonContent() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Unpacks the untyped Function3 arguments; the third is the change-flags int and must
            // be a Number, or the cast throws.
            Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void Content(RowScope textButton, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
            // When the flags show the inputs unchanged and the composer allows skipping, the
            // previous output is kept and the body does not run.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only when ComposerKt.isTraceInProgress() reports it enabled, and each start is
                // paired with the traceEventEnd() call below.
                ComposerKt.traceEventStart(538717527, i, -1, "ComposableSingletons$InputMethodTimePickerKt.lambda-1.<anonymous> (InputMethodTimePicker.kt:78)");
            }
            // The label comes from terminologyResource rather than a plain string lookup, and the
            // style comes from AppTheme's button style; both are read through the current
            // composer.
            p0_2.b(ResourcesKt.terminologyResource(R.string.save, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTextStyles(composer, 6).getButton(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class TimePickerContent extends Lambda implements Function2 {
        public static final TimePickerContent INSTANCE = new TimePickerContent();

        TimePickerContent() {
            super(2);
        }

        public final void Content(Composer composer, int i) {
            // Same skip rule as above, using the mask for this two-argument form.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(204562053, i, -1, "ComposableSingletons$InputMethodTimePickerKt.lambda-2.<anonymous> (InputMethodTimePicker.kt:154)");
            }
            // EmptyCallback is the event handler, so every event this picker emits is dropped.
            InputMethodTimePickerKt.inputMethodTimePicker(null, EmptyCallback.INSTANCE, new I.Composer(composer), 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        static final class EmptyCallback extends Lambda implements Function1 {
            public static final EmptyCallback INSTANCE = new EmptyCallback();

            EmptyCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onEvent((TimeEntryEditTimeViewModel.Event) obj);
                return Unit.INSTANCE;
            }

            /**
             * Only checks that the event is non-null: a null event throws, and any other event
             * does nothing.
             */
            public final void onEvent(TimeEntryEditTimeViewModel.Event it) {
                Intrinsics.checkNotNullParameter(it, "it");
            }
        }
    }
}
