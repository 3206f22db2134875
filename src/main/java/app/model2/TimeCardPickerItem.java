/*
 * Selectable picker entry that carries a TimeCard, a Timesheet and a TimeCardPickerPayload
 * alongside the id, name and optional values passed to SelectableId.
 */
package app.model2;

import com.oracle.openair.android.model.TimeCardPickerPayload;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCardPickerItem extends SelectableId {
    private final TimeCardPickerPayload payload;
    private final TimeCard timeCard;
    private final Timesheet timesheet;

    public TimeCardPickerItem(int id, String name, Long firstLong, Long secondLong, String text, TimeCard timeCard, Timesheet timesheet, TimeCardPickerPayload timeCardPickerPayload) {
        // The name reaches super before its null check, so a null name is rejected only after
        // SelectableId's constructor has run; the three objects are required and stored as given.
        super(id, name, firstLong, secondLong, text, null, 32, null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        Intrinsics.checkNotNullParameter(timeCardPickerPayload, "timeCardPickerPayload");
        this.timeCard = timeCard;
        this.timesheet = timesheet;
        this.payload = timeCardPickerPayload;
    }

    public /* synthetic */ TimeCardPickerItem(int id, String name, Long firstLong, Long secondLong, String text, TimeCard timeCard, Timesheet timesheet, TimeCardPickerPayload timeCardPickerPayload, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 4, 8 and 16 match the third, fourth and fifth parameters and replace
        // firstLong, secondLong and text with null; the other arguments always pass through.
        this(id, name, (mask & 4) != 0 ? null : firstLong, (mask & 8) != 0 ? null : secondLong, (mask & 16) != 0 ? null : text, timeCard, timesheet, timeCardPickerPayload);
    }

    public final TimeCard getTimeCard() {
        return this.timeCard;
    }

    public final TimeCardPickerPayload getPayload() {
        return this.payload;
    }

    public final Timesheet getTimesheet() {
        return this.timesheet;
    }
}
