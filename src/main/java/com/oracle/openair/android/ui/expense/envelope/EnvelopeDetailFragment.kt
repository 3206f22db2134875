/*
 * Shows one envelope, chosen by the envelopeID argument, as a header with the envelope's menu, a
 * pager of tabs, a floating button and a bottom bar with Submit. The pager, header, button and
 * menus feed inputs into EnvelopeDetailTabsViewModel, which wraps EnvelopeViewModel. That model's
 * outputs set the header, the button's visibility, the starting tab and where the screen
 * navigates. onCreateView wires the views, bindDisposables subscribes the navigations, and
 * refreshContent asks for the envelope and binds the header on every refresh. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.oracle.openair.android.ui.expense.envelope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.attachment.list.AttachmentSheetFragment
import app.envelope.Attachment
import app.envelope2.EnvelopeDetailTabsViewModel
import app.envelope2.EnvelopeListItemViewModel
import app.envelope2.EnvelopeViewModel
import app.history2.TimesheetMenuViewModel
import app.rx.addTo
import app.ui.binding.EnvelopeDetailBinding
import app.ui.binding.TagListDetailBinding
import app.ui.list.ItemMenuController
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.appcompat.itemClicks
import com.oracle.openair.android.R
import com.oracle.openair.android.ui.OpenAirBaseFragment
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import envelope.list.EnvelopeDetailFragmentArgs

/**
 * One envelope: its header, and its receipts, attachments, policy and history in tabs. The tabs
 * take the envelope's [EnvelopeViewModel] from this fragment's store, so it is made here first.
 */
class EnvelopeDetailFragment : OpenAirBaseFragment() {

