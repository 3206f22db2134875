/*
 * Presents a review-and-confirm form for approving, rejecting or submitting one or more
 * timesheets, time entries, envelopes or receipts, and reports the ones that failed. On
 * construction it loads the entity for the first id once into a cached Single. A present entity
 * goes to the form's resetForm input and an absent one goes to refreshSubject. When the confirmed
 * fields arrive, a submit runs on the io scheduler, with the use case and operation chosen from
 * realEntityType and from actionType, which is derived from formName. A submit with no failures
 * reports its success count; otherwise it resets the saving status and sends failure rows built
 * from each entity's title and its grouped server messages.
 */
package app.history2

import app.core.EntryProvider
import app.core.FormEntityApi
import app.core.Lifecycle
import app.core.ListDiffer
import app.core.ListMerger
import app.core.RangeLabeler
import app.core.SyncMarker
import app.core.TimesheetRepository
import app.data.contracts.DownloadSource
import app.di.ViewModelRegistry
import app.envelope.Envelope
import app.envelope2.EnvelopeListItemFactory
import app.envelope2.EnvelopeListItemViewModel
import app.form.FormResultFieldsKt.toFieldList
import app.form3.FormResult
import app.form3.FormViewModel
import app.form3.FormViewModelBase
import app.model2.ApprovalAction
import app.model2.PropertiesHolder
import app.forms.ActionHandler
import app.scheduling.DependencyHolder as AppSchedulers
import app.timesheet.SarResult
import app.timesheet.edit.TimesheetListViewModel
import app.timesheet.edit.TimesheetListItemViewModel
import app.util.StringUtilsKt.readResourceString
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import timeentry.TimeEntry
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import app.rx.addTo
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.util.Optional
import javax.inject.Inject

/**
 * Both entityIds and realEntityType are read on every submit, headline and card decision. Only
 * entityIds.first() is loaded for display, while all the ids are passed to the submit operations.
 */
