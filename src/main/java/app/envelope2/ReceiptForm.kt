/*
 * Drives the receipt form for a ticket. It decides which sections can be edited and seeds a new
 * form from a saved receipt draft. It creates the ticket, moves it into the track found by
 * quantityLimit, and allows saving only when the ticket's envelope exists. Construction registers
 * the instance with ViewModelRegistry and then binds streams. applyDefaults finds the draft by
 * ticketId2, maps it with the lazily built receipt mapper, and copies currency, amount, date and
 * notes into the last state's fields. isCurrencyMismatch decides whether currency and amount go to
 * the foreign-currency fields or to the plain ones.
 */
package app.envelope2

import app.di.ServiceLocator
import app.draft.forms.DraftEntityMapperFactory
import app.draft2.TicketDraftItem
import app.drafts.DateRangeCalculator
import app.envelope.Ticket
import app.core.EntryUpdater
import app.form3.EntityWithFormFields
import app.form3.FormField2
import app.form3.FormViewModelBase
import app.di.ViewModelRegistry
import app.model2.ExpenseMode
import app.model2.FieldKey
import app.model2.FieldListUtil
import app.model2.FormFieldState
import app.model2.PermissionFlag
import app.model2.PropertiesHolder
import app.model2.SelectableInt
import app.model2.SelectableValue
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.DraftType
import com.oracle.openair.mobile.FormName
import draft.DraftMapper
import javax.inject.Inject
import org.koin.core.component.get

