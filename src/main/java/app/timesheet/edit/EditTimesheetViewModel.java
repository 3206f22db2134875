/*
 * Drives the editable timesheet list. The constructor injects the use cases, builds a reducer over
 * the action stream and binds the resulting states and effects to the outputs. Actions come from
 * the base class's stream merged with background-sync events for timesheets. Each action is
 * reduced against the previous state on the background scheduler and delivered on the main
 * scheduler. States are replayed to late subscribers, while effects are split by kind and each
 * kind's stream takes only the first matching effect of a result. Notifier callbacks and bulk
 * submits push into the inputs' refresh trigger.
 */
package app.timesheet.edit;

import app.core.TimesheetRepository;
import app.core.TimeCardUpdater;
import app.core.Lifecycle;
import app.scheduling.DependencyHolder;
import app.list.BaseListItemViewModel;
import app.list.ItemListViewModel;
import app.list.ListContract;
import app.model.EntityKind;
import app.model.UiEvent;
import app.model2.PermissionFlag;
import app.model2.SelectionMode;
import app.model2.StatusFlag;
import app.notify.Notifier;
import app.oauth.TextResources;
import app.rx.DisposableExtensions;
import app.util.StringUtilsKt;
import app.di.ViewModelRegistry;
import app.widget2.Widget;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Timesheet list screen in editable form mode. The three use cases are injected through the
 * registry in the constructor and must be set before any getter runs.
 */
public final class EditTimesheetViewModel extends ItemListViewModel {
    /**
     * These fields are public so the registry can inject them. Code reads them through the getters
     * below, which throw while a field is null.
     */
    public TimeCardUpdater timesheetUseCase;
    public Lifecycle userReviewUseCase;
    public TimesheetRepository readTimesheetUseCase;
    /**
     * Never changes, so isAvailable always returns true.
     */
    private final boolean active = true;

    /**
     * Each call returns a new mapper, so no list state is kept between loads.
     */
    private TimesheetListViewModel createStatusMapper() {
        return new TimesheetListViewModel();
    }

    /**
     * Throws the uninitialized-property exception when injection has not set the field, so the
     * trailing null return is never reached.
     */
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository useCase = readTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public final TimeCardUpdater getTimesheetUseCase() {
        TimeCardUpdater useCase = timesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetUseCase");
        return null;
    }

    public final Lifecycle getUserReviewUseCase() {
        Lifecycle useCase = userReviewUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userReviewUseCase");
        return null;
    }

