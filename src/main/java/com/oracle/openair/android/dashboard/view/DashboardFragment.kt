package com.oracle.openair.android.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.dashboard.DashboardState
import app.dashboard.DashboardWidgetViewModel
import app.dashboard2.Dashboard
import com.oracle.openair.android.ui.OpenAirBaseFragment
import theme.AppTheme

/** The start destination: hosts the dashboard of tiles and passes the user's actions to its view model. */
class DashboardFragment : OpenAirBaseFragment() {
    private val dashboardViewModel: DashboardWidgetViewModel by viewModels()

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

    override fun refreshContent() {}
}
