/*
 * Drives one envelope list, filtered by status, as a chain of actions and states. The constructor
 * turns the inputs into actions, puts a filter change to the starting status first, and reduces
 * each action against the previous state, starting from a state that holds only that status. The
 * state stream is then split into the separate streams of ListContract.Output, the effect streams
 * included. The overrides supply the envelope data this chain asks for: the items, the empty and
 * header texts, summary visibility, the widget for an item, and deletion of the selected
 * envelopes.
 */
package app.envelope2;

import app.core.Lifecycle;
import app.core.PreferenceStore;
import app.data.contracts.FeedRepository;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.list.BaseListItemViewModel;
import app.list.ItemListViewModel;
import app.list.ListContract;
import app.model.EntityKind;
import app.model2.SelectionMode;
import app.model2.StatusFlag;
import app.oauth.TextResources;
import app.scheduling.DependencyHolder;
import app.util.StringUtilsKt;
import app.widget2.Widget;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Envelope list for one status. The list opens filtered by the status it was created with; items
 * come from EnvelopeListItemFactory, which marks envelopes with a sync error as not submittable.
 * The three use cases are set by the registry (EnvelopeDetailViewModelInjector).
 */
public final class EnvelopeListPresenter extends ItemListViewModel {
    /**
     * Lists envelopes by status for findItem and removes the selected ones in performUpdate.
     */
    public FeedRepository envelopeUseCase;
    public PreferenceStore sharedPreferencesUseCase;
    /**
     * Started once, in the constructor; nothing in this class stops it.
     */
    public Lifecycle userReviewUseCase;