    /**
     * Any timesheet change reported by the notifier triggers a list refresh through the inputs'
     * refresh trigger.
     */
    @Override protected void observeConnectivity() {
        // The base setup runs first; the timesheet subscription is added on top of it.
        super.observeConnectivity();
        // The subscription is keyed by this instance's id, so it is tied to this view model. The
        // operation and the changed list are ignored.
        Notifier.companion.getInstance().subscribeWithoutId(
                getInstanceId(),
                EntityType.timeSheet,
                (operation, list) -> {
                    DisposableExtensions.emit(getInputs().getRefreshList());
                    // The callback has a Kotlin function type, so it must return Unit.
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Merges the base action stream with a refresh action for every changed origin that is a
     * timesheet. Other origins are dropped.
     */
    @Override protected P5.l_2 buildStateStream(ListContract.Inputs input) {
        Observable flow = super.buildStateStream(input);
        // mergeArray interleaves both sources by arrival, so their order in the call does not
        // matter.
        Observable mixed = Observable.mergeArray(
                getSyncNotificationUseCase().getOutput().getBackgroundSynchronization()
                        .filter(IsTimesheetEntity.INSTANCE)
                        .map(TimesheetEntityAction.INSTANCE),
                flow);
        return P5.l_2.of(mixed);
    }

    @Override protected boolean isEditableByDefault() {
        return true;
    }

    @Override protected FormName getFormName() {
        return FormName.editTimesheet;
    }

    /**
     * Looks up the timesheet by local id and builds the widget from its web id. A missing
     * timesheet throws NullPointerException here.
     */
    @Override protected Widget findItem(int id, StatusFlag status) {
        EntityKind kind = EntityKind.Timesheet;
        Timesheet ts = getReadTimesheetUseCase().getTimesheetById(id);
        Objects.requireNonNull(ts);
        // The widget is keyed by the timesheet's web id, not by the local id passed in.
        int widgetId = ts.getWebIdValue();
        return new Widget(kind, widgetId, status.getFlag());
    }

    @Override public P5.r_2 createFilterStream(StatusFlag filter) {
        return getSynchronizationUseCase().createRequest(filter);
    }

    /**
     * A fresh status mapper is built on every load, so no list state carries over between calls.
     */
    @Override protected List loadItems(StatusFlag status, boolean loadOccasionally) {
        return createStatusMapper().createListItems(status, loadOccasionally);
    }

    /**
     * Bulk mode always shows the bulk empty text, whatever the status filter is.
     */
    @Override protected String getEmptyLabel(SelectionMode mode, StatusFlag status) {
        if (mode == SelectionMode.Bulk) {
            // The status filter is ignored here, so every filter in bulk mode gets the same text.
            return getResourceStringUseCase().getTitleById(TextResources.emptyBulkList);
        }
        return getResourceStringUseCase().getTypeName(status);
    }

    /**
     * The summary shows only in bulk mode, with an Open or Rejected filter and at least one item
     * selected. It also needs either the empty-timesheets permission or selected entries.
     */
    @Override protected boolean isSummaryVisible(ViewState s) {
        boolean anySelected = false;
        List items = s.getItems();
        for (Object o : items) {
            if (((BaseListItemViewModel) o).isSelected()) {
                anySelected = true;
                break;
            }
        }
        boolean isBulkMode = s.getMode() == SelectionMode.Bulk;
        boolean isOpenOrRejected = s.getFilter() == StatusFlag.Open || s.getFilter() == StatusFlag.Rejected;
        return isBulkMode && isOpenOrRejected && anySelected
                && (getReadFlagsUseCase().isEditable(PermissionFlag.ta_allow_empty_timesheets) || s.hasSelectedEntries());
    }

    /**
     * With total below the server count and at least withEntries, this gives "last N" text. If
     * total is below withEntries but not negative, it gives the two-year text. Otherwise it
     * returns an empty string. Example: server count 50, total 20, withEntries 10 gives "last 20".
     */
    @Override protected String getHeaderText(int total, int withEntries, StatusFlag status) {
        // i is the end index for this status. Example: i 50 and total 50 gives "", because total
        // is not below i. Total -1 also gives "".
        int i = getReadSummaryViewUseCase().getEndIndex(status);
        String s;
        if (total < i) {
            if (total >= withEntries) {
                // The format string gets total as its only argument.
                s = String.format(
                        StringUtilsKt.readResourceString("timesheet_list_last_n", getResourceStringUseCase()),
                        Arrays.copyOf(new Object[]{Integer.valueOf(total)}, 1)
                );
                return s;
            }
            if (total >= 0) {
                return StringUtilsKt.readResourceString("timesheet_list_last_2_years", getResourceStringUseCase());
            }
        }
        return "";
    }

    @Override public boolean isAvailable() {
        return active;
    }

    /**
     * Validation is queued only for a non-empty selection. Submit-completed is emitted even when
     * nothing was selected.
     */
    @Override public void performUpdate(ViewState s) {
        List items = s.getItems();
        ArrayList selected = new ArrayList();
        for (Object o : items) {
            if (((BaseListItemViewModel) o).isSelected()) selected.add(o);
        }
        // The list is created with a capacity equal to the number of selected items.
        List selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Object vi : selected) {
            selectedIds.add(((BaseListItemViewModel) vi).getId());
        }
        if (!selectedIds.isEmpty()) {
            // Validation runs through runSyncOnce over the captured id list. That list is not
            // changed after this point.
            getSyncNotificationUseCase().runSyncOnce(() -> getTimesheetUseCase().validateEntries(selectedIds));
        }
        getInputs().getRefreshList().h(Unit.INSTANCE);
    }

    /**
     * canSubmit is true when no item is selected, because the loop then finds nothing to reject.
     */
    @Override protected ViewState updateItemSelection(ViewState s, Action.ItemSelectionChanged action) {
        // The base class applies the selection change first. Only canSubmit is recomputed from
        // that result.
        ViewState result = super.updateItemSelection(s, action);
        List items = result.getItems();
        ArrayList selected = new ArrayList();
        for (Object o : items) {
            if (((BaseListItemViewModel) o).isSelected()) selected.add(o);
        }
        // true when every selected item has entries (or nothing is selected)
        boolean canSubmit = true;
        for (Object o2 : selected) {
            // canSubmit turns false as soon as one selected item is hidden. Unselected hidden
            // items do not affect it.
            if (!((BaseListItemViewModel) o2).isHidden()) {
                canSubmit = false;
                break;
            }
        }
        // The mask argument tells copy$default which fields to keep from result. Only canSubmit is
        // replaced here.
        return ViewState.copy$default(
                result,
                null, null, null, null, null,
                false, false, false, null, false,
                false, false, canSubmit, false,
                null, null, false,
                126975, null
        );
    }

    /**
     * Injection must run before getUserReviewUseCase, or that getter throws.
     */
    public EditTimesheetViewModel(StatusFlag initialFilter) {
        super(EntityType.timeSheet);
        // Injection must come before the getter on the next line. Without a registry the fields
        // stay null and that getter throws.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) registry.inject(this);
        // The review use case is started once, when the view model is constructed.
        getUserReviewUseCase().start();
        // The inputs are set before buildStateStream is called below, because that method reads
        // getInputs().
        ListContract.Inputs inputs = new ListContract.Inputs(
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null, -1, null
        );
        setInput(inputs);
        // Only the initial filter is given. The state's other values are left at their defaults.
        ViewState initState = new ViewState(
                null, null, initialFilter, null, null, false,
                false, false, null, false, false,
                false, false, false, null, null, false,
                131067, null
        );
        // The scan seed holds the initial filter. It is skipped below, so subscribers only see
        // reduced results.
        TransformResult initialResult = new TransformResult(initState, null, 2, null);
        DependencyHolder.Companion dh = DependencyHolder.Companion;
        // Reduce actions into results; the seed result itself is not emitted
        Observable shared = buildStateStream(getInputs())
                .observeOn(dh.getSchedulers().getBackgroundScheduler())
                .scan(initialResult, new BiFunction() {
                    // Only the previous state goes into reduce. The previous result's effects are
                    // not carried into the next step.
                    public final TransformResult transform(TransformResult previous, Action action) throws java.io.IOException {
                        return reduce(previous.getState(), action);
                    }
                    @Override public Object apply(Object o1, Object o2) throws java.io.IOException {
                        // Casts the untyped scan arguments and forwards them to transform.
                        return transform((TransformResult) o1, (Action) o2);
                    }
                })
                .skip(1L)
                .observeOn(dh.getSchedulers().getMain())
                .share();
        // replay(1) with an immediate connect keeps the latest state for late subscribers and
        // starts reducing before the outputs are bound.
        ConnectableObservable states = shared.map(WrapperToState.INSTANCE).replay(1);
        states.connect();
        // Effects are one-time commands taken from each result. They are not replayed, so a late
        // subscriber misses earlier ones.
        Observable effects = shared.map(StateToItems.INSTANCE);
        // Effects are read from the shared results, not from the replayed states. The effect
        // streams start only when subscribed and see only results that come after that.
        Observable dismissRequested = effects.map(FirstItemTypeCheck.INSTANCE);
        Observable secondaryText = states.map(StateToSecondaryText.INSTANCE);
        Observable authenticateEffects = effects.map(FilterActionItems.INSTANCE);
        // Each effect kind follows the same pattern: keep the results that have an effect of that
        // kind and take the first one. Later effects of the same kind in one result are dropped.
        Observable authenticateEffect = authenticateEffects.filter(ActionItemsNotEmpty.INSTANCE)
                .map(FirstActionItem.INSTANCE);
        Observable authenticationRequired = authenticateEffect.map(AuthenticationRequired.INSTANCE);
        Observable dialogEffects = effects.map(FilterDialogItems.INSTANCE);
        Observable dialogEffect = dialogEffects.filter(DialogItemsNotEmpty.INSTANCE)
                .map(FirstDialogItem.INSTANCE);
        Observable dialogContent = dialogEffect.map(DialogItemToPair.INSTANCE);
        Observable emptyEffects = effects.map(EmptyItemList.INSTANCE);
        Observable emptyEffect = emptyEffects.filter(EmptyListNotEmpty.INSTANCE)
                .map(FirstEmptyListItem.INSTANCE);
        // Every EmptyEffect is tracked as a clone bottom-bar tap, and the subscription is tied to
        // this view model's disposables.
        Observable cloneEvent = emptyEffect.map(ItemConsumer.INSTANCE);
        Disposable cloneTracking = cloneEvent.subscribe(
                it -> getTrackingUseCase().track(UiEvent.timesheetCloneBottomBarButtonTap));
        DisposableExtensions.addTo(cloneTracking, getDisposables());
        Observable headerEffects = effects.map(FilterHeaderItems.INSTANCE);
        Observable headerEffect = headerEffects.filter(HeaderListNotEmpty.INSTANCE)
                .map(FirstHeaderItem.INSTANCE);
        Observable headerPairs = headerEffect.map(HeaderItemToPair.INSTANCE);
        Observable detailEffects = effects.map(FilterDetailItems.INSTANCE);
        Observable detailEffect = detailEffects.filter(DetailListNotEmpty.INSTANCE)
                .map(FirstDetailItem.INSTANCE);
        Observable detailItem = detailEffect.map(DetailItemToId.INSTANCE);
        Observable editEffects = effects.map(FilterEditItems.INSTANCE);
        Observable editEffect = editEffects.filter(EditItemsNotEmpty.INSTANCE)
                .map(FirstEditItem.INSTANCE);
        Observable editItem = editEffect.map(EditItemToId.INSTANCE);
        Observable childEffects = effects.map(FilterChildItems.INSTANCE);
        Observable childEffect = childEffects.filter(ChildItemsNotEmpty.INSTANCE)
                .map(FirstChildItem.INSTANCE);
        Observable childItems = childEffect.map(ChildItemToId.INSTANCE);
        // distinctUntilChanged passes on a value only when it differs from the last one, so an
        // unchanged list does not rebind the view.
        Observable list = states.map(StateItemList.INSTANCE).distinctUntilChanged();
        Observable ids = states.map(StateIdList.INSTANCE).distinctUntilChanged();
        Observable selectionMode = states.map(StateToMode.INSTANCE).distinctUntilChanged();
        Observable currentText = states.map(StateToText.INSTANCE).distinctUntilChanged();
        Observable canSubmit = states.map(StateCanSubmit.INSTANCE).distinctUntilChanged();
        Observable hasItems = states.map(StateHasItems.INSTANCE).distinctUntilChanged();
        Observable filter = states.map(StateToFilter.INSTANCE).distinctUntilChanged();
        // Emits only when the first-effect-is-dismiss flag changes, so two dismisses in a row emit
        // once.
        Observable dismiss = dismissRequested.distinctUntilChanged();
        // Submitting has no distinct filter, so it emits for every reduced state, even when the
        // flag is unchanged.
        Observable submitting = states.map(StateIsSubmitting.INSTANCE);
        Observable title = states.map(StateToTitle.INSTANCE).distinctUntilChanged();
        j6.b_2 firstRelay = j6.b_2.D0();
        j6.b_2 selectionRelay = getInputs().getErrorMessage();
        // Editable and online also emit for every state, not only on change.
        Observable editable = states.map(state -> ((ViewState) state).isEditable());
        Observable online = states.map(state -> ((ViewState) state).isOnline());
        j6.b_2 secondRelay = j6.b_2.D0();
        // The selected count is recomputed for each state, but a new count is emitted only when it
        // changes.
        Observable selectedCount = states.map(state -> getSelectedCount((ViewState) state)).distinctUntilChanged();
        Observable key = states.map(StateToKey.INSTANCE).distinctUntilChanged();
        Observable selectAllVisible = states.map(StateSelectAllVisible.INSTANCE);
        Observable derived = deriveStateStream(states);
        // Derived from the same state as online, so the two values are always opposite for any one
        // state.
        Observable offline = states.map(state -> !((ViewState) state).isOnline());
        // The arguments are positional, so their order must match the Output constructor's
        // parameter order.
        setOutput(new ListContract.Output(P5.l_2.of(list), P5.l_2.of(ids), P5.l_2.of(selectionMode), P5.l_2.of(currentText), P5.l_2.of(canSubmit), P5.l_2.of(hasItems), P5.l_2.of(filter),
                P5.l_2.of(dismiss), P5.l_2.of(submitting), P5.l_2.of(title), P5.l_2.of(detailItem), firstRelay, P5.l_2.of(headerPairs), P5.l_2.of(editItem), P5.l_2.of(childItems), P5.l_2.of(cloneEvent),
                P5.l_2.of(secondaryText), selectionRelay, P5.l_2.of(editable), P5.l_2.of(online), secondRelay, P5.l_2.of(selectedCount), P5.l_2.of(key),
                P5.l_2.of(authenticationRequired), P5.l_2.of(dialogContent), P5.l_2.of(derived), P5.l_2.of(selectAllVisible), P5.l_2.of(offline)));
        // Runs last, after outputs exist, because notifications push into the inputs.
        observeConnectivity();
    }
}
