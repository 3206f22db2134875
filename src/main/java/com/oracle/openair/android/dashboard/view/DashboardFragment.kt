/*
 * Shows the dashboard as a single ComposeView whose content is redrawn from the activity-scoped
 * view model's state stream, and sends every UI event back to that view model. The view model
 * answers with commands, which onViewCreated turns into navigation directions. Upload is the
 * exception: it starts the system multi-file picker, and an empty selection does nothing. A Create
 * choice goes out as a bottom sheet and comes back through the back stack result, where it becomes
 * a CreateEntity action. Both subscriptions are made per view and disposed in onDestroyView, and
 * each start asks for a reload.
 */
package com.oracle.openair.android.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.dashboard.DashboardAction
import app.dashboard.DashboardState
import app.dashboard.DashboardWidgetViewModel
import app.dashboard.NavigationEvent
import app.dashboard.TimeCardAction
import app.dashboard2.Dashboard
import app.model.EntityKind
import app.model2.FieldKey
import app.model2.PickerType
import app.model2.StatusFlag
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.model.EntitySource
import com.oracle.openair.android.model.ItemSelectionDialogType
import com.oracle.openair.android.ui.OpenAirBaseFragment
import com.oracle.openair.android.ui.draft.DraftNavigation
import com.oracle.openair.android.ui.expense.easyshare.EasyShareActions
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt
import com.oracle.openair.mobile.DraftType
import com.oracle.openair.mobile.FormName
import io.reactivex.rxjava3.disposables.Disposable
import theme.AppTheme

/** The start destination: hosts the dashboard of tiles and passes the user's actions to its view model. */
class DashboardFragment : OpenAirBaseFragment() {
    // Scoped to the activity: the widget list sends its edit action to this same view model.
    private val dashboardViewModel: DashboardWidgetViewModel by activityViewModels()
    /**
     * Subscription to the view model's commands. It is set in onViewCreated and disposed in
     * onDestroyView, so a rebuilt view does not navigate twice.
     */
    private var commands: Disposable? = null
    /**
     * Subscription to the create-kind sheet's result; it stays null when no result stream is
     * returned.
     */
    private var createChoice: Disposable? = null

