/*
 * Pay frequencies, each tied to a one-letter code, with a lookup that turns a code back into its
 * constant and gives null for null or unknown codes.
 */
package app.model2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PayFrequency {
    CompanySetting("A"),
    Daily("D"),
    Weekly("W"),
    BiWeekly("B"),
    SemiMonthly("S"),
    Monthly("M"),
    None("N");

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);
    /**
     * One uppercase letter per constant, all distinct, which fromCode relies on.
     */
    private final String code;

    PayFrequency(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Null gives null. The code is first checked against the list of all codes, so unknown
         * text such as "X" returns null before the switch. Matching is case-sensitive, so "w" is
         * not Weekly.
         */
        public final PayFrequency fromCode(String str) {
            if (str != null) {
                PayFrequency[] values = PayFrequency.values();
                Collection arrayList = new ArrayList(values.length);
                for (PayFrequency payFrequency : values)
                    arrayList.add(payFrequency.getCode());
                if (((List) arrayList).contains(str)) {
                    // The switch keys on String.hashCode, which for a one-character string is that
                    // character's value. For example, "W" hashes to 87 and lands on Weekly; the
                    // equals check in each case rules out other strings with the same hash.
                    switch (str.hashCode()) {
                        case 65:
                            if (str.equals("A"))
                                return PayFrequency.CompanySetting;
                            break;
                        case 66:
                            if (str.equals("B"))
                                return PayFrequency.BiWeekly;
                            break;
                        case 68:
                            if (str.equals("D"))
                                return PayFrequency.Daily;
                            break;
                        case 77:
                            if (str.equals("M"))
                                return PayFrequency.Monthly;
                            break;
                        case 78:
                            if (str.equals("N"))
                                return PayFrequency.None;
                            break;
                        case 83:
                            if (str.equals("S"))
                                return PayFrequency.SemiMonthly;
                            break;
                        case 87:
                            if (str.equals("W"))
                                return PayFrequency.Weekly;
                            break;
                    }
                    // Reached only when a listed code has no case here, so a constant added
                    // without a case would come back as null.
                    return null;
                }
            }
            return null;
        }
    }
}