    public EnvelopeListPresenter(StatusFlag initialFilter) {
        super(EntityType.envelope);
        y6.n_2.k(initialFilter, "initialFilter");
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        // Without a registry nothing is injected, and the start call below reaches a getter whose
        // field is unset.
        if (registry != null) {
            registry.inject(this);
        }
        getUserReviewUseCase().start();
        // The seed state holds only the starting status as its filter; the reducer begins from it
        // before the first action.
        ItemListViewModel.ViewState defaultViewState = new ItemListViewModel.ViewState(null, null, initialFilter, null, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1fffb, null);
        ItemListViewModel.TransformResult defaultResult = new ItemListViewModel.TransformResult(defaultViewState, null, 2, null);

        // The first action loads the list for the status the screen was opened with.
        P5.l_2<ItemListViewModel.Action> actionObservable = this.buildStateStream(getInputs()).l0(new ItemListViewModel.Action.ChangeFilter(initialFilter));
        // Reducing reads storage, so it runs on the io scheduler; results go back to main.
        P5.l_2<ItemListViewModel.TransformResult> stateObservable = actionObservable
                .b0(DependencyHolder.Companion.getInstance().getIo())
                .g0(defaultResult, new S5.b_2<ItemListViewModel.TransformResult, ItemListViewModel.Action, ItemListViewModel.TransformResult>() {
                    @Override
                    public ItemListViewModel.TransformResult a(ItemListViewModel.TransformResult previous, ItemListViewModel.Action action) throws IOException {
                        // Only the previous result's state is passed on, so nothing else that
                        // result held is carried into the next reduction.
                        return EnvelopeListPresenter.this.reduce(previous.getState(), action);
                    }
                })
                .b0(DependencyHolder.Companion.getInstance().getMain())
                .j0(1L)
                .i0();
        P5.l_2<ItemListViewModel.ViewState> currentStateObservable = stateObservable.V(CurrentState.INSTANCE)
                .f0(1)
                .C0();
        // One-time effects are not replayed to late subscribers.
        P5.l_2<List<ItemListViewModel.Effect>> oneTimeCommands = stateObservable.V(ItemsSelector.INSTANCE);
        P5.l_2<Boolean> firstIsLeaf = oneTimeCommands.V(FirstItemIsLeaf.INSTANCE);
        P5.l_2<String> listHeaderText = currentStateObservable.V(StateListHeader.INSTANCE);
        P5.l_2<Boolean> canItemsBeSelected = currentStateObservable.V(new S5.j_2<ItemListViewModel.ViewState, Boolean>() {
            @Override
            public Boolean apply(ItemListViewModel.ViewState state) {
                // Open and Rejected lists allow selection; any other status allows it only while
                // delete is visible, so an Await list with delete hidden gives false.
                return state.getStatus() == StatusFlag.Open || state.getStatus() == StatusFlag.Rejected || state.isDeleteVisible();
            }
        }).x();
        // These effect chains all have one shape and differ only in the helper classes used for
        // each effect kind.
        P5.l_2<Boolean> authenticateSelectable = oneTimeCommands.V(AuthenticateEffectFilter.INSTANCE)
                .G(HasAuthenticateEffects.INSTANCE)
                .V(FirstAuthenticateEffect.INSTANCE)
                .V(AuthenticateEffectSelectable.INSTANCE);
        P5.l_2<kotlin.Pair<SelectionMode, StatusFlag>> dialogSelection = oneTimeCommands.V(DialogEffectFilter.INSTANCE)
                .G(HasDialogEffects.INSTANCE)
                .V(FirstDialogEffect.INSTANCE)
                .V(PairItemToPair.INSTANCE);
        P5.l_2<kotlin.Pair<SelectionMode, StatusFlag>> submitSelection = oneTimeCommands.V(SubmitEffectFilter.INSTANCE)
                .G(HasSubmitEffects.INSTANCE)
                .V(FirstSubmitEffect.INSTANCE)
                .V(SubmitEffectPair.INSTANCE);
        P5.l_2<Integer> cloneValue = oneTimeCommands.V(CloneEffectFilter.INSTANCE)
                .G(HasCloneEffects.INSTANCE)
                .V(FirstCloneEffect.INSTANCE)
                .V(LineItemValue.INSTANCE);
        P5.l_2<Integer> moveValue = oneTimeCommands.V(MoveEffectFilter.INSTANCE)
                .G(HasMoveEffects.INSTANCE)
                .V(FirstMoveEffect.INSTANCE)
                .V(MoveItemValue.INSTANCE);
        P5.l_2<Integer> editValue = oneTimeCommands.V(EditEffectFilter.INSTANCE)
                .G(HasEditEffects.INSTANCE)
                .V(FirstEditEffect.INSTANCE)
                .V(EditItemValue.INSTANCE);
        P5.l_2<Integer> childValue = oneTimeCommands.V(ChildEffectFilter.INSTANCE)
                .G(HasChildEffects.INSTANCE)
                .V(FirstChildEffect.INSTANCE)
                .V(CountItemValue.INSTANCE);
        // Rows compare their edit flags (BaseListItemViewModel.isReadOnly), which may read the flag table; on the main
        // thread they are read as the row menus read them (ItemMenuController).
        P5.l_2<List<BaseListItemViewModel>> itemsObservable = P5.l_2.of(currentStateObservable.V(StateItems.INSTANCE).distinctUntilChanged(
                (previous, next) -> com.oracle.openair.android.db.DbHelper.Companion.getInstance().allowMainThreadQueries(() -> previous.equals(next))));
        P5.l_2<List<BaseListItemViewModel>> allItemsObservable = currentStateObservable.V(new S5.j_2<ItemListViewModel.ViewState, List<BaseListItemViewModel>>() {
            @Override
            public List<BaseListItemViewModel> apply(ItemListViewModel.ViewState state) {
                // All the items of the state, whereas performUpdate collects selections from
                // getItems only.
                return state.getAllItems();
            }
        }).x();
        P5.l_2<Integer> selectedCount = currentStateObservable.V(new S5.j_2<ItemListViewModel.ViewState, Integer>() {
            @Override
            public Integer apply(ItemListViewModel.ViewState state) {
                // The same count that isSummaryVisible uses, so the count output and the summary
                // rule agree.
                return EnvelopeListPresenter.this.selectedCount(state);
            }
        }).x();
        // Outputs are positional; the order follows ListContract.Output.
        setOutput(new ListContract.Output(
                itemsObservable,
                allItemsObservable,
                currentStateObservable.V(StateSelectionMode.INSTANCE).x(),
                // The title is the state's status name (the bulk text in bulk mode), as the timesheet lists show it.
                currentStateObservable.V(StateEmptyLabel.INSTANCE).x(),
                canItemsBeSelected,
                currentStateObservable.V(StateHasItems.INSTANCE).x(),
                currentStateObservable.V(StateStatus.INSTANCE).x(),
                firstIsLeaf.x(),
                currentStateObservable.V(StateRefreshing.INSTANCE),
                currentStateObservable.V(StateEmptyLabel.INSTANCE).x(),
                cloneValue,
                moveValue,
                submitSelection,
                editValue,
                childValue,
                j6.b_2.D0(),
                listHeaderText,
                getInputs().getErrorMessage(),
                currentStateObservable.V(StateEditable.INSTANCE),
                currentStateObservable.V(StateOnline.INSTANCE),
                currentStateObservable.V(StateNotificationMessages.INSTANCE),
                selectedCount,
                currentStateObservable.V(StateSearchText.INSTANCE).x(),
                authenticateSelectable,
                dialogSelection,
                observeViewState(currentStateObservable),
                currentStateObservable.V(StateSwipeDisabled.INSTANCE),
                currentStateObservable.V(StateOffline.INSTANCE)));
        // Called after setOutput, once every output stream exists.
        observeConnectivity();
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository value = this.envelopeUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("envelopeUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore value = this.sharedPreferencesUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("sharedPreferencesUseCase");
        return null;
    }

    public final Lifecycle getUserReviewUseCase() {
        Lifecycle value = this.userReviewUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("userReviewUseCase");
        return null;
    }

    @Override
    protected FormName getFormName() {
        // Every status reports the edit form, so the form name does not follow the list's status.
        return FormName.editEnvelope;
    }

    /**
     * The dashboard widget of an envelope is keyed by its web id; an envelope not in the list for
     * the status gives web id 0.
     */
    @Override
    protected Widget findItem(int id, StatusFlag status) {
        y6.n_2.k(status, "status");
        int webId = 0;
        // Reads the status's envelopes on every call and scans them in order; the first one with a
        // matching local id wins.
        for (Object o : getEnvelopeUseCase().listEntries(status)) {
            Envelope envelope = (Envelope) o;
            if (envelope.getId() == id) {
                webId = envelope.getWebIdValue();
                break;
            }
        }
        // For id 7 found in the Open list with web id 1201, the widget is (Envelope, 1201, Open's
        // flag).
        return new Widget(EntityKind.Envelope, webId, status.getFlag());
    }

    @Override
    public P5.r_2 createFilterStream(StatusFlag filter) {
        return getSynchronizationUseCase().prepareRequest(filter);
    }

    @Override
    protected List loadItems(StatusFlag status, boolean deleteButtonVisible) {
        y6.n_2.k(status, "status");
        // A new factory for each load; deleteButtonVisible is passed through unchanged.
        return new EnvelopeListItemFactory().getEnvelopeItems(status, deleteButtonVisible);
    }

    @Override
    protected String getEmptyLabel(SelectionMode mode, StatusFlag status) {
        y6.n_2.k(mode, "selectionMode");
        y6.n_2.k(status, "filterStatus");
        // Bulk mode shows the bulk text whatever the status; any other mode shows the status's
        // type name.
        if (mode == SelectionMode.Bulk) {
            return getResourceStringUseCase().getTitleById(TextResources.emptyBulkList);
        }
        return getResourceStringUseCase().getTypeName(status);
    }

    /**
     * The summary shows in bulk mode for Open or Rejected envelopes once something is selected.
     */
    @Override
    protected boolean isSummaryVisible(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "state");
        boolean isOpenOrRejected = state.getStatus() == StatusFlag.Open || state.getStatus() == StatusFlag.Rejected;
        // In Bulk mode on a Rejected list with two selected, the summary shows. In any other mode,
        // or with none selected, it does not.
        return state.getSelectionMode() == SelectionMode.Bulk && isOpenOrRejected && selectedCount(state) > 0;
    }

