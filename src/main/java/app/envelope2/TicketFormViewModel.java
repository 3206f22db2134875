/*
 * Drives a ticket form on top of FormViewModelBase. bindStreams wires the form's input and output
 * streams so that field edits update a Ticket entity, item choices suggest a price, confirmed
 * fields are saved, and online status is tracked. For existing tickets the entity comes from a
 * reset by id; for newTicket and CloneTicket it comes from createNewEntity. Each update is
 * published as a TicketChanged on subject, which getItemsStream exposes. Saving goes through
 * submitTicket, which builds the request inside the sync-notification use case and reports success
 * or failure back to the input streams. The collaborators are set from outside, so they must be in
 * place before bindStreams runs.
 */
package app.envelope2;

import android.util.Log;

import com.oracle.openair.mobile.FormName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.FormEntityApi;
import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.ListenerMarker;
import app.data.contracts.Selector;
import app.di.ViewModelRegistry;
import app.envelope.Ticket;
import app.form.SubmitResult;
import app.form2.FormFieldRestrictionRequest;
import app.form2.RestrictionLevel;
import app.form3.DisplayDialogInfo;
import app.form3.ValueInfo;
import app.form3.CurrencyField;
import app.form3.FormField2;
import app.form3.FormViewModelBase;
import app.forms.ListDataSource;
import app.history2.ControlState;
import app.model2.Action;
import app.model2.ExpenseMode;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;
import app.model2.Item;
import app.model2.SelectableDecimal;
import app.model2.SelectableText;
import app.oauth.TextResources;
import app.scheduling.DependencyHolder;
import app.timesheet.FormFieldDefinition;

public abstract class TicketFormViewModel extends FormViewModelBase {
    /**
     * Collaborators set by TicketFormMembersInjector and read through their getters;
     * ticketFormUseCase also serves as the base class's field use case.
     */
    public ListenerMarker ticketFormUseCase;
    public DownloadSource readTicketUseCase;
    public TreeNodeOperations ticketUseCase;
    public Selector storeTicketUseCase;
    public ListDataSource itemRepository;

    /**
     * Passed to createNewEntity for new or cloned tickets and to fetchExchangeRates. It is also
     * the second buildRequest argument whenever submitTicket gets no parentId.
     */
    private final int ticketId;

    /**
     * Kept only for getQuantityLimit; no method in this class reads it.
     */
    private final int quantityLimit;

    /**
     * Receives one TicketChanged per entity update from bindStreams; itemsStream refers to the
     * same object.
     */
    private final j6.a_2 subject;
    private final P5.l_2 itemsStream;

    /**
     * CurrencyField instances that started an exchange-rate fetch in createFieldViewModel; entries
     * are added here but never removed.
     */
    private final List formFieldViewModels;

    /**
     * Last known online status; its value at the moment a currency field is created goes to
     * fetchExchangeRates.
     */
    private boolean ready;

    public TicketFormViewModel(FormName formName, int ticketId, int quantityLimit, AttachmentListViewModel attachmentListViewModel) {
        super(formName, false, attachmentListViewModel);
        y6.n_2.k(formName, "formName");
        y6.n_2.k(attachmentListViewModel, "attachmentListViewModel");
        this.ticketId = ticketId;
        this.quantityLimit = quantityLimit;
        // Treated as online until the first online-status value arrives in bindStreams.
        ready = true;
        subject = j6.a_2.D0();
        itemsStream = subject;
        formFieldViewModels = new ArrayList();
        ViewModelRegistry inst = ViewModelRegistry.Companion.getInstance();
        if (inst!=null){
            inst.register(this);
        }
    }

