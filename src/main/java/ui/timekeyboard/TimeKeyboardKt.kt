/*
 * Embeds a view-based hour and minute number keyboard in Compose through AndroidView. The factory
 * inflates the layout once, attaches two grid adapters and wires each key to a view-model event.
 * The update block then applies the key settings and the current time to the views on each pass.
 * Update gets the adapters back by casting the grids' adapters, so it relies on the factory having
 * installed a KeyboardNumberAdapter and a KeyboardMinutesAdapter. The final state goes through
 * updateViews to bindState, which marks the selected and enabled cells with updateNumberItems.
 */
@file:JvmName("TimeKeyboardKt")

package ui.timekeyboard

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.timesheet2.TimeEntryEditTimeViewModel
import app.timesheet2.copyWith
import app.ui.binding.GridSwitchScreenBinding
import timeentry.TimeEntryTime

@Composable
fun TimeKeyboard(
    settings: TimeEntryEditTimeViewModel.KeyboardSettings,
    time: TimeEntryTime,
    viewModel: TimeEntryEditTimeViewModel,
    modifier: Modifier = Modifier,
) {
    // The factory builds the views and listeners one time, while update runs again with fresh
    // settings and time, so state-dependent flags belong in update.
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            val binding = GridSwitchScreenBinding.inflate(LayoutInflater.from(ctx))
            val hoursAdapter = KeyboardNumberAdapter(ctx, true).apply {
                // setShowDisabled(false) here is only an initial value; update replaces it with
                // the zero-key settings.
                setValues(viewModel.keyboardMode5Values)
                setShowDisabled(false)
            }
            val minutesAdapter = KeyboardMinutesAdapter(ctx).apply {
                setValues(viewModel.keyboardValues)
                setShowDisabled(false)
            }
            binding.gridView.adapter = hoursAdapter
            binding.secondaryGrid.adapter = minutesAdapter
            binding.gridView.setOnItemClickListener { _, view, _, _ ->
                val hour = (view as TextView).text.toString().toInt()
                // The hour is parsed from the tapped cell's text, so toInt throws if a cell shows
                // anything other than an integer.
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.SetHours(hour))
            }
            binding.headerSection.addHours.setOnClickListener {
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.OffsetTime(1, 0))
            }
            binding.headerSection.subtractHours.setOnClickListener {
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.OffsetTime(-1, 0))
            }
            binding.secondaryGrid.setOnItemClickListener { _, view, _, _ ->
                val minutes = (view as TextView).text.toString().toInt()
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.SetMinutes(minutes))
            }
            binding.toggleSection.addMinutesTime.setOnClickListener {
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.OffsetTime(0, 1))
            }
            binding.toggleSection.subtractMinutesTime.setOnClickListener {
                viewModel.sendEvent(TimeEntryEditTimeViewModel.Event.OffsetTime(0, -1))
            }
            binding.switchView.setOnClickListener {
                // Unlike the other keys, this posts straight to eventsSubject, with the switch's
                // checked state after the click has toggled it.
                viewModel.eventsSubject.onNext(
                    TimeEntryEditTimeViewModel.Event.SetNegative(binding.switchView.isChecked),
                )
            }
            binding.root
        },
        update = { layout ->
            val binding = GridSwitchScreenBinding.bind(layout)
            val hoursAdapter = binding.gridView.adapter as KeyboardNumberAdapter
            val minutesAdapter = binding.secondaryGrid.adapter as KeyboardMinutesAdapter

            hoursAdapter.setShowDisabled(settings.isZeroHourKeyEnabled)
            minutesAdapter.setShowDisabled(settings.isZeroMinuteKeyEnabled)

            binding.headerSection.subtractHours.isEnabled = settings.isHourSubtractKeyEnabled
            binding.toggleSection.subtractMinutesTime.isEnabled = settings.isMinuteSubtractKeyEnabled
            binding.toggleSection.subtractMinutesTime.visibility =
                if (settings.areMinutePlusMinusKeysVisible()) View.VISIBLE else View.GONE
            binding.toggleSection.addMinutesTime.visibility =
                if (settings.areMinutePlusMinusKeysVisible()) View.VISIBLE else View.GONE
            binding.switchView.isEnabled = settings.isPlusMinusToggleEnabled

            updateViews(binding, viewModel, time, hoursAdapter, minutesAdapter)
        },
    )
}

fun updateViews(
    binding: GridSwitchScreenBinding,
    viewModel: TimeEntryEditTimeViewModel,
    time: TimeEntryTime,
    hoursAdapter: KeyboardNumberAdapter,
    minutesAdapter: KeyboardMinutesAdapter,
) {
    bindState(binding, viewModel, time, hoursAdapter, minutesAdapter)
}

private fun updateNumberItems(
    primaryValue: Int?,
    displayValue: Int?,
    adapter: KeyboardNumberAdapter,
) {
    // Only the cell whose value equals primaryValue takes displayValue; for example, hours 12
    // gives primaryValue 9, so the 9 cell is selected and carries 12.
    adapter.setItems(
        adapter.items.map { item ->
            item.copyWith(
                displayValue = if (primaryValue == item.value) displayValue else item.value,
                // the zero key is usable after a value of 1..4 or when the adapter allows it
                enabled = when (item.value) {
                    // For example, displayValue 3 enables zero, while displayValue 0, 5 or null
                    // leaves it to isZeroEnabled.
                    0 -> displayValue?.run { this in 1..4 } == true || adapter.isZeroEnabled
                    else -> true
                },
                selected = item.value == primaryValue,
            )
        },
    )
    // The whole item list is replaced, so a full refresh is needed for the grid to redraw.
    adapter.notifyDataSetChanged()
}

private fun bindState(
    binding: GridSwitchScreenBinding,
    viewModel: TimeEntryEditTimeViewModel,
    time: TimeEntryTime,
    hoursAdapter: KeyboardNumberAdapter,
    minutesAdapter: KeyboardMinutesAdapter,
) {
    val isNegative = time.isNegative
    val hours = time.hours
    // Hours are capped at 9 to pick a key, so any hour of 10 or more selects the 9 key; null hours
    // selects no key.
    updateNumberItems(
        primaryValue = hours?.coerceAtMost(9),
        displayValue = hours,
        adapter = hoursAdapter,
    )
    // Minutes are rounded to the configured step to choose the key, while the exact minutes stay
    // as the display value.
    updateNumberItems(
        primaryValue = viewModel.roundToStep(time.minutes),
        displayValue = time.minutes,
        adapter = minutesAdapter,
    )
    binding.run {
        // The add keys switch off at the limit, and the subtract keys follow the settings flags in
        // update.
        headerSection.addHours.isEnabled = !time.isHoursAtMax
        toggleSection.addMinutesTime.isEnabled = !time.isMinutesOverflow(viewModel.timeConfig.minuteStep)
        switchView.isChecked = isNegative
    }
}
