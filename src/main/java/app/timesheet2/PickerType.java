/*
 * Lists the three picker kinds that PickerTypeResolver chooses among, and keeps an EnumEntries
 * list of them.
 */
package app.timesheet2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerType {
   InputMethodPicker,
   StartEndPicker,
   HoursMinutesPicker;

   private static final EnumEntries<PickerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