    /**
     * Fills optional arguments from a bit mask: bit 4 clears parentId and bit 8 clears webId
     * before submitTicket runs. persistFormResult passes 12, which sets both bits, so a save of
     * item 17 becomes submitTicket(17, fields, null, null). A non-null superCall always throws.
     */
    public static void persist$default(TicketFormViewModel ticketFormViewModel, int itemId, List formResultFields, Integer parentId, Integer webId, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: persist");
        }
        if ((mask & 4) != 0) {
            parentId = null;
        }
        if ((mask & 8) != 0) {
            webId = null;
        }
        ticketFormViewModel.submitTicket(itemId, formResultFields, parentId, webId);
    }

    /**
     * Offers the selected item's price for the cost field. Each item id above zero is paired with
     * the current field states and turned into a Triple: the looked-up item, a foreign-currency
     * flag, and whether the cost input is empty. The subscriber then fills in the price or
     * proposes it.
     */
    private final void subscribeToPriceSuggestions() {
        P5.l_2 itemIdStream = getOutput().getFieldStates()
                .V(ItemIdExtractor.INSTANCE)
                .x()
                .G(PositivePrimitiveFilter.INSTANCE);
        y6.n_2.j(itemIdStream, "filter(...)");

        // For forms other than newTicket, ids are combined with formUpdated values that pass
        // BooleanIdentityFilter, so only true values count. ItemIndexMapper then keeps the pair's
        // first element, the item id. For newTicket the filtered ids are used as they are.
        if (getFormName() != FormName.newTicket) {
            P5.l_2 withItemsOnly = getOutput().getFormUpdated()
                    .G(BooleanIdentityFilter.INSTANCE);
            y6.n_2.j(withItemsOnly, "filter(...)");
            itemIdStream = d6.c_2.a(itemIdStream, withItemsOnly)
                    .V(ItemIndexMapper.INSTANCE);
            y6.n_2.h(itemIdStream);
        }

        Z5.Q_2.b(
                d6.c_2.a(itemIdStream,
                        getOutput().getFieldStates())
                        .b0(DependencyHolder.schedulers.getInstance().getIo())
                        .V(new S5.j_2() {
                            public final kotlin.Triple a(kotlin.Pair it) {
                                boolean isForeignCurrency;
                                y6.n_2.k(it, "it");
                                // Foreign currency is chosen only when ticketType's unwrapped
                                // value equals ExpenseMode.foreignCurrency's value; a missing
                                // state, field or value means local currency.
                                FormFieldState state = (FormFieldState) FieldListUtil.find((Collection) it.getSecond(), FieldKey.ticketType);
                                if (state != null) {
                                    Field2 field = state.getField();
                                    if (field != null) {
                                        Integer mode = (Integer) field.getUnwrappedValue();
                                        if (mode != null && mode.intValue() == ExpenseMode.foreignCurrency.getValue()) {
                                            isForeignCurrency = true;
                                        } else {
                                            isForeignCurrency = false;
                                        }
                                    } else {
                                        isForeignCurrency = false;
                                    }
                                } else {
                                    isForeignCurrency = false;
                                }
                                // The mode picks which cost field is checked for emptiness:
                                // currencyCost for foreign currency, cost otherwise.
                                FieldKey cost = isForeignCurrency
                                        ? FieldKey.currencyCost
                                        : FieldKey.cost;
                                FormFieldState costField = (FormFieldState) FieldListUtil.find((Collection) it.getSecond(), cost);
                                // A missing cost field counts as empty input
                                boolean inputEmpty;
                                if (costField != null) {
                                    Field2 field = costField.getField();
                                    if (field != null) {
                                        inputEmpty = field.isEmptyValue(true);
                                    } else {
                                        inputEmpty = true;
                                    }
                                } else {
                                    inputEmpty = true;
                                }
                                // getItem receives the int value of the pair's first element, and
                                // the Triple is (item or null, isForeignCurrency, inputEmpty).
                                return new kotlin.Triple(getItemRepository().getItem(((Number) it.getFirst()).intValue()), Boolean.valueOf(isForeignCurrency), Boolean.valueOf(inputEmpty));
                            }

                            @Override
                            public Object apply(Object o) {
                                return a((kotlin.Pair)o);
                            }
                        })
                        .m0(new S5.e_2() {
                            @Override
                            public void a(Object o) {
                                b((kotlin.Triple)o);
                            }

                            public final void b(kotlin.Triple triple) {
                                y6.n_2.k(triple, "<name for destructuring parameter 0>");
                                Item item = (Item)triple.component1();
                                boolean isForeignCurrency = (Boolean)triple.component2();
                                boolean inputEmpty = (Boolean)triple.component3();
                                // No suggestion is made when getItem found nothing or when the
                                // item's cost is exactly 0.0.
                                if (item != null && item.getCost() != 0.0) {
                                    // The formatted price is used only in the dialog message
                                    // below.
                                    final String price = getFormatterUseCase().formatValue(item);
                                    // Foreign-currency tickets get the price in currencyCost and
                                    // the unit in currencySymbol; others use cost and currency.
                                    // Both take the item's own cost and currency text.
                                    kotlin.Pair priceData = isForeignCurrency
                                            ? new kotlin.Pair(
                                            FieldKey.currencyCost.getId(),
                                            new SelectableDecimal(item.getCost(), null, null, null, 14, null)
                                    )
                                            : new kotlin.Pair(
                                            FieldKey.cost.getId(),
                                            new SelectableDecimal(item.getCost(), null, null, null, 14, null)
                                    );
                                    kotlin.Pair unitData = isForeignCurrency
                                            ? new kotlin.Pair(
                                            FieldKey.currencySymbol.getId(),
                                            new SelectableText(item.getCurrency(), null, null, null, 14, null)
                                    )
                                            : new kotlin.Pair(
                                            FieldKey.currency.getId(),
                                            new SelectableText(item.getCurrency(), null, null, null, 14, null)
                                    );
                                    String title;
                                    // An empty cost input takes the price and the unit straight
                                    // away. A filled one instead sends a dialog title, a message
                                    // and only the price value to getForceValueWithConfirmDialog,
                                    // so the currency unit is not set on that path.
                                    if (inputEmpty) {
                                        getInput().getSetFormFieldValue().h(priceData);
                                        getInput().getSetFormFieldValue().h(unitData);
                                    }
                                    else {
                                        title = getReadResourceStringUseCase().getTitleById(TextResources.SUGGEST_PRICE_TITLE);
                                        kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
                                        // SUGGEST_PRICE_MESSAGE serves as a String.format pattern
                                        // with the formatted price as its one argument; a pattern
                                        // with more placeholders would throw
                                        // MissingFormatArgumentException.
                                        String format = String.format(getReadResourceStringUseCase().getTitleById(TextResources.SUGGEST_PRICE_MESSAGE), Arrays.copyOf(new Object[]{price}, 1));
                                        y6.n_2.j(format, "format(format, *args)");
                                        getInput().getForceValueWithConfirmDialog()
                                                .h(
                                                        new kotlin.Pair(
                                                                new DisplayDialogInfo(title, format),
                                                                new ValueInfo((Integer) priceData.getFirst(), priceData.getSecond())
                                                        )
                                                );
                                    }

                                }

                            }
                        }),
                getDisposables());
    }

    /**
     * Runs for any dismissed subform and resets every tracked currency field the same way. The
     * tracked list is kept, so the same fields are reset again on later dismissals.
     */
    @Override
    protected void onSubformDismissed(FormViewModelBase.FormViewModelState state) {
        y6.n_2.k(state, "state");

        for (FormField2 fieldViewModel : (List<FormField2>) formFieldViewModels) {
            fieldViewModel.getState().setAsyncUpdateInProgress(false);
            fieldViewModel.getState().setAsyncCallCounter(0);
            fieldViewModel.getState().setRequestedCurrencyShortName("");
            fieldViewModel.getState().setRequestedCurrencyDate(null);

        }
    }

    public final int getTicketId() {
        return ticketId;
    }

    /**
     * Returns the field when it is set; when it is null, the field name goes to y6.n_2.w and null
     * is returned. The other use-case getters here follow the same pattern.
     */
    public final ListDataSource getItemRepository() {
        ListDataSource useCase = itemRepository;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("itemRepository");
        return null;
    }

    public final DownloadSource getReadTicketUseCase() {
        DownloadSource useCase = readTicketUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("readTicketUseCase");
        return null;
    }

    public final Selector getStoreTicketUseCase() {
        Selector useCase = storeTicketUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("storeTicketUseCase");
        return null;

    }

    /**
     * Exposes the subject that bindStreams feeds with TicketChanged values.
     */
    public final P5.l_2 getItemsStream() {
        return itemsStream;
    }

    public final ListenerMarker getTicketFormUseCase() {
        ListenerMarker useCase = ticketFormUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("ticketFormUseCase");
        return null;
    }

    public final int getQuantityLimit() {
        return quantityLimit;
    }

    public final TreeNodeOperations getTicketUseCase() {
        TreeNodeOperations useCase = ticketUseCase;
        if (useCase!=null){
            return useCase;
        }
        y6.n_2.w("ticketUseCase");
        return null;
    }

    /**
     * Saves through the store-ticket use case inside runSyncOnce of the sync-notification use
     * case, then reports the outcome. A Success has its web id turned into an index via getCountAt
     * and sent to saveSucceeded; a Failure is sent whole to saveFailed; any other result is
     * dropped.
     */
    protected final void submitTicket(final int itemId, final List formResultFields, final Integer parentId, final Integer webId) {
        y6.n_2.k(formResultFields, "formResultFields");
        // Wraps the buildRequest call for runSyncOnce; B reads the final parameters captured from
        // submitTicket.
        final class SubmitAction extends y6.o_2 implements x6.a_2 {
            SubmitAction() {
                super(0);
            }

            @Override
            public final SubmitResult B() {
                // parentId falls back to this form's ticketId, so ticketId 42 with a null parentId
                // gives buildRequest 42.
                return getStoreTicketUseCase().buildRequest(
                        itemId,
                        parentId!=null?parentId:getTicketId(),
                        formResultFields,
                        webId);
            }
        }
        SubmitResult result = (SubmitResult)getSyncNotificationUseCase().runSyncOnce(new SubmitAction());
        if (result instanceof SubmitResult.Success) {
            int itemIndex = getReadTicketUseCase().getCountAt(((SubmitResult.Success)result).getWebId());
            getInput().getSaveSucceeded().h(itemIndex);
        } else if (result instanceof SubmitResult.Failure) {
            getInput().getSaveFailed().h(result);
        }
    }

    /**
     * Builds fields through the base class. Only a CurrencyField whose restriction request asks
     * for asynchronous update also starts an exchange-rate fetch and is tracked for
     * onSubformDismissed.
     */
    @Override
    public FormField2 createFieldViewModel(FormFieldDefinition formFieldDefinition, FormFieldRestrictionRequest formFieldRestrictionRequest, List list) {
        y6.n_2.k(formFieldDefinition, "fieldDef");
        y6.n_2.k(list, "formFieldStates");
        FormField2 field = super.createFieldViewModel(formFieldDefinition, formFieldRestrictionRequest, list);
        if (!(field instanceof CurrencyField)) {
            return field;
        }

        // A null request is replaced by a newly built default before its asynchronous-update flag
        // is read. The fetch receives ready by value, so later online-status changes do not reach
        // a field that already exists.
        if ((formFieldRestrictionRequest == null ? new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false,  false, null, 16383, null) : formFieldRestrictionRequest).getAsynchronousUpdateRequested()) {
            ((CurrencyField)field).fetchExchangeRates(ticketId, list, getRestrictionsSubject(), getInput().getSetFormFieldValue(), getInput().getToast(), getInput().getAuthenticate(), ready);
            formFieldViewModels.add(field);
        }

        return field;
    }

    /*
        Persistence
     */

    protected void persistFormResult(int itemId, List formResultFields) {
        y6.n_2.k(formResultFields, "formResultFields");
        // Mask 12 clears parentId and webId, so submitTicket uses ticketId as the parent and sends
        // no web id.
        persist$default(this, itemId, formResultFields, null, null, 12, null);
    }

    /**
     * When the save button is not required on an offline-capable form, the button is hidden:
     * HIDDEN_BY_FORM_PERMISSIONS if canOpenForm holds for this form, HIDDEN otherwise. All other
     * cases follow the base rules.
     */
    @Override
    protected ControlState buildAcceptButtonState(boolean restrictRequired, RestrictionLevel saveButtonRestriction, boolean saveButtonDisablingRequired, boolean saveButtonRequired, boolean isPristine, boolean isReadOnlyView) {
        y6.n_2.k(saveButtonRestriction, "saveButtonRestriction");

        if (!saveButtonRequired && getFormName().isOfflineCapable()) {
            if (getStaticDataUseCase().canOpenForm(getFormName())) {
                return ControlState.HIDDEN_BY_FORM_PERMISSIONS;
            }
            return ControlState.HIDDEN;
        }
        return super.buildAcceptButtonState(restrictRequired, saveButtonRestriction, saveButtonDisablingRequired, saveButtonRequired, isPristine, isReadOnlyView);

    }

    /**
     * Hands the base class ticketFormUseCase as its field use case; it is null until set.
     */
    @Override
    public FormEntityApi getFieldUseCase() {
        return getTicketFormUseCase();
    }

    /**
     * Binds the base streams first, then reset by id, entity updates, price suggestions, saving
     * (except for viewTicket) and online tracking, and always marks the form not savable.
     * Collaborators must be set beforehand, since new and cloned forms call createNewEntity right
     * here.
     */
    @Override
    public void bindStreams() {
        super.bindStreams();

        // Only ids above zero from resetFormWithEntityId are read.
        P5.l_2 ticketIdStream = getInput().getResetFormWithEntityId().G(PositiveIntegerFilter.INSTANCE);
        Z5.Q_2.b(
                ticketIdStream
                        .b0(DependencyHolder.schedulers.getInstance().getIo())
                    .m0(new S5.e_2() {
                        @Override
                        public void a(Object o) {
                            b((Integer) o);
                        }

                        // A found ticket is sent to resetForm; a missing one is only logged, so no
                        // reset follows.
                        public final void b(Integer id) {
                            Ticket ticket = getReadTicketUseCase().getTrack(id);
                            if (ticket != null) {
                                getInput().getResetForm().h(l6.s_2.e(ticket));
                                return;
                            }
                            Log.d("TicketFormViewModel", "ticket for form reset is null");
                        }
                    }),
                getDisposables());

        P5.l_2 ticket = null;
        // Existing tickets take their entity from resetForm values through FirstItemMapper.
        // newTicket and CloneTicket start from createNewEntity(ticketId) and do not follow
        // resetForm here.
        if (!(getFormName() == FormName.newTicket || getFormName() == FormName.CloneTicket)) {
            ticket = getInput().getResetForm().V(FirstItemMapper.INSTANCE);
        } else {

            ticket = P5.l_2.U(getTicketFormUseCase().createNewEntity(getTicketId()));
        }
        // entityStream is reused below to supply the web id for saving.
        P5.l_2 entityStream = ticket.V(TicketCastMapper.INSTANCE);
        y6.n_2.j(entityStream, "map(...)");
        Z5.Q_2.b(
                d6.c_2.a(
                        d6.c_2.a(
                                getOutput().getFieldStates()
                                        .b0(DependencyHolder.schedulers.getInstance().getIo())
                                        .G(NonEmptyListFilter.INSTANCE),
                                entityStream)
                            .V(new S5.j_2() {
                                // Receives a non-empty field-state list paired with the current
                                // ticket, extracts each state's Field2 in order, and passes them
                                // with the ticket to updateEntity; the result is cast back to
                                // Ticket.
                                public final Ticket a(kotlin.Pair pair) {
                                    y6.n_2.k(pair, "<name for destructuring parameter 0>");
                                    List list = (List)pair.component1();
                                    Ticket ticket = (Ticket)pair.component2();
                                    FormEntityApi ticketFormUseCase = getTicketFormUseCase();
                                    y6.n_2.h(list);
                                    Iterable iterable = list;
                                    Collection arrayList = new ArrayList(l6.s_2.w(iterable, 10));
                                    Iterator it = iterable.iterator();
                                    while (it.hasNext()) {
                                        arrayList.add(((FormFieldState)it.next()).getField());
                                    }
                                    return (Ticket)ticketFormUseCase.updateEntity(ticket, (List)arrayList);
                                }

                                @Override
                                public Object apply(Object o) {
                                    return a((kotlin.Pair)o);
                                }
                            }),
                        getOutput().getFormUpdated())
                    .m0(new S5.e_2() {
                        @Override
                        public void a(Object o) {
                            b((kotlin.Pair)o);
                        }
                        // The updated ticket and the boolean from formUpdated become one
                        // TicketChanged on subject.
                        public final void b(kotlin.Pair pair) {
                            y6.n_2.k(pair, "<name for destructuring parameter 0>");
                            Ticket ticket = (Ticket)pair.component1();
                            Boolean editable = (Boolean)pair.component2();
                            j6.a_2 subject = TicketFormViewModel.this.subject;
                            y6.n_2.h(ticket);
                            y6.n_2.h(editable);
                            subject.h(new TicketFormContract.TicketChanged(ticket, editable.booleanValue()));
                        }
                    }),
                getDisposables());

        // Runs after entityStream is built; the price subscription works apart from the entity
        // stream.
        subscribeToPriceSuggestions();

        // viewTicket only switches to read-only mode and never saves. Other forms pair confirmed
        // fields with the ticket's web id, so web id 17 gives persistFormResult(17, fields).
        if (getFormName() == FormName.viewTicket) {
            getInput().getReadOnlyMode().h(Boolean.TRUE);
        } else {
            Z5.Q_2.b(
                    d6.c_2.a(
                            getOutput().getConfirmedFields(),
                            entityStream.V(TicketIdMapper.INSTANCE))
                        .b0(DependencyHolder.schedulers.getInstance().getIo())
                        .m0(new S5.e_2() {
                            @Override
                            public void a(Object o) {
                                b((kotlin.Pair) o);
                            }
                            public final void b(kotlin.Pair pair) {
                                y6.n_2.k(pair, "<name for destructuring parameter 0>");
                                List list = (List)pair.component1();
                                int intValue = ((Number)pair.component2()).intValue();
                                persistFormResult(intValue, list);
                            }
                    }),
                    getDisposables());
        }
        setSavable(false);

        // Keeps ready in step with connectivity; only currency fields created afterwards see the
        // new value.
        Z5.Q_2.b(getNetworkUseCase().getOnlineStatus().m0(new S5.e_2() {
            @Override
            public void a(Object o) {
                b((Boolean) o);
            }

            public final void b(boolean online) {
                ready = online;
            }
        }), getDisposables());
    }


    /**
     * Quantity is always submittable whatever the restriction request says; other ids follow the
     * base class.
     */
    @Override
    public boolean isFieldSubmittable(int fieldId, FormFieldRestrictionRequest formFieldRestrictionRequest) {
        if (fieldId == FieldKey.quantity.getId()) {
            return true;
        }
        return super.isFieldSubmittable(fieldId, formFieldRestrictionRequest);
    }
}
