/*
 * Time-entry draft screen that supplies a FormFragment built for the new-time-entry-draft form and
 * shows a Compose header card above it. Both the card and the time bottom sheet read from the
 * presenter's state stream. In bindViewModel it listens to the form relay's effects. A Nothing
 * effect registers a settings result listener and then navigates to the settings screen. When a
 * result arrives, the presenter is told settings closed, and a reload event is sent when the
 * changed flag is true.
 */
package com.oracle.openair.android.ui.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import I.k_2
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.setFragmentResultListener
import ui.composable.draft.DraftCard
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.mobile.FormName
import app.ui.binding.ScrollFormBinding2
import androidx.navigation.ActionOnlyNavDirections
import com.oracle.openair.android.R
import app.ui.draft.showTimeBottomSheet
import app.model2.ViewType
import app.timesheet2.TimeEntryEditTimeViewModel.Effect
import app.timesheet2.TimeEntryEditTimeViewModel.Event
import app.rx.addTo
import theme.AppTheme as OracleTheme
import app.draft.ui.TimeEntryPresenter as TimeEntryDraftFormViewModel
import app.draft.ui.TimeEntryPresenter.Action

open class TimeEntryDraftFragment : DraftNavigationFragment() {

    private var _binding: ScrollFormBinding2? = null
    /**
     * The same form name goes to FormFragment.newInstance, so the child resolves a view model for
     * that form.
     */
    override fun getFormName(): FormName = FormName.newTimeEntryDraft

    /**
     * Throws ClassCastException if formViewModel is not the time-entry presenter.
     */
    private inline val requireViewModel: TimeEntryDraftFormViewModel
        get() = formViewModel as TimeEntryDraftFormViewModel

    private inline val binding: ScrollFormBinding2
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenAirApplication.appComponent?.inject(this)
    }

    override fun createFormFragment() = FormFragment.newInstance(getFormName())

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ScrollFormBinding2.inflate(inflater)
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            OracleTheme {
                // Until state emits, a default State() is shown; the header uses only
                // timeEntryDraftListItemState.
                val state by requireViewModel.state.subscribeAsState(TimeEntryDraftFormViewModel.State())
                Row(modifier = Modifier.background(colorResource(2131100358))) {
                    DraftCard.DraftCard(state.timeEntryDraftListItemState, null, {}, null, ViewType.Header, k_2(currentComposer), 0, 8)
                }
                showTimeBottomSheet(requireViewModel)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Added to disposables so it ends with them; only Effect.Nothing is acted on.
        requireViewModel.formRelay.effects.subscribe {
            when (it) {
                // Effect and Event are Java types: their singletons are read through INSTANCE.
                Effect.Nothing.INSTANCE -> {
                    // Registered before navigating so the settings screen's result is delivered;
                    // registering again under the same key replaces the earlier listener.
                    setFragmentResultListener("TIME_ENTRY_SETTING_CHANGED_REQUEST_KEY") { requestKey, bundle ->
                        if (requestKey == "TIME_ENTRY_SETTING_CHANGED_REQUEST_KEY") {
                            // Sent for every result, whether or not settings changed.
                            requireViewModel.actions.onNext(
                                Action.TimeEntrySettingsClosed.INSTANCE
                            )
                            // getBoolean yields false when the key is missing, so a missing flag
                            // causes no reload.
                            bundle.getBoolean("TIME_ENTRY_SETTING_RESULT_KEY").let { changed ->
                                if (changed) {
                                    requireViewModel.formRelay.sendEvent(Event.ReloadTimeEntrySettings.INSTANCE)
                                }
                            }
                        }
                    }
                    // Navigates by action id alone, with no navigation options.
                    navigateTo(
                        ActionOnlyNavDirections(R.id.action_openEnteringSettingsFragmentGlobal), null
                    )
                }
                else -> {}
            }
        }.addTo(disposables)
    }
}
