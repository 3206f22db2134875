/*
 * A form field for free text that hands its definition, restriction, messages and flags to
 * FormField2. A second constructor fills defaults by bit mask. Two helpers sit alongside:
 * splitText breaks text on spaces, commas and semicolons, and isValidEmail checks a whole string
 * against Android's email pattern. The class is not final.
 */
package app.form3;

import android.util.Patterns;
import app.form2.FormFieldRestrictionRequest;
import app.model2.FormFieldState;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public class TextInputField extends FormField2 {
    public TextInputField(FormFieldDefinition formFieldDefinition,
                                  FormFieldRestrictionRequest restriction,
                                  List<String> warnings,
                                  List<String> errors,
                                  List<String> persistentInfo,
                                  FormFieldState formFieldState,
                                  boolean mandatory,
                                  boolean readOnly,
                                  boolean multiline,
                                  boolean synthetic) {
        super(formFieldDefinition, restriction, warnings, errors, persistentInfo, formFieldState,
                mandatory, readOnly, multiline, null, null, synthetic, 1536, null);
    }

    // Default-arguments form: set bits in mask replace the lists with empty ones and multiline with false.
    public TextInputField(FormFieldDefinition formFieldDefinition,
                                  FormFieldRestrictionRequest restriction,
                                  List<String> warnings,
                                  List<String> errors,
                                  List<String> persistentInfo,
                                  FormFieldState formFieldState,
                                  boolean mandatory,
                                  boolean readOnly,
                                  boolean multiline,
                                  boolean synthetic,
                                  int mask,
                                  DefaultConstructorMarker marker) {
        // Example: mask 0x0C swaps warnings and errors for empty lists while persistentInfo and
        // multiline keep their passed values. Mask 0x100 alone forces multiline to false. Other
        // bits and the marker have no effect.
        this(formFieldDefinition, restriction,
                (mask & 4) != 0 ? CollectionsKt.<String>emptyList() : warnings,
                (mask & 8) != 0 ? CollectionsKt.<String>emptyList() : errors,
                (mask & 0x10) != 0 ? CollectionsKt.<String>emptyList() : persistentInfo,
                formFieldState, mandatory, readOnly, (mask & 0x100) != 0 ? false : multiline, synthetic);
    }

    public final List<String> splitText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Splits with no limit and case-sensitive matching, and adjacent separators produce empty
        // strings. So "a, b" gives ["a", "", "b"], and empty input gives [""].
        List<String> list = StringsKt.split(text, new char[]{' ', ',', ';'},
                false, 0);
        return list;
    }

    public final boolean isValidEmail(String emailAddress) {
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        // matches() requires the whole string to fit the pattern, so an address with extra text
        // around it is rejected.
        boolean z = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        return z;
    }
}