internal class ReviewPresenter(
    val entityIds: List<Int>,
    val realEntityType: EntityType,
    formName: FormName
) : FormViewModelBase(formName, false, null, 4, null), FormViewModel {
    /**
     * Handles submits for timesheets and time entries. actionType picks one of its four
     * operations: difference, union, intersect or symmetricDifference.
     */
    @Inject
    lateinit var submitTimesheetUseCase: ListDiffer

    /**
     * Looks up receipts through getTrack, both for loading and for reaching a failed receipt's
     * envelope when its failure row is titled.
     */
    @Inject
    lateinit var readTicketUseCase: DownloadSource

    /**
     * Handles submits for envelopes and receipts, with the same four-way operation choice as
     * submitTimesheetUseCase.
     */
    @Inject
    lateinit var submitEnvelopeUseCase: ListMerger

    /**
     * Fetches timesheets by id. These are the entity to display and the source of titles for
     * failed timesheets and time entries.
     */
    @Inject
    lateinit var readTimesheetUseCase: TimesheetRepository

    /**
     * Fetches time entries by id. A failed entry's timesheetId leads to the timesheet that titles
     * it.
     */
    @Inject
    lateinit var readTimeEntryUseCase: EntryProvider

    /**
     * Turns a timesheet into the title text of its failure row.
     */
    @Inject
    lateinit var readTimesheetTitlesUseCase: RangeLabeler

    /**
     * Gets reset() after a timesheet or time-entry submit, and stop() after an envelope or receipt
     * submit.
     */
    @Inject
    lateinit var userReviewUseCase: Lifecycle

    /**
     * Returned from getFieldUseCase, so it is the form field source for this presenter.
     */
    @Inject
    lateinit var submitFormUseCase: SyncMarker
    /**
     * Cached, so loadEntity runs at most once no matter how many downstream streams subscribe to
     * it.
     */
    private val entity: Single<Optional<PropertiesHolder>>
    /**
     * The loaded entity converted to an envelope list item. The conversion casts the loaded value
     * to Envelope.
     */
    val entityStream: Single<Optional<EnvelopeListItemViewModel>>
    /**
     * Not cached: each subscription calls fetchEntityOptional again on the io scheduler and
     * delivers the result on main.
     */
    val missingEntityStream: Single<Optional<TimesheetListItemViewModel>>
    val refreshSubject: j6.a_2<Unit>

    init {
        // Injection has to come first, because the lateinit use cases above are read by the
        // streams and submit paths set up below.
        ViewModelRegistry.get()?.inject(this)
        bindStreams()
        val schedulers = AppSchedulers.get()
        // Wraps loadEntity so the database read happens on io. cache() replays the single result
        // to later subscribers.
        entity = Single.create { emitter: SingleEmitter<Optional<PropertiesHolder>> -> loadEntity(emitter) }
            .subscribeOn(schedulers.io)
            .cache()
        entityStream = entity
            .map(EnvelopeOptionalMapper)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
        missingEntityStream = Single.fromCallable { this.fetchEntityOptional() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
        // Must be created before the bind below that targets it, because bind receives it as an
        // argument.
        refreshSubject = j6.a_2.D0()
        // The confirmed fields arrive on the main thread; the submit reads the database and calls
        // the server, so it runs on the io scheduler.
        output.confirmedFields
            .observeOn(schedulers.io)
            .subscribe { list -> list as Collection<app.form.FormResultField>
                // Timesheets and time entries go through submitEntities and reset the review.
                // Envelopes and receipts go through submitEntries and stop it.
                when (realEntityType) {
                    EntityType.timeSheet -> {
                        submitEntities(entityIds, toFieldList(list))
                        userReviewUseCase.reset()
                    }

                    EntityType.timeEntry -> {
                        submitEntities(entityIds, toFieldList(list))
                        userReviewUseCase.reset()
                    }

                    EntityType.envelope -> {
                        submitEntries(entityIds, toFieldList(list))
                        userReviewUseCase.stop()
                    }

                    EntityType.receipt -> {
                        submitEntries(entityIds, toFieldList(list))
                        userReviewUseCase.stop()
                    }

                    else -> TODO("not implemented")
                }
            }.addTo(disposables)
        // A present entity is unwrapped and sent to input.resetForm as a one-element list, so the
        // form is filled from it.
        bind(
            entity.toObservable()
                .subscribeOn(schedulers.io)
                .filter(PresentFilter)
                .map(OptionalUnwrapper).map { listOf(it) },
            input.resetForm
        )
        // When no entity was found, the empty Optional becomes Unit and goes to refreshSubject
        // instead of filling the form.
        bind(
            entity
                .filter(AbsentFilter)
                .map(EmptyConsumer)
                .toObservable(), refreshSubject
        )
    }

    /**
     * Submits the given ids with the confirmed fields through submitTimesheetUseCase and then
     * reports the outcome to the form's inputs. The outcome is either a success count, or a reset
     * saving status plus failure rows.
     */
    private fun submitEntities(entityIds: List<Int>, fields: List<Any?>) {
        // Each ApprovalAction maps to exactly one submitTimesheetUseCase operation. The call runs
        // inside syncNotificationUseCase.runSyncOnce and produces one SarResult per result item.
        val list2: List<SarResult> =
            syncNotificationUseCase.runSyncOnce({ when (actionType) {
                ApprovalAction.Approve -> submitTimesheetUseCase.difference(entityIds, fields)
                ApprovalAction.Submit -> submitTimesheetUseCase.union(entityIds, fields)
                ApprovalAction.Reject -> submitTimesheetUseCase.intersect(entityIds, fields)
                ApprovalAction.LineReject -> submitTimesheetUseCase.symmetricDifference(entityIds, fields)
            } as List<SarResult> })
        // Example: results [ok, fail, fail] give failedAttempts 2. The else branch runs, and
        // actionText(true) picks the plural entity title.
        val failedAttempts: Int = list2.count { !it.isSuccess() }
        if (failedAttempts == 0) {
            // All the results succeeded here, so the count passed along equals list2.size.
            input.saveSucceeded.h(list2.count { it.isSuccess() }
            )
            // After a successful line reject, a FormResult with an empty TimeEntry is attached to
            // resultViewModel, if there is one.
            if (actionType == ApprovalAction.LineReject) {
                val resultViewModel = resultViewModel
                resultViewModel?.attach(entityId, FormResult(formName, TimeEntry(), false)
                )
            }
        } else {
            // Both submit paths reset the saving status, then report failures through the error
            // rows.
            input.resetSavingStatus.h(app.form3.FormStatus.NotStarted)
            // buildFailureRows returns null only when no result failed, so in this branch it
            // returns rows.
            val build = buildFailureRows(list2)
            if (build != null) {
                input.submitFailNotifications.h(Pair(build, actionText(failedAttempts > 1))
                )
            }
        }
    }

    /**
     * Does the same as submitEntities but submits through submitEnvelopeUseCase. It is used for
     * envelopes and receipts.
     */
    fun submitEntries(entityIds: List<Int>, fields: List<Any?>) {
        val list: List<SarResult> =
            syncNotificationUseCase.runSyncOnce({ when (actionType) {
                ApprovalAction.Approve -> submitEnvelopeUseCase.difference(entityIds, fields)
                ApprovalAction.Submit -> submitEnvelopeUseCase.union(entityIds, fields)
                ApprovalAction.Reject -> submitEnvelopeUseCase.intersect(entityIds, fields)
                ApprovalAction.LineReject -> submitEnvelopeUseCase.symmetricDifference(entityIds, fields)
            } as List<SarResult> })
        // Counts the failures the same way as submitEntities; any failure switches to the
        // reset-and-report path.
        val failedAttempts: Int = list.count { !it.isSuccess() }
        if (failedAttempts == 0) {
            input.saveSucceeded.h(list.count { it.isSuccess() }
            )
            if (actionType == ApprovalAction.LineReject) {
                val resultViewModel = resultViewModel
                resultViewModel?.attach(entityId, FormResult(formName, TimeEntry(), false)
                )
            }
        } else {
            // Resets the saving status before the failure rows are sent, the same order as in
            // submitEntities.
            input.resetSavingStatus.h(app.form3.FormStatus.NotStarted)
            val build = buildFailureRows(list)
            if (build != null) {
                input.submitFailNotifications.h(Pair(build, actionText(failedAttempts > 1))
                )
            }
        }
    }

    /**
     * Builds the flat list of rows for the failure dialog: a headline, two blank rows, then one
     * block per failed result. Each block holds a title row, its message rows and a blank
     * separator. It returns null when nothing failed.
     */
    private fun buildFailureRows(list: List<SarResult>): List<SubmitErrorLine>? {
        val list1 = list.filterTo(ArrayList()) { !it.isSuccess() }
        if (list1.isEmpty()) {
            return null
        } else {
            val size = list1.size
            // Reject and LineReject share the entity_rejected text. The chosen verb fills the
            // headline's second format argument.
            val action: String = when (actionType) {
                ApprovalAction.Submit -> readResourceString("entity_submitted", readResourceStringUseCase)
                ApprovalAction.Approve -> readResourceString("entity_approved", readResourceStringUseCase)
                ApprovalAction.Reject -> readResourceString("entity_rejected", readResourceStringUseCase)
                ApprovalAction.LineReject -> readResourceString("entity_rejected", readResourceStringUseCase)
            }
            // Headline depends on whether a single or several entities of this type failed
            val pair = Pair(size == 1, realEntityType)
            val text: String
            // Example: two failed timesheets give Pair(false, timeSheet), so
            // timesheets_failed_to_be_submitted is formatted with 2 and the action text. Types
            // with no match here fall through to some_records_failed_to_be_submitted.
            text = if (pair == Pair(true, EntityType.timeEntry)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("timeentry_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(true, EntityType.timeSheet)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("timesheet_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(false, EntityType.timeEntry)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("timeentries_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(false, EntityType.timeSheet)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("timesheets_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(true, EntityType.receipt)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("ticket_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(true, EntityType.envelope)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("envelope_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(false, EntityType.receipt)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("tickets_failed_to_be_submitted"), size, action
                )
            } else if (pair == Pair(false, EntityType.envelope)) {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("envelopes_failed_to_be_submitted"), size, action
                )
            } else {
                java.lang.String.format(
                    readResourceStringUseCase.escapeValue("some_records_failed_to_be_submitted"), size, action
                )
            }
            // Each failed result becomes a Section whose first row is the entity's title, marked
            // true, followed by the rows parsed from its message.
            val list2 = list1.map { it: SarResult ->
                Section(
                    mutableListOf(
                        SubmitErrorLine(
                            when (realEntityType) {
                                EntityType.timeSheet -> {
                                    // A timesheet's title comes from looking up its own id.
                                    readTimesheetTitlesUseCase.getName(readTimesheetUseCase.getTimesheetById(it.entityId), null)
                                }
                                EntityType.timeEntry -> {
                                    // Time entries are titled by the timesheet that holds them,
                                    // the same way timesheets are titled.
                                    readTimesheetTitlesUseCase.getName(readTimesheetUseCase.getTimesheetById(readTimeEntryUseCase.getEntryAt(it.entityId)?.timesheetId ?: 0), null)
                                }
                                // The envelope is formatted by envelopeUseCase. An envelope that
                                // is not found gives an empty title.
                                EntityType.envelope ->
                                    readEnvelopeUseCase.getEntryAt(it.entityId)?.let { envelopeUseCase.formatEntry(it) } ?: ""
                                // A receipt is titled by the envelope that holds it, found through
                                // the receipt's envelopeId. A missing receipt or envelope gives an
                                // empty title.
                                EntityType.receipt ->
                                    readEnvelopeUseCase.getEntryAt(readTicketUseCase.getTrack(it.entityId)?.envelopeId ?: 0)?.let { envelopeUseCase.formatEntry(it) } ?: ""
                                else -> ""
                            },
                            0,
                            true
                        )
                    )
                        .apply {
                        // The message rows follow the title row inside the same Section.
                        addAll(parseMessageRows(it.message))
                    }
                )
            }
            // Example: one failed timesheet whose message gives two rows produces headline, blank,
            // blank, title, row, row, blank, which is seven rows in all.
            return (listOf(SubmitErrorLine(text, 0, true)) + listOf(
                SubmitErrorLine("", 0, false),
                SubmitErrorLine("", 0, false)
            ) + list2.map { it.rows }.map { it + SubmitErrorLine("", 0, false) }
                .flatten())
        }
    }

    /**
     * Builds the entity title used with the failure rows, picking the plural form when more than
     * one entity failed. Reject and LineReject both fall to oaReject.
     */
    private fun actionText(plural: Boolean): String {
        val action: ActionHandler.OperationKind = when (actionType) {
            ApprovalAction.Submit -> ActionHandler.OperationKind.oaSubmit
            ApprovalAction.Approve -> ActionHandler.OperationKind.oaApprove
            else -> ActionHandler.OperationKind.oaReject
        }
        return readResourceStringUseCase.getEntityTitle(action, realEntityType, plural)
    }

    /**
     * Emits the entity for the first id wrapped in an Optional. It is empty when the matching use
     * case finds nothing.
     */
    private fun loadEntity(emitter: SingleEmitter<Optional<PropertiesHolder>>) {
        // With no ids it returns without calling the emitter, so entity does not emit.
        val orNull = entityIds.firstOrNull() ?: return
        val loaded: PropertiesHolder?
        when (realEntityType) {
            EntityType.timeSheet -> {
                loaded = readTimesheetUseCase.getTimesheetById(orNull)
                val ordinal = Optional.ofNullable<PropertiesHolder>(loaded)
                emitter.onSuccess(ordinal)
            }
            EntityType.timeEntry -> {
                loaded = readTimeEntryUseCase.getEntryAt(orNull)
                val ordinal = Optional.ofNullable<PropertiesHolder>(loaded)
                emitter.onSuccess(ordinal)
            }
            EntityType.envelope -> {
                loaded = readEnvelopeUseCase.getEntryAt(orNull)
                val ordinal = Optional.ofNullable<PropertiesHolder>(loaded)
                emitter.onSuccess(ordinal)
            }
            EntityType.receipt -> {
                loaded = readTicketUseCase.getTrack(orNull)
                val ordinal = Optional.ofNullable<PropertiesHolder>(loaded)
                emitter.onSuccess(ordinal)
            }
            else -> TODO("not implemented")
        }
    }

    /**
     * Needs at least one id, because entityIds[0] throws IndexOutOfBoundsException on an empty
     * list. A null item from createSubmittedItem becomes an empty Optional.
     */
    private fun fetchEntityOptional(): Optional<TimesheetListItemViewModel> {
        return Optional.ofNullable(
            TimesheetListViewModel().createSubmittedItem(
                entityIds[0],
                actionType
            )
        )
    }

    // Known validation messages are grouped and counted; other non-blank lines are kept as they are
    fun parseMessageRows(s: String?): List<SubmitErrorLine> {
        // Splits at each two-character backslash-n sequence in the text. A null message gives no
        // rows.
        val list2 = s?.split("\\n")
        val matchers = listOf<LineMatcher>(
            LessThanHoursMatcher(), MoreThanHoursMatcher(), MissingTimeEntryMatcher(), MissingProjectMatcher()
        )
        val list = mutableListOf<String>()
        val map = mutableMapOf<String, Int>()
        list2?.forEach { it: String ->
            var unified = false
            // Every matcher is tried on every line, so a line that matches several matchers adds
            // to each of their counts.
            matchers.forEach { matcher: LineMatcher ->
                val line: String? = matcher.toMessage(it)
                if (line != null) {
                    // Identical grouped messages share one key. Example: two lines both reporting
                    // "less than 8" give a single entry with count 2.
                    map.put(line, 1 + map.getOrDefault(line, 0))
                    unified = true
                }
            }
            // Blank lines that no matcher recognised are dropped.
            if (!unified && !it.isBlank()) {
                list.add(it)
            }
        }
        // The ungrouped lines come first with count 0, then the grouped messages in first-seen
        // order, since mutableMapOf keeps insertion order.
        return listOf(
            list.map {
                SubmitErrorLine(it, 0, false) },
            map.entries.map {
                SubmitErrorLine(it.key, it.value, false) })
            .flatten()
    }

    /**
     * Builds the styled headline for timesheet and envelope reviews. Every other type gets the
     * plain NotAvailable text with no span.
     */
    fun buildHeadline(): Spannable {
        // Approve and Reject have their own texts. Submit and LineReject use the submitting text.
        val action: String = when (realEntityType) {
            EntityType.timeSheet -> when (actionType) {
                ApprovalAction.Approve -> readResourceString("approving_timesheets", readResourceStringUseCase)
                ApprovalAction.Reject -> readResourceString("rejecting_timesheets", readResourceStringUseCase)
                else -> readResourceString("submitting_timesheets", readResourceStringUseCase)
            }
            EntityType.envelope -> when (actionType) {
                ApprovalAction.Approve -> readResourceString("approving_envelopes", readResourceStringUseCase)
                ApprovalAction.Reject -> readResourceString("rejecting_envelopes", readResourceStringUseCase)
                else -> readResourceString("submitting_envelopes", readResourceStringUseCase)
            }
            else -> {
                return SpannableString.valueOf(readResourceString("NotAvailable", readResourceStringUseCase))
            }
        }
        return SpannableStringBuilder().apply {
            val span: StyleSpan? = StyleSpan(1)

            // The span starts where the new text begins. That is position 0, since the builder
            // starts empty.
            val pos = this.length

            // The resource text is a format pattern. Example: three ids fill its argument with
            // "3".
            val str = java.lang.String.format(action, entityCountText())

            this.append(str)
            // The span covers only the text just appended, from pos to the current length.
            setSpan(span as Any, pos, length, 17)
        } as Spannable
    }

    /**
     * Counts every selected id, not only the one that was loaded.
     */
    fun entityCountText(): String {
        return entityIds.size.toString()
    }

    fun titleText(): String {
        // actionType.value is used directly as the resource key.
        return readResourceString(actionType.value, readResourceStringUseCase)
    }

    /**
     * Chooses the card layout from the entity type, using the multi variant when more than one id
     * is selected. Timesheets and envelopes share GENERIC_MULTI, and any other type throws
     * IllegalStateException.
     */
    fun cardType(): DocumentType {
        return when (realEntityType) {
            EntityType.timeSheet -> {
                if (hasMultipleEntities()) return DocumentType.GENERIC_MULTI
                DocumentType.TIMESHEET
            }
            EntityType.timeEntry -> {
                if (hasMultipleEntities()) return DocumentType.TIME_ENTRY_MULTI
                DocumentType.TIME_ENTRY
            }
            EntityType.envelope -> {
                if (hasMultipleEntities()) return DocumentType.GENERIC_MULTI
                DocumentType.ENVELOPE
            }
            EntityType.receipt -> {
                if (hasMultipleEntities()) return DocumentType.RECEIPT_MULTI
                DocumentType.RECEIPT
            }
            else -> throw IllegalStateException()
        }
    }

    override fun getFieldUseCase(): FormEntityApi {
        return submitFormUseCase
    }

    /**
     * The accept button shows the same text as titleText.
     */
    override fun getAcceptButtonTitleKey(): String {
        return titleText()
    }

    /**
     * Recomputed from formName and realEntityType on each read. Example: FormName.reject with
     * timeEntry gives LineReject, with timeSheet gives Reject, and any form name not listed gives
     * Submit.
     */
    val actionType: ApprovalAction
        get() = when (formName) {
            FormName.approval -> ApprovalAction.Approve
            FormName.line_reject, FormName.reject ->  when (realEntityType) {

                EntityType.timeEntry -> ApprovalAction.LineReject
                EntityType.receipt -> ApprovalAction.LineReject
                EntityType.timeSheet -> ApprovalAction.Reject
                EntityType.envelope -> ApprovalAction.Reject
                else -> {
                    // A reject form for any entity type not listed throws.
                    throw NotImplementedError()
                }
            }
            else -> ApprovalAction.Submit
        }

    fun hasMultipleEntities(): Boolean {
        return entityIds.size > 1
    }

    /**
     * LineReject shares the reject subtitle with Reject.
     */
    override fun getSubtitle(): String {
        return when (actionType) {
            ApprovalAction.Submit -> readResourceStringUseCase.escapeValue("submit")
            ApprovalAction.Approve -> readResourceStringUseCase.escapeValue("approve")
            ApprovalAction.Reject -> readResourceStringUseCase.escapeValue("reject")
            ApprovalAction.LineReject -> readResourceStringUseCase.escapeValue("reject")
        }
    }

    /**
     * Builds an envelope list item from a loaded entity by casting it to Envelope.
     */
    private object EnvelopeConverter {
        fun convertEnvelope(it: PropertiesHolder?): EnvelopeListItemViewModel {
            return EnvelopeListItemFactory().createItem(
                it as Envelope,
                false
            )
        }
    }

    /**
     * Maps only a present Optional. An empty one stays empty without calling the converter.
     */
    private object EnvelopeOptionalMapper :
        Function<Optional<PropertiesHolder>, Optional<EnvelopeListItemViewModel>> {
        override fun apply(t: Optional<PropertiesHolder>): Optional<EnvelopeListItemViewModel> {
            return t.map(EnvelopeConverter::convertEnvelope)
        }
    }

    /**
     * Turns one message line into a grouped message, or returns null when the line is not its
     * kind.
     */
    private abstract inner class LineMatcher {
        abstract fun toMessage(line: String): String?
    }

    /**
     * Matches a whole line of the form "You must have a <timeentry text> for <one token>". Every
     * such line maps to the same fixed message.
     */
    private inner class MissingTimeEntryMatcher : LineMatcher() {
        private val timeEntry = readResourceStringUseCase.escapeValue("timeentry")
        private val timeEntries = readResourceStringUseCase.escapeValue("timeentries")
        /**
         * The resource text is put into the pattern as it stands, so the message has to contain
         * that exact text.
         */
        private val pattern = "^\\s*You must have a\\s+$timeEntry\\s+for\\s+\\S+$".toRegex()
        private val message = "Day/s without $timeEntries"
        override fun toMessage(line: String): String? {
            return if (pattern.matches(line)) message else null
        }
    }

    /**
     * Captures the digits just before the hrs text. Example: a captured 8 gives "Day/s with less
     * than 8" followed by the hrs text.
     */
    private inner class LessThanHoursMatcher : LineMatcher() {
        private val hrs = readResourceStringUseCase.escapeValue("hrs")
        private val pattern = "^\\s*\\S+.* has less than (\\d+)$hrs\\s*$".toRegex()
        private val message = "Day/s with less than %s$hrs"
        override fun toMessage(line: String): String? {
            // Returns null when the line does not match, so it is not grouped.
            return pattern.find(line)
                ?.groups
                ?.get(1)
                ?.let { String.format(message, it.value) }
        }
    }

    /**
     * Same as LessThanHoursMatcher, but for lines reporting more than a number of hours.
     */
    private inner class MoreThanHoursMatcher : LineMatcher() {
        private val hrs = readResourceStringUseCase.escapeValue("hrs")
        private val pattern = "^\\s*\\S+.* has more than (\\d+)$hrs\\s*$".toRegex()
        private val message = "Day/s with more than %s$hrs"
        override fun toMessage(line: String): String? {
            return pattern.find(line)
                ?.groups
                ?.get(1)
                ?.let { String.format(message, it.value) }
        }
    }

    /**
     * Captures the text between the time_type resource text and "must have", and puts it into the
     * message's %s.
     */
    private inner class MissingProjectMatcher : LineMatcher() {
        private val timeEntrys = readResourceStringUseCase.escapeValue("Timeentries")
        private val project = readResourceStringUseCase.escapeValue("a_project")
        private val projectName = readResourceStringUseCase.escapeValue("project")
        private val workPeriodName = readResourceStringUseCase.escapeValue("time_type")
        private val pattern =
            "^\\s*The entry for .* on .* for $workPeriodName\\s+(.*)\\s+must have $project selected\\s*$".toRegex()
        private val message = "$timeEntrys for $workPeriodName %s with missing $projectName"
        override fun toMessage(line: String): String? {
            return pattern.find(line)
                ?.groups
                ?.get(1)
                ?.let { String.format(message, it.value) }
        }
    }

    /**
     * Lets through only an empty Optional, which drives the refreshSubject path.
     */
    private object AbsentFilter : Predicate<Optional<*>> {
        override fun test(t: Optional<*>): Boolean {
            return !t.isPresent
        }
    }

    /**
     * Drops the value, because only the fact that nothing was found matters.
     */
    private object EmptyConsumer : Function<Optional<*>, Unit> {
        override fun apply(t: Optional<*>): Unit {
            return Unit
        }
    }

    /**
     * Used only after PresentFilter, because get() on an empty Optional throws
     * NoSuchElementException.
     */
    private object OptionalUnwrapper : Function<Optional<*>, PropertiesHolder> {
        override fun apply(t: Optional<*>): PropertiesHolder {
            return (t.get() as PropertiesHolder)
        }
    }

    /**
     * Lets through only a present entity, so the form reset receives real data.
     */
    private object PresentFilter : Predicate<Optional<*>> {
        override fun test(t: Optional<*>): Boolean {
            return t.isPresent
        }
    }

    /** One failed entity's rows: its title row, then its message rows. */
    private class Section(val rows: MutableList<SubmitErrorLine>)
}
