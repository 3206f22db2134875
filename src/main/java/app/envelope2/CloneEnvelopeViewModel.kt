/*
 * Drives the clone-envelope form: clone date and amount choices go into preferences, a positive
 * entity id loads the source envelope and refills the form with it, and confirmed fields are
 * submitted against that envelope on the io scheduler. sourceEnvelope is the state shared by the
 * reset and confirm streams. A successful submit stores the selected tab, reports the new
 * envelope's position and may show a toast. A failure reports the error and forces error messages
 * to show.
 */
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
import app.model2.Action
import app.model2.EnvelopeField
import app.model2.FieldKey
import app.model2.SelectableKeyValue
import app.oauth.TextResources
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import app.rx.addTo

class CloneEnvelopeViewModel: BaseEnvelopeFormViewModel(FormName.CloneEnvelope, 0, null, 4, null) {

    lateinit var cloneEnvelopeUseCase: SectionProvider
    lateinit var sharedPreferencesUseCase: PreferenceStore
    lateinit var envelopeFormUseCase: Toggleable
    @Volatile
    lateinit var sourceEnvelope: Envelope

    override fun getFieldUseCase(): FormEntityApi
        = envelopeFormUseCase

    init {
        // attach runs before bindStreams because bindStreams reads envelopeFormUseCase at once,
        // and reading an unset lateinit property throws.
        ViewModelRegistry.getInstance()?.attach(this)

        bindStreams()
    }

    override fun bindStreams() {
        super.bindStreams()

        envelopeFormUseCase.setEnabled(true)

        input.setFormFieldValue
            .filter { (it as Pair<*, *>).first == FieldKey.cloneDate.id }
            .subscribe {
                // Only the selection's key is stored, as a string under the date preference; the
                // amount stream below does the same.
                sharedPreferencesUseCase.putString(EnvelopeField.Date.key, ((it as Pair<*, *>).second as SelectableKeyValue).key)
            }
            .addTo(disposables)

        input.setFormFieldValue
            .filter { (it as Pair<*, *>).first == FieldKey.cloneAmount.id }
            .subscribe {
                sharedPreferencesUseCase.putString(EnvelopeField.Amount.key, ((it as Pair<*, *>).second as SelectableKeyValue).key)
            }
            .addTo(disposables)

        // Ids of zero or less are dropped, so they never replace sourceEnvelope.
        input.resetFormWithEntityId
            .filter { (it as Int) > 0 }
            .observeOn(DependencyHolder.getInstance().io())
            .subscribe {
                // sourceEnvelope is set here; confirming before any selection is ignored.
                sourceEnvelope = cloneEnvelopeUseCase.getItemAt(it as Int)

                input.resetForm.h(listOf(sourceEnvelope))
            }
            .addTo(disposables)

        output.confirmedFields
            .observeOn(DependencyHolder.getInstance().io())
            .subscribe { confirmedFields ->
                val filteredFields = (confirmedFields as List<FormResultField>).map { field ->
                    if (field.field.fieldId == FieldKey.cloneAmount.id || field.field.fieldId == FieldKey.cloneDate.id) {
                        // Clone date and amount are rebuilt with false as the second argument,
                        // keeping their field and validity; all other fields pass through
                        // unchanged.
                        return@map FormResultField(field.field, false, field.isValid)
                    }

                    field
                }

                val request = FormResultEntity(EntityType.envelope, 0, filteredFields)
                val source = if (::sourceEnvelope.isInitialized) sourceEnvelope else return@subscribe
                val result = syncNotificationUseCase.runSyncOnce {
                    cloneEnvelopeUseCase.loadItems(request, source.id)
                }

                val response = result.first
                // The second element goes to showCloneMessage only when it is above zero, so a
                // count of 0 gives no toast.
                val count = result.second as Int

                when(response) {
                    is SubmitResult.Success -> {
                        val position = readEnvelopeUseCase.getPosition(response.webId)

                        // Stored as the enum ordinal, so reordering EnvelopeTab changes which tab
                        // this value means.
                        sharedPreferencesUseCase.putInt("envelopeSelectedTab", EnvelopeTab.Receipts.ordinal)
                        input.saveSucceeded.h(position)

                        if (count > 0) {
                            showCloneMessage(count)
                        }
                    }
                    is SubmitResult.Failure -> {
                        input.saveFailed.h(response)

                        input.forceShowErrorMessages.h(true)
                    }
                }
            }
            .addTo(disposables)
    }

    private fun showCloneMessage(count: Int) {
        // A count of 1 uses the single-item text; any other count, say 3, is formatted into the
        // plural template.
        val string = if (count == 1)
            readResourceStringUseCase.getTitleById(TextResources.cloneSuccessOne)
        else
            String.format(readResourceStringUseCase.getTitleById(TextResources.cloneSuccessMany), count)

        input.toast.h(string)
    }
}