    // The upload tile's chooser: the files picked go on to the choice of what to attach them to, as a share does.
    private val upload = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) findNavController().navigate(EasyShareActions.openSelectTargetEntity(uris.map { it.toString() }.toTypedArray(), true))
    }

    /**
     * The fragment's whole view is a ComposeView built in code, so there is no layout to inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Every argument takes its default (mask 63), as the view model's own first state does.
                    val initial = DashboardState(false, null, null, false, null, false, 63, null)
                    // subscribeAsState shows initial until the stream's first item, then
                    // recomposes on each new state.
                    val state = dashboardViewModel.getState().subscribeAsState(initial).value as DashboardState
                    // Every event the dashboard raises goes to the view model unchanged; the
                    // fragment only reacts to the commands that come back.
                    Dashboard(state) { dashboardViewModel.send(it) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar's add action opens the widget list through the view model's picker command.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The provider is registered with the view's lifecycle at STARTED, so the menu
                // appears only while this screen is started and is removed with its view. The
                // widget list's menu is reused here with its edit item hidden.
                menuInflater.inflate(R.menu.menu_widget_list, menu)
                menu.findItem(R.id.menu_widget_edit).isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Any other item returns false so that other menu providers can handle it.
                if (menuItem.itemId != R.id.menu_primary_action) return false
                dashboardViewModel.send(TimeCardAction.OpenItemPicker.INSTANCE)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
        // A tile's command opens its screen; the open-items lists take the Open status, as the drawer's do. The Create
        // tile's Close opens the choice of what to create.
        commands = dashboardViewModel.getCommands().subscribe { command ->
            val directions: NavDirections? = if (command is NavigationEvent.Close) {
                // Close is tested before the NavigateTo cases because it carries no destination.
                // The sheet it opens is tagged CreateWidget, the same name that createChoice reads
                // its result under.
                DashboardTargets.openCreateSelectEntityTypeBottomSheet(ItemSelectionDialogType.CreateWidget)
            } else when (val to = (command as? NavigationEvent.NavigateTo)?.destination) {
                is DashboardAction.WidgetPicker -> ActionOnlyNavDirections(R.id.widgetListFragment)
                is DashboardAction.OpenTimesheets -> DashboardTargets.openTimesheetList().setStatus(StatusFlag.Open.flag)
                is DashboardAction.OpenEnvelopes -> DashboardTargets.openEnvelopeList().setStatus(StatusFlag.Open.flag)
                is DashboardAction.Timesheet2 -> DashboardTargets.openTimesheetDetail().setTimesheetId(to.id)
                is DashboardAction.TimeEntry -> ActionDirections.openTimesheetDetail().setTimesheetId(to.timesheetId)
                    .setTimeCardPosition(to.timeCardPosition).setTimeEntryPosition(to.innerListPosition ?: -1)
                is DashboardAction.Envelope -> DashboardTargets.openEnvelopeDetail().setEnvelopeID(to.id)
                is DashboardAction.Receipt -> ActionDirections.openTicketNavSubgraph(command.parentId, to.id, FormName.viewTicket, 0)
                is DashboardAction.TimeEntryDraft -> DraftNavigation.toEditDraft(to.id, DraftType.TimeEntry)
                is DashboardAction.ReceiptDraft -> DraftNavigation.toEditTicketDraft(to.id, DraftType.Receipt)
                is DashboardAction.CreateTimesheet -> DashboardDirections.createNewTimesheetGlobal()
                is DashboardAction.CreateEnvelope -> DashboardDirections.createNewEnvelopeGlobal()
                is DashboardAction.CreateTimeEntryDraft -> DashboardDirections.actionCreateTimeEntryDraftGlobal()
                is DashboardAction.CreateReceiptDraft -> DashboardTargets.createTicketDraft()
                // A new time card or receipt first asks for its timesheet or envelope.
                is DashboardAction.CreateTimecard -> DashboardTargets.timesheetPickerList(getString(R.string.time_entry_timesheet_period),
                    FieldKey.timesheetid.id, arrayOf(), PickerType.PickerTimesheetEditable.value)
                is DashboardAction.CreateReceipt -> DashboardTargets.envelopePickerList(EntitySource.CREATE_NEW_RECEIPT, arrayOf(),
                    getString(R.string.receipt_envelope), FieldKey.envelopeWebId.id, PickerType.PickerEnvelopeEditable.value, arrayOf())
                is DashboardAction.Upload -> null.also { upload.launch("*/*") }
                // TimeCardPicker: nothing sends EmptyTimeCardPressed yet, nor takes the picker's result back.
                else -> null
            }
            directions?.let { findNavController().navigate(it) }
        }
        // The kind chosen there is created as the tiles of that kind create it.
        createChoice = NavControllerExtensionsKt.getResultFromBackStackDialog(findNavController(), R.id.dashboardFragment,
            ItemSelectionDialogType.CreateWidget.name, viewLifecycleOwner.lifecycle
        )?.subscribe { dashboardViewModel.send(TimeCardAction.CreateEntity(it as EntityKind, 0)) }
    }

    override fun onDestroyView() {
        // Both subscriptions end with the view, and the next onViewCreated makes new ones, so each
        // view has exactly one of each.
        commands?.dispose()
        createChoice?.dispose()
        super.onDestroyView()
    }

    // Runs on every start: back from the widget list, the dashboard shows the widgets stored there.
    override fun refreshContent() {
        // The reload is sent unconditionally; the view model's new state reaches the screen
        // through the subscription made in onCreateView.
        dashboardViewModel.send(TimeCardAction.ReloadFromDb.INSTANCE)
    }
}
