/*
 * Builds the stream-based model for the receipt list of one envelope. Each action is reduced into
 * a TransformResult, and the ViewState and one-time effects of those results are mapped by this
 * package's small mapper classes into the streams of a ListContract.Output. On RefreshList or
 * DataUpdatedFromServer, reduce rebuilds the whole state through buildState, reading the
 * envelope's status and items and marking items that have sync errors; other actions go to the
 * base class. The four use-case fields are set from outside and must be assigned before the first
 * rebuild, since their getters fall through to y6.n_2.w when a field is unset.
 */
package app.envelope2;

import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import app.core.TreeNodeOperations;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.history2.ViewVisibility;
import app.list.BaseListItemViewModel;
import app.list.ItemListViewModel;
import app.list.ListContract;
import app.model.EntityKind;
import app.model2.PermissionFlag;
import app.model2.SelectionMode;
import app.model2.StatusFlag;
import app.oauth.TextResources;
import app.restriction.RestrictionState;
import app.scheduling.DependencyHolder;
import app.model.SubmitRequest;
import app.widget2.Widget;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptViewModel extends ItemListViewModel {
    /**
     * Assigned from outside; buildState loads the envelope's ticket items through it, passing the
     * reload decision made from the status.
     */
    public ItemsLoader itemsFactory;
    /**
     * Assigned from outside; read only by DeleteSelected, which hands it the ids collected in
     * performUpdate.
     */
    public TreeNodeOperations ticketUseCase;
    /**
     * Assigned from outside; resolves envelopeId to the Envelope used for the status, the item
     * load and the await warnings.
     */
    public PositionLookup readEnvelopeUseCase;
    /**
     * Fixed per instance; every envelope lookup and the summary check in isSummaryVisible key on
     * it.
     */
    private final int envelopeId;
    /**
     * Assigned from outside; findItem reads the ticket behind a position through it.
     */
    public DownloadSource readTicketUseCase;

    /**
     * Builds and publishes every output stream in one pass. The constructor body calls none of the
     * four field getters directly; they are used by reduce, buildViewState and the mappers.
     */
    public ReceiptViewModel(int envelopeId) {
        super(EntityType.receipt);
        this.envelopeId = envelopeId;
        // Registration is skipped when the registry has no instance; the streams are built either
        // way.
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
        // defaultResult wraps defaultViewState and is handed over together with the reducer below,
        // whose previous argument has the same TransformResult type.
        ItemListViewModel.ViewState defaultViewState = new ItemListViewModel.ViewState(null, null, null, null, null, false, false, false, null, false, false, false, false, false, null, null, false, 0x1ffff, null);
        ItemListViewModel.TransformResult defaultResult = new ItemListViewModel.TransformResult(defaultViewState, null, 2, null);

        // The action stream comes from buildStateStream over the inputs, with RefreshList.INSTANCE
        // also supplied. The reducer sits between the io and main scheduler calls, the same
        // arrangement the summary stream uses below for its storage reads.
        P5.l_2<ItemListViewModel.Action> actionObservable = this.buildStateStream(getInputs()).l0(ItemListViewModel.Action.RefreshList.INSTANCE);
        P5.l_2<ItemListViewModel.TransformResult> stateObservable = actionObservable
                .b0(DependencyHolder.Companion.getInstance().getIo())
                .g0(defaultResult, new S5.b_2<ItemListViewModel.TransformResult, ItemListViewModel.Action, ItemListViewModel.TransformResult>() {
                    @Override
                    public ItemListViewModel.TransformResult a(ItemListViewModel.TransformResult previous, ItemListViewModel.Action action) throws IOException {
                        y6.n_2.k(previous, "previous");
                        y6.n_2.k(action, "action");
                        return ReceiptViewModel.this.reduce(previous.getState(), action);
                    }
                })
                .b0(DependencyHolder.Companion.getInstance().getMain())
                .j0(1L)
                .i0();
        y6.n_2.j(stateObservable, "share(...)");
        // All ViewState-derived outputs below read currentStateObservable, while the effect
        // outputs read stateObservable through oneTimeCommands.
        P5.l_2<ItemListViewModel.ViewState> currentStateObservable = stateObservable.V(CurrentState.INSTANCE)
                .f0(1)
                .C0();
        y6.n_2.j(currentStateObservable, "autoConnect(...)");
        P5.l_2<List<ItemListViewModel.Effect>> oneTimeCommands = stateObservable.V(ItemsSelector.INSTANCE);
        y6.n_2.j(oneTimeCommands, "map(...)");
        P5.l_2<Boolean> firstIsLeaf = oneTimeCommands.V(FirstItemIsLeaf.INSTANCE);
        y6.n_2.j(firstIsLeaf, "map(...)");
        P5.l_2<String> listHeaderText = currentStateObservable.V( StateListHeader.INSTANCE);
        y6.n_2.j(listHeaderText, "map(...)");

        // Actions are visible for Open or Rejected, for Await only when read settings are enabled,
        // or whenever delete is visible. Because && binds tighter than ||, Await with the setting
        // disabled and delete hidden gives false, while Rejected gives true regardless of the
        // setting.
        P5.l_2<Boolean> visibleActions = currentStateObservable.V(new S5.j_2<ItemListViewModel.ViewState,Boolean>() {
            public Boolean isVisibleAction(ItemListViewModel.ViewState viewState) {
                y6.n_2.k(viewState, "it");
                return viewState.getStatus() == StatusFlag.Open
                        || viewState.getStatus() == StatusFlag.Rejected
                        || viewState.getStatus() == StatusFlag.Await && getReadSettingsUseCase().isEnabled()
                        || viewState.isDeleteVisible();
            }

            @Override
            public Boolean apply(ItemListViewModel.ViewState t) {
                return isVisibleAction(t);
            }
        }).x();
        y6.n_2.j(visibleActions, "distinctUntilChanged(...)");
        // Each effect kind repeats one chain: its type filter, its Has check, its First class,
        // then a value mapper, giving a Boolean for authenticate, a Pair for dialog and submit,
        // and an Integer for clone, move, edit and child.
        P5.l_2<List<? extends ItemListViewModel.Effect.AuthenticateEffect>> authenticateEffects = oneTimeCommands.V( AuthenticateEffectFilter.INSTANCE);
        y6.n_2.j(authenticateEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.AuthenticateEffect> firstAuthenticate = authenticateEffects.G(HasAuthenticateEffects.INSTANCE)
                .V(FirstAuthenticateEffect.INSTANCE);
        y6.n_2.j(firstAuthenticate, "map(...)");
        P5.l_2<Boolean> authenticateSelectable = firstAuthenticate.V( AuthenticateEffectSelectable.INSTANCE);
        y6.n_2.j(authenticateSelectable, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.DisplayDialogEffect>> dialogEffects = oneTimeCommands.V( DialogEffectFilter.INSTANCE);
        y6.n_2.j(dialogEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.DisplayDialogEffect> firstDialog = dialogEffects.G(HasDialogEffects.INSTANCE)
                .V(FirstDialogEffect.INSTANCE);
        y6.n_2.j(firstDialog, "map(...)");
        P5.l_2<kotlin.Pair<SelectionMode, StatusFlag>> dialogSelection = firstDialog.V(PairItemToPair.INSTANCE);
        y6.n_2.j(dialogSelection, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.NavigateToSubmitEffect>> submitEffects = oneTimeCommands.V(SubmitEffectFilter.INSTANCE);
        y6.n_2.j(submitEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.NavigateToSubmitEffect> firstSubmit = submitEffects.G(HasSubmitEffects.INSTANCE)
                .V(FirstSubmitEffect.INSTANCE);
        y6.n_2.j(firstSubmit, "map(...)");
        P5.l_2<kotlin.Pair<SelectionMode, StatusFlag>> submitSelection = firstSubmit.V(SubmitEffectPair.INSTANCE);
        y6.n_2.j(submitSelection, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.NavigateToCloneEffect>> cloneEffects = oneTimeCommands.V( CloneEffectFilter.INSTANCE);
        y6.n_2.j(cloneEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.NavigateToCloneEffect> firstClone = cloneEffects.G(HasCloneEffects.INSTANCE)
                .V(FirstCloneEffect.INSTANCE);
        y6.n_2.j(firstClone, "map(...)");
        P5.l_2<Integer> cloneValue = firstClone.V(LineItemValue.INSTANCE);
        y6.n_2.j(cloneValue, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.NavigateToMoveEffect>> moveEffects = oneTimeCommands.V(MoveEffectFilter.INSTANCE);
        y6.n_2.j(moveEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.NavigateToMoveEffect> firstMove = moveEffects.G(HasMoveEffects.INSTANCE)
                .V(FirstMoveEffect.INSTANCE);
        y6.n_2.j(firstMove, "map(...)");
        P5.l_2<Integer> moveValue = firstMove.V(MoveItemValue.INSTANCE);
        y6.n_2.j(moveValue, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.NavigateToEditEffect>> editEffects = oneTimeCommands.V( EditEffectFilter.INSTANCE);
        y6.n_2.j(editEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.NavigateToEditEffect> firstEdit = editEffects.G(HasEditEffects.INSTANCE)
                .V(FirstEditEffect.INSTANCE);
        y6.n_2.j(firstEdit, "map(...)");
        P5.l_2<Integer> editValue = firstEdit.V( EditItemValue.INSTANCE);
        y6.n_2.j(editValue, "map(...)");
        P5.l_2<List<? extends ItemListViewModel.Effect.NavigateToChildEffect>> childEffects = oneTimeCommands.V( ChildEffectFilter.INSTANCE);
        y6.n_2.j(childEffects, "map(...)");
        P5.l_2<ItemListViewModel.Effect.NavigateToChildEffect> firstChild = childEffects.G(HasChildEffects.INSTANCE)
                .V(FirstChildEffect.INSTANCE);
        y6.n_2.j(firstChild, "map(...)");
        P5.l_2<Integer> childValue = firstChild.V( CountItemValue.INSTANCE);
        y6.n_2.j(childValue, "map(...)");

        // itemsObservable carries getItems as is, whereas sortedItemsObservable starts from
        // getAllItems, keeps only ticket items and orders them with ItemOrderComparator.
        P5.l_2<List<BaseListItemViewModel>> itemsObservable = currentStateObservable.V(StateItems.INSTANCE).x();
        P5.l_2<List<TicketListItemViewModel>> sortedItemsObservable = currentStateObservable.V( new S5.j_2<ItemListViewModel.ViewState, List<TicketListItemViewModel>>() {
            public List<TicketListItemViewModel> getSortedItems(ItemListViewModel.ViewState state) {
                y6.n_2.k(state, "it");
                return ReceiptViewModel.sortedTicketsOf(ReceiptViewModel.this, state.getAllItems());
            }

            @Override
            public List<TicketListItemViewModel> apply(ItemListViewModel.ViewState t) {
                return getSortedItems(t);
            }
        }).x();
        P5.l_2<SelectionMode> selectionModeObservable = currentStateObservable.V(StateSelectionMode.INSTANCE).x();
        P5.l_2<String> titleObservable = currentStateObservable.V( StateTitle.INSTANCE).x();
        P5.l_2<Boolean> hasItemsObservable = currentStateObservable.V(StateHasItems.INSTANCE).x();
        P5.l_2<StatusFlag> statusObservable = currentStateObservable.V(StateStatus.INSTANCE).x();
        P5.l_2<Boolean> leafObservable = firstIsLeaf.x();
        // touchedObservable carries isRefreshing, while refreshingObservable below carries
        // isSwipeDisabledByParentEntity; Output takes its streams by position, so their place in
        // the call decides where each one ends up.
        P5.l_2<Boolean> touchedObservable = currentStateObservable.V(StateRefreshing.INSTANCE);
        P5.l_2<String> emptyLabelObservable = currentStateObservable.V(StateEmptyLabel.INSTANCE).x();
        j6.b_2 actionRelay = j6.b_2.D0();
        j6.b_2 lidEvents = getInputs().getErrorMessage();
        P5.l_2<Boolean> editableObservable = currentStateObservable.V(StateEditable.INSTANCE);
        P5.l_2<Boolean> onlineObservable = currentStateObservable.V( StateOnline.INSTANCE);
        P5.l_2<List<? extends ItemListViewModel.NotificationMessage>> notificationMessages = currentStateObservable.V(StateNotificationMessages.INSTANCE);
        // Goes through the static selectedCountOf bridge to the inherited selectedCount, the same
        // count buildViewState turns into hasSelection.
        P5.l_2<Integer> selectedCount = currentStateObservable.V(new S5.j_2<ItemListViewModel.ViewState, Integer>() {
            public Integer countSelectedItems(ItemListViewModel.ViewState state) {
                y6.n_2.k(state, "it");
                return ReceiptViewModel.selectedCountOf(ReceiptViewModel.this, state);
            }

            @Override
            public Integer apply(ItemListViewModel.ViewState t) {
                return countSelectedItems(t);
            }
        }).x();
        P5.l_2<String> searchTextObservable = currentStateObservable.V(StateSearchText.INSTANCE).x();
        P5.l_2<Boolean> refreshingObservable = currentStateObservable.V(StateSwipeDisabled.INSTANCE);
        // Built on the io scheduler, as isSummaryVisible reads the persistent sync errors from storage.
        P5.l_2 summaryObservable = observeViewState(currentStateObservable.b0(DependencyHolder.Companion.getInstance().getIo())).b0(DependencyHolder.Companion.getInstance().getMain());
        // For every state, offlineObservable is the negation of onlineObservable.
        P5.l_2<Boolean> offlineObservable = currentStateObservable.V(StateOffline.INSTANCE);
        // Arguments are positional and many share a type, such as the Boolean and Integer streams,
        // so swapping two of them still compiles but feeds the wrong view.
        setOutput(new ListContract.Output(
                itemsObservable,
                sortedItemsObservable,
                selectionModeObservable,
                titleObservable,
                visibleActions,
                hasItemsObservable,
                statusObservable,
                leafObservable,
                touchedObservable,
                emptyLabelObservable,
                cloneValue,
                moveValue,
                submitSelection,
                editValue,
                childValue,
                actionRelay,
                listHeaderText,
                lidEvents,
                editableObservable,
                onlineObservable,
                notificationMessages,
                selectedCount,
                searchTextObservable,
                authenticateSelectable,
                dialogSelection,
                summaryObservable,
                refreshingObservable,
                offlineObservable));

        observeConnectivity();
    }

    /**
     * Static bridge for the selected-count mapper in the constructor; it forwards to the inherited
     * selectedCount.
     */
    public static final int selectedCountOf(ReceiptViewModel receiptViewModel, ItemListViewModel.ViewState viewState) {
        return receiptViewModel.selectedCount(viewState);
    }

    /**
     * Static bridge for the sorted-items mapper in the constructor; it forwards to filterTickets.
     */
    public static final List sortedTicketsOf(ReceiptViewModel receiptViewModel, List list) {
        return receiptViewModel.filterTickets(list);
    }

    /**
     * Read only in buildViewState's Bulk plus Await branch, where it alone sets rejectionAllowed.
     */
    private boolean isRejectionAllowed() {
        return getReadFlagsUseCase().isEditable(PermissionFlag.te_allow_ticket_rejection);
    }

    /**
     * Rebuilds the full ViewState from storage. reduce passes in the previous search text as query
     * and the previous editable flag as z; z only reaches getListHeader, which ignores it in this
     * class.
     */
    private ItemListViewModel.ViewState buildState(String query, boolean z) throws IOException {
        Envelope pe = getReadEnvelopeUseCase().getEntryAt(this.envelopeId);
        String statusCode;
        // A missing envelope or a missing status both fall back to the code "O" before
        // StatusFlag.fromCode parses it.
        if (pe == null || (statusCode = pe.getStatus()) == null) {
            statusCode = "O";
        }
        StatusFlag status = StatusFlag.Companion.fromCode(statusCode);
        // shouldReload is computed once and goes both to the item load and into the new state.
        boolean shouldReload = shouldReloadList(status);
        ItemsLoader loader = getItemsFactory();
        y6.n_2.h(pe);
        List<TicketListItemViewModel> items = loader.loadItems(pe, shouldReload);
        // Both error lists are fetched once per build, not once per item, and not at all when the
        // envelope has no items.
        if (!items.isEmpty()) {
            List<Integer> persistentIds = getPersistentSynchronizationErrorUseCase().getEntities(getEntityType());
            List<SubmitRequest> requests = getSynchronizationErrorUseCase().listCached(getEntityType());
            Iterator<TicketListItemViewModel> it = items.iterator();
            while (it.hasNext()) {
                TicketListItemViewModel itemViewModel = it.next();
                // an item is checked when its id is in either error list
                boolean isChecked = false;
                // Cached requests are checked first, and the persistent ids only when no request
                // matched; an item with id 42 that has no cached request but appears in
                // persistentIds still ends up checked.
                for (SubmitRequest request : requests) {
                    if (request.getEntityId() == itemViewModel.getId()) {
                        isChecked = true;
                        break;
                    }
                }
                if (!isChecked) {
                    for (Integer persistentId : persistentIds) {
                        if (persistentId.intValue() == itemViewModel.getId()) {
                            isChecked = true;
                            break;
                        }
                    }
                }
                // Every item is set, with false when neither list holds its id.
                itemViewModel.setChecked(isChecked);
            }
        }
        SelectionMode selectionMode = SelectionMode.None;
        // Each rebuild resets selection to None, so a refresh clears any bulk selection, while the
        // search text survives through query. Add-button visibility, edit permission, empty label
        // and await warnings are all derived from the status just read.
        return new ItemListViewModel.ViewState(items, query, status, selectionMode, getListHeader(status, z), false, isAddButtonVisible(status), false, "", getNetworkUseCase().isActive(), shouldReload, false, false, isItemEditAllowed(status), getEmptyLabel(selectionMode, status), getAwaitWarnings(status), getOAuthUseCase().isSignedIn(), 6304, null);
    }

    /**
     * Yields ApprovalRestriction only for an Await status whose envelope containsEntry rejects;
     * every other case takes the l6.s_2.m() branch.
     */
    private List getAwaitWarnings(StatusFlag filter) {
        Envelope pe = getReadEnvelopeUseCase().getEntryAt(this.envelopeId);
        if (filter == StatusFlag.Await) {
            PositionLookup envelopeUseCase = getReadEnvelopeUseCase();
            y6.n_2.h(pe);
            if (!envelopeUseCase.containsEntry(pe)) {
                return l6.s_2.e(RestrictionState.ApprovalRestriction.INSTANCE);
            }
        }
        return l6.s_2.m();
    }

    /**
     * Keeps only TicketListItemViewModel entries, which ItemOrderComparator needs because it casts
     * both arguments to that type, then passes the filtered list and the comparator to l6.s_2.w0.
     */
    private List filterTickets(List items) {
        List filtered = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof TicketListItemViewModel) {
                filtered.add(item);
            }
        }
        return l6.s_2.w0(filtered, new ItemOrderComparator());
    }

    @Override // app.list.ItemListViewModel
    public ItemListViewModel.TransformResult reduce(ItemListViewModel.ViewState viewState, ItemListViewModel.Action action) throws IOException {
        y6.n_2.k(viewState, "state");
        y6.n_2.k(action, "action");
        return ((action instanceof ItemListViewModel.Action.DataUpdatedFromServer) || (action instanceof ItemListViewModel.Action.RefreshList)) ? new ItemListViewModel.TransformResult(buildState(viewState.getSearchText(), viewState.isEditable()), null, 2, null) : super.reduce(viewState, action);
    }

    /**
     * The four getters share one rule: return the field when it is set, otherwise call y6.n_2.w
     * with the field's name.
     */
    public final ItemsLoader getItemsFactory() {
        ItemsLoader loader = this.itemsFactory;
        if (loader != null) {
            return loader;
        }
        y6.n_2.w("itemsFactory");
        return null;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup lookup = this.readEnvelopeUseCase;
        if (lookup != null) {
            return lookup;
        }
        y6.n_2.w("readEnvelopeUseCase");
        return null;
    }

    public final DownloadSource getReadTicketUseCase() {
        DownloadSource source = this.readTicketUseCase;
        if (source != null) {
            return source;
        }
        y6.n_2.w("readTicketUseCase");
        return null;
    }

    public final TreeNodeOperations getTicketUseCase() {
        TreeNodeOperations operations = this.ticketUseCase;
        if (operations != null) {
            return operations;
        }
        y6.n_2.w("ticketUseCase");
        return null;
    }

    @Override // app.list.ItemListViewModel
    public void performUpdate(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "state");
        Iterable<BaseListItemViewModel> items = viewState.getItems();
        ArrayList<BaseListItemViewModel> itemsIfCompleted = new ArrayList<>();
        Iterator<BaseListItemViewModel> iterator = items.iterator();
        while (iterator.hasNext()) {
            BaseListItemViewModel item = iterator.next();
            if (item.isSelected() && item.getId() != 0) {
                itemsIfCompleted.add(item);
            }
        }
        List idValues = new ArrayList();
        for (BaseListItemViewModel obj : itemsIfCompleted) {
            idValues.add(Integer.valueOf(obj.getId()));
        }
        List ids = l6.s_2.F0(idValues);
        if ((!ids.isEmpty())) {
            getSyncNotificationUseCase().runSyncOnce(new DeleteSelected(ids));
        }
        // The refresh is pushed even when no id was collected, so every call to performUpdate asks
        // for the list to be rebuilt.
        getInputs().getRefreshList().h(k6.v_2.a);
    }

    /**
     * Holds the id list captured in performUpdate; B() calls deleteSelected, which hands those ids
     * to ticketUseCase.setSelectedIds as an Integer array.
     */
    private class DeleteSelected extends y6.o_2 implements x6.a_2 {
        private final List<Integer> ids;
        DeleteSelected(List<Integer> ids) {
            super(0);
            this.ids = ids;
        }

        @Override
        public Object B() {
            deleteSelected();
            return k6.v_2.a;
        }
        public final void deleteSelected() {
            ReceiptViewModel.this.getTicketUseCase().setSelectedIds(ids.toArray(new Integer[0]));
        }
    }

    @Override // app.list.ItemListViewModel
    protected String getEmptyLabel(SelectionMode mode, StatusFlag filter) {
        y6.n_2.k(mode, "selectionMode");
        y6.n_2.k(filter, "filterStatus");
        if (mode == SelectionMode.Bulk) {
            return getResourceStringUseCase().getTitleById(TextResources.bulkSelection);
        }
        return getResourceStringUseCase().getTitleById(TextResources.selection);
    }

    @Override // app.list.ItemListViewModel
    protected FormName getFormName() {
        return FormName.editTicket;
    }

    @Override // app.list.ItemListViewModel
    protected String getHeaderText(int count, int size, StatusFlag status) {
        y6.n_2.k(status, "filter");
        return "";
    }

    @Override // app.list.ItemListViewModel
    protected String getListHeader(StatusFlag status, boolean z) {
        y6.n_2.k(status, "status");
        return getResourceStringUseCase().getDefaultLabel();
    }

    @Override // app.list.ItemListViewModel
    protected List loadItems(StatusFlag filter, boolean hardRefresh) {
        y6.n_2.k(filter, "status");
        return l6.s_2.m();
    }

    @Override // app.list.ItemListViewModel
    protected Widget findItem(int i, StatusFlag statusFlag) {
        y6.n_2.k(statusFlag, "status");
        Ticket ticket = getReadTicketUseCase().getTrackAt(i);
        return new Widget(EntityKind.Receipt, ticket != null ? ticket.getWebIdValue() : 0, statusFlag.getFlag());
    }

    @Override // app.list.ItemListViewModel
    protected boolean isAddButtonVisible(StatusFlag status) {
        y6.n_2.k(status, "filter");
        return status != StatusFlag.Await && isItemEditAllowed(status);
    }

    @Override // app.list.ItemListViewModel
    protected boolean isSummaryVisible(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "state");
        return !getPersistentSynchronizationErrorUseCase().getEntities(EntityType.envelope).contains(Integer.valueOf(this.envelopeId));
    }

    @Override // app.list.ItemListViewModel
    protected ViewVisibility buildViewState(ItemListViewModel.ViewState state, boolean canHandleErrors, boolean isKeyboardVisible) {
        y6.n_2.k(state, "state");
        SelectionMode selectionMode = state.getSelectionMode();
        StatusFlag status = state.getStatus();
        boolean isAddVisible = state.isAddVisible();
        boolean isDeleteVisible = state.isDeleteVisible();
        int selectedCount = selectedCount(state);
        boolean hasSelection = selectedCount > 0;
        boolean isActionRequested = hasSelection && canHandleErrors;

        boolean isAcceptable = false;
        boolean isReject = false;
        boolean isSendBack = false;
        boolean isSubmit = false;
        boolean rejectionAllowed = false;
        boolean editVisible = false;
        // Four cases: Bulk with Await sets only rejectionAllowed from the permission flag; Bulk
        // with any other status keeps every flag false; Await outside Bulk enables accept, reject,
        // send back and submit and hides delete; any other status outside Bulk enables reject and
        // submit and hides delete.
        if (selectionMode == SelectionMode.Bulk && status == StatusFlag.Await) {
            rejectionAllowed = isRejectionAllowed();
        } else if (selectionMode == SelectionMode.Bulk) {
            // bulk selection outside approval keeps the defaults
        } else if (status == StatusFlag.Await) {
            isAcceptable = true;
            isDeleteVisible = false;
            isReject = true;
            isSendBack = true;
            isSubmit = true;
        } else {
            isReject = true;
            isDeleteVisible = false;
            isSendBack = false;
            isSubmit = true;
        }
        // Edit is offered only for Open or Rejected outside Bulk selection, so a Rejected envelope
        // in None mode shows edit.
        if ((status == StatusFlag.Open || status == StatusFlag.Rejected) && selectionMode != SelectionMode.Bulk) {
            editVisible = true;
        }
        // An open keyboard hides all actions, even though the flags above were already computed.
        if (isKeyboardVisible) {
            return ViewVisibility.HiddenByKeyboard.INSTANCE;
        }
        return new ViewVisibility.Visible(isAddVisible, isDeleteVisible, editVisible, isAcceptable, isSendBack, false, rejectionAllowed, isReject, false, false, false, false, isActionRequested, isSummaryVisible(state), isAcceptable, isSendBack, hasSelection, false, false, false, false, isSubmit, 1969952, null);
    }
}
