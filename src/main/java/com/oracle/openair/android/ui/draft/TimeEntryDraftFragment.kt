package com.oracle.openair.android.ui.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.setFragmentResultListener
import ui.composable.draft.DraftCard
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.mobile.FormName
import databinding.ScrollFormBinding
import main.NavGraphDirections
import main.showTimeBottomSheet
import app.model2.ViewType
import relay.FormRelay.Effect
import relay.FormRelay.Event
import rx.addTo
import theme.OracleTheme
import viewmodel.TimeEntryDraftFormViewModel
import viewmodel.TimeEntryDraftFormViewModel.Action

/**
 * Draft screen for a new time entry: a header card above the form, with time entry settings opened
 * on demand.
 */
class TimeEntryDraftFragment : DraftNavigationFragment() {

    private var _binding: ScrollFormBinding? = null
    override val formName: FormName = FormName.newTimeEntryDraft

    /**
     * Casts the inherited view model on every read, so a view model of another type fails with
     * ClassCastException.
     */
    private inline val requireViewModel: TimeEntryDraftFormViewModel
        get() = draftFormViewModel as TimeEntryDraftFormViewModel

    /**
     * Valid only between inflateView and onDestroyView; reading it outside that window throws.
     */
    private inline val binding: ScrollFormBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OpenAirApplication.appComponent?.inject(this)
    }

    override fun createForm() = FormFragment.newInstance(formName)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ScrollFormBinding.inflate(inflater)
        // Keeps the composition alive until the view tree is destroyed, matching the binding
        // lifetime rather than detach.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            OracleTheme {
                // The default State covers the first frame, before the relay has emitted.
                val state by requireViewModel.state.subscribeAsState(TimeEntryDraftFormViewModel.State())
                Row(modifier = Modifier.background(colorResource(2131100358))) {
                    DraftCard(state.timeEntryDraftListItemState, null, {}, viewType = ViewType.Header)
                }
                showTimeBottomSheet(requireViewModel)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held past its lifecycle.
        _binding = null
    }

    override fun subscribeToEvents() {
        super.subscribeToEvents()
        requireViewModel.formRelay.effects.subscribe {
            when (it) {
                Effect.Nothing -> {
                    // The listener is registered before navigating so the settings result is not
                    // missed when that screen closes.
                    setFragmentResultListener("TIME_ENTRY_SETTING_CHANGED_REQUEST_KEY") { requestKey, bundle ->
                        if (requestKey == "TIME_ENTRY_SETTING_CHANGED_REQUEST_KEY") {
                            requireViewModel.actions.accept(
                                Action.TimeEntrySettingsClosed
                            )
                            // A missing key reads as false, so settings are reloaded only on an
                            // explicit change.
                            bundle.getBoolean("TIME_ENTRY_SETTING_RESULT_KEY").let { changed ->
                                if (changed) {
                                    requireViewModel.formRelay.sendEvent(Event.ReloadTimeEntrySettings)
                                }
                            }
                        }
                    }
                    navigate(
                        NavGraphDirections.openEnteringSettingsFragmentGlobal()
                    )
                }
                else -> {}
            }
        }.addTo(disposables)
    }
}
