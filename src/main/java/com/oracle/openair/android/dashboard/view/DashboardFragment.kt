package com.oracle.openair.android.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.dashboard.DashboardAction
import app.dashboard.DashboardState
import app.dashboard.DashboardWidgetViewModel
import app.dashboard.NavigationEvent
import app.dashboard.TimeCardAction
import app.dashboard2.Dashboard
import com.oracle.openair.android.R
import com.oracle.openair.android.ui.OpenAirBaseFragment
import io.reactivex.rxjava3.disposables.Disposable
import theme.AppTheme

/** The start destination: hosts the dashboard of tiles and passes the user's actions to its view model. */
class DashboardFragment : OpenAirBaseFragment() {
    // Scoped to the activity: the widget list sends its edit action to this same view model.
    private val dashboardViewModel: DashboardWidgetViewModel by activityViewModels()
    private var commands: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Every argument takes its default (mask 63), as the view model's own first state does.
                    val initial = DashboardState(false, null, null, false, null, false, 63, null)
                    val state = dashboardViewModel.getState().subscribeAsState(initial).value as DashboardState
                    Dashboard(state) { dashboardViewModel.send(it) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar's add action opens the widget list through the view model's picker command.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_widget_list, menu)
                menu.findItem(R.id.menu_widget_edit).isVisible = false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != R.id.menu_primary_action) return false
                dashboardViewModel.send(TimeCardAction.OpenItemPicker.INSTANCE)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
        commands = dashboardViewModel.getCommands().subscribe { command ->
            if (command is NavigationEvent.NavigateTo && command.destination is DashboardAction.WidgetPicker) {
                findNavController().navigate(R.id.widgetListFragment)
            }
        }
    }

    override fun onDestroyView() {
        commands?.dispose()
        super.onDestroyView()
    }

    // Runs on every start: back from the widget list, the dashboard shows the widgets stored there.
    override fun refreshContent() {
        dashboardViewModel.send(TimeCardAction.ReloadFromDb.INSTANCE)
    }
}
