/*
 * List row view model for one timesheet, built from its id and a TimesheetHeaderViewModel. The
 * constructor registers the row with the ViewModelRegistry and reads the timesheet's status code
 * from the repository. It also fixes editability and the read flag up front, so later equality
 * checks and expansion queries read cached values. createInstance rebuilds a row through the same
 * constructor and copies the selection and display state across.
 */
package app.timesheet.edit;

import java.util.ArrayList;
import java.util.List;

import app.core.TimesheetRepository;
import timesheet.TimesheetDetails;
import app.list.BaseListItemViewModel;
import app.model.EntityKind;
import app.model2.StatusFlag;
import app.di.ViewModelRegistry;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;
import kotlin.jvm.internal.Intrinsics;
import picker.ItemMatcher;

public final class TimesheetListItemViewModel extends BaseListItemViewModel implements ItemMatcher {

    public TimesheetRepository readTimesheetUseCase;
    private final int timesheetId;
    private final boolean deleteButtonVisible;
    private final TimesheetHeaderViewModel headerViewModel;
    private final boolean editable;
    /**
     * Status that readFlag was last computed for. It is null until the first computation.
     */
    private StatusFlag readFlagStatus;
    private boolean readFlag;

    public TimesheetListItemViewModel(
            int timesheetId,
            boolean deleteButtonVisible,
            TimesheetHeaderViewModel headerViewModel) {
        super(timesheetId, EntityType.timeSheet, deleteButtonVisible, headerViewModel.getDetails().isSubmitEnabled());
        this.timesheetId = timesheetId;
        this.deleteButtonVisible = deleteButtonVisible;
        this.headerViewModel = headerViewModel;
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
        StatusFlag.Companion statusFlags = StatusFlag.Companion;
        // Only the registry call precedes this read, so registration must already have set
        // readTimesheetUseCase. With no registry the getter throws and the row cannot be built.
        Timesheet timesheet = getReadTimesheetUseCase().getTimesheetById(timesheetId);
        String status;
        // A missing timesheet or a null status both fall back to the code "O".
        if (timesheet == null || (status = timesheet.getStatus()) == null) {
            status = "O";
        }
        setStatus(statusFlags.fromCode(status));
        // Computed once here from the status at construction. Later setStatus calls do not update
        // it, so isExpandable keeps this value.
        editable = getProvider().isWidgetPresent(
                EntityKind.Timesheet,
                headerViewModel.getTimesheetOverview().getWebId(),
                statusFlags.fromCode(getStatus().getCode()).getFlag());
        hasReadFlag();
    }

    /**
     * Like editability, the read flag is worked out when the row is built, off the main thread, and again only when
     * the status changes: rows are compared (equals) on the main thread, where the policy, whose cache a sync drops,
     * would read the database.
     */
    @Override
    protected boolean hasReadFlag() {
        // Recomputes only when the current status is not the same object as the cached one, for
        // example after createInstance sets a status other than the repository's. If getStatus()
        // were null on the first call, this would return false without asking the base class.
        if (readFlagStatus != getStatus()) {
            readFlag = super.hasReadFlag();
            readFlagStatus = getStatus();
        }
        return readFlag;
    }

    @Override
    public boolean isExpandable() {
        return editable;
    }

    public final TimesheetListItemViewModel copy(
            int timesheetId,
            boolean deleteButtonVisible,
            TimesheetHeaderViewModel headerViewModel) {
        return new TimesheetListItemViewModel(timesheetId, deleteButtonVisible, headerViewModel);
    }

    public final TimesheetHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository useCase = readTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public final int getTimesheetId() {
        return timesheetId;
    }

    @Override
    public BaseListItemViewModel createInstance() {
        // copy reruns the full constructor, so the duplicate registers and reads the repository
        // again before the state below is copied onto it.
        BaseListItemViewModel duplicate = copy(timesheetId, deleteButtonVisible, headerViewModel);
        duplicate.setSelected(isSelected());
        duplicate.setLoadMode(getLoadMode());
        duplicate.setStatus(getStatus());
        duplicate.setPinned(isPinned());
        duplicate.setAvailable(isAvailable());
        return duplicate;
    }

    @Override
    public boolean isSameItem(ItemMatcher otherItem) {
        // True only when equals holds, which covers the base fields and the header view model.
        return Intrinsics.areEqual(this, otherItem);
    }

    @Override
    public boolean equals(Object other) {
        // Base equality decides first, and the header comparison is added to it. This matches
        // hashCode, which folds the header's hash onto the base hash.
        if (!super.equals(other)) {
            return false;
        }
        return other instanceof TimesheetListItemViewModel
                && Intrinsics.areEqual(headerViewModel, ((TimesheetListItemViewModel) other).headerViewModel);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + headerViewModel.hashCode();
    }

    @Override
    public List getSearchKeys() {
        ArrayList values = new ArrayList<>();
        TimesheetDetails details = headerViewModel.getDetails();
        BaseListItemViewModel.SearchKeyCollector helper = BaseListItemViewModel.Companion;
        helper.addSearchKey(values, details.getTimesheetName());
        helper.addSearchKey(values, details.getRange());
        // The owner name is searchable only while the row is collapsed; the name and range always
        // are.
        if (isCollapsed()) {
            helper.addSearchKey(values, details.getOwnerName());
        }
        return values;
    }

    @Override
    public boolean hasSameContent(ItemMatcher otherItem) {
        BaseListItemViewModel other;
        if (otherItem instanceof TimesheetListItemViewModel) {
            other = (TimesheetListItemViewModel) otherItem;
        } else {
            other = null;
        }
        // Matches on id and entity type only, so a row whose header changed still counts as the
        // same content.
        return other != null && other.getId() == getId() && other.getEntityType() == getEntityType();
    }

    @Override
    public String toString() {
        return "TimesheetListItemViewModel(timesheetId=" + timesheetId + ", deleteButtonVisible=" + deleteButtonVisible
                + ", headerViewModel=" + headerViewModel + ")";
    }
}
