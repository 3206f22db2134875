package form.screen

import com.oracle.openair.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import dialogs.AlertDialogs
import dialogs.ConfirmationDialog.ConfirmationDialogListener
import app.form3.FormStatus
import app.form3.FormViewModelBase
import app.history2.ControlState
import app.model.UiEvent
import app.model2.Action
import app.model2.StatusFlag
import app.model2.ValueHolder
import app.model2.ScreenLoadTimesKt
import app.oauth.DismissMode
import app.oauth.OAuthViewModel
import app.picker.formViewModel
import app.rx.combine.RxCombiner
import app.rx.addTo
import app.ui.binding.SectionedListBinding
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.android.ui.OpenAirBaseFragment
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt.hasBackStackEntry
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import kotlin.LazyThreadSafetyMode.NONE

open class SubformFragment : OpenAirBaseFragment(), ConfirmationDialogListener {

    protected var menuItemEnabled: Boolean = false
    protected var menuItemVisible: Boolean = false
    private var savedEntityId: Any? = null
    /** The discard question last shown; while it shows, a cancel asks nothing more. */
    private var discardDialog: android.app.Dialog? = null

    private var menuTitle: String? = null
    private var binding: View? = null
    private val formNameArg: FormName by lazy(NONE) { FormName.fromString(requireArguments().getString("formName", "")) }
    /**
     * Resolved through getFormName so subclasses that override it get their own view model.
     */
    open val formViewModel: FormViewModelBase by formViewModel(formNameProvider = { getFormName() })
    protected val formView: SectionedListBinding
        get() = (childFragmentManager.findFragmentById(containerViewId()) as FormFragment).binding

    /**
     * With start the timing range for this form and entity type begins; otherwise it finishes at
     * the range minimum. Nothing happens without a current activity or a matching range.
     */
    private fun trackScreenLoadSpeed(start: Boolean = false) {
        OpenAirActivity.getInstance()?.let { activity ->
            val range = ScreenLoadTimesKt.formLoadRange(UiEvent.Companion, getFormName(), this.getScreenEntityType()) ?: return
                if (start)
                    activity.trackingRepository.onItemUpdated(range)
                else
                    activity.trackingRepository.onItemEdit(range.getMin())
        }
    }

    open fun getFormName(): FormName {
        return formNameArg
    }

    override fun onHomeClicked(): Boolean {
        formViewModel.input.cancelTrigger.h(Unit)
        return true
    }