class ReceiptForm(
    formName: FormName,
    string: Int,
    quantityLimit: Int,
    private val ticketId2: Int,
    attachmentListViewModel: AttachmentListViewModel,
) : TicketFormViewModel(formName, string, quantityLimit, attachmentListViewModel) {

    @Inject
    lateinit var formSettings: EntryUpdater

    @Inject
    lateinit var draftEntityMapperFactory: DraftEntityMapperFactory

    /**
     * Built on first use, so draftEntityMapperFactory must be injected before applyDefaults first
     * reads this.
     */
    private val draftMapper: DraftMapper by lazy {
        draftEntityMapperFactory.mapperFor(DraftType.Receipt)
    }

    /**
     * Fetched from ServiceLocator on every access instead of being held.
     */
    private val dateRangeCalculator: DateRangeCalculator
        get() = ServiceLocator.get()

    init {
        // Registration happens before bindStreams, and only when a registry instance exists.
        ViewModelRegistry.instance()?.register(this)
        bindStreams()
    }

    /**
     * All sections are visible without a parent ticket; otherwise only the pricing related ones.
     */
    override fun isEntityEditable(sectionId: Int): Boolean {
        // Example: with quantityLimit 0 every section id returns true. With a nonzero
        // quantityLimit only the price calculation, currency rate, foreign currency price subform
        // link and billable ids return true.
        return quantityLimit == 0 || sectionId == FieldKey.priceCalculation.id || sectionId == FieldKey.currencyRate.id || sectionId == FieldKey.foreignCurrencyPriceSubformLink.id || sectionId == FieldKey.billable.id
    }

    override fun applyDefaults(
        stateList: MutableList<Any?>,
        fieldViewModelList: MutableList<Any?>
    ): FormViewModelBase.ApplyDefaultResult {
        // These casts are unchecked because of erasure, so a wrong element type fails later, when
        // an element is used, not here.
        val state = stateList as List<EntityWithFormFields>
        val fieldViewModels = fieldViewModelList as List<FormField2>
        // With no TicketDraftItem for ticketId2, the whole block is skipped and the untouched
        // state comes back with modified false.
        val ticketDraftItem =
            dateRangeCalculator.findDraft(ticketId2, DraftType.Receipt) as? TicketDraftItem
        var modified = false

        if (ticketDraftItem != null) {
            val draft = draftMapper.toEntity(ticketDraftItem)
            // Only the last state entry's fields are changed; the same state list is returned.
            val fieldStates = state.last().fields as List<FormFieldState>

            val draftName = draft.properties.findField(FieldKey.Name)?.fieldValue
            val date = draft.properties.findField(FieldKey.date)?.fieldValue
            val total = draft.properties.findField(FieldKey.total)?.fieldValue
            val currency =
                draft.properties.findField(FieldKey.currency)?.fieldValue

            val notes = draft.properties.findField(FieldKey.notes)?.fieldValue

            val fTicketType =
                fieldViewModels.firstOrNull { it.definition.id == FieldKey.currency.id }
            val allowedValues = fTicketType?.entity?.combinedAllowedValues
            val requestedValue =
                fieldViewModels.firstOrNull { it.definition.id == FieldKey.currency.id }?.entity?.valueRequested
            // The check uses the currency stored on the draft item itself, not the mapped currency
            // field read above.
            val oldCurrency = isCurrencyMismatch(allowedValues, requestedValue, ticketDraftItem.currency)
            // On a mismatch the draft total goes to currencyCost and the currency to
            // currencySymbol; otherwise they go to cost and currency. Each field is written only
            // when the draft value is present and differs from the current one.
            if (oldCurrency) {
                // Set the form to foreign currency
                FieldListUtil.find(fieldStates, FieldKey.ticketType)?.field?.applySelectable(
                    SelectableInt(
                        ExpenseMode.foreignCurrency.value, null, null, null
                    )
                )
                if (currency != null && FieldListUtil.find(fieldStates, FieldKey.currencySymbol)?.field?.fieldValue != currency) {
                    FieldListUtil.find(
                        fieldStates, FieldKey.currencySymbol
                    )?.field?.fieldValue =
                        currency
                    modified = true
                }

                if (total != null && FieldListUtil.find(
                        fieldStates, FieldKey.currencyCost
                    )?.field?.fieldValue != total
                ) {
                    FieldListUtil.find(fieldStates, FieldKey.currencyCost)?.field?.fieldValue =
                        total
                    modified = true
                }
            } else {
                if (currency != null && FieldListUtil.find(fieldStates, FieldKey.currency)?.field?.fieldValue != currency) {
                    FieldListUtil.find(
                        fieldStates, FieldKey.currency
                    )?.field?.fieldValue =
                        currency
                    modified = true
                }

                if (total != null && FieldListUtil.find(fieldStates, FieldKey.cost)?.field?.fieldValue != total) {
                    FieldListUtil.find(fieldStates, FieldKey.cost)?.field?.fieldValue =
                        total
                    modified = true
                }

            }
            // The date is copied in both currency cases, under the same rule of present and
            // different.
            if (date != null && FieldListUtil.find(
                    fieldStates, FieldKey.date
                )?.field?.fieldValue != date
            ) {
                FieldListUtil.find(fieldStates, FieldKey.date)?.field?.fieldValue =
                    date
                // The draft's date counts as entered, so the new receipt's default date (its envelope's) leaves it.
                FieldListUtil.find(fieldStates, FieldKey.date)?.isModified = true
                modified = true
            }

            val fNotes = fieldViewModels.firstOrNull { it.definition.id == FieldKey.notes.id }
            // Notes are touched only when the notes field exists and both readOnlyRequested and
            // forceReadOnlyRequested are exactly false; a null flag leaves notes alone.
            if (fNotes != null && fNotes.entity?.readOnlyRequested == false) {
                val fNotes = fieldViewModels.firstOrNull { it.definition.id == FieldKey.notes.id }
                if (fNotes != null && fNotes.entity?.forceReadOnlyRequested == false) {
                    val fieldOfVals = FieldListUtil.find(fieldStates, FieldKey.notes)?.field
                    // When the field has text, or the draft has no notes, control goes to the
                    // append branch. That branch does nothing if either value is not a
                    // StringValue.
                    if (fieldOfVals?.fieldValue?.isEmpty() == true && notes != null) {
                        // Empty notes take the draft notes, or the draft name when those are empty
                        val bufferValue = if (notes.isEmpty()) {
                            // Keeps the empty draft notes when the draft has no name field.
                            draftName ?: notes
                        } else {
                            notes
                        }
                        if (FieldListUtil.find(fieldStates, FieldKey.notes)?.field?.fieldValue
                            != bufferValue
                        ) {
                            FieldListUtil.find(fieldStates, FieldKey.notes)?.field?.fieldValue =
                                bufferValue
                            modified = true
                        }
                    } else {
                        // Append the draft notes unless the current notes already contain them
                        val existingNotes =
                            (fieldOfVals?.fieldValue as? SelectableValue.StringValue)?.value
                        // Example: current "Taxi" and draft "Airport" give "Taxi\nAirport".
                        // Current "Taxi to Airport" already contains "Airport", so it stays as it
                        // is.
                        val draftNotes = (notes as? SelectableValue.StringValue)?.value
                        val newValue =
                            (FieldListUtil.find(fieldStates, FieldKey.notes)?.field?.fieldValue as? SelectableValue.StringValue)?.value
                        if (newValue != null && draftNotes != null) {
                            if (!newValue.contains(draftNotes.toString())) {
                                FieldListUtil.find(fieldStates, FieldKey.notes)?.field?.setFromText(
                                    "$existingNotes\n$draftNotes"
                                )
                            }
                        }
                    }
                }


            }
        }

        // modified reports only the writes above that set it to true.
        return FormViewModelBase.ApplyDefaultResult(modified, state)
    }

    override fun isSaveAllowed(fieldsState: MutableList<Any?>): Boolean {
        // Only the first state entry is checked, so an empty list or a non-Ticket entity blocks
        // saving.
        val entityWithFormFields = fieldsState.firstOrNull() as? EntityWithFormFields
        val ticket = entityWithFormFields?.entity as? Ticket
        if (ticket == null) {
            return false
        } else {
            // Saving needs the envelope named by the ticket's envelopeId to be found.
            return this.readEnvelopeUseCase.getEntryAt(ticket.envelopeId) != null
        }
    }


    override fun createNewEntity(id: Int): PropertiesHolder? {
        // The anonymous function runs at once, and the cast throws if fieldUseCase returns
        // something other than a Ticket.
        val value = fun(): Ticket {
            var T = this.fieldUseCase.createNewEntity(id) as Ticket
            // With a nonzero quantityLimit, the track looked up by it must exist, or the !! throws
            // NullPointerException.
            if (quantityLimit != 0) {
                val envelope = this.readTicketUseCase.getTrack(quantityLimit)
                this.ticketUseCase.move(envelope!!, T)
            }
            return T
        }.invoke()
        return value

    }

    /**
     * Returns true when the draft currency can't stand as the form's currency, which makes
     * applyDefaults switch to foreign currency. Checks run in order, and the first match wins.
     */
    fun isCurrencyMismatch(
        allowedValues: List<Any?>?,
        requestedValue: String?,
        draftCurrency: String
    ): Boolean {
        val allowed: List<Any?> = allowedValues ?: listOf()

        // The company currencies are queried on every call, even when non-empty allowed values
        // leave them unused.
        var activeCurrencies = DbHelper.instance.getCompanyCurrencyNames().orEmpty().map { it.symbol }

        val mcLockDown = this.readFlagsUseCase.isEditable(PermissionFlag.te_lock_down_mc)

        val tEUseEnvelopeCurrency =
            this.readFlagsUseCase.isEditable(PermissionFlag.te_ticket_use_envelope_currency)


        // Example: allowed [USD, EUR] with draft GBP returns true here, whatever the flags are.
        if (allowed.isNotEmpty() && !allowed.contains(draftCurrency)) {
            return true
        }

        /**
         * Without allowed values the draft currency has to be one of the active currencies.
         * With TE_LOCK_DOWN_MC or TE_TICKET_USE_ENVELOPE_CURRENCY it also has to match the requested currency.
         */
        if (allowed.isEmpty() && !activeCurrencies.contains(draftCurrency)) {
            // we want to check against the active currencies
            return true
        }

        // Example: allowed empty, USD among the active currencies and draft USD. This returns
        // false unless a flag is on and the requested value isn't USD. A null requested value
        // counts as a mismatch when a flag is on.
        if ((mcLockDown || tEUseEnvelopeCurrency) && requestedValue != draftCurrency) {
            return true
        }

        return false
    }

    override fun bindStreams() {
        super.bindStreams()

        // super.bindStreams runs first. The reset passes ticketId, not the ticketId2 this class
        // was given.
        this.input.resetNewForm.h(ticketId)
    }
}
