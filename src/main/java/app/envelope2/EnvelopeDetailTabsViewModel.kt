/*
 * Turns an envelope id into the detail screen's header and tab state. Each id sent on
 * loadDataForEnvelopeId re-reads the envelope into a header item and an editable flag. The tabs
 * come from the shared EnvelopeViewModel; the current tab starts at the saved one and then follows
 * the user's selections. The current tab decides which list feeds the bottom bar, whether the add
 * button shows and where a press leads, while the edit button routes by the editable flag. Each
 * tab change is written to the same preference that EnvelopeViewModel sets when shared files
 * arrive.
 */
package app.envelope2

import androidx.lifecycle.ViewModel
import app.envelope.Envelope
import app.history2.ViewVisibility
import app.model2.StatusFlag
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.EntityType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom

/**
 * The envelope detail screen's [EnvelopeTabs]: the header item of one envelope, its tabs and the
 * current tab (kept in the "envelopeSelectedTab" preference), whether receipts can be added and the
 * forms its buttons lead to. It is made from the [EnvelopeViewModel] that the screen's tabs share;
 * selection and filter streams are those of the envelope's receipts list. The screen
 * offers no previous/next envelope and no draft picker, so those streams never emit.
 */
class EnvelopeDetailTabsViewModel(private val envelopes: EnvelopeViewModel) : ViewModel(), EnvelopeTabs {
    val input = EnvelopeTabs.EnvelopeTabsInput(
        j6.a_2.D0<Int>(), j6.a_2.D0<Unit>(), j6.b_2.D0<Unit>(), j6.b_2.D0<Unit>(), j6.b_2.D0<Unit>(),
        j6.b_2.D0<Unit>(), j6.b_2.D0<Unit>(), j6.b_2.D0<Unit>(), j6.b_2.D0<Int>(), j6.b_2.D0<Unit>(),
    )

    private val disposables = CompositeDisposable()

    // Each id sent reads the envelope again (it may have been edited meanwhile), with its header item
    // and whether receipts can be added, off the main thread as they read the database.
    private val envelope: Observable<Pair<EnvelopeListItemViewModel, Boolean>> = (input.loadDataForEnvelopeId as Observable<*>)
        .observeOn(DependencyHolder.getInstance().io)
        .concatMapIterable { id -> listOfNotNull(envelopes.readEnvelopeUseCase.getEntryAt(id as Int)) }
        .map { EnvelopeListItemFactory().createItem(it, false) to canEdit(it) }
        .observeOn(DependencyHolder.getInstance().main)
        .replay(1).autoConnect()

    /**
     * An id whose envelope no longer exists yields no pair, so this flag keeps its last value.
     * Repeated reads with the same flag emit nothing new to the add button, the edit routing or
     * the editable output.
     */
    private val ticketsEditable: Observable<Boolean> = envelope.map { it.second }.distinctUntilChanged()

    private val tabs: Observable<EnvelopeTabsViewModel> = (envelopes.output.tabs as Observable<*>).map { it as EnvelopeTabsViewModel }

    // The saved tab first (Receipts when it is hidden or disabled), then each tab the user selects.
    private val currentTabIndex: Observable<Int> = Observable.merge<Int>(
        tabs.take(1).map { it.getPositionOf(it.resolveTab(savedTab())) },
        (input.tabWasSelected as Observable<*>).map { it as Int },
    ).replay(1).autoConnect()

    // Shared and replayed: the add button and the bottom bar subscribe later, and a pairing of their own could miss the first tab.
    private val currentTab: Observable<EnvelopeTab> = currentTabIndex.withLatestFrom(tabs) { index, tabs -> tabs.getTabAt(index) }
        .replay(1).autoConnect()

    // The bottom bar is the attachment list's on the attachments tab (its add button), the receipts list's elsewhere.
    @Suppress("UNCHECKED_CAST")
    private val bottomBarInfo: Observable<Any> = currentTab.switchMap { tab ->
        (if (tab == EnvelopeTab.Attachments) envelopes.envelopeStore.outputs.bottomBarInfo else envelopes.receiptViewModel.outputs.bottomBarInfo) as Observable<Any>
    }

    // The add button adds a receipt, or on the attachments tab the envelope's attachments.
    private val fabPressedOn: Observable<EnvelopeTab> = (input.fabButtonPressed as Observable<*>).withLatestFrom(currentTab) { _, tab -> tab }