    override fun onNavigationAnimationFinished() {
        super.onNavigationAnimationFinished()
        trackScreenLoadSpeed(start = true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Load timing only on first creation. The child form fragment is added once: after a
        // restore, or when the view is made anew (back from a screen opened over the form, such as
        // a picker), it is already in childFragmentManager and would be added twice.
        if (savedInstanceState == null)
            trackScreenLoadSpeed()
        super.onActivityCreated(savedInstanceState)
        if (childFragmentManager.findFragmentById(containerViewId()) == null)
            childFragmentManager.commit {
                setReorderingAllowed(true)
                add(containerViewId(), createFormFragment())
            }
    }

    /** The view the form fragment is added to. */
    protected open fun containerViewId(): Int = R.id.formFragmentContainer

    protected open fun createFormFragment(): FormFragment {
        return FormFragment.newInstance(getFormName())
    }

    open fun onActionSelected(actionId: Int) {
        formViewModel.input.refreshState.h(Unit)
    }

    protected open fun getScreenEntityType(): EntityType? {
        return formViewModel.formName.entityType
    }

    open fun reloadForm() {
        formViewModel.input.refreshState.h(Unit)
    }

    override fun refreshContent() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_ok) {
            // The form reads the confirm trigger as a Boolean (confirmed).
            formViewModel.input.confirmTrigger.h(true)
            // Returns false after requesting submission, so the selection is not reported as
            // handled.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val doneItem = menu.findItem(R.id.menu_ok)
        doneItem?.let { it.isEnabled = menuItemEnabled }
        doneItem?.let { it.isVisible = menuItemVisible }
        if (menuTitle != null) {
            doneItem?.let { it.title = menuTitle }
        }
        // Exit-on-completion, or a form in progress or done, gets the default up indicator; only
        // other states get the close indicator. Repeated identical pairs are skipped.
        RxCombiner.combineLatest(formViewModel.output.readOnlyMode, formViewModel.output.savingStatus)
                .distinctUntilChanged()
                .subscribe {
                    // The casts assume the pair holds values in the order passed to combineLatest.
                    val exitOnCompletion = it.first as Boolean
                    val formStatus = it.second as FormStatus

                    if (exitOnCompletion) {
                        viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT))
                        return@subscribe
                    }
                    if (formStatus == FormStatus.InProgress || formStatus == FormStatus.Done) {
                        viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT))
                        return@subscribe
                    }
                    viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.CLOSE))
                }
                .addTo(getDisposables())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The enter transition waits until the sectioned list reports rendering finished in
        // subscribeToViewModel.
        postponeEnterTransition()
        super.onCreateView(inflater, container, savedInstanceState)
        // Used as the done item's title in onPrepareOptionsMenu.
        menuTitle = formViewModel.getSubtitle()
        return inflateView(inflater, container)
    }

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Not fragment_settings_container: that one names the settings list as its child. A form's
        // own layout holds the formFragmentContainer the form fragment is added to.
        binding = inflater.inflate(R.layout.fragment_form_container, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        bindViewModel()
        if (!formViewModel.isSavable()) {
            setTitle(formViewModel.getTitle())
        }
    }

    override fun handleBack(): Boolean {
        formViewModel.input.cancelTrigger.h(Unit)
        // The form takes the press: the view model's cancelled output leaves it (bindViewModel).
        return false
    }

    override fun onDialogResult(requestCode: Int, action: Int, data: ValueHolder?) {
        // Only a cancel-changes result with request code -1 (discard) leaves the form; every other
        // result is ignored.
        if (action == Action.ACTION_CANCEL_CHANGES.ordinal && requestCode == -1) {
            navigateUp()
        }
    }

    open fun bindViewModel() {
        formView.sectionedList.renderingFinished.subscribe { this@SubformFragment.startPostponedEnterTransition() }.addTo(getDisposables())
        formViewModel.output.acceptButtonState.subscribe(consumer@ { btnState -> btnState as ControlState
            this.menuItemEnabled = btnState.isEnabled
            this.menuItemVisible = btnState.isVisible
            // The fragment may be detached when this arrives; the flags are still stored and
            // applied the next time the menu is prepared.
            val activity = activity ?: return@consumer
            activity.invalidateOptionsMenu()
        }).addTo(getDisposables())
        // A cancel (Back, the toolbar's Close) leaves the form. A new entity the user changed asks
        // first whether to discard the changes; the dialog carries ACTION_CANCEL_CHANGES, on which
        // onDialogResult leaves. Only a cancel acts, not a later change of the form; while the question
        // shows, another cancel (a second quick Back) asks nothing more.
        RxCombiner.combine(formViewModel.output.cancelled, formViewModel.output.showDiscardChangesDialog).subscribe { cancel ->
            val askToDiscard = cancel.second as Boolean
            if (askToDiscard) {
                if (discardDialog?.isShowing == true) return@subscribe
                val dialog = AlertDialogs.create(requireContext(), this, Action.ACTION_CANCEL_CHANGES, getString(R.string.discard_changes), getString(R.string.yes))
                dialog.setMessage(getString(R.string.discard_changes_message))
                dialog.show()
                discardDialog = dialog
            } else {
                navigateUp()
            }
        }.addTo(getDisposables())
        // The form's state, saved included, is replayed each time the form starts again (shown anew
        // once what its save opened is left): a save already acted on is not acted on again.
        formViewModel.output.saveSucceeded.filter { it != savedEntityId }.subscribe { savedEntityId = it; onFormSaved(it as Int) }.addTo(getDisposables())
        // A picker field opens the picker screen.
        formViewModel.output.navigateToPicker.subscribe {
            openPicker(formViewModel, it as FormViewModelBase.Command.NavigateToPicker)
        }.addTo(getDisposables())
        formViewModel.getAttachmentListViewModel()?.outputs?.navigateToChildPage?.subscribe {
            openDocumentFragment(it as Int) // open details of attached file
        }?.addTo(getDisposables())
    }

    /** Called with the saved entity's id; forms that open what they saved override it. */
    open fun onFormSaved(entityId: Int) {
            val navController = findNavController()
            // Returns to the nearest save screen on the back stack. Save options is checked before
            // save overrides, and the timesheet stack is the fallback; a form opened where none of
            // them is below (the timesheet list's edit form) goes back to the screen it came from.
            when {
                hasBackStackEntry(navController, R.id.saveOptionsFragment) -> this@SubformFragment.popBackStackTo(R.id.saveOptionsFragment, false)
                hasBackStackEntry(navController, R.id.saveOverridesFragment) -> this@SubformFragment.popBackStackTo(R.id.saveOverridesFragment, false)
                else -> this@SubformFragment.popBackStackTo(R.id.timesheetStackFragment, false) || navigateUp()
            }
    }

    private fun openDocumentFragment(it: Int) {
        // The document opens with no status flag and is marked as embedded in a form.
        val status = StatusFlag.None.getCode()
        val documentArgs = bundleOf(
            "parentId" to formViewModel.getAttachmentListViewModel().getEntityId(),
            "status" to status,
            "attachmentId" to it,
            "embeddedInForm" to true
        )
        findNavController().navigate(
            resId = R.id.documentFragment,
            args = Bundle(documentArgs),
        )
    }

}
