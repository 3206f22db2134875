/*
 * Shows the user's work drafts in a Compose screen hosted by a fragment, and turns the shared
 * draft view model's one-shot commands into navigation, dialogs and messages. The composable reads
 * draftsViewModel.state for the list and the add buttons. The panel state of a multi-action
 * floating button drives the dim overlay, back handling and the toolbar dim event sent to the
 * activity-level viewModel. List interactions go back through draftsViewModel.onEvent.
 * onViewCreated sets up the toolbar, starts the lifecycle-bound command collector and then
 * requests a load, while delete confirmations return through onDialogResult.
 */
package com.oracle.openair.android.ui.draft

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.android.model.EntitySource
import com.oracle.openair.android.ui.SearchMenuFragment
import com.oracle.openair.mobile.DraftType
import app.draft.DraftListViewModel as DraftListViewModelShared
import app.draft.DraftListViewModel.DraftListCommand
import app.attachment.NotificationCenter
import app.attachment.AppPreferences as ResourceProvider
import app.ui.autosize.BottomBarAction
import app.ui.autosize.FabItem as MultiFabItem
import app.ui.autosize.MultiFloatingActionButtonKt
import app.ui.autosize.OABottomAppBar
import app.ui.autosize.OAScaffold
import app.ui.autosize.PanelState
import I.k_2
import dialogs.AlertDialogs
import dialogs.ConfirmationDialog
import ui.composable.draft.DraftList
import ui.composable.draft.EmptyDraftListKt
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model2.Action
import app.model2.ValueHolder as DialogPayload
import app.model2.FieldKey
import app.model2.PickerType
import app.oauth.DismissMode as HomeIndicator
import app.oauth.OAuthViewModel.Event
import theme.OpenAirColors.screenBackground
import theme.AppTheme as OpenAirTheme
import app.model.DraftKind
import app.core.EntityLocalizer as ResourceStringUseCase
import app.draft.ui.SyncedViewModel

class DraftListFragment : SearchMenuFragment(), ConfirmationDialog.ConfirmationDialogListener {

    /**
     * Filled only by the Koin injection in onCreate; if koinApplication is null the field stays
     * unset and the first read in the composable throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var readResourceStringUseCase: ResourceStringUseCase

    /**
     * The factory ignores the requested class and always builds a SyncedViewModel; the unchecked
     * cast holds only because this delegate asks for exactly that type, and the instance is scoped
     * to this fragment.
     */
    private val draftsViewModel: SyncedViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T = SyncedViewModel() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips injection entirely when no Koin application exists, rather than
        // failing here.
        OpenAirApplication.koinApplication?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Ties disposal of the composition to destruction of the view tree's lifecycle owner,
            // so the composition is torn down when the fragment's view is, not when the
            // ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val uiState by draftsViewModel.state.collectAsState()
            // Cast to MutableState so this screen can both read the panel state and collapse it
            // from the back handler, the menu guard and the overlay tap.
            val fabState = MultiFloatingActionButtonKt.rememberMultiFloatingActionButtonState(null, k_2(currentComposer), 0, 1) as androidx.compose.runtime.MutableState<PanelState>
            val interactionSource = remember { MutableInteractionSource() }

            // Keyed on the panel value, so it runs again on every expand or collapse, sending true
            // while expanded and false otherwise so the host can dim its toolbar in step with the
            // overlay.
            LaunchedEffect(fabState.value) {
                viewModel.sendEvent(Event.ToolbarDimViewVisibility(fabState.value == PanelState.EXPANDED))
            }

            // Enabled only while expanded, so back collapses the panel first and a second back
            // leaves the screen as usual.
            BackHandler(fabState.value == PanelState.EXPANDED) {
                fabState.value = PanelState.COLLAPSED
            }