    /** Shows the add button: while receipts can be added, and on the attachments tab while its list offers it. */
    val fabVisible: Observable<Boolean> = currentTab.switchMap { tab ->
        if (tab == EnvelopeTab.Attachments) bottomBarInfo.map { (it as? ViewVisibility.Visible)?.isFabVisible == true } else ticketsEditable
    }

    /** The add button on the attachments tab: the sheet that picks files for the envelope's attachments opens. */
    val navigateToAddAttachments: Observable<Unit> = fabPressedOn.filter { it == EnvelopeTab.Attachments }.map { }

    private val output: EnvelopeTabs.EnvelopeTabsOutput

    /**
     * This block runs after the properties above are set, because Kotlin initializes in
     * declaration order. Building output above them would read them while they are still null.
     */
    init {
        // Reading receiptViewModel creates the shared receipt list if no tab has done so yet,
        // because EnvelopeViewModel builds it lazily.
        val receipts = envelopes.receiptViewModel.outputs
        // A click that comes before the first envelope read finds no flag and is dropped. Each of
        // the two filters below subscribes to this chain on its own.
        val editClick = (input.editClick as Observable<*>).withLatestFrom(ticketsEditable) { _, editable -> editable }
        // Navigation emits the shared view model's envelopeId, not the id sent on
        // loadDataForEnvelopeId. With envelope 42 editable, an edit click sends 42 to the edit
        // route, and an add press off the attachments tab sends 42 to the add-receipt stream. When
        // it is not editable, the click goes to the view route and the press sends nothing.
        output = EnvelopeTabs.EnvelopeTabsOutput(
            P5.l_2.of(envelope.map { it.first }),
            receipts.selectionMode,
            receipts.filter,
            P5.l_2.of(Observable.never<Int>()),
            P5.l_2.of(Observable.never<Int>()),
            P5.l_2.of(Observable.never<Boolean>()),
            P5.l_2.of(Observable.never<Boolean>()),
            P5.l_2.of(tabs),
            // The same button opens the edit form when the envelope can be edited and the view form otherwise.
            P5.l_2.of(editClick.filter { it }.map { envelopes.envelopeId }),
            P5.l_2.of(editClick.filter { !it }.map { envelopes.envelopeId }),
            P5.l_2.of(currentTab),
            P5.l_2.of(currentTabIndex),
            P5.l_2.of(Observable.merge(input.onBackPressed as Observable<*>, input.onMenuHomePressed as Observable<*>).map { Unit }),
            P5.l_2.of(fabPressedOn.filter { it != EnvelopeTab.Attachments }.withLatestFrom(ticketsEditable) { _, editable -> editable }
                .filter { it }.map { envelopes.envelopeId }),
            P5.l_2.of(Observable.never<Int>()),
            P5.l_2.of(bottomBarInfo),
            receipts.selectedBulkItemsCount,
            receipts.canItemsBeSelected,
            receipts.anyItemsToSelect,
            P5.l_2.of(ticketsEditable),
            receipts.noInternetMessageIsVisible,
        )
        // This subscription connects currentTab, and through it the tabs, as soon as the model is
        // built. Tabs are saved by ordinal, so reordering EnvelopeTab changes which tab a saved
        // value reopens.
        currentTab.subscribe { envelopes.sharedPreferencesUseCase.putInt("envelopeSelectedTab", it.ordinal) }.addTo(disposables)
    }

    override fun getOutput(): EnvelopeTabs.EnvelopeTabsOutput = output

    /**
     * A stored ordinal outside the enum, such as -1, falls back to Receipts. With nothing stored,
     * the default 0 gives the first constant.
     */
    private fun savedTab(): EnvelopeTab =
        EnvelopeTab.values().getOrElse(envelopes.sharedPreferencesUseCase.getInt("envelopeSelectedTab", 0)) { EnvelopeTab.Receipts }

    // As the envelope's attachments: an envelope awaiting approval, or one the user may not edit, is read-only.
    private fun canEdit(envelope: Envelope): Boolean {
        val status = StatusFlag.fromCode(envelope.status ?: "")
        // Await short-circuits, so canEditEntity is asked only about other statuses, a missing
        // status included.
        return status != StatusFlag.Await && envelopes.readFlagsUseCase.canEditEntity(status, EntityType.envelope)
    }

    override fun onCleared() {
        // Disposes the only subscription held here, the preference writer; the streams in output
        // belong to their own subscribers.
        disposables.clear()
        super.onCleared()
    }
}