    /**
     * "Last N envelopes" when fewer than the server's count are listed and at least withEntries
     * are shown; "Last 2 years" when fewer than withEntries are shown; otherwise empty.
     */
    @Override
    protected String getHeaderText(int total, int withEntries, StatusFlag status) {
        y6.n_2.k(status, "filter");
        // The server's count for this status, which is compared with how many envelopes are
        // listed.
        int serverCount = getReadSummaryViewUseCase().getStartIndex(status);
        // With serverCount 40 and withEntries 20: a total of 25 gives the last-25 text, a total of
        // 12 gives the two-years text, and a total of 40 or more gives the empty string.
        if (total < serverCount) {
            if (total >= withEntries) {
                // String.format uses the default locale; the copied one-element array is its
                // argument list.
                return String.format(StringUtilsKt.readResourceString("envelope_list_last_n", getResourceStringUseCase()),
                        Arrays.copyOf(new Object[]{Integer.valueOf(total)}, 1));
            }
            // A negative total falls through to the empty string.
            if (total >= 0) {
                return StringUtilsKt.readResourceString("envelope_list_last_2_years", getResourceStringUseCase());
            }
        }
        return "";
    }

    /**
     * A confirmed delete: the selected envelopes are deleted through the envelope use case (on the
     * server, then here); the list reloads either way.
     */
    @Override
    public void performUpdate(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "state");
        List<Integer> ids = new java.util.ArrayList<>();
        // Selection is read from the state's items, not from getAllItems; the ids collected are
        // local ids.
        for (Object item : state.getItems()) {
            if (((BaseListItemViewModel) item).isSelected()) {
                ids.add(((BaseListItemViewModel) item).getId());
            }
        }
        // With nothing selected, no sync call is made.
        if (!ids.isEmpty()) {
            // removeAll runs as the action of one sync, and the lambda captures the id list built
            // above.
            getSyncNotificationUseCase().runSyncOnce(() -> getEnvelopeUseCase().removeAll(ids));
        }
        getInputs().getRefreshList().h(kotlin.Unit.INSTANCE);
    }
}
