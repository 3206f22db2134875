/*
 * Represents each time card action as a nested subclass of one abstract base, so that a receiver
 * can tell the actions apart by type and read any attached data. Actions that carry data, such as
 * a message, an index, a page, a scroll direction, a list of items, or a card with its
 * TimeCard.TimeCardAction, are value objects whose equals, hashCode and toString cover their
 * fields. Actions without data are singletons reached through INSTANCE; each is equal to any
 * instance of its own class and hashes to a fixed constant. Every subclass reaches the base
 * through super(null), which selects the constructor that takes a DefaultConstructorMarker.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

public abstract class TimeCardAction {

    /**
     * Private, so construction goes through the marker constructor at the end of the class, which
     * every nested subclass calls.
     */
    private TimeCardAction() {}

    /**
     * Carries the text for a toast. Two instances are equal when their messages are, and a
     * DisplayToast never equals a ShowMessage with the same text, because equals checks its own
     * type with instanceof.
     */
    public static final class DisplayToast extends TimeCardAction {
        private final String message;

        public DisplayToast(String message) {
            super(null);
            y6.n_2.k(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * A self comparison returns true at once; otherwise equality of the message pair is
         * decided by y6.n_2.f.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayToast)) {
                return false;
            }
            DisplayToast displayToast = (DisplayToast) other;
            if (y6.n_2.f(this.message, displayToast.message)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "DisplayToast(message=" + this.message + ")";
        }
    }

    /**
     * Holds the draft index as given. Nothing here checks its range, so a negative or out-of-range
     * index reaches the receiver unchanged.
     */
    public static final class HighlightDraft extends TimeCardAction {
        private final int index;

        public HighlightDraft(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HighlightDraft)) {
                return false;
            }
            HighlightDraft highlightDraft = (HighlightDraft) other;
            if (this.index == highlightDraft.index) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so HighlightDraft(5) hashes to 5.
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "HighlightDraft(index=" + this.index + ")";
        }
    }

    /**
     * The page number is stored as given, and equality and hash depend on it alone, so
     * ScrollToPage(2) equals any other ScrollToPage(2).
     */
    public static final class ScrollToPage extends TimeCardAction {
        private final int page;

        public ScrollToPage(int page) {
            super(null);
            this.page = page;
        }

        public final int getPage() {
            return this.page;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScrollToPage)) {
                return false;
            }
            ScrollToPage scrollToPage = (ScrollToPage) other;
            if (this.page == scrollToPage.page) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return Integer.hashCode(this.page);
        }

        public String toString() {
            return "ScrollToPage(page=" + this.page + ")";
        }
    }

    /**
     * hashCode dereferences direction, so it throws if the direction is null.
     */
    public static final class SmoothScroll extends TimeCardAction {
        private final ScrollDirection direction;

        public SmoothScroll(ScrollDirection direction) {
            super(null);
            y6.n_2.k(direction, "direction");
            this.direction = direction;
        }

        public final ScrollDirection getDirection() {
            return this.direction;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SmoothScroll)) {
                return false;
            }
            SmoothScroll smoothScroll = (SmoothScroll) other;
            // Directions are compared by reference with ==, not through equals.
            if (this.direction == smoothScroll.direction) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.direction.hashCode();
        }

        public String toString() {
            return "SmoothScroll(direction=" + this.direction + ")";
        }
    }

    /**
     * Singleton: the constructor is private, so INSTANCE is the only object, yet equals still
     * accepts any SwitchToDetailTab instead of relying on identity alone.
     */
    public static final class SwitchToDetailTab extends TimeCardAction {
        public static final SwitchToDetailTab INSTANCE = new SwitchToDetailTab();

        private SwitchToDetailTab() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SwitchToDetailTab)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant stays consistent with equals, which treats all instances of this class
         * as equal.
         */
        public int hashCode() {
            return 1291758426;
        }

        /**
         * Unlike most singletons here, toString keeps the capitalised class name.
         */
        public String toString() {
            return "SwitchToDetailTab";
        }
    }

    /**
     * Same singleton pattern as SwitchToDetailTab, with its own fixed hash.
     */
    public static final class TimeEntryDraftDropped extends TimeCardAction {
        public static final TimeEntryDraftDropped INSTANCE = new TimeEntryDraftDropped();

        private TimeEntryDraftDropped() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryDraftDropped)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1648557193;
        }

        public String toString() {
            return "TimeEntryDraftDropped";
        }
    }

    /**
     * Raw List of items. The reference passed in is stored, so later changes to that list change
     * what getItems returns, and hashCode follows the list's contents at call time.
     */
    public static final class UpdateTimeCards extends TimeCardAction {
        private final List items;

        public UpdateTimeCards(List items) {
            super(null);
            y6.n_2.k(items, "items");
            this.items = items;
        }

        public final List getItems() {
            return this.items;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateTimeCards)) {
                return false;
            }
            UpdateTimeCards updateTimeCards = (UpdateTimeCards) other;
            if (y6.n_2.f(this.items, updateTimeCards.items)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.items.hashCode();
        }

        public String toString() {
            return "UpdateTimeCards(items=" + this.items + ")";
        }
    }

    /**
     * Navigation singleton whose toString starts in lower case, so that text differs from the
     * class name.
     */
    public static final class NavigateBack extends TimeCardAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateBack)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1031887059;
        }

        public String toString() {
            return "navigateBack";
        }
    }

    public static final class NavigateToNext extends TimeCardAction {
        public static final NavigateToNext INSTANCE = new NavigateToNext();

        private NavigateToNext() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToNext)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 33644794;
        }

        public String toString() {
            return "navigateToNext";
        }
    }

    /**
     * Data-free like NavigateToNext; the two differ only in type, hash constant and toString text.
     */
    public static final class NavigateToPrevious extends TimeCardAction {
        public static final NavigateToPrevious INSTANCE = new NavigateToPrevious();

        private NavigateToPrevious() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToPrevious)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -815188610;
        }

        public String toString() {
            return "navigateToPrevious";
        }
    }

    public static final class NavigateUp extends TimeCardAction {
        public static final NavigateUp INSTANCE = new NavigateUp();

        private NavigateUp() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateUp)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1806658951;
        }

        public String toString() {
            return "navigateUp";
        }
    }

    /**
     * Pairs a card with the TimeCard.TimeCardAction that the form is opened for. That nested type
     * belongs to TimeCard and is a different type from this base class, despite the shared name.
     */
    public static final class OpenTimeCardForm extends TimeCardAction {
        private final TimeCard card;
        private final TimeCard.TimeCardAction forAction;

        public OpenTimeCardForm(TimeCard.TimeCardAction forAction, TimeCard card) {
            super(null);
            y6.n_2.k(forAction, "forAction");
            y6.n_2.k(card, "card");
            this.forAction = forAction;
            this.card = card;
        }

        public final TimeCard getCard() {
            return this.card;
        }

        public final TimeCard.TimeCardAction getForAction() {
            return this.forAction;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenTimeCardForm)) {
                return false;
            }
            OpenTimeCardForm openTimeCardForm = (OpenTimeCardForm) other;
            // forAction is compared by reference first, so a differing action returns false before
            // the card pair ever reaches y6.n_2.f.
            if (this.forAction != openTimeCardForm.forAction) {
                return false;
            }
            if (y6.n_2.f(this.card, openTimeCardForm.card)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // The hash is forAction * 31 + card over their hash codes, using the same two fields
            // that equals compares.
            return (this.forAction.hashCode() * 31) + this.card.hashCode();
        }

        public String toString() {
            return "openTimeCardForm(forAction=" + this.forAction + ", card=" + this.card + ")";
        }
    }

    /**
     * Same shape as HighlightDraft, but a separate class: ScrollToTimecard(2) and
     * HighlightDraft(2) are never equal, because each equals checks its own type.
     */
    public static final class ScrollToTimecard extends TimeCardAction {
        private final int index;

        public ScrollToTimecard(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScrollToTimecard)) {
                return false;
            }
            ScrollToTimecard scrollToTimecard = (ScrollToTimecard) other;
            if (this.index == scrollToTimecard.index) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return Integer.hashCode(this.index);
        }

        public String toString() {
            return "scrollToTimecard(index=" + this.index + ")";
        }
    }

    /**
     * ShowCancelDialog and ShowDeleteDialog carry no data, so the dialog to show is told apart
     * only by type.
     */
    public static final class ShowCancelDialog extends TimeCardAction {
        public static final ShowCancelDialog INSTANCE = new ShowCancelDialog();

        private ShowCancelDialog() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCancelDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2126379686;
        }

        public String toString() {
            return "showCancelDialog";
        }
    }

    public static final class ShowDeleteDialog extends TimeCardAction {
        public static final ShowDeleteDialog INSTANCE = new ShowDeleteDialog();

        private ShowDeleteDialog() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowDeleteDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1067289653;
        }

        public String toString() {
            return "showDeleteDialog";
        }
    }

    /**
     * Carries free text in content. Like DisplayToast, it compares the text through y6.n_2.f and
     * hashes the string, but the two types are never equal to each other.
     */
    public static final class ShowMessage extends TimeCardAction {
        private final String content;

        public ShowMessage(String content) {
            super(null);
            y6.n_2.k(content, "content");
            this.content = content;
        }

        public final String getContent() {
            return this.content;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMessage)) {
                return false;
            }
            ShowMessage showMessage = (ShowMessage) other;
            if (y6.n_2.f(this.content, showMessage.content)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return this.content.hashCode();
        }

        public String toString() {
            return "showMessage(content=" + this.content + ")";
        }
    }

    public static final class ShowUpdateNotifyAlert extends TimeCardAction {
        public static final ShowUpdateNotifyAlert INSTANCE = new ShowUpdateNotifyAlert();

        private ShowUpdateNotifyAlert() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowUpdateNotifyAlert)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 357374226;
        }

        public String toString() {
            return "showUpdateNotifyAlert";
        }
    }

    /**
     * Carries no data. Because equals accepts any instance of this class, a receiver can compare
     * against INSTANCE or test with instanceof and get the same answer.
     */
    public static final class StartUIBlocking extends TimeCardAction {
        public static final StartUIBlocking INSTANCE = new StartUIBlocking();

        private StartUIBlocking() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StartUIBlocking)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1863126032;
        }

        public String toString() {
            return "startUIBlocking";
        }
    }

    /**
     * Data-free singleton like SwitchToDetailTab; the two differ only in type, hash constant and
     * toString text.
     */
    public static final class SwitchToTimeTab extends TimeCardAction {
        public static final SwitchToTimeTab INSTANCE = new SwitchToTimeTab();

        private SwitchToTimeTab() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SwitchToTimeTab)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2023904510;
        }

        public String toString() {
            return "switchToTimeTab";
        }
    }

    /**
     * Every nested subclass reaches this constructor through super(null). The marker argument is
     * not used, and the call simply delegates to the private no-argument constructor.
     */
    public TimeCardAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
