/*
 * Lists the actions a form rule can take, each keyed by a short code. It parses text into an
 * action by exact match against the trimmed input.
 */
package app.forms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum RuleAction {
    none(""),
    hide("H"),
    show("S"),
    required("M"),
    readOnly("R"),
    readOnlyRequired("MR"),
    hideClear("HC"),
    hideButtons("B"),
    limit("L");

    private static final EnumEntries<RuleAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final String code;


    private RuleAction(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final RuleAction parse(String raw) {
            Intrinsics.checkNotNullParameter(raw, "raw");
            int length = RuleAction.values().length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // No code matched, so the result is none instead of null. Blank input never
                    // reaches this point, because trimming gives none's empty code on the first
                    // pass.
                    return RuleAction.none;
                }
                RuleAction it = RuleAction.values()[index];
                // The whole trimmed string must equal the code, case-sensitively: " MR " gives
                // readOnlyRequired, "M" gives required, and "hc" matches nothing.
                if (Intrinsics.areEqual(StringsKt.trim(raw).toString(), it.getCode())) {
                    return it;
                }
                index++;
            }
        }
    }
}
