/*
 * Implements ApprovalHandler by turning a timesheet and one of its time cards into a TimeCardItem.
 * Both methods collect the web ids of the card's time entries in entry order and ask the
 * CardStatusProvider for the card's status. approveCard then asks a TimeCardSource from the o5.a_2
 * locator for a matching item, while rejectCard builds a new TimeCardItem directly, with 0 as its
 * first argument. The CardStatusProvider field is filled by ComponentRegistry in the constructor
 * when an instance exists.
 */
package app.timesheet;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import app.core.ApprovalHandler;
import app.core.CardStatusProvider;
import app.di.ComponentRegistry;
import data.timecard.TimeCardItem;
import app.timecard.forms.TimeCardSource;
import timeentry.TimeEntry;

import java.util.ArrayList;

public final class TimeCardSyncer implements ApprovalHandler {
    public CardStatusProvider readTimeCardUseCase;

    public TimeCardSyncer() {
        ComponentRegistry component;
        component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimeCardSyncer(this);
        }
    }

    public final CardStatusProvider getReadTimeCardUseCase() {
        CardStatusProvider cardStatusProvider = this.readTimeCardUseCase;
        if (cardStatusProvider != null) {
            return cardStatusProvider;
        }
        y6.n_2.w("readTimeCardUseCase");
        return null;
    }

    /**
     * The locator is queried on each call rather than stored: first through locator.e(), then
     * through the longer chain on locator.b() when the first lookup gives null.
     */
    public final TimeCardSource getPayloadSender() {
        o5.a_2 locator = o5.a_2.a;
        Object sender = locator.e().i(y6.B_2.b(TimeCardSource.class), null, null);
        if (sender == null) {
            sender = locator.b().f().d().e(y6.B_2.b(TimeCardSource.class), null, null);
        }
        return (TimeCardSource) sender;
    }

    @Override
    public TimeCardItem approveCard(Timesheet timesheet, TimeCard timeCard) {
        y6.n_2.k(timesheet, "timesheet");
        y6.n_2.k(timeCard, "timeCard");
        Iterable timeEntries = timeCard.getTimeEntries();
        // The value from l6.s_2.w is used as the ArrayList's initial capacity; the list then
        // receives one web id per time entry.
        ArrayList arrayList = new ArrayList(l6.s_2.w(timeEntries, 10));
        for (TimeEntry timeEntry : (Iterable<TimeEntry>) timeEntries) {
            arrayList.add(timeEntry.getWebIdValue());
        }
        // Status and entry ids go to findMatchingTimeCard together with the timesheet's own web
        // id.
        String cardStatus = getReadTimeCardUseCase().getCardStatus(timesheet, timeCard);
        return getPayloadSender().findMatchingTimeCard(timesheet.getWebIdValue(), cardStatus, arrayList);
    }

    @Override
    public TimeCardItem rejectCard(Timesheet timesheet, TimeCard timeCard) {
        y6.n_2.k(timesheet, "timesheet");
        y6.n_2.k(timeCard, "timeCard");
        Iterable timeEntries = timeCard.getTimeEntries();
        ArrayList arrayList = new ArrayList(l6.s_2.w(timeEntries, 10));
        for (TimeEntry timeEntry : (Iterable<TimeEntry>) timeEntries) {
            arrayList.add(timeEntry.getWebIdValue());
        }
        String cardStatus = getReadTimeCardUseCase().getCardStatus(timesheet, timeCard);
        // No lookup happens here, unlike approveCard: the item is built straight from the
        // timesheet web id, the status and the entry ids.
        return new TimeCardItem(0, timesheet.getWebIdValue(), cardStatus, arrayList);
    }
}
