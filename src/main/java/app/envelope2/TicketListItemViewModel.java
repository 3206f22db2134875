/*
 * Represents one ticket row in a list, built from the ticket, a filter status, its header details
 * and a delete-button flag. The constructor passes the ticket id to the base row, sets the status
 * from filterStatus, and then decides once whether a receipt widget is present, which makes the
 * row expandable. Equality, hashing and content comparison all take details into account.
 * createInstance copies a row together with its base-class state.
 */
package app.envelope2;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.TimeEntryInfo;
import app.di.ViewModelRegistry;
import app.envelope.Ticket;
import app.envelope.TicketHeaderDetails;
import picker.ItemMatcher;
import app.list.BaseListItemViewModel;
import app.model2.StatusFlag;
import app.model.EntityKind;

public final class TicketListItemViewModel extends BaseListItemViewModel implements ItemMatcher {

    private final Ticket ticket;
    private final StatusFlag filterStatus;
    private final TicketHeaderDetails details;
    private final boolean deleteButtonVisible;

    private boolean isDeleteAllowed;

    private boolean isChecked;

    /**
     * Read only by isAwaitingNow; the getter returns null when the field is unset, after passing
     * the name to y6.n_2.w.
     */
    public TimeEntryInfo readSettingsUseCase;

    public TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo useCase = readSettingsUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("readSettingsUseCase");
        return null;
    }

    /**
     * Final and set once in the constructor, so it does not follow later status changes.
     */
    private final boolean receiptAvailable;

    /**
     * Open, Rejected and Submitted count as open; any other status does not.
     */
    private final boolean isOpenStatus() {
        return getStatus() == StatusFlag.Open || getStatus() == StatusFlag.Rejected || getStatus() == StatusFlag.Submitted;
    }

    public Ticket component1() {
        return ticket;
    }

    public Ticket getTicket() {
        return ticket;
    }
    public TicketHeaderDetails component3() {
        return details;
    }


    /**
     * Builds a new row from constructor values only. Base state such as selection is not carried
     * over, and the new row registers and checks the receipt widget again.
     */
    public TicketListItemViewModel copy(Ticket ticket,
                                        StatusFlag filterStatus,
                                        TicketHeaderDetails details,
                                        boolean deleteButtonVisible) {
        return new TicketListItemViewModel(ticket, filterStatus, details, deleteButtonVisible);
    }

    /**
     * Bits of mask choose which values come from the source row: 1 ticket, 2 filterStatus, 4
     * details, 8 deleteButtonVisible. For example, mask 5 keeps the source's ticket and details
     * and uses the given status and flag. marker is ignored.
     */
    public static TicketListItemViewModel copyWithDefaults(
            TicketListItemViewModel ticketListItemViewModel,
            Ticket ticket,
            StatusFlag filterStatus,
            TicketHeaderDetails details,
            boolean deleteButtonVisible,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            ticket = ticketListItemViewModel.ticket;
        }
        if ((mask & 2) != 0) {
            filterStatus = ticketListItemViewModel.filterStatus;
        }
        if ((mask & 4) != 0) {
            details = ticketListItemViewModel.details;
        }
        if ((mask & 8) != 0) {
            deleteButtonVisible = ticketListItemViewModel.deleteButtonVisible;
        }

        return ticketListItemViewModel.copy(ticket, filterStatus, details, deleteButtonVisible);
    }

    /**
     * Mask 15 sets all four bits, so the nulls and false passed are replaced by this row's values.
     * Selection, availability, status, pinning and load mode are then copied, since copy drops
     * them.
     */
    @Override
    public BaseListItemViewModel createInstance() {
        BaseListItemViewModel res = copyWithDefaults(
                this, null, null, null,
                false, 15, null);
        res.setSelected(isSelected());
        res.setAvailable(isAvailable());
        res.setStatus(getStatus());
        res.setPinned(isPinned());
        res.setLoadMode(getLoadMode());
        return res;
    }

    /**
     * Expandable exactly when the receipt widget was found at construction.
     */
    @Override
    public boolean isExpandable() {
        return receiptAvailable;
    }

    /**
     * Open here means isOpenStatus, so an Await row is never actionable.
     */
    public boolean isActionable() {
        return !isLocked() && isOpenStatus() && isEditableNow();
    }

    /**
     * Awaiting only when the row is unlocked, its status is Await and the read-settings use case
     * is enabled.
     */
    @Override
    public boolean isAwaitingNow() {
        return !isLocked() &&
                getStatus() == StatusFlag.Await &&
                getReadSettingsUseCase().isEnabled();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isDeleteAllowed() {
        return isDeleteAllowed;
    }

    @Override
    public boolean isSameItem(ItemMatcher otherItem) {
        y6.n_2.k(otherItem, "otherItem");
        return y6.n_2.f(this, otherItem);
    }

    /**
     * Other ItemMatcher types never match; rows match when id and entity type are equal and
     * details pass y6.n_2.f.
     */
    @Override
    public boolean hasSameContent(ItemMatcher otherItem) {
        y6.n_2.k(otherItem, "otherItem");
        if(otherItem instanceof TicketListItemViewModel) {
            TicketListItemViewModel item = (TicketListItemViewModel)otherItem;
            return item.getId() == this.getId() && item.getEntityType() == this.getEntityType()
                    && y6.n_2.f(item.details, this.details);
        } else {
            return false;
        }
    }

    /**
     * Keys are added in order: ticket name, client/project, task, date, then each tag, with every
     * value going through Companion.addSearchKey.
     */
    @Override
    public List getSearchKeys() {
        Collection keys = new ArrayList();
        Companion.addSearchKey((List)keys, this.details.getTicketName().getText());
        Companion.addSearchKey((List)keys, this.details.getClientProject().getText());
        Companion.addSearchKey((List)keys, this.details.getTask().getText());
        Companion.addSearchKey((List)keys, this.details.getDate());
        Iterable data = this.details.getTags();
        Iterator search = data.iterator();

        while(search.hasNext()) {
            String tag = (String)search.next();
            Companion.addSearchKey((List)keys, tag);
        }

        return (List)keys;
    }

    @Override
    public String toString() {
        return "TicketListItemViewModel(ticket=" + this.ticket + ", filterStatus=" +
                this.filterStatus + ", details=" + this.details + ", deleteButtonVisible=" +
                this.deleteButtonVisible + ')';
    }


    @Override
    public int hashCode() {
        int superHash = super.hashCode();
        // Combines the base hash with the details, using multiplier 31.
        // For example, with a base hash 1 and details hash 3, it gives 31+3 =
        // 34.
        return superHash * 31 + this.details.hashCode();
    }


    /**
     * Needs both the base equality and another TicketListItemViewModel whose details pass
     * y6.n_2.f; hashCode likewise mixes details into the base hash.
     */
    @Override
    public boolean equals(Object other) {

        boolean rv = (other instanceof TicketListItemViewModel
                && y6.n_2.f(this.details, ((TicketListItemViewModel)other).details));
        return super.equals(other) && rv;
    }

    /**
     * The super call reads ticket.getTicketId() before any other statement, so a null ticket
     * throws there; every row is typed EntityType.receipt.
     */
    public TicketListItemViewModel(
            Ticket ticket,
            StatusFlag filterStatus,
            TicketHeaderDetails details,
            boolean deleteButtonVisible
    ) {
        super(ticket.getTicketId(), EntityType.receipt, deleteButtonVisible, false, 8, null);
        y6.n_2.k(ticket, "ticket");
        y6.n_2.k(filterStatus, "filterStatus");
        y6.n_2.k(details, "details");

        this.ticket = ticket;
        this.filterStatus = filterStatus;
        this.details = details;
        this.deleteButtonVisible = deleteButtonVisible;

        ViewModelRegistry inst = ViewModelRegistry.Companion.getInstance();
        if (inst!=null){
            inst.register(this);
        }
        // Status is set before receiptAvailable because the widget check reads
        // getStatus().getFlag().
        setStatus(filterStatus);

        receiptAvailable = getProvider()
                .isWidgetPresent(
                        EntityKind.Receipt,
                        ticket.getWebIdValue(),
                        getStatus().getFlag()
                );
    }
}
