/*
 * Enumerates statuses, each with a short string code and a flag. Each flag is a single power of
 * two except None at 0 and All at 62, which is the sum of the Open, Rejected, Submitted, Approved
 * and Await bits and leaves out Archived. The companion maps flags and codes back to constants,
 * falling back to All for anything it does not recognise. labelFor turns a flag into display text,
 * and the static fromFlag and fromCode delegate to the companion.
 */
package app.model2;

import java.io.Serializable;
import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum StatusFlag implements Serializable {
    None("None", 0),
    All("", 62),
    Open("O", 2),
    Approved("A", 16),
    Rejected("R", 4),
    Submitted("S", 8),
    Await("W", 32),
    Archived("X", 64);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final StatusFlag.Companion Companion = new StatusFlag.Companion((DefaultConstructorMarker) null);
    private final int flag;
    @NotNull
    private final String code;

    private StatusFlag(String code, int flag) {
        this.code = code;
        this.flag = flag;
    }

    public final int getFlag() {
        return this.flag;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    /** Static form of Companion.fromFlag, for Kotlin callers. */
    @NotNull
    public static StatusFlag fromFlag(int value) {
        return Companion.fromFlag(value);
    }

    /** Static form of Companion.fromCode, for Kotlin callers. */
    @NotNull
    public static StatusFlag fromCode(@NotNull String value) {
        return Companion.fromCode(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matches single exact values only. Combined bits such as 6 (Open plus Rejected), negative
         * numbers and any unlisted value fall to the default and return All.
         */
        @NotNull
        public final StatusFlag fromFlag(int value) {
            StatusFlag result;
            switch(value) {
                case 0:
                    result = StatusFlag.None;
                    break;
                case 2:
                    result = StatusFlag.Open;
                    break;
                case 4:
                    result = StatusFlag.Rejected;
                    break;
                case 8:
                    result = StatusFlag.Submitted;
                    break;
                case 16:
                    result = StatusFlag.Approved;
                    break;
                case 32:
                    result = StatusFlag.Await;
                    break;
                case 64:
                    result = StatusFlag.Archived;
                    break;
                default:
                    result = StatusFlag.All;
            }

            return result;
        }

        /**
         * Each case checks the hash first and then confirms with equals, since different strings
         * can share a hash. For a one-letter string the hash is its character code, so "A" lands
         * in case 65, while lowercase "a" (97) and "None" match nothing and return All.
         */
        @NotNull
        public final StatusFlag fromCode(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            StatusFlag result;
            switch(value.hashCode()) {
                case 0:
                    if (value.equals("")) {
                        result = StatusFlag.Open;
                        return result;
                    }
                    break;
                case 65:
                    if (value.equals("A")) {
                        result = StatusFlag.Approved;
                        return result;
                    }
                    break;
                case 79:
                    if (value.equals("O")) {
                        result = StatusFlag.Open;
                        return result;
                    }
                    break;
                case 82:
                    if (value.equals("R")) {
                        result = StatusFlag.Rejected;
                        return result;
                    }
                    break;
                case 83:
                    if (value.equals("S")) {
                        result = StatusFlag.Submitted;
                        return result;
                    }
                    break;
                case 87:
                    if (value.equals("W")) {
                        result = StatusFlag.Await;
                        return result;
                    }
                    break;
                case 88:
                    if (value.equals("X")) {
                        result = StatusFlag.Approved;
                        return result;
                    }
            }

            result = StatusFlag.All;
            return result;
        }

        /**
         * Goes through fromFlag first, so an unrecognised flag becomes All and gets the empty
         * label. Open, Rejected, Submitted and Approved give their constant name in lower case,
         * such as "open" for 2; Await (32) gives "To Approve"; None, All and Archived give "".
         */
        @NotNull
        public final String labelFor(int value) {
            StatusFlag status = this.fromFlag(value);
            String label;
            switch(status) {
                case Open:
                case Rejected:
                case Submitted:
                case Approved:
                    label = status.toString();
                    // Locale.ROOT keeps the lowering independent of the default locale, whose
                    // rules, such as the Turkish dotted and dotless i, could otherwise change the
                    // letters.
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowered = label.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowered, "this as java.lang.String).toLowerCase(locale)");
                    return lowered;
                case Await:
                    label = "To Approve";
                    return label;
                default:
                    label = "";
                    return label;
            }
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
