/*
 * Drives saving of an edit or clone time card form. bindStreams, run from init, builds two
 * pipelines: one from confirmed fields, form reset, loading state and the confirm trigger, the
 * other from cancellation and form reset. On confirm, the card from the reset data is cloned,
 * combined with the field results, and its timesheet is read; the card is then attached as a
 * FormResult, sent to the save subject, or passed to submitTimeCard. submitTimeCard compares old
 * and new cards and either syncs them now or attaches the new card with a pending Clone or Edit
 * action.
 */
package app.timesheet2

import app.form.SubmitResult
import app.form.FormResultFieldsKt
import app.form.FormResultField
import app.form3.FormResult
import app.forms.SyncApi
import app.model2.FieldContainer
import app.model2.Field2
import app.scheduling.DependencyHolder as SchedulerProvider
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard.TimeCardAction
import com.oracle.openair.mobile.FormName
import app.form3.FormStatus
import app.model2.PropertiesHolder

open class TimeCardFormViewModel(
    formName: FormName = FormName.editTimeCard
) : TimeCardFormViewModel2(
    formName
) {

    init {
        bindStreams()
    }

    private fun submitTimeCard(
        timesheet: Timesheet,
        oldCard: TimeCard,
        newCard: TimeCard,
    ) {
        // The analysis decides the branch below: valid time entries are synced now, invalid ones
        // are deferred with a pending action, and both paths reuse its change notification
        // message.
        val analysis = getTimeCardFormUseCase().compareTimeCards(oldCard, newCard)

        // A cloned card gets new time entries, so their ids are reset
        newCard.timeEntries = newCard.timeEntries.map {
            // For the edit form the entries pass through untouched; for the clone form each entry
            // is mutated in place, including its properties filtered by
            // withoutDisallowedProperties, and the same object is returned.
            if( formName == FormName.cloneTimeCard ) {
                it.localDbId = 0
                it.webId = 0
                it.properties = withoutDisallowedProperties(it.properties)
            }

            it
        }

        if (analysis.getAreTimeEntriesValid()) {

            // Clone plans a submission of the new card, edit plans a move from the old card to the
            // new one; runSyncOnce yields the XmlApiResult checked below.
            val result: SyncApi.XmlApiResult = getSyncNotificationUseCase().runSyncOnce {
                if( formName == FormName.cloneTimeCard ) {
                    getStoreTimeCardUseCase().planSubmission(timesheet, newCard)
                }
                else {
                    getStoreTimeCardUseCase().planMove(timesheet, oldCard, newCard)
                }

            }

            if (result.isSuccess) {
                // If getResultViewModel returns null the attach is skipped, but 0 is still passed
                // to input.saveSucceeded.
                getResultViewModel()?.attach(
                    entityId,
                    TimeCardFormResult(
                        formName = formName,
                        entity = newCard,
                        message = analysis.getTimeEntryChangeNotificationMessage(),
                        wasCanceled = false,
                        pendingOperation = null
                    )
                )

                input.saveSucceeded.h(0)
            } else {
                // Each error message is localized and joined with <br/>; two errors A and B give
                // "A<br/>B", no errors give an empty string.
                val message = result.errors.joinToString("<br/>") {
                    readResourceStringUseCase.localize(it.errorMessage)
                }

                val stopProcessing = result.stopProcessingFurtherErrors

                // The last Failure argument is true when there is any message or
                // stopProcessingFurtherErrors is false; it is false only for an empty message with
                // that flag set.
                input.saveFailed.h(
                    SubmitResult.Failure(
                        "", message, emptyList<Any>(),
                        message.isNotEmpty() || !stopProcessing
                    )
                )
            }
        } else {
            // Invalid entries are not synced; the new card is attached with a Clone action for the
            // clone form and an Edit action for any other form.
            val pendingOperation: TimeCardAction = if( formName == FormName.cloneTimeCard ) {
                TimeCardAction.Clone
            }
            else {
                TimeCardAction.Edit
            }

            getResultViewModel()?.attach(
                entityId,
                TimeCardFormResult(
                    formName = formName,
                    entity = newCard,
                    message = analysis.getTimeEntryChangeNotificationMessage(),
                    wasCanceled = false,
                    pendingOperation = pendingOperation
                )
            )

            // Saving status is set to Done before 0 is passed to saveSucceeded, matching the
            // persist branch in bindStreams, which also sets Done first.
            input.resetSavingStatus.h(FormStatus.Done)
            input.saveSucceeded.h(0)
        }
    }

    fun withoutDisallowedProperties(properties: FieldContainer): FieldContainer {

        // The predicate selects fields that are both persisted and custom according to
        // getCustomFieldsUseCase; each field is cast to Field2, so any other type throws
        // ClassCastException.
        return properties.updateWhere {
            (it as Field2).isPersisted() && getCustomFieldsUseCase().isCustomField(it.fieldId)
        }
    }

    /**
     * Calls the base version first, then builds two pipelines, each passed with disposables to
     * Z5.Q_2.b.
     */
    override fun bindStreams() {
        super.bindStreams()

        d6.c_2.a(
            d6.c_2.a(
                d6.c_2.a(output.confirmedFields, input.resetForm),
                getLoading()
            ),
            input.confirmTrigger
        )
            .b0(SchedulerProvider.getInstance().io())
            .m0 {

                // The nested value is unpacked by casts: first.second is the loading flag,
                // first.first.second a list whose first element is the card, first.first.first the
                // field results, second the persist preference; a wrong shape throws
                // ClassCastException, an empty list NoSuchElementException.
                val loading = it.first.second as Boolean
                val collectedUpdate = ((it.first.first.second as List<*>).first() as TimeCard).clone()
                val fields = FormResultFieldsKt.toFieldList(it.first.first.first as Collection<FormResultField>)
                val preferToPersist = it.second as Boolean

                // A null timesheet skips all further handling, so nothing is attached, saved or
                // submitted for that confirm.
                val ts = getReadTimesheetUseCase().getTimesheet(
                    collectedUpdate.timesheetId
                )

                // The result of updateEntity, cast to TimeCard, becomes the new card, while
                // collectedUpdate stays as the old card for comparison.
                val updateCard = getTimeCardFormUseCase().updateEntity(collectedUpdate, fields) as TimeCard

                if (ts != null) {
                    if (createTimeCard(ts, updateCard) != null && !loading) {
                        // Unsaved changes are confirmed first, otherwise the form closes as canceled
                        if( preferToPersist && !updateCard.properties.hasSameFields(collectedUpdate.properties) ) {
                            input.resetSavingStatus.h(FormStatus.Done)
                            getSaveSubject().h(Unit)
                        }
                        else {
                            getResultViewModel()?.attach(entityId, FormResult(
                                formName,
                                collectedUpdate,
                                true
                            ))

                            input.saveSucceeded.h(0)
                        }
                    }
                    else {
                        // Reached when createTimeCard returns null or loading is true; the
                        // collected card is passed as the old card and the updated card as the new
                        // one.
                        submitTimeCard(
                            timesheet = ts,
                            oldCard = collectedUpdate,
                            newCard = updateCard
                        )
                    }
                }
            }
            .let { Z5.Q_2.b(it, disposables) }

        d6.c_2.a(output.cancelled, input.resetForm)
            .m0 {
                // On cancel, the first element of the reset data is attached as a FormResult under
                // entityId; an empty list throws NoSuchElementException.
                getResultViewModel()?.attach(
                    entityId,
                    FormResult(
                        formName,
                        (it.second as List<*>).first() as PropertiesHolder,
                        true
                    )
                )
            }
            .let { Z5.Q_2.b(it, disposables) }
    }
}