    /**
     * Read lazily on first use, so requireArguments runs only once the fragment has its arguments;
     * both view model factories read it.
     */
    private val navArgs: EnvelopeDetailFragmentArgs by lazy { EnvelopeDetailFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Built once per fragment store from the envelope id and uris, so a recreated view gets the
     * same instance back.
     */
    private val envelopeViewModel: EnvelopeViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always returns an EnvelopeViewModel, so the
                 * cast holds only while this delegate asks for that type.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    EnvelopeViewModel(navArgs.envelopeID, navArgs.uris) as T
            }
        }
    )

    /**
     * Creating this model reads envelopeViewModel, so the envelope model always exists before the
     * tabs model that wraps it.
     */
    private val tabsViewModel: EnvelopeDetailTabsViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    EnvelopeDetailTabsViewModel(envelopeViewModel) as T
            }
        }
    )

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run after the view is
     * gone uses binding?. instead of currentBinding.
     */
    private var binding: EnvelopeDetailBinding? = null

    // The header's toolbar is the envelope's menu, as on its row in the envelope lists: the items the row shows
    // for the envelope's header item, handled as the lists handle the row's (BaseListFragment.performAction).
    private val headerMenuOptions = TimesheetMenuViewModel()
    /**
     * Created with each view and dropped in onDestroyView, because it holds the header's binding.
     */
    private var headerMenu: HeaderMenu? = null

    /** The row menu's controller over the header's toolbar. */
    private class HeaderMenu(header: TagListDetailBinding, options: TimesheetMenuViewModel) : ItemMenuController(header, options, header.toolbar) {
        /**
         * Gives the controller the envelope's row model, so the toolbar shows the items the row
         * would show.
         */
        fun bind(envelope: EnvelopeListItemViewModel) = bindViewModel(envelope)

        // The lists' row menu also pins and unpins; this screen offers neither: a list pins and unpins its row
        // through its list model.
        override fun refreshMenuState() {
            pinMenuItem.isVisible = false
            unpinMenuItem.isVisible = false
        }
    }

    /**
     * Throws a NullPointerException when read outside the view's lifetime, rather than touching a
     * stale view.
     */
    private val currentBinding: EnvelopeDetailBinding
        get() = binding!!

    /**
     * Kept as a field so onDestroyView can unregister the same instance that was registered.
     */
    private val pageChanges = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Tab taps reach here too, because the mediator moves the pager when a tab is tapped.
            tabsViewModel.input.tabWasSelected.onNext(position)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EnvelopeDetailBinding.inflate(inflater, container, false)
        // The adapter gets the view's lifecycle, not the fragment's, so its pages are torn down
        // with this view.
        val adapter = EnvelopeDetailPagerAdapter(childFragmentManager, tabsViewModel, navArgs.envelopeID, viewLifecycleOwner.lifecycle, requireActivity())
        currentBinding.viewPager.adapter = adapter
        // attach() builds the tabs from the pager's adapter, so the adapter has to be set on the
        // pager first.
        TabLayoutMediator(currentBinding.tabLayout, currentBinding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        // The button only signals the tabs model; what a press does is decided by that model's
        // outputs, such as navigateToAddAttachments or navigateToCreateReceipt.
        currentBinding.button.setOnClickListener { tabsViewModel.input.fabButtonPressed.onNext(Unit) }
        // The header's menu and the bottom bar's Submit show once the envelope is read, as its status allows.
        headerMenu = HeaderMenu(currentBinding.scrollViewContent.envelopeDetailsHeaderBinding, headerMenuOptions).also { it.toolbar.visibility = View.GONE }
        // After the menu's holder, which sets its own (list row) tap on the header, its root.
        currentBinding.scrollViewContent.setOnClickListener { tabsViewModel.input.editClick.onNext(Unit) }
        // refreshContent sets this item's visibility again from isOpenNow each time a header
        // arrives.
        currentBinding.bottomBar.menu.findItem(R.id.sumbit_action_button).isVisible = false
        // The bottom bar's Submit opens the envelope's submit form.
        currentBinding.bottomBar.itemClicks().filter { it.itemId == R.id.sumbit_action_button }.subscribe {
            // Opens the same form as the header menu's Submit.
            openSubmitForm(FormName.submit_envelope)
        }.addTo(viewDisposables)
        // The saved tab is shown once the pager has its pages (the adapter fills them on the same
        // emission); only then do the user's page changes count as selections.
        tabsViewModel.output.currentTabIndex.take(1).subscribe {
            // Posting defers the jump until the pager has laid out its pages; binding?. covers a
            // view destroyed before the posted block runs, and false skips the scroll animation.
            currentBinding.viewPager.post {
                binding?.viewPager?.setCurrentItem(it as Int, false)
                binding?.viewPager?.registerOnPageChangeCallback(pageChanges)
            }
        }.addTo(viewDisposables)
        return currentBinding.root
    }

    /** Navigations are subscribed once, so returning to this screen does not repeat them. */
    override fun bindDisposables(disposableBag: Q5.a_2) {
        super.bindDisposables(disposableBag)
        // The header menu's Edit acts as a tap on the header; Submit, Approve and Reject open their forms on the envelope,
        // Copy its copy form.
        headerMenuOptions.menuOptions.subscribe {
            // it.first is the chosen action; any action not listed, such as Pin, is ignored.
            when (it.first) {
                TimesheetMenuViewModel.MenuAction.Edit -> tabsViewModel.input.editClick.onNext(Unit)
                TimesheetMenuViewModel.MenuAction.Submit -> openSubmitForm(FormName.submit_envelope)
                TimesheetMenuViewModel.MenuAction.Approve -> openSubmitForm(FormName.approval)
                TimesheetMenuViewModel.MenuAction.Reject -> openSubmitForm(FormName.reject)
                TimesheetMenuViewModel.MenuAction.LineReject -> openSubmitForm(FormName.line_reject)
                // Copy opens the envelope copy form, as the row's Copy does (EnvelopeListFragmentContainer.onEntityClick).
                TimesheetMenuViewModel.MenuAction.Clone -> navigateTo(EnvelopeListFragmentDirections.toCloneEnvelopeForm(navArgs.envelopeID), null)
                else -> {}
            }
        }.addTo(disposableBag)
        // The add button on the attachments tab opens the sheet of camera, gallery and files for the envelope's attachments.
        tabsViewModel.navigateToAddAttachments.subscribe {
            // A new sheet is made for each request, and its action targets
            // startAttachmentProcessing on the envelope store, not the tabs model.
            val sheet = AttachmentSheetFragment()
            sheet.setAttachmentAction { uris: Any? -> envelopeViewModel.envelopeStore.inputs.startAttachmentProcessing.h(uris) }
            sheet.show(childFragmentManager, AttachmentSheetFragment::class.java.name)
        }.addTo(disposableBag)
        tabsViewModel.output.navigateToCreateReceipt.subscribe {
            // The emitted value fills the envelope-id place that navArgs.envelopeID fills in the
            // receipt navigations below.
            navigateTo(EnvelopeDetailFragmentDirections.ticketNavSubgraphAction(it as Int, 0, FormName.newTicket, 0), null)
        }.addTo(disposableBag)
        tabsViewModel.output.navigateToEdit.subscribe {
            // Edit and view open the same form destination, told apart only by the form name.
            navigateTo(EnvelopeDetailFragmentDirections.editEnvelopeFormAction(it as Int, FormName.editEnvelope.value, 0), null)
        }.addTo(disposableBag)
        tabsViewModel.output.navigateToView.subscribe {
            navigateTo(EnvelopeDetailFragmentDirections.editEnvelopeFormAction(it as Int, FormName.viewEnvelope.value, 0), null)
        }.addTo(disposableBag)
        // A receipt tapped on the receipts tab opens on the receipt's own screen.
        envelopeViewModel.receiptViewModel.outputs.navigateToChildPage.subscribe {
            // Here the emitted value is the receipt's id, and the envelope comes from the
            // navigation arguments.
            navigateTo(EnvelopeDetailFragmentDirections.ticketNavSubgraphAction(navArgs.envelopeID, it as Int, FormName.viewTicket, 0), null)
        }.addTo(disposableBag)
        // An attachment tapped on the attachments tab opens in the attachment viewer.
        envelopeViewModel.envelopeStore.outputs.navigateToChildPage.subscribe {
            val attachment = it as Attachment
            // The attachment's own parentId is passed, not this envelope's id.
            navigateTo(EnvelopeDetailFragmentDirections.attachmentDetailAction().setParentId(attachment.parentId).setAttachmentId(attachment.id), null)
        }.addTo(disposableBag)
        // A receipt's Edit opens it on the receipt screen as the edit form.
        envelopeViewModel.receiptViewModel.outputs.navigateToEditForm.subscribe {
            navigateTo(EnvelopeDetailFragmentDirections.ticketNavSubgraphAction(navArgs.envelopeID, it as Int, FormName.editTicket, 0), null)
        }.addTo(disposableBag)
        // Its Copy opens the receipt copy form.
        envelopeViewModel.receiptViewModel.outputs.navigateToCloneForm.subscribe {
            navigateTo(EnvelopeDetailFragmentDirections.ticketNavSubgraphAction(navArgs.envelopeID, it as Int, FormName.CloneTicket, 0), null)
        }.addTo(disposableBag)
    }

    override fun refreshContent() {
        // The envelope is read again on every start, as a form may have changed it meanwhile.
        tabsViewModel.input.loadDataForEnvelopeId.onNext(navArgs.envelopeID)
        // Each header value rebinds the header view and the menu, then shows the toolbar that
        // onCreateView hid.
        tabsViewModel.output.header.subscribe {
            val envelope = it as EnvelopeListItemViewModel
            currentBinding.scrollViewContent.bindViewModel(envelope)
            headerMenu?.bind(envelope)
            headerMenu?.toolbar?.visibility = View.VISIBLE
            // Submit is offered as on the envelope's row (ItemMenuController): while the envelope is open or rejected.
            currentBinding.bottomBar.menu.findItem(R.id.sumbit_action_button).isVisible = envelope.isOpenNow
        }.addTo(disposables)
        // A true value shows the button and a false value hides it.
        tabsViewModel.fabVisible.subscribe {
            if (it as Boolean) currentBinding.button.show() else currentBinding.button.hide()
        }.addTo(disposables)
    }

    /** The envelope's submit, approve or reject form. */
    private fun openSubmitForm(form: FormName) {
        // Every form here acts on a one-element array holding this envelope's id, with
        // EntityType.envelope; only the form name differs between Submit, Approve, Reject and
        // LineReject.
        navigateTo(EnvelopeDetailFragmentDirections.submitEnvelopeAction(intArrayOf(navArgs.envelopeID), form.value, EntityType.envelope, 0), null)
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, since the pager is reached through it.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChanges)
        binding = null
        headerMenu = null
        super.onDestroyView()
    }
}
