package app.timesheet2

import app.form.SubmitResult
import app.form.toFieldList
import app.form3.FormResult
import app.forms.SyncApi
import app.model2.FieldContainer
import app.scheduling.DependencyHolder as SchedulerProvider
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction
import com.oracle.openair.mobile.FormName

/**
 * Binds its streams at construction, so every instance is wired as soon as it exists.
 */
open class TimeCardFormViewModel(
    formName: FormName = FormName.editTimeCard
) : TimeCardFormViewModel2(
    formName = formName
) {

    init {
        bindStreams()
    }

    private fun submitTimeCard(
        timesheet: Timesheet,
        oldCard: TimeCard,
        newCard: TimeCard,
    ) {
        // Changes are analysed before the entries are reset, so the analysis sees the cloned
        // card's original ids.
        val analysis = getTimeCardFormUseCase().analyzeChanges(oldCard, newCard)

        // A cloned card gets new time entries, so their ids are reset
        newCard.timeEntries = newCard.timeEntries.map {
            // Zeroed ids mark the entries as new; an edited card keeps its ids and properties.
            if( formName == FormName.cloneTimeCard ) {
                it.localDbId = 0
                it.webId = 0
                it.properties = withoutDisallowedProperties(it.properties)
            }

            it
        }

        // Invalid entries are not stored here; the result carries a pending Clone or Edit action
        // instead.
        if (analysis.getAreTimeEntriesValid()) {

            val result: SyncApi<TimeCard>.XmlApiResult = getSyncNotificationUseCase().execute {
                if( formName == FormName.cloneTimeCard ) {
                    getStoreTimeCardUseCase().storeClonedTimeCard(timesheet, newCard)
                }
                else {
                    getStoreTimeCardUseCase().storeEditedTimeCard(timesheet, oldCard, newCard)
                }

            }

            // On success the listener gets the new card and the form closes.
            if (result.isSuccess) {
                getFormResultListener()?.attach(
                    entityId,
                    TimeCardFormResult(
                        formName = formName,
                        entity = newCard,
                        message = analysis.getTimeEntryChangeNotificationMessage(),
                        wasCanceled = false,
                        pendingOperation = null
                    )
                )

                output.close.h(0)
            } else {
                // One error message per error, joined with HTML line breaks; an empty list gives
                // an empty message.
                val message = result.errors.joinToString("<br/>") {
                    readResourceStringUseCase.readString(it.errorMessage)
                }

                val stopProcessing = result.isStopProcessing

                output.submitResult.h(
                    SubmitResult.Failure(
                        errorMessage = message,
                        forceDisplayErrorDialog = message.isNotEmpty() || !stopProcessing
                    )
                )
            }
        } else {
            val pendingOperation: TimeCardAction = if( formName == FormName.cloneTimeCard ) {
                TimeCardAction.Clone
            }
            else {
                TimeCardAction.Edit
            }

            getFormResultListener()?.attach(
                entityId,
                TimeCardFormResult(
                    formName = formName,
                    entity = newCard,
                    message = analysis.getTimeEntryChangeNotificationMessage(),
                    wasCanceled = false,
                    pendingOperation = pendingOperation
                )
            )

            // Confirmation is emitted before close so the pending action is reported first.
            output.confirmation.h(Unit)
            output.close.h(0)
        }
    }

    /**
     * Drops persisted custom fields so the clone does not carry them over.
     */
    fun withoutDisallowedProperties(properties: FieldContainer): FieldContainer {

        return properties.updateWhere {
            it.isPersisted() && getCustomFieldsUseCase().isCustomField(it.getFieldId())
        }
    }

    override fun bindStreams() {
        super.bindStreams()

        // Combines fields, entity, loading state and the persist preference into one nested pair
        // per emission.
        d6.c_2.a(
            d6.c_2.a(
                d6.c_2.a(input.fields, output.entity),
                getLoading()
            ),
            input.preferToPersist
        )
            .b0(SchedulerProvider.getInstance().ui())
            .m0 {

                val loading = it.first.second
                // Cloned so that applying fields leaves the collected card unchanged for
                // comparison.
                val collectedUpdate = (it.first.first.second as TimeCard).clone()
                val fields = it.first.first.first.toFieldList()
                val preferToPersist = it.second

                val ts = getReadTimesheetUseCase().getTimesheet(
                    collectedUpdate.timesheetId
                )

                val updateCard = getTimeCardFormUseCase().applyFields(collectedUpdate, fields)

                // With no timesheet for the card's id, the submission is silently dropped.
                if (ts != null) {
                    // The cancel or confirm path runs only when a card can be created and nothing
                    // is loading; otherwise the card is submitted.
                    if (createTimeCard(timesheet = ts, timeCard = updateCard) != null && !loading) {
                        // Unsaved changes are confirmed first, otherwise the form closes as canceled
                        if( preferToPersist && !updateCard.properties.hasSameValues(collectedUpdate.properties) ) {
                            output.confirmation.h(Unit)
                            getSaveSubject().h(Unit)
                        }
                        else {
                            getFormResultListener()?.attach(entityId, FormResult(
                                formName = formName,
                                entity = collectedUpdate,
                                wasCanceled = true
                            ))

                            output.close.h(0)
                        }
                    }
                    else {
                        submitTimeCard(
                            timesheet = ts,
                            oldCard = collectedUpdate,
                            newCard = updateCard
                        )
                    }
                }
            }
            .let { Z5.Q_2.b(it, disposables) }

        // Cancel always reports the current entity as canceled and does not close the form itself.
        d6.c_2.a(input.cancel, output.entity)
            .m0 {
                getFormResultListener()?.attach(
                    entityId,
                    FormResult(
                        formName = formName,
                        entity = it.second,
                        wasCanceled = true
                    )
                )
            }
            .let { Z5.Q_2.b(it, disposables) }
    }
}