            OpenAirTheme {
                val contentColor = MaterialTheme.colorScheme.screenBackground

                OAScaffold(
                    bottomBar = {
                        OABottomAppBar {
                            // The drawer opens only from the collapsed state; while the panel is
                            // expanded the menu tap does nothing.
                            IconButton(onClick = {
                                if (fabState.value == PanelState.COLLAPSED) {
                                    viewModel.sendEvent(Event.OpenDrawer.INSTANCE)
                                }
                            }) {
                                Icon(
                                    Icons.Default.Menu,
                                    readResourceStringUseCase.getTitleById(R.string.draft_all)
                                )
                            }
                        }
                    },
                    floatingActionButton = {
                        MultiFloatingActionButtonKt.MultiFloatingActionButton(
                            null, fabState as I.W_2<*>,
                            { action: Any? ->
                                if (action is BottomBarAction.SelectItem) {
                                    // DraftKind.entries is indexed by position, so the selection
                                    // maps back to the right kind only if the item's position
                                    // equals that kind's ordinal, which the items below are built
                                    // with; a position outside the entries throws
                                    // IndexOutOfBoundsException.
                                    navigateToCreateDraft(DraftKind.entries[action.position])
                                }
                            },
                            uiState.draftAddButtons.map {
                                // Only the kinds listed in uiState.draftAddButtons get a button;
                                // the when is exhaustive, so adding a DraftKind forces a new
                                // branch here and in navigateToCreateDraft.
                                when (it) {
                                    DraftKind.TIMEENTRY -> MultiFabItem(
                                        it.ordinal,
                                        readResourceStringUseCase.getTitleById(R.string.main_menu_time_entry),
                                        true,
                                        2131231134
                                    )

                                    DraftKind.RECEIPT -> MultiFabItem(
                                        it.ordinal,
                                        readResourceStringUseCase.getTitleById(R.string.main_menu_receipt),
                                        true,
                                        2131231075
                                    )
                                }
                            }, k_2(currentComposer), 0, 1
                        )
                    },
                    containerColor = contentColor
                ) { paddingValues ->
                    Surface(Modifier.padding(paddingValues).fillMaxSize()) {
                        // The placeholder and the list are mutually exclusive; list events are
                        // cast to DraftListEvent, so a callback value of another type would throw
                        // ClassCastException.
                        if (uiState.isEmpty) {
                            EmptyDraftListKt.EmptyDraftList(k_2(currentComposer), 0)
                        } else {
                            DraftList.DraftList(uiState.items, { e: Any? -> draftsViewModel.onEvent(e as DraftListViewModelShared.DraftListEvent) }, k_2(currentComposer), 0)
                        }
                        // Drawn after the list inside the same Surface, so it covers the content
                        // while the panel is expanded and a tap anywhere on it collapses the
                        // panel.
                        AnimatedVisibility(
                            visible = fabState.value == PanelState.EXPANDED,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            Box(
                                Modifier
                                    .background(colorResource(2131099772))
                                    .fillMaxSize()
                                    .clickable(interactionSource, rememberRipple(true)) {
                                        fabState.value = PanelState.COLLAPSED
                                    }
                                    .testTag("Draft inbox dim view")
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(ResourceProvider.getString(R.string.main_menu_work_draft))
        viewModel.sendEvent(Event.SetHomeAsUpIndicator(HomeIndicator.DEFAULT))
        // Keeps the navigation drawer from being swiped open on this screen; the menu button above
        // opens it explicitly instead.
        viewModel.sendEvent(Event.DrawerLocked(true))

        // handle one-shot UI state (i.e. navigation events)
        lifecycleScope.launch {
            draftsViewModel.commandFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED) // stop/start flow collects based on lifecycle state
                .collect { uiState ->
                    when (uiState) {
                        is DraftListCommand.NavigateToEdit -> {
                            // TimeEntry and Receipt drafts open different edit destinations; both
                            // carry the draft id and type.
                            val action = when (uiState.type) {
                                DraftType.TimeEntry -> DraftNavigation.toEditDraft(
                                    uiState.id,
                                    uiState.type
                                )

                                DraftType.Receipt -> DraftNavigation.toEditTicketDraft(
                                    uiState.id,
                                    uiState.type
                                )
                            }
                            // The navigation call is posted to the main thread through the
                            // activity, so requireActivity throws if the fragment is detached when
                            // the command arrives.
                            requireActivity().runOnUiThread {
                                navigateTo(action, null)
                            }
                        }

                        is DraftListCommand.ConfirmDeleteDialog -> showConfirmDialog()

                        is DraftListCommand.DisplayToast -> {
                            // The text is pushed to a shared subject rather than shown here;
                            // whatever subscribes to it displays the message.
                            NotificationCenter.getMessageSubject().onNext(uiState.text)
                        }

                        is DraftListCommand.NavigateToEntityPicker -> {
                            // Moving a receipt draft opens the editable envelope picker, while any
                            // other draft type opens the timesheet-period picker; in both cases
                            // the entity states become strings and the draft id is attached so the
                            // picker result can be applied to that draft.
                            val action = if (uiState.moveState.draftType == DraftType.Receipt) {
                                DraftNavigation.toPickerFragment(
                                    EntitySource.CREATE_NEW_RECEIPT_FROM_DRAFT,
                                    arrayOf(),
                                    ResourceProvider.getString(R.string.receipt_envelope),
                                    FieldKey.envelopeWebId.id,
                                    PickerType.PickerEnvelopeEditable.value,
                                    uiState.moveState.entityStates.map { it.toString() }.toTypedArray()
                                ).setDraftId(uiState.moveState.draftId)
                            } else {
                                DraftNavigation.toPickerList(
                                    ResourceProvider.getString(R.string.time_entry_timesheet_period),
                                    FieldKey.timesheetid.id,
                                    uiState.moveState.entityStates.map { it.toString() }.toTypedArray(),
                                    PickerType.PickerTimesheetForDraft.value
                                ).setDraftId(uiState.moveState.draftId)
                            }
                            navigateTo(action, null)
                        }

                        is DraftListCommand.NavigateToTimesheet -> {
                            // Opens the timesheet detail with both ids, so that screen knows which
                            // draft relates to the timesheet.
                            val action =
                                DraftNavigation.toTimesheetDetail().setTimesheetId(uiState.timesheetId)
                                    .setDraftId(uiState.draftId)
                            navigateTo(action, null)
                        }
                    }
                }
        }

        // Sent on every view creation, so returning to this fragment with a new view reloads the
        // list.
        draftsViewModel.onEvent(DraftListViewModelShared.DraftListEvent.LoadList)
    }

    /**
     * Uses the nav controller found from this fragment's view; requireView throws if called before
     * the view exists or after it is destroyed.
     */
    private fun navigateToCreateDraft(type: DraftKind) {
        val navigationTarget = when (type) {
            DraftKind.TIMEENTRY -> DraftNavigation.toDraftList()
            DraftKind.RECEIPT -> DraftNavigation.toAddTicketDraft()
        }
        requireView().findNavController().navigate(navigationTarget)
    }

    /**
     * This fragment is passed as the listener, so the user's choice comes back through
     * onDialogResult; the two trailing arguments are left null.
     */
    private fun showConfirmDialog() {
        AlertDialogs.INSTANCE.showConfirmation(
            requireActivity(),
            resources.getString(R.string.durable_store_delete_all_record_confirmation),
            this, null, null
        )
    }

    /**
     * Only results whose request code equals the ACTION_DELETE ordinal are handled and any other
     * code is ignored; the positive button deletes the selected drafts, and every other button,
     * such as negative or neutral, clears the selection instead.
     */
    override fun onDialogResult(which: Int, requestCode: Int, obj: DialogPayload?) {
        if (requestCode == Action.ACTION_DELETE.ordinal) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                draftsViewModel.onEvent(DraftListViewModelShared.DraftListEvent.ExecuteDeleteItem)
            } else {
                draftsViewModel.onEvent(DraftListViewModelShared.DraftListEvent.ClearSelection)
            }
        }
    }

    override fun refreshContent() {
    }
}
