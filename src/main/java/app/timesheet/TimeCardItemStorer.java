/*
 * Moves a time card into a local store at a given position. moveEntry takes the unpinned card at
 * cardIndex from the timesheet and has the first use case build a TimeCardItem from the timesheet
 * and card. It then hands the second use case a copy of that item whose first property is set to
 * position. Both collaborators are required and fixed at construction.
 */
package app.timesheet;

import app.core.ApprovalHandler;
import app.core.EntryMover;
import data.timecard.TimeCardItem;
import app.widget.WidgetEditor;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import kotlin.jvm.internal.Intrinsics;

public final class TimeCardItemStorer implements EntryMover {
    private final ApprovalHandler createTimeCardItemUseCase;
    private final WidgetEditor storeLocalTimeCardUseCase;

    public TimeCardItemStorer(final ApprovalHandler createTimeCardItemUseCase, final WidgetEditor storeLocalTimeCardUseCase) {
        Intrinsics.checkNotNullParameter(createTimeCardItemUseCase, "createTimeCardItemUseCase");
        Intrinsics.checkNotNullParameter(storeLocalTimeCardUseCase, "storeLocalTimeCardUseCase");
        this.createTimeCardItemUseCase = createTimeCardItemUseCase;
        this.storeLocalTimeCardUseCase = storeLocalTimeCardUseCase;
    }

    @Override
    public void moveEntry(Timesheet timesheet, final int position, final int cardIndex) {
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        // cardIndex indexes only the unpinned cards, not the full card list, and must point at an
        // existing one.
        final TimeCard timeCard = (TimeCard) timesheet.getUnpinnedTimeCards().get(cardIndex);
        final TimeCardItem rejectCard = this.createTimeCardItemUseCase.rejectCard(timesheet, timeCard);
        // The copy keeps the item's other three properties and replaces only the first with
        // position.
        this.storeLocalTimeCardUseCase.add(TimeCardItem.copy$default(rejectCard, position, 0, null, null, 14, (Object) null));
    }
}
