/*
 * Picker kinds, each with a fixed integer id from 1 to 29, plus lookups from an id back to its
 * constant.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PickerType {
    pickerCP(1),
    pickerProjectTask(2),
    pickerTimesheetDateRange(3),
    pickerRecordTable(4),
    pickerText(5),
    pickerTextCustom(6),
    pickerTextMulti(7),
    pickerTimesheet(8),
    pickerCloneTimesheetOption(9),
    pickerRegister(10),
    pickerDate(11),
    pickerItem(12),
    pickerCurrency(13),
    pickerForeignCurrency(14),
    pickerTextCustomField(15),
    pickerTextCustomCustomField(16),
    pickerTextMultiCustomField(17),
    pickerTicketStatus(18),
    pickerEnvelopeDateRange(19),
    pickerCpEp(20),
    PickerPairValue(21),
    PickerEnvelopeCloneable(22),
    PickerEnvelopeEditable(23),
    PickerTicket(24),
    PickerPairValueKey(25),
    PickerTimesheetEditable(26),
    PickerDraft(27),
    PickerTimeCard(28),
    PickerTimesheetForDraft(29);

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);
    /**
     * The ids are distinct, so the first match in fromValue is the only match.
     */
    private final int value;

    PickerType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /** Static form of Companion.fromValue, for Kotlin callers. */
    public static PickerType fromValue(Integer num) {
        return Companion.fromValue(num);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Linear scan over values(). A null argument, or an id with no constant such as 0 or 30,
         * returns null rather than throwing.
         */
        public final PickerType fromValue(Integer num) {
            Object next = null;
            for (PickerType candidate : PickerType.values()) {
                if (num != null && candidate.getValue() == num.intValue()) {
                    next = candidate;
                    break;
                }
            }
            return (PickerType) next;
        }
    }
}
