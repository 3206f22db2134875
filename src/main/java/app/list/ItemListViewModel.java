/*
 * Holds the shared state machine of a list screen. buildStateStream maps each input stream to an
 * Action and merges them. reduce turns the current ViewState and one Action into a TransformResult
 * holding the next state and its one-time Effects, and observeViewState derives the bottom bar
 * from each state. Subclasses plug in through abstract hooks that load rows, choose labels and
 * perform the update, while overridable defaults such as isItemEditAllowed decide which statuses
 * allow editing. States are immutable: rows are copied before their selection or mode changes, and
 * the inputs and outputs are set from outside through setInput and setOutput.
 */
package app.list;

import app.core.EntityCache;
import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.IndexRange;
import app.core.LifecycleBinding;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ServiceLocator;
import app.history2.BaseViewModel;
import app.history2.ViewVisibility;
import app.model2.SelectionMode;
import app.model2.StatusFlag;
import app.oauth.TextResources;
import app.tracking.ScreenModel;
import app.widget.WidgetSaver;
import app.widget.WidgetSuggestions;
import app.widget2.Widget;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

/**
 * Base of the entity list screens (timesheets, envelopes, receipts). Inputs are turned into
 * actions, actions are reduced into a new ViewState plus one-time effects, and subclasses supply
 * the items and the texts. The use cases are set by EntityDependencyInjector.
 */
public abstract class ItemListViewModel extends BaseViewModel implements ListContract {
    /**
     * These fields are public and non-final and are assigned after construction. loadState reads
     * networkUseCase and labelFor reads resourceStringUseCase, so both must be set before the
     * first reload or selection change.
     */
    public RecordSource entityUseCase;
    public Formatter cacheUseCase;
    public LifecycleBinding networkUseCase;
    public ShareUrlManager oAuthUseCase;
    public EntityListView persistentSynchronizationErrorUseCase;
    public TimesheetStatus readFlagsUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public IndexRange readSummaryViewUseCase;
    public EntityLocalizer resourceStringUseCase;
    public TimesheetService staticDataUseCase;
    public SyncCoordinator syncNotificationUseCase;
    public EntityCache synchronizationErrorUseCase;
    public SyncStateProvider synchronizationUseCase;
    public ScreenModel trackingUseCase;
    public SelectionProvider authUseCase;

    private final EntityType entityType;
    /**
     * buildStateStream reads the Inputs passed to it, not this field, so replacing this later does
     * not rewire a stream that is already built.
     */
    private ListContract.Inputs inputs = new ListContract.Inputs(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, null);
    /**
     * Stays unset until setOutput is called; getOutputs handles an unset value the same way the
     * use-case getters do.
     */
    private ListContract.Output outputs;

    public ItemListViewModel(EntityType entityType) {
        y6.n_2.k(entityType, "entityType");
        this.entityType = entityType;
    }

    @Override
    public final EntityType getEntityType() {
        return this.entityType;
    }

    @Override
    public final ListContract.Inputs getInputs() {
        return this.inputs;
    }

    /** Whether the search field holds the keyboard; the list fragment sets it false when the keyboard hides. */
    private final j6.a_2 textCommand = j6.a_2.D0();

    @Override
    public final j6.a_2 getTextCommand() {
        return this.textCommand;
    }

    /**
     * Swaps the whole Inputs object; a stream already built from the old one keeps that one.
     */
    public final void setInput(ListContract.Inputs inputs) {
        y6.n_2.k(inputs, "<set-?>");
        this.inputs = inputs;
    }

    @Override
    public final ListContract.Output getOutputs() {
        ListContract.Output output = this.outputs;
        if (output != null) {
            return output;
        }
        y6.n_2.w("outputs");
        return null;
    }

    public final void setOutput(ListContract.Output outputs) {
        y6.n_2.k(outputs, "<set-?>");
        this.outputs = outputs;
    }

    // What the subclasses supply.

    protected abstract FormName getFormName();

    /**
     * pin calls this with the row id and the current status to get the widget to store or remove.
     */
    protected abstract Widget findItem(int id, StatusFlag status);

    /** The rows of a status; deleteButtonVisible: whether they offer Delete (isItemEditAllowed). */
    protected abstract List loadItems(StatusFlag status, boolean deleteButtonVisible);

    /**
     * Supplies emptyLabel on every reload. It also supplies the label through labelFor whenever
     * rows are copied outside bulk mode, or in bulk mode with nothing shown selected.
     */
    protected abstract String getEmptyLabel(SelectionMode mode, StatusFlag status);

    protected abstract boolean isSummaryVisible(ViewState state);

    /**
     * Used only when getListHeader returns empty text.
     */
    protected abstract String getHeaderText(int total, int withEntries, StatusFlag status);

    /**
     * Runs inside reduce for RunUpdate, on the state as it was before isSubmitting is set. Its
     * outcome does not change what reduce returns.
     */
    public abstract void performUpdate(ViewState state);

    /**
     * When this returns true, loadState marks every status editable, including those that
     * isItemEditAllowed rejects.
     */
    protected boolean isEditableByDefault() {
        return false;
    }

    /**
     * Always true here; nothing in this class reads it.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Stream that fetches the given status from the server; null when the list has nothing to
     * fetch by status.
     */
    public P5.r_2 createFilterStream(StatusFlag filter) {
        return null;
    }

    /**
     * Empty text here makes loadState fall back to getHeaderText. hardRefresh is true only for
     * RefreshList and DataUpdatedFromServer.
     */
    protected String getListHeader(StatusFlag status, boolean hardRefresh) {
        return "";
    }

    /**
     * Example: Open and Rejected rows may be edited, while every other status, Await among them,
     * may not. The answer feeds the add button, the Delete that loadItems offers, the swipe flag,
     * isEditable and the bulk delete slot.
     */
    protected boolean isItemEditAllowed(StatusFlag status) {
        return status == StatusFlag.Open || status == StatusFlag.Rejected;
    }

