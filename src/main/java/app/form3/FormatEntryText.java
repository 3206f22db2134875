/*
 * Turns an ErrorField into one line of display text, as a one-argument Kotlin function whose
 * invoke casts its input and delegates to formatEntry.
 */
package app.form3;

import app.form.ErrorField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FormatEntryText extends Lambda implements Function1 {
    public static final FormatEntryText INSTANCE = new FormatEntryText();

    FormatEntryText() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        return formatEntry((ErrorField) object);
    }

    // Prefixes the message with the field's name, or its rest name when the name is empty.
    public final CharSequence formatEntry(ErrorField field) {
        Intrinsics.checkNotNullParameter(field, "it");
        var label = field.getName();
        if (label.length() == 0) {
            label = field.getRestName();
        }
        // If the fallback label is also null or empty, only the message is returned; for example
        // name "", rest name "email" and message "required" give "email: required".
        return label == null || label.length() == 0 ? field.getMessage() : label + ": " + field.getMessage();
    }
}
