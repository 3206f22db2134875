/*
 * Holds the outcome of a time card update: the card, a time-entry validity flag, and an optional
 * notification message. It is an immutable value whose equality, hashing and text cover all three
 * fields.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class TimeCardUpdateResult {
    private final TimeCard card;
    private final boolean areTimeEntriesValid;

    public TimeCardUpdateResult(TimeCard card, boolean areTimeEntriesValid, String timeEntryChangeNotificationMessage) {
        Intrinsics.k(card, "card");
        this.card = card;
        this.areTimeEntriesValid = areTimeEntriesValid;
        this.timeEntryChangeNotificationMessage = timeEntryChangeNotificationMessage;
    }

    /**
     * Mask bit 4 marks the message as omitted, which makes it null. For example, mask 4 gives
     * TimeCardUpdateResult(card, z, null), while mask 0 keeps the passed string.
     */
    public /* synthetic */ TimeCardUpdateResult(TimeCard timeCard, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(timeCard, z, (i & 4) != 0 ? null : str);
    }

    /**
     * May be null, because the default-argument constructor stores null here; equals and hashCode
     * both allow for that.
     */
    private final String timeEntryChangeNotificationMessage;

    public final boolean getAreTimeEntriesValid() {
        return this.areTimeEntriesValid;
    }

    public final String getTimeEntryChangeNotificationMessage() {
        return this.timeEntryChangeNotificationMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeCardUpdateResult)) {
            return false;
        }
        TimeCardUpdateResult timeCardUpdateResult = (TimeCardUpdateResult) obj;
        if (!Intrinsics.f(this.card, timeCardUpdateResult.card)) {
            return false;
        }
        if (this.areTimeEntriesValid != timeCardUpdateResult.areTimeEntriesValid) {
            return false;
        }
        return Intrinsics.f(this.timeEntryChangeNotificationMessage, timeCardUpdateResult.timeEntryChangeNotificationMessage);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: (card*31 + flag)*31, where the
        // flag adds 1 when true.
        int hashCode = ((this.card.hashCode() * 31) + (this.areTimeEntriesValid ? 1 : 0)) * 31;
        String str = this.timeEntryChangeNotificationMessage;
        // A null message adds 0. For example, a card hash of 10, flag true and a null message give
        // (10*31+1)*31 = 9641.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "TimeCardUpdateResult(card=" + this.card + ", areTimeEntriesValid=" + this.areTimeEntriesValid + ", timeEntryChangeNotificationMessage=" + this.timeEntryChangeNotificationMessage + ")";
    }
}