    /**
     * Follows isItemEditAllowed unless overridden, so by default the add button changes together
     * with the edit rules.
     */
    protected boolean isAddButtonVisible(StatusFlag status) {
        return isItemEditAllowed(status);
    }

    /**
     * Whether the children of an entity of this status may still be deleted (ReceiptViewModel: a
     * receipt row's Delete, and its list's swipe disabled by the envelope).
     */
    protected boolean shouldReloadList(StatusFlag status) {
        // Also follows isItemEditAllowed by default; nothing in this class calls it.
        return isItemEditAllowed(status);
    }

    /**
     * Does nothing here, and no code in this class calls it.
     */
    protected void observeConnectivity() {
    }

    // Use cases; each throws the uninitialized-property exception when injection has not run.

    public final RecordSource getEntityUseCase() {
        RecordSource value = this.entityUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("entityUseCase");
        return null;
    }

    public final Formatter getCacheUseCase() {
        Formatter value = this.cacheUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("cacheUseCase");
        return null;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding value = this.networkUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("networkUseCase");
        return null;
    }

    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager value = this.oAuthUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("oAuthUseCase");
        return null;
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView value = this.persistentSynchronizationErrorUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus value = this.readFlagsUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readFlagsUseCase");
        return null;
    }

    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo value = this.readSettingsUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readSettingsUseCase");
        return null;
    }

    public final IndexRange getReadSummaryViewUseCase() {
        IndexRange value = this.readSummaryViewUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readSummaryViewUseCase");
        return null;
    }

    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer value = this.resourceStringUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("resourceStringUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService value = this.staticDataUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("staticDataUseCase");
        return null;
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator value = this.syncNotificationUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("syncNotificationUseCase");
        return null;
    }

    public final EntityCache getSynchronizationErrorUseCase() {
        EntityCache value = this.synchronizationErrorUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("synchronizationErrorUseCase");
        return null;
    }

    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider value = this.synchronizationUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("synchronizationUseCase");
        return null;
    }

    public final ScreenModel getTrackingUseCase() {
        ScreenModel value = this.trackingUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("trackingUseCase");
        return null;
    }

    public final SelectionProvider getAuthUseCase() {
        SelectionProvider value = this.authUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("authUseCase");
        return null;
    }

    // The action stream and the reducer.

    /**
     * Every input becomes one action. Filter and search text are behaviour subjects, so their
     * current value is replayed as the first action of a new subscription.
     */
    protected P5.l_2<Action> buildStateStream(ListContract.Inputs input) {
        y6.n_2.k(input, "inputs");
        // Each source is mapped to an Action before merging, so reduce sees one element type
        // whatever each source emits.
        List<Observable<? extends Action>> sources = new ArrayList<>();
        sources.add(input.getRefreshList().map(it -> Action.RefreshList.INSTANCE));
        sources.add(input.getRefreshListPreserveState().map(it -> Action.StartRefreshing.INSTANCE));
        sources.add(input.getDataUpdatedFromServer().map(it -> Action.DataUpdatedFromServer.INSTANCE));
        sources.add(input.getChangeFilter().map(it -> new Action.ChangeFilter((StatusFlag) it)));
        sources.add(input.getSearchText().map(it -> new Action.SearchTextChanged((String) it)));
        sources.add(input.getStartBulkSelection().map(it -> Action.StartBulkSelection.INSTANCE));
        sources.add(input.getCancelBulkSelection().map(it -> Action.CancelBulkSelection.INSTANCE));
        sources.add(input.getDeselectAll().map(it -> Action.DeselectAll.INSTANCE));
        // Select and deselect share one Action that carries the flag; withItems later matches the
        // row by its id.
        sources.add(input.getItemSelected().map(it -> new Action.ItemSelectionChanged((BaseListItemViewModel) it, true)));
        sources.add(input.getItemDeselected().map(it -> new Action.ItemSelectionChanged((BaseListItemViewModel) it, false)));
        sources.add(input.getItemClicked().map(it -> new Action.ItemClicked((BaseListItemViewModel) it)));
        sources.add(input.getRunUpdate().map(it -> Action.RunUpdate.INSTANCE));
        sources.add(input.getOnMenuHome().map(it -> Action.MenuHome.INSTANCE));
        sources.add(input.getDeleteSelectedItems().map(it -> Action.DeleteSelectedItems.INSTANCE));
        sources.add(input.getNavigateToSubmitForm().map(it -> Action.NavigateToSubmit.INSTANCE));
        // Elements arrive untyped and are cast, so a source that emits something other than a
        // Number fails inside this map.
        sources.add(input.getNavigateToCloneForm().map(it -> new Action.NavigateToClone(((Number) it).intValue())));
        sources.add(input.getNavigateToMoveForm().map(it -> new Action.NavigateToMove(((Number) it).intValue())));
        sources.add(input.getNavigateToEditForm().map(it -> new Action.NavigateToEdit(((Number) it).intValue())));
        sources.add(input.getPinItem().map(it -> new Action.PinItem(((Number) it).intValue(), true)));
        sources.add(input.getUnpinItem().map(it -> new Action.PinItem(((Number) it).intValue(), false)));
        // The Boolean is unboxed for the constructor, so a null element from this source throws
        // here.
        sources.add(input.getNetworkConnectivityAvailable().map(it -> new Action.ConnectivityChanged((Boolean) it)));
        sources.add(input.getAuthSessionOpeningFailed().map(it -> new Action.Authenticate(false)));
        // Observable.merge subscribes to every source and forwards actions as they arrive, so the
        // list order sets only the subscription order, not any priority.
        return P5.l_2.of(Observable.merge(sources));
    }

    /**
     * Side effects happen only in the reload branches (loadItems), in RunUpdate (performUpdate)
     * and in PinItem (widget storage); the other branches only build a state and commands. Mask 2
     * on TransformResult means there are no commands.
     */
    public TransformResult reduce(ViewState state, Action action) throws IOException {
        y6.n_2.k(state, "state");
        y6.n_2.k(action, "action");
        // Fully reloads the current status with hardRefresh true, which is passed on to
        // getListHeader.
        if (action instanceof Action.RefreshList || action instanceof Action.DataUpdatedFromServer) {
            return new TransformResult(loadState(state, state.getStatus(), true), null, 2, null);
        }
        // The same reload, but with hardRefresh false.
        if (action instanceof Action.StartRefreshing) {
            return new TransformResult(loadState(state, state.getStatus(), false), null, 2, null);
        }
        if (action instanceof Action.ChangeFilter) {
            StatusFlag filter = ((Action.ChangeFilter) action).getFilter();
            // Choosing the status already shown skips the reload, but only while that status has
            // rows; an empty list is always reloaded.
            if (filter == state.getStatus() && !state.getAllItems().isEmpty()) {
                return new TransformResult(state, null, 2, null);
            }
            // Mask 0x1fff7 clears only bit 3, so the selection mode comes from the arguments
            // (None) and every other field is kept. loadState then reads None and skips the
            // withItems pass.
            ViewState cleared = ViewState.copy$default(state, null, null, null, SelectionMode.None, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1fff7, null);
            return new TransformResult(loadState(cleared, filter, false), null, 2, null);
        }
        if (action instanceof Action.SearchTextChanged) {
            String text = ((Action.SearchTextChanged) action).getText();
            // Mask 0x1fffd clears only bit 1, so just the search text is replaced. The ViewState
            // constructor refilters items, so no reload is needed.
            return new TransformResult(ViewState.copy$default(state, null, text, null, null, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1fffd, null), null, 2, null);
        }
        if (action instanceof Action.StartBulkSelection) {
            return new TransformResult(withMode(state, SelectionMode.Bulk), null, 2, null);
        }
        if (action instanceof Action.CancelBulkSelection) {
            return new TransformResult(withMode(state, SelectionMode.None), null, 2, null);
        }
        // Clears the selection on every row while keeping the current mode.
        if (action instanceof Action.DeselectAll) {
            return new TransformResult(withItems(state, state.getSelectionMode(), Boolean.FALSE, null), null, 2, null);
        }
        // Selection changes go through updateItemSelection, which subclasses may override.
        if (action instanceof Action.ItemSelectionChanged) {
            return new TransformResult(updateItemSelection(state, (Action.ItemSelectionChanged) action), null, 2, null);
        }
        if (action instanceof Action.ItemClicked) {
            BaseListItemViewModel item = ((Action.ItemClicked) action).getItem();
            // In bulk mode a tap toggles the row's selection instead of navigating, using the
            // tapped item's own selected flag.
            if (state.getSelectionMode() == SelectionMode.Bulk) {
                return new TransformResult(updateItemSelection(state, new Action.ItemSelectionChanged(item, !item.isSelected())), null, 2, null);
            }
            // A tap opens the entity's own page; editing goes through the item menu (NavigateToEdit).
            // isExpandable is the item's dashboard flag and does not decide this.
            Effect effect = new Effect.NavigateToChildEffect(item.getId());
            // The state is returned unchanged; only the navigation effect is emitted.
            return new TransformResult(state, Collections.singletonList(effect));
        }
        if (action instanceof Action.RunUpdate) {
            // Mask 0x1f7ff then replaces only bit 11, setting isSubmitting to true. The next
            // reload resets it, because loadState always passes false for it.
            performUpdate(state);
            return new TransformResult(ViewState.copy$default(state, null, null, null, null, null, false, false, false, null, false, false, true, false, false, null, null, false, 0x1f7ff, null), null, 2, null);
        }
        if (action instanceof Action.MenuHome) {
            // Home first leaves bulk mode; it dismisses the screen only when bulk mode is not
            // active.
            if (state.getSelectionMode() == SelectionMode.Bulk) {
                return new TransformResult(withMode(state, SelectionMode.None), null, 2, null);
            }
            return new TransformResult(state, Collections.singletonList(Effect.DismissEffect.INSTANCE));
        }
        if (action instanceof Action.DeleteSelectedItems) {
            // Nothing is deleted in this branch; it only emits the dialog effect with the current
            // mode and status.
            return new TransformResult(state, Collections.singletonList(new Effect.DisplayDialogEffect(state.getSelectionMode(), state.getStatus())));
        }
        if (action instanceof Action.NavigateToSubmit) {
            // Like the delete dialog, submit only emits an effect carrying the mode and status,
            // and the state stays unchanged.
            return new TransformResult(state, Collections.singletonList(new Effect.NavigateToSubmitEffect(state.getSelectionMode(), state.getStatus())));
        }
        if (action instanceof Action.NavigateToClone) {
            return new TransformResult(state, l6.s_2.p(new Effect.NavigateToCloneEffect(((Action.NavigateToClone) action).getId()), Effect.EmptyEffect.INSTANCE));
        }
        if (action instanceof Action.NavigateToMove) {
            // Move and edit each emit one navigation effect carrying the row id, and the state
            // stays unchanged.
            return new TransformResult(state, Collections.singletonList(new Effect.NavigateToMoveEffect(((Action.NavigateToMove) action).getId())));
        }
        if (action instanceof Action.NavigateToEdit) {
            return new TransformResult(state, Collections.singletonList(new Effect.NavigateToEditEffect(((Action.NavigateToEdit) action).getId())));
        }
        if (action instanceof Action.PinItem) {
            return new TransformResult(pin(state, (Action.PinItem) action), null, 2, null);
        }
        if (action instanceof Action.ConnectivityChanged) {
            boolean online = ((Action.ConnectivityChanged) action).isOnline();
            // Mask 0x1fdff clears only bit 9, so only isOnline changes. observeViewState later
            // passes it to buildViewState as canHandleErrors.
            return new TransformResult(ViewState.copy$default(state, null, null, null, null, null, false, false, false, null, online, false, false, false, false, null, null, false, 0x1fdff, null), null, 2, null);
        }
        if (action instanceof Action.Authenticate) {
            // In buildStateStream, only a failed session opening produces this action, and always
            // with false.
            return new TransformResult(state, Collections.singletonList(new Effect.AuthenticateEffect(((Action.Authenticate) action).isRequired())));
        }
        // Any other Action leaves the state unchanged and emits nothing.
        return new TransformResult(state, null, 2, null);
    }

    /**
     * Reloads the items of a status; the search text, the selection mode and the editable flag
     * carry over from the previous state.
     */
    private ViewState loadState(ViewState previous, StatusFlag status, boolean hardRefresh) {
        // deleteButtonVisible is isItemEditAllowed for the new status, so Open and Rejected lists
        // offer Delete.
        List items = loadItems(status, isItemEditAllowed(status));
        SelectionMode mode = previous.getSelectionMode();
        // Example: a subclass that returns "" here gets a header from getHeaderText, built from
        // the loaded row count.
        String header = getListHeader(status, hardRefresh);
        if (header.length() == 0) {
            header = getHeaderText(items.size(), items.size(), status);
        }
        // isRefreshing, isDeleteVisible, isSubmitting and hasSelectedEntries are always reset to
        // false. The swipe flag is the inverse of isItemEditAllowed, and isOnline is read fresh
        // from networkUseCase.
        ViewState loaded = new ViewState(items, previous.getSearchText(), status, mode, header, false,
                isAddButtonVisible(status), false, previous.getTitle(), getNetworkUseCase().isActive(),
                !isItemEditAllowed(status), false, false, isEditableByDefault() || isItemEditAllowed(status),
                getEmptyLabel(mode, status), previous.getNotificationMessages(), previous.isAuthenticated());
        // Rows loaded while in bulk mode show their check boxes at once.
        return mode == SelectionMode.None ? loaded : withItems(loaded, mode, null, null);
    }

    /**
     * Puts the row's dashboard widget (findItem) first among the stored widgets, or removes every
     * equal one; the rows are then copied, so each reads again whether it is on the dashboard.
     */
    private ViewState pin(ViewState state, Action.PinItem action) {
        Widget widget = findItem(action.getId(), state.getStatus());
        // The widget reader and the widget saver are fetched from the Koin graph on each pin; they
        // are not held as fields.
        Koin koin = ServiceLocator.INSTANCE.getKoin();
        // The stored widgets are copied into a new list before any edit, so the list returned by
        // WidgetSuggestions is not changed in place.
        List widgets = new ArrayList(((WidgetSuggestions) koin.get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null)).getExistingWidgets());
        // pinned comes from PinItem: true for the pin input and false for the unpin input.
        if (action.isPinned()) {
            // Pinning puts the widget first without checking for an equal one, so pinning twice
            // stores it twice.
            widgets.add(0, widget);
        } else {
            widgets.removeAll(Collections.singleton(widget));
        }
        ((WidgetSaver) koin.get(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null)).save(widgets);
        // Passing null keeps every row's selection; only the row copies and the label change.
        return withItems(state, state.getSelectionMode(), null, null);
    }

    private ViewState withMode(ViewState state, SelectionMode mode) {
        // Leaving bulk mode clears the selection; entering it keeps what is selected.
        ViewState items = withItems(state, mode, mode == SelectionMode.Bulk ? null : Boolean.FALSE, null);
        // Mask 0x1fff7 sets only the selection mode. withItems has already computed the label for
        // the new mode, so the rows, the label and the mode agree.
        return ViewState.copy$default(items, null, null, null, mode, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1fff7, null);
    }

    /**
     * The label the timesheet and envelope lists show as their title: in bulk mode with items
     * selected, how many; otherwise the subclass's label for the mode and status.
     */
    private String labelFor(ViewState state, SelectionMode mode) {
        // Counts only the rows shown, so selected rows hidden by the search text are left out.
        // Example: in bulk mode with 3 shown rows selected, the bulkSelectedCount text is
        // formatted with 3; with 0 selected, the subclass label is used.
        int selected = selectedCount(state);
        if (mode == SelectionMode.Bulk && selected > 0) {
            return String.format(getResourceStringUseCase().getTitleById(TextResources.bulkSelectedCount), selected);
        }
        return getEmptyLabel(mode, state.getStatus());
    }

    /**
     * Copies one item (or, with a null item, every item) with the given selection (null keeps
     * it) and load mode, and the label for that selection. The previous state's list stays as it
     * was.
     */
    private ViewState withItems(ViewState state, SelectionMode mode, Boolean selected, BaseListItemViewModel only) {
        List all = state.getAllItems();
        List copy = new ArrayList(all.size());
        for (Object o : all) {
            BaseListItemViewModel item = (BaseListItemViewModel) o;
            // Rows are matched by id, not by identity, so an item taken from an older state still
            // updates the current row.
            if (only == null || item.getId() == only.getId()) {
                BaseListItemViewModel changed = item.copyForEdit();
                // A null selected value keeps the row's own flag, which loadState, pin and
                // entering bulk mode rely on to preserve selections.
                changed.setSelected(selected != null ? selected.booleanValue() : item.isSelected());
                // Every changed row takes the mode given here, which withMode passes before the
                // state itself switches mode.
                changed.setLoadMode(mode);
                copy.add(changed);
            } else {
                // Rows that do not match are shared unchanged with the previous list.
                copy.add(item);
            }
        }
        // Mask 0x1fffe replaces only allItems, and the constructor refilters items from it.
        ViewState result = ViewState.copy$default(state, copy, null, null, null, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1fffe, null);
        // This second copy uses mask 0x1bfff, which replaces only bit 14 and stores the label in
        // emptyLabel. It must come after the first copy so that labelFor counts the updated
        // selection.
        return ViewState.copy$default(result, null, null, null, null, null, false, false, false, null, false, false, false, false, false, labelFor(result, mode), null, false, 0x1bfff, null);
    }

    protected ViewState updateItemSelection(ViewState state, Action.ItemSelectionChanged action) {
        y6.n_2.k(state, "state");
        y6.n_2.k(action, "action");
        // Applies the action's flag to the one row whose id matches the action's item, in the
        // state's current mode.
        return withItems(state, state.getSelectionMode(), Boolean.valueOf(action.isSelected()), action.getItem());
    }

    /**
     * Counts selections among the rows shown (getItems) only; rows filtered out by the search are
     * ignored.
     */
    public final int selectedCount(ViewState state) {
        int count = 0;
        for (Object o : state.getItems()) {
            if (((BaseListItemViewModel) o).isSelected()) {
                count++;
            }
        }
        return count;
    }

    public final int getSelectedCount(ViewState state) {
        return selectedCount(state);
    }

    /**
     * Bottom bar for a state. The list shows add as the state says; in bulk mode, delete for the
     * statuses whose items may be edited, approve and reject while awaiting approval, and submit
     * as isSummaryVisible says.
     */
    protected ViewVisibility buildViewState(ViewState state, boolean canHandleErrors, boolean isKeyboardVisible) {
        y6.n_2.k(state, "state");
        // observeViewState in this class always passes false here, so this branch is reached only
        // by callers that pass true themselves.
        if (isKeyboardVisible) {
            return ViewVisibility.HiddenByKeyboard.INSTANCE;
        }
        boolean hasSelection = selectedCount(state) > 0;
        boolean bulk = state.getSelectionMode() == SelectionMode.Bulk;
        // Example: bulk mode on an Await list turns on the two approval slots (the fourth and
        // fifth arguments); outside bulk mode they stay off.
        boolean awaiting = bulk && state.getStatus() == StatusFlag.Await;
        // Of the four selection-driven slots, the first also needs canHandleErrors, which is the
        // state's isOnline when called from observeViewState. The last argument is on whenever
        // bulk mode is off.
        return new ViewVisibility.Visible(state.isAddVisible(), bulk && isItemEditAllowed(state.getStatus()), isSummaryVisible(state), awaiting, awaiting, false, false, false, false, false, false, false, hasSelection && canHandleErrors, hasSelection, hasSelection, hasSelection, false, false, false, false, false, !bulk);
    }

    protected P5.l_2 observeViewState(P5.l_2<ViewState> states) {
        // Every emitted state is mapped with its own isOnline as canHandleErrors, and the keyboard
        // is taken as hidden.
        return P5.l_2.of(states.map(state -> buildViewState(state, state.isOnline(), false)));
    }

    protected P5.l_2 deriveStateStream(Observable states) {
        // The raw stream is cast without a check, so an element that is not a ViewState fails only
        // when the map in observeViewState reads it.
        return observeViewState(P5.l_2.of((Observable<ViewState>) states));
    }

    /**
     * Marker of the texts a list shows in its notification area.
     */
    public interface NotificationMessage {
    }

    /**
     * One list screen state. items is allItems filtered by the search text.
     */
    public static final class ViewState {
        /**
         * The rows as loaded, before search filtering; equals and hashCode use this list, not
         * items.
         */
        private final List allItems;
        private final String searchText;
        private final StatusFlag status;
        private final SelectionMode selectionMode;
        private final String listHeader;
        private final boolean isRefreshing;
        private final boolean isAddVisible;
        private final boolean isDeleteVisible;
        private final String title;
        private final boolean isOnline;
        private final boolean isSwipeDisabledByParentEntity;
        private final boolean isSubmitting;
        private final boolean hasSelectedEntries;
        private final boolean isEditable;
        /**
         * Also receives labelFor's result whenever rows are copied, so in bulk mode it holds the
         * selected-count text.
         */
        private final String emptyLabel;
        private final List notificationMessages;
        private final boolean isAuthenticated;
        /**
         * Derived in the constructor from allItems and searchText, and left out of equals and
         * hashCode because it follows from them.
         */
        private final List items;

        public ViewState(List allItems, String searchText, StatusFlag status, SelectionMode selectionMode, String listHeader, boolean isRefreshing, boolean isAddVisible, boolean isDeleteVisible, String title, boolean isOnline, boolean isSwipeDisabledByParentEntity, boolean isSubmitting, boolean hasSelectedEntries, boolean isEditable, String emptyLabel, List notificationMessages, boolean isAuthenticated) {
            y6.n_2.k(allItems, "allItems");
            y6.n_2.k(searchText, "searchText");
            y6.n_2.k(status, "status");
            y6.n_2.k(selectionMode, "selectionMode");
            y6.n_2.k(listHeader, "listHeader");
            y6.n_2.k(title, "title");
            y6.n_2.k(emptyLabel, "emptyLabel");
            y6.n_2.k(notificationMessages, "notificationMessages");
            this.allItems = allItems;
            this.searchText = searchText;
            this.status = status;
            this.selectionMode = selectionMode;
            this.listHeader = listHeader;
            this.isRefreshing = isRefreshing;
            this.isAddVisible = isAddVisible;
            this.isDeleteVisible = isDeleteVisible;
            this.title = title;
            this.isOnline = isOnline;
            this.isSwipeDisabledByParentEntity = isSwipeDisabledByParentEntity;
            this.isSubmitting = isSubmitting;
            this.hasSelectedEntries = hasSelectedEntries;
            this.isEditable = isEditable;
            this.emptyLabel = emptyLabel;
            this.notificationMessages = notificationMessages;
            this.isAuthenticated = isAuthenticated;
            // Rows that are not searchable always stay, while searchable rows stay only when
            // matchesSearch accepts the text. Example: with search "tax", a searchable row that
            // does not match is dropped from items but stays in allItems.
            List visible = new ArrayList();
            for (Object o : allItems) {
                BaseListItemViewModel item = (BaseListItemViewModel) o;
                if (!item.isSearchable() || item.matchesSearch(searchText)) {
                    visible.add(item);
                }
            }
            this.items = visible;
        }

        // Default-arguments constructor: bit n set in mask replaces argument n+1 with its default.
        public ViewState(List allItems, String searchText, StatusFlag status, SelectionMode selectionMode, String listHeader, boolean isRefreshing, boolean isAddVisible, boolean isDeleteVisible, String title, boolean isOnline, boolean isSwipeDisabledByParentEntity, boolean isSubmitting, boolean hasSelectedEntries, boolean isEditable, String emptyLabel, List notificationMessages, boolean isAuthenticated, int mask, DefaultConstructorMarker marker) {
            // Works the opposite way to copy$default's mask: here a set bit selects the default.
            // Example: bit 0x200 defaults isOnline to true, the only boolean whose default is
            // true.
            this((mask & 1) != 0 ? l6.s_2.m() : allItems,
                    (mask & 2) != 0 ? "" : searchText,
                    (mask & 4) != 0 ? StatusFlag.Open : status,
                    (mask & 8) != 0 ? SelectionMode.None : selectionMode,
                    (mask & 16) != 0 ? "" : listHeader,
                    (mask & 32) != 0 ? false : isRefreshing,
                    (mask & 64) != 0 ? false : isAddVisible,
                    (mask & 128) != 0 ? false : isDeleteVisible,
                    (mask & 256) != 0 ? "" : title,
                    (mask & 512) != 0 ? true : isOnline,
                    (mask & 1024) != 0 ? false : isSwipeDisabledByParentEntity,
                    (mask & 2048) != 0 ? false : isSubmitting,
                    (mask & 4096) != 0 ? false : hasSelectedEntries,
                    (mask & 8192) != 0 ? false : isEditable,
                    (mask & 16384) != 0 ? "" : emptyLabel,
                    (mask & 32768) != 0 ? l6.s_2.m() : notificationMessages,
                    (mask & 65536) != 0 ? false : isAuthenticated);
        }

        /**
         * Copy with the fields whose bit is set in mask taken from state; the rest from the
         * arguments.
         */
        public static ViewState copy$default(ViewState state, List allItems, String searchText, StatusFlag status, SelectionMode selectionMode, String listHeader, boolean isRefreshing, boolean isAddVisible, boolean isDeleteVisible, String title, boolean isOnline, boolean isSwipeDisabledByParentEntity, boolean isSubmitting, boolean hasSelectedEntries, boolean isEditable, String emptyLabel, List notificationMessages, boolean isAuthenticated, int mask, Object marker) {
            // Example: mask 0x1ffff would keep every field, while 0x1fffd keeps all but the search
            // text, which comes from the argument. Every copy runs the main constructor, so items
            // is refiltered each time.
            return new ViewState(
                    (mask & 1) != 0 ? state.allItems : allItems,
                    (mask & 2) != 0 ? state.searchText : searchText,
                    (mask & 4) != 0 ? state.status : status,
                    (mask & 8) != 0 ? state.selectionMode : selectionMode,
                    (mask & 16) != 0 ? state.listHeader : listHeader,
                    (mask & 32) != 0 ? state.isRefreshing : isRefreshing,
                    (mask & 64) != 0 ? state.isAddVisible : isAddVisible,
                    (mask & 128) != 0 ? state.isDeleteVisible : isDeleteVisible,
                    (mask & 256) != 0 ? state.title : title,
                    (mask & 512) != 0 ? state.isOnline : isOnline,
                    (mask & 1024) != 0 ? state.isSwipeDisabledByParentEntity : isSwipeDisabledByParentEntity,
                    (mask & 2048) != 0 ? state.isSubmitting : isSubmitting,
                    (mask & 4096) != 0 ? state.hasSelectedEntries : hasSelectedEntries,
                    (mask & 8192) != 0 ? state.isEditable : isEditable,
                    (mask & 16384) != 0 ? state.emptyLabel : emptyLabel,
                    (mask & 32768) != 0 ? state.notificationMessages : notificationMessages,
                    (mask & 65536) != 0 ? state.isAuthenticated : isAuthenticated);
        }

        public final List getAllItems() {
            return this.allItems;
        }

        /** The items shown: those matching the search text. */
        public final List getItems() {
            return this.items;
        }

        /** Ids of the items shown, in list order. */
        public final List getIds() {
            // Built from the rows shown, so ids hidden by the search are absent; each call returns
            // a new list.
            List ids = new ArrayList(this.items.size());
            for (Object o : this.items) {
                ids.add(Integer.valueOf(((BaseListItemViewModel) o).getId()));
            }
            return ids;
        }

        public final String getSearchText() {
            return this.searchText;
        }

        /**
         * getKey, getFilter, getMode, getSecondaryText, isLoading and getText are aliases, each
         * returning the same field as the getter just above it.
         */
        public final String getKey() {
            return this.searchText;
        }

        public final StatusFlag getStatus() {
            return this.status;
        }

        public final StatusFlag getFilter() {
            return this.status;
        }

        public final SelectionMode getSelectionMode() {
            return this.selectionMode;
        }

        public final SelectionMode getMode() {
            return this.selectionMode;
        }

        public final String getListHeader() {
            return this.listHeader;
        }

        public final String getSecondaryText() {
            return this.listHeader;
        }

        public final boolean isRefreshing() {
            return this.isRefreshing;
        }

        public final boolean isLoading() {
            return this.isRefreshing;
        }

        public final boolean isAddVisible() {
            return this.isAddVisible;
        }

        public final boolean isDeleteVisible() {
            return this.isDeleteVisible;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Defaults to true in the default-arguments constructor. It is set from networkUseCase on
         * each reload and by ConnectivityChanged.
         */
        public final boolean isOnline() {
            return this.isOnline;
        }

        /**
         * True when the status does not allow editing, as loadState sets it.
         */
        public final boolean isSwipeDisabledByParentEntity() {
            return this.isSwipeDisabledByParentEntity;
        }

        /**
         * Set by RunUpdate and cleared by the next reload.
         */
        public final boolean isSubmitting() {
            return this.isSubmitting;
        }

        public final boolean hasSelectedEntries() {
            return this.hasSelectedEntries;
        }

        public final boolean isEditable() {
            return this.isEditable;
        }

        public final String getEmptyLabel() {
            return this.emptyLabel;
        }

        public final String getText() {
            return this.emptyLabel;
        }

        public final List getNotificationMessages() {
            return this.notificationMessages;
        }

        public final boolean isAuthenticated() {
            return this.isAuthenticated;
        }

        /**
         * True when the search has filtered out every row, even if allItems is not empty.
         */
        public final boolean isEmpty() {
            return this.items.isEmpty();
        }

        /** Select-all shows in bulk mode while some shown item is not selected yet. */
        public final boolean isSelectAllVisible() {
            // Example: in bulk mode with no rows shown this is false, and it is also false once
            // every shown row is selected.
            if (this.selectionMode != SelectionMode.Bulk) {
                return false;
            }
            for (Object o : this.items) {
                if (!((BaseListItemViewModel) o).isSelected()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState o = (ViewState) other;
            return this.allItems.equals(o.allItems) && this.searchText.equals(o.searchText) && this.status == o.status
                    && this.selectionMode == o.selectionMode && this.listHeader.equals(o.listHeader)
                    && this.isRefreshing == o.isRefreshing && this.isAddVisible == o.isAddVisible
                    && this.isDeleteVisible == o.isDeleteVisible && this.title.equals(o.title) && this.isOnline == o.isOnline
                    && this.isSwipeDisabledByParentEntity == o.isSwipeDisabledByParentEntity && this.isSubmitting == o.isSubmitting
                    && this.hasSelectedEntries == o.hasSelectedEntries && this.isEditable == o.isEditable
                    && this.emptyLabel.equals(o.emptyLabel) && this.notificationMessages.equals(o.notificationMessages)
                    && this.isAuthenticated == o.isAuthenticated;
        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares, so equal states hash alike.
            return Objects.hash(this.allItems, this.searchText, this.status, this.selectionMode, this.listHeader,
                    this.isRefreshing, this.isAddVisible, this.isDeleteVisible, this.title, this.isOnline,
                    this.isSwipeDisabledByParentEntity, this.isSubmitting, this.hasSelectedEntries, this.isEditable,
                    this.emptyLabel, this.notificationMessages, this.isAuthenticated);
        }
    }

    /**
     * A reduced state with the one-time commands the reduction produced.
     */
    public static final class TransformResult {
        private final ViewState state;
        /**
         * The effects to run once for this reduction; empty when the reduction produces only a
         * state change.
         */
        private final List oneTimeCommands;

        public TransformResult(ViewState state, List oneTimeCommands) {
            y6.n_2.k(state, "state");
            y6.n_2.k(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        // Bit 2 of mask gives an empty command list.
        public TransformResult(ViewState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            // reduce always passes mask 2 with a null list, so this path gives a result with no
            // commands.
            this(state, (mask & 2) != 0 ? l6.s_2.m() : oneTimeCommands);
        }

        public final ViewState getState() {
            return this.state;
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }
    }

    /**
     * What the reducer is asked to do.
     */
    public abstract static class Action {
        /**
         * The private constructor keeps every Action subclass nested here, so reduce's instanceof
         * chain can cover all of them.
         */
        private Action() {
        }

        /**
         * Actions without data are singletons; reduce tests them by type, not by identity.
         */
        public static final class RefreshList extends Action {
            public static final RefreshList INSTANCE = new RefreshList();
        }

        public static final class StartRefreshing extends Action {
            public static final StartRefreshing INSTANCE = new StartRefreshing();
        }

        public static final class DataUpdatedFromServer extends Action {
            public static final DataUpdatedFromServer INSTANCE = new DataUpdatedFromServer();
        }

        public static final class StartBulkSelection extends Action {
            public static final StartBulkSelection INSTANCE = new StartBulkSelection();
        }

        public static final class CancelBulkSelection extends Action {
            public static final CancelBulkSelection INSTANCE = new CancelBulkSelection();
        }

        public static final class DeselectAll extends Action {
            public static final DeselectAll INSTANCE = new DeselectAll();
        }

        public static final class RunUpdate extends Action {
            public static final RunUpdate INSTANCE = new RunUpdate();
        }

        public static final class MenuHome extends Action {
            public static final MenuHome INSTANCE = new MenuHome();
        }

        public static final class DeleteSelectedItems extends Action {
            public static final DeleteSelectedItems INSTANCE = new DeleteSelectedItems();
        }

        public static final class NavigateToSubmit extends Action {
            public static final NavigateToSubmit INSTANCE = new NavigateToSubmit();
        }

        public static final class ChangeFilter extends Action {
            private final StatusFlag filter;

            public ChangeFilter(StatusFlag filter) {
                this.filter = filter;
            }

            public final StatusFlag getFilter() {
                return this.filter;
            }
        }

        public static final class SearchTextChanged extends Action {
            private final String text;

            public SearchTextChanged(String text) {
                // A null text becomes empty, so the state always has a string to search with.
                this.text = text == null ? "" : text;
            }

            public final String getText() {
                return this.text;
            }
        }

        public static final class ItemSelectionChanged extends Action {
            private final BaseListItemViewModel item;
            private final boolean selected;

            /**
             * item is the row as the event saw it; withItems looks up the current row by its id.
             */
            public ItemSelectionChanged(BaseListItemViewModel item, boolean selected) {
                this.item = item;
                this.selected = selected;
            }

            public final BaseListItemViewModel getItem() {
                return this.item;
            }

            public final boolean isSelected() {
                return this.selected;
            }
        }

        public static final class ItemClicked extends Action {
            private final BaseListItemViewModel item;

            public ItemClicked(BaseListItemViewModel item) {
                this.item = item;
            }

            public final BaseListItemViewModel getItem() {
                return this.item;
            }
        }

        public static final class NavigateToClone extends Action {
            private final int id;

            public NavigateToClone(int id) {
                this.id = id;
            }

            public final int getId() {
                return this.id;
            }
        }

        public static final class NavigateToMove extends Action {
            private final int id;

            public NavigateToMove(int id) {
                this.id = id;
            }

            public final int getId() {
                return this.id;
            }
        }

        public static final class NavigateToEdit extends Action {
            private final int id;

            public NavigateToEdit(int id) {
                this.id = id;
            }

            public final int getId() {
                return this.id;
            }
        }

        /** Pin (pinned) or unpin the row of this id. */
        public static final class PinItem extends Action {
            private final int id;
            private final boolean pinned;

            public PinItem(int id, boolean pinned) {
                this.id = id;
                this.pinned = pinned;
            }

            public final int getId() {
                return this.id;
            }

            public final boolean isPinned() {
                return this.pinned;
            }
        }

        public static final class ConnectivityChanged extends Action {
            private final boolean online;

            public ConnectivityChanged(boolean online) {
                this.online = online;
            }

            public final boolean isOnline() {
                return this.online;
            }
        }

        public static final class Authenticate extends Action {
            private final boolean required;

            public Authenticate(boolean required) {
                this.required = required;
            }

            public final boolean isRequired() {
                return this.required;
            }
        }
    }

    /**
     * One-time commands for the screen (navigation, dialogs, sign-in).
     */
    public abstract static class Effect {
        /**
         * The private constructor limits Effect subclasses to the ones nested here.
         */
        private Effect() {
        }

        public static final class DismissEffect extends Effect {
            public static final DismissEffect INSTANCE = new DismissEffect();
        }

        /** Follows a clone navigation so the clone tap is tracked once. */
        public static final class EmptyEffect extends Effect {
            public static final EmptyEffect INSTANCE = new EmptyEffect();
        }

        public static final class AuthenticateEffect extends Effect {
            private final boolean selectable;

            public AuthenticateEffect(boolean selectable) {
                this.selectable = selectable;
            }

            public final boolean isSelectable() {
                return this.selectable;
            }

            /**
             * Returns the same value as isSelectable; both read the flag given to the constructor.
             */
            public final boolean isRequired() {
                return this.selectable;
            }
        }

        /** Asks to confirm an action on the selection of a status list. */
        public static final class DisplayDialogEffect extends Effect {
            /**
             * first is the selection mode and second the status at the time of the
             * DeleteSelectedItems action.
             */
            private final SelectionMode first;
            private final StatusFlag second;

            public DisplayDialogEffect(SelectionMode first, StatusFlag second) {
                this.first = first;
                this.second = second;
            }

            public final SelectionMode getFirst() {
                return this.first;
            }

            public final StatusFlag getSecond() {
                return this.second;
            }

            /**
             * getTitle and getMessage return the same mode and status as getFirst and getSecond.
             */
            public final SelectionMode getTitle() {
                return this.first;
            }

            public final StatusFlag getMessage() {
                return this.second;
            }
        }

        public static final class NavigateToSubmitEffect extends Effect {
            private final SelectionMode first;
            private final StatusFlag second;

            public NavigateToSubmitEffect(SelectionMode first, StatusFlag second) {
                this.first = first;
                this.second = second;
            }

            public final SelectionMode getFirst() {
                return this.first;
            }

            public final StatusFlag getSecond() {
                return this.second;
            }

            /**
             * getId returns the selection mode and getStatus returns the status, the same values
             * as getFirst and getSecond.
             */
            public final SelectionMode getId() {
                return this.first;
            }

            public final StatusFlag getStatus() {
                return this.second;
            }
        }

        /** Base of the navigations that carry one entity id. */
        public abstract static class IdEffect extends Effect {
            private final int value;

            IdEffect(int value) {
                this.value = value;
            }

            /**
             * getValue and getId both box the same int.
             */
            public final Integer getValue() {
                return Integer.valueOf(this.value);
            }

            public final Integer getId() {
                return Integer.valueOf(this.value);
            }
        }

        public static final class NavigateToCloneEffect extends IdEffect {
            public NavigateToCloneEffect(int value) {
                super(value);
            }
        }

        public static final class NavigateToMoveEffect extends IdEffect {
            public NavigateToMoveEffect(int value) {
                super(value);
            }
        }

        public static final class NavigateToEditEffect extends IdEffect {
            public NavigateToEditEffect(int value) {
                super(value);
            }
        }

        /**
         * Emitted by a tap outside bulk mode, carrying the tapped row's id.
         */
        public static final class NavigateToChildEffect extends IdEffect {
            public NavigateToChildEffect(int value) {
                super(value);
            }
        }
    }
}
