package app.ui.draft

import com.oracle.openair.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.draft.ui.TimeEntryPresenter
import app.timepicker.TimeEntryStartEndPicker
import I.k_2
import app.functions.l_2
import io.reactivex.rxjava3.core.Observable
import unnamed.InputMethodTimePickerKt
import app.timesheet2.PickerType
import app.timesheet2.TimeEntryEditTimeViewModel.Event
import app.timesheet2.TimeEntryEditTimeViewModel.TimeEntryEditState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import ui.timekeyboard.TimeKeyboard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTimeBottomSheet(m: TimeEntryPresenter) {
    // The default State is shown until the presenter emits, so the first frame has a closed sheet.
    val t: TimeEntryPresenter.State by m.state.subscribeAsState(
        TimeEntryPresenter.State()
    )
    // Skipping the half-open state makes the sheet go straight between hidden and fully expanded.
    val s: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val o: CoroutineScope = rememberCoroutineScope()
    // Separate from the presenter's flag so the sheet can outlive a close request until its
    // animation ends; it starts false, so nothing shows before the first effect runs.
    val u: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // Keyed on the opened flag, so this reruns only when it flips; a new flag value cancels a hide
    // still in progress.
    LaunchedEffect(key1 = t.bottomSheetOpened) {
        // The sheet stays composed until its hide animation has finished
        if (!t.bottomSheetOpened) {
            s.hide()
            // Clearing the flag only after hide() returns removes the sheet from composition once
            // it is fully off screen.
            u.value = false
        } else {
            u.value = true
        }
    }

    // The form state also starts from a default, so the toolbar and keyboard see default values
    // before the relay emits.
    // The relay's state stream is untyped; it carries TimeEntryEditState only. The 511 mask is
    // every argument at its default.
    @Suppress("UNCHECKED_CAST")
    val n: TimeEntryEditState by (m.formRelay.state as Observable<TimeEntryEditState>).subscribeAsState(
        TimeEntryEditState(null, false, false, null, null, null, false, null, false, 511, null)
    )

    if (u.value) {
        // Dismissing by drag or scrim only sends CloseTimePicker; the sheet hides later, once the
        // presenter turns its flag off.
        ModalBottomSheet(
            onDismissRequest = {
                m.actions.onNext(TimeEntryPresenter.Action.CloseTimePicker.INSTANCE)
            },
            modifier = Modifier
                .testTag("Time bottom sheet"),
            sheetState = s,
            shape = RoundedCornerShape(
                topStart = 13.dp,
                topEnd = 13.dp
            ),
            scrimColor = colorResource(R.color.main_dark_theme),
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            Column(
                modifier = Modifier
                    .background(colorResource(2131100358))
                    .height(294.dp),
            ) {
                TimeBottomSheetToolbar(n,
                    dismiss =
                        {
                            m.actions.onNext(TimeEntryPresenter.Action.CloseTimePicker.INSTANCE)
                        },
                    // Saving confirms the picked time into the form (UserValueSelected) and closes
                    // the sheet; there is no host request type in this app.
                    publish = {
                        m.formRelay.sendEvent(Event.Confirm.INSTANCE)
                        m.actions.onNext(TimeEntryPresenter.Action.CloseTimePicker.INSTANCE)
                    },
                    reset = {
                        m.formRelay.sendEvent(Event.NavigateToInputMethodPickerClicked.INSTANCE)
                    })

                // Any other picker type leaves the area below the toolbar empty.
                when (n.timeInputViewState) {
                    PickerType.HoursMinutesPicker -> {
                        TimeKeyboard(n.keyboardSettings, n.time, m.formRelay)
                    }

                    PickerType.InputMethodPicker -> {
                        // The picker is decompiled Java: it takes the wrapped composer, and the
                        // default mask 1 gives it its default modifier.
                        InputMethodTimePickerKt.inputMethodTimePicker(null, { event: Event ->
                            // Confirming first hides the sheet, then closes the picker and forwards the event
                            if (event == Event.Confirm.INSTANCE) {
                                // The close action and the event wait for the hide animation to
                                // finish, so the sheet never vanishes mid-slide; this runs even if
                                // the hide is cancelled, since invokeOnCompletion fires on any
                                // completion.
                                o.launch { s.hide() }.invokeOnCompletion {
                                    m.actions.onNext(TimeEntryPresenter.Action.CloseTimePicker.INSTANCE)
                                    m.formRelay.sendEvent(event)
                                }
                            } else {
                                m.formRelay.sendEvent(event)
                            }
                        }, I.Composer(currentComposer), 0, 1)
                    }

                    PickerType.StartEndPicker -> {
                        // The picker is decompiled Java: the Kotlin-named arguments become positional,
                        // the callbacks its function type, and the composer is passed wrapped.
                        TimeEntryStartEndPicker.TimeEntryStartEndPicker(
                            n.startEndPickerState,
                            l_2<LocalTime, Unit> {
                                m.formRelay.sendEvent(
                                    Event.SetStartEndTime(
                                        it, null, 2, null
                                    )
                                )
                            },
                            l_2<LocalTime, Unit> {
                                m.formRelay.sendEvent(
                                    Event.SetStartEndTime(
                                        null, it, 1, null
                                    )
                                )
                            },
                            k_2(currentComposer), 8
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }
}

@Composable
private fun TimeBottomSheetToolbar(
    n: TimeEntryEditState,
    dismiss: () -> Unit,
    publish: () -> Unit,
    reset: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back arrow to the input method picker is shown while another picker is open.
        if (n.timeInputViewState != PickerType.InputMethodPicker) {
            IconButton(onClick = reset) {
                Icon(
                    painterResource(id = R.drawable.ic_arrow_back_24),
                    contentDescription = "Go to time picker"
                )
            }
        }

        // Saving is offered only once a time is picked; it confirms the time rather than sending a
        // presenter action of its own.
        if (!n.time.isEmpty) {
            IconButton(onClick = publish) {
                Icon(
                    painterResource(id = R.drawable.ic_checkmark_custom_24),
                    contentDescription = "Save & Close"
                )
            }
        }
        // The weighted spacer pushes the close button to the far end, whichever icons are present.
        Spacer(Modifier.weight(1f))
        // Kept in the layout but invisible while the input method picker is shown
        TextButton(
            onClick = dismiss,
            modifier = Modifier.alpha(if (n.timeInputViewState != PickerType.InputMethodPicker) 1f else 0f)
        ) {
            Icon(
                painterResource(id = R.drawable.ic_back_large_24),
                contentDescription = "close"
            )
        }
    }
}
