package app.envelope2

import app.core.FormEntityApi
import app.core.PreferenceStore
import app.core.SectionProvider
import app.data.contracts.Toggleable
import app.di.ViewModelRegistry
import app.envelope.Envelope
import app.form.FormResultEntity
import app.form.FormResultField
import app.form.SubmitResult
import app.form3.DialogActions
import app.form3.DialogContent
import app.model2.Action
import app.model2.EnvelopeField
import app.model2.FieldKey
import app.model2.SelectableKeyString
import app.oauth.TextResources
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The form id 0 is passed because the clone form is not tied to an existing entity.
 */
class CloneEnvelopeViewModel: BaseFormViewModel(FormName.CloneEnvelope, 0) {

    lateinit var cloneEnvelopeUseCase: SectionProvider
    lateinit var sharedPreferencesUseCase: PreferenceStore
    lateinit var envelopeFormUseCase: Toggleable
    lateinit var sourceEnvelope: Envelope

    override val form: FormEntityApi
        get() = envelopeFormUseCase

    init {
        // Dependencies are attached before subscribing, since the streams use the injected use
        // cases.
        ViewModelRegistry.getInstance()?.attach(this)

        subscribeToStreams()
    }

    override fun subscribeToStreams() {
        super.subscribeToStreams()

        // The envelope form runs as partial, so only the clone options are submitted.
        envelopeFormUseCase.setAsPartial(true)

        state().selectionChanges()
            .filter { it.first == FieldKey.cloneDate.id }
            .subscribe {
                // The chosen clone date option is saved so it can be offered again next time.
                sharedPreferencesUseCase.putString(EnvelopeField.Date.key, (it.second as SelectableKeyString).key)
            }
            .addTo(disposables)

        state().selectionChanges()
            .filter { it.first == FieldKey.cloneAmount.id }
            .subscribe {
                sharedPreferencesUseCase.putString(EnvelopeField.Amount.key, (it.second as SelectableKeyString).key)
            }
            .addTo(disposables)

        // Only positive selections load a source envelope; values of 0 or less are ignored.
        state().quantitySelections()
            .filter { it!! > 0 }
            .observeOn(DependencyHolder.getInstance().scheduler)
            .subscribe {
                // sourceEnvelope is set here; confirming before any selection touches an
                // uninitialised lateinit and throws.
                sourceEnvelope = cloneEnvelopeUseCase.getItemAt(it!!)

                state().envelopeEvents().emit(sourceEnvelope)
            }
            .addTo(disposables)

        events().confirmedFields()
            .observeOn(DependencyHolder.getInstance().scheduler)
            .subscribe { confirmedFields ->
                val filteredFields = confirmedFields.map { field ->
                    if (field.field.fieldId == FieldKey.cloneAmount.id || field.field.fieldId == FieldKey.cloneDate.id) {
                        // Clone date and amount are options rather than values to write, so they
                        // are sent with replacement set to false.
                        return@map FormResultField(field.field, replacement = false, isValidField = field.isValidField)
                    }

                    field
                }

                // Entity id 0 asks for a new envelope built from the source.
                val request = FormResultEntity(EntityType.envelope, 0, filteredFields)
                val result = actionRunner().execute {
                    cloneEnvelopeUseCase.loadItems(request, sourceEnvelope.id)
                }

                val response = result.first
                val count = result.second

                when(response) {
                    is SubmitResult.Success -> {
                        val position = indexProvider().indexOf(response.webId)

                        // After cloning, the envelope view opens on the Receipts tab.
                        sharedPreferencesUseCase.putInt("envelopeSelectedTab", EnvelopeTab.Receipts.ordinal)
                        state().tabEvents().emit(position)

                        // count is the number of cloned items; nothing is shown when it is 0.
                        if (count > 0) {
                            showCloneMessage(count)
                        }
                    }
                    is SubmitResult.Failure -> {
                        state().failureEvents().emit(response)

                        // A failure also opens a dialog after the failure event is sent.
                        state().dialogEvents().emit(true)
                    }
                }
            }
            .addTo(disposables)
    }

    private fun showCloneMessage(count: Int) {
        // Exactly one item uses the singular text; any other count is formatted into the plural
        // text.
        val string = if (count == 1)
            textResources().getString(TextResources.cloneSuccessOne)
        else
            String.format(textResources().getString(TextResources.cloneSuccessMany), count)

        val content = DialogContent(textResources().getString(TextResources.cloneSuccessTitle), string, Action.ACTION_OK)
        val pair = Pair(content, DialogActions(emptyList()))

        state().messages().emit(pair)
    }
}
