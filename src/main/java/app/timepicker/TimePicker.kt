/*
 * Draws a horizontal, snapping time slider in Compose and reports the minute value the user
 * settles on. TimePicker builds a LazyRow of SliderItem ticks, one per minute step, over a range
 * fixed on first composition. One snapshotFlow over the scroll state turns each settled position
 * back into minutes for onMinutesChanged, and another reports whether the row is being touched or
 * scrolled. scrollToIndex moves the row to a minute value when restrictFrom changes and when the
 * indicator under the row is tapped. AdjustTimeButton repeats its long-click action while held,
 * and private helpers supply gradient colours and hour labels.
 */
package app.timepicker

import android.text.format.DateFormat
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.timesheet.MinuteKeyboardMode
import theme.AppTheme
import theme.AppTheme as ThemeProvider
import app.timepicker.TimeEntryStartEndPicker
import app.timesheet2.TimeEntryEditTimeViewModel.StartEndPickerState.EditMode
import com.oracle.openair.android.OpenAirApplication
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toJavaLocalTime

/**
 * Picks the two stops of the slider background gradient; dark mode uses one colour for both stops,
 * so the gradient is flat there.
 */
@Composable
private fun createGradientColors(
    mode: EditMode,
    isDark: Boolean,
    reversed: Boolean
): List<Color> {
    var gradientColors =
        if (isDark) {
            listOf(colorResource(2131099783), colorResource(2131099783))
        } else if (mode == EditMode.Editable) {
            listOf(colorResource(2131100386), colorResource(2131100385))
        } else {
            listOf(colorResource(2131100384), colorResource(2131100383))
        }
    // Reversing swaps the stops, so the same pair can run in the other direction.
    if (reversed) {
        gradientColors = gradientColors.reversed()
    }
    return gradientColors
}

/**
 * Builds the label shown on whole-hour ticks, following the device's 12/24-hour setting read from
 * the application context.
 */
private fun formatTimeLabel(time: LocalTime): String {
    // In 24-hour mode 13:00 becomes "13h"; otherwise the "h a" pattern gives the hour and marker,
    // for example "1 PM" in an English locale.
    val timeFormat = if (DateFormat.is24HourFormat(OpenAirApplication.appContext)) {
        "${time.toJavaLocalTime().format(DateTimeFormatter.ofPattern("H"))}h"
    } else {
        time.toJavaLocalTime().format(DateTimeFormatter.ofPattern("h a"))
    }
    return timeFormat
}

/**
 * The rounded corners sit only on the end side, and the button reacts to clicks only when isEnd is
 * true.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdjustTimeButton(
    modifier: Modifier,
    isEnd: Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The press state is read from the same interaction source given to combinedClickable, so the
    // long-click loop can see when the finger lifts.
    val isPressed by interactionSource.collectIsPressedAsState()
    val coroutineScope = rememberCoroutineScope()
    val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 32.dp, bottomEnd = 32.dp, bottomStart = 0.dp)
    Box(
        modifier = modifier
            .background(adjustButtonBrush(isEnd), shape)
            .clip(shape)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = isEnd,
                onLongClick = {
                    // Keep moving the time for as long as the button is held down
                    coroutineScope.launch {
                        // The loop checks isPressed before each step, so onLongClick runs about
                        // every 100 ms until release; the coroutine lives in the composition's
                        // scope and stops with it.
                        while (isPressed) {
                            onLongClick()
                            delay(100)
                        }
                    }
                },
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131231140),
            contentDescription = "Move time",
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * Marker drawn under the slider's centre; the caller makes it clickable to jump back to the
 * current value.
 */
@Composable
private fun CurrentTimeIndicator(modifier: Modifier = Modifier, tint: Color) {
    Icon(
        painter = painterResource(2131231139),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

/**
 * One tick of the slider: a tick mark on top and, when a label applies, a centred label below it.
 */
@Composable
private fun SliderItem(
    itemWidth: Dp,
    time: LocalTime,
    isSelected: Boolean,
    isHighlighted: Boolean,
    pickerMode: EditMode,
    keyboardMode: MinuteKeyboardMode
) {
    // The label is hidden whenever TimeEntryStartEndPicker.isValidMinuteStep returns true for this
    // minute and keyboard mode; such ticks also get a shorter mark.
    val isLabelHidden = TimeEntryStartEndPicker.isValidMinuteStep(keyboardMode, time.minute)
    val isReadOnly = pickerMode == EditMode.ReadOnly
    // A whole hour shows the hour label, any other labelled minute shows just its number, e.g.
    // 9:45 shows "45".
    val text = if (isLabelHidden) {
        ""
    } else if (time.minute == 0) {
        formatTimeLabel(time)
    } else {
        time.minute.toString()
    }

    // The selected item is drawn with a higher zIndex so its wider, unbounded label paints over
    // its neighbours.
    Column(
        modifier = Modifier
            .width(itemWidth)
            .fillMaxHeight()
            .zIndex(if (isSelected) 10f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tick mark, shorter where no label is shown
        Box(
            modifier = Modifier
                .height(if (isLabelHidden) 6.dp else 10.dp)
                .width(1.dp)
                .padding(top = 2.dp)
                .background(tickColor(isHighlighted)),
            contentAlignment = Alignment.Center
        ) {}
        // Equal-weight spacers above and below keep the label vertically centred in the space
        // under the tick.
        Spacer(modifier = Modifier.weight(1f))
        if (text.isNotEmpty()) {
            // The selected label gets a white pill so it stands out; its text colour depends on
            // whether the picker is read-only.
            if (isSelected) {
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentWidth(unbounded = true)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = if (isReadOnly) colorResource(2131099783) else colorResource(2131099774),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption
                )
            } else {
                // Unselected labels use the dark theme when the system is dark or the tick is
                // highlighted, which changes what onSurface resolves to.
                ThemeProvider(isSystemInDarkTheme() || isHighlighted) {
                    Text(
                        text = text,
                        modifier = Modifier.wrapContentWidth(unbounded = true),
                        color = if (isReadOnly && !isHighlighted) {
                            colorResource(2131099783)
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Scrollable minute slider. Items run from minuteRange.first in steps of keyboardMode.minutes. The
 * value under the centre is sent to onMinutesChanged once a scroll stops, and touch or scroll
 * activity is sent to onIsAxeInteractedChange.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("timePicker")
fun TimePicker(
    restrictFrom: Int,
    restrictTo: Int,
    tickCount: Int,
    itemSize: Dp,
    listPadding: Dp,
    selected: Int,
    maxValue: Int,
    isDate: Boolean,
    pickerMode: EditMode,
    keyboardMode: MinuteKeyboardMode,
    initialIndex: Int,
    onIsAxeInteractedChange: (Boolean) -> Unit,
    onMinutesChanged: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Snapping to items means a fling always ends with an item aligned, which the settled-index
    // maths below relies on.
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState) }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // Half of the visible count, rounded down: selected = 7 gives 3 items on each side of the
    // centre.
    val halfVisibleCount = rememberUpdatedState((selected - 1) / 2)
    // itemPx is listPadding in pixels and is used as the item pitch when converting a scroll
    // position to an index.
    val itemPx = rememberUpdatedState(with(LocalDensity.current) { listPadding.roundToPx() })
    val centerOffsetPx = rememberUpdatedState(itemPx.value * halfVisibleCount.value)
    // Padding both ends by halfVisibleCount items lets the first and last items reach the centre;
    // with itemPx = 40 and halfVisibleCount = 3 that is 120 px.
    val contentPadding = with(LocalDensity.current) { centerOffsetPx.value.toDp() }
    val minuteStep = rememberUpdatedState(keyboardMode.minutes)
    // tickCount is the current value in minutes; the update-state wrappers let long-lived
    // coroutines read fresh values without restarting.
    val currentMinutes = rememberUpdatedState(tickCount)
    // True while a finger is down on the row even when it hasn't started scrolling.
    val isScrolling = remember {
        mutableStateOf(false)
    }
    // Built once and not rebuilt when restrictTo, initialIndex or the step change. With
    // initialIndex = 0, restrictTo = 1440 and a 15-minute step the range is 0..1425.
    val minuteRange = remember {
        mutableStateOf(initialIndex..(restrictTo + initialIndex - minuteStep.value))
    }

    // Report the minutes of the item that the list settled on
    LaunchedEffect(listState) {
        // drop(1) skips the first emission, which is the idle state at start, so no value is
        // reported before any scroll.
        snapshotFlow { listState.isScrollInProgress }
            .drop(1)
            .map { scrolling ->
                if (scrolling || itemPx.value == 0) {
                    // While scrolling, or before the pitch is known (zero would divide by zero),
                    // nothing is emitted.
                    null
                } else {
                    // Rounds to the nearest item: first index 10, offset 25 px, pitch 40 px gives
                    // 10 + (25 + 20) / 40 = 11.
                    listState.firstVisibleItemIndex +
                        (listState.firstVisibleItemScrollOffset + itemPx.value / 2) / itemPx.value
                }
            }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { index ->
                val minutes = initialIndex + index * minuteStep.value
                // An index is turned back into minutes (initialIndex + index × step) and reported
                // only when it differs from the current value, so settling on the current item
                // sends nothing.
                if (minutes != currentMinutes.value) {
                    onMinutesChanged(minutes)
                }
            }
    }

    // Restarts whenever restrictFrom changes and jumps the row to tickCount.
    LaunchedEffect(restrictFrom) {
        scrollToIndex(initialIndex, listState, minuteRange, minuteStep, tickCount)
    }

    LaunchedEffect(listState) {
        // Touching and scrolling both count as interaction; each change of the combined flag is
        // passed to the caller.
        snapshotFlow { listState.isScrollInProgress || isScrolling.value }
            .collect { onIsAxeInteractedChange(it) }
    }

    // Providing null turns off the overscroll effect at the row's ends.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            val (slider, indicator) = createRefs()
            val range = minuteRange.value
            LazyRow(
                modifier = Modifier
                    .constrainAs(slider) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(createGradientColors(pickerMode, isDate, false)))
                    .pointerInput(Unit) {
                        // onPress holds isScrolling true until the pointer lifts or the gesture is
                        // cancelled.
                        detectTapGestures(onPress = {
                            isScrolling.value = true
                            tryAwaitRelease()
                            isScrolling.value = false
                        })
                    },
                state = listState,
                contentPadding = PaddingValues(horizontal = contentPadding),
                flingBehavior = flingBehavior,
                userScrollEnabled = pickerMode != EditMode.ReadOnly
            ) {
                // One item per step across the range: 0..1425 in 15-minute steps gives 1425 / 15 +
                // 1 = 96 items.
                items(count = (range.last - range.first) / minuteStep.value + 1) { index ->
                    val minutes = range.first + index * minuteStep.value
                    SliderItem(
                        itemSize,
                        // minutes wrapped into one day (1440 minutes)
                        LocalTime.fromSecondOfDay(Math.floorMod(minutes, 1440) * 60),
                        minutes == currentMinutes.value,
                        minutes > maxValue,
                        pickerMode,
                        keyboardMode
                    )
                }
            }
            CurrentTimeIndicator(
                modifier = Modifier
                    .constrainAs(indicator) {
                        top.linkTo(slider.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // Tapping the indicator jumps back to the current value, since the row may
                        // have been scrolled without the change being accepted.
                        coroutineScope.launch {
                            scrollToIndex(initialIndex, listState, minuteRange, minuteStep, currentMinutes.value)
                        }
                    },
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Jumps without animation to the item for targetMinutes. startItemIndex holds the minute range,
 * timesheetApp the step, and visibleCount the minute value of item 0.
 */
private suspend fun scrollToIndex(
    visibleCount: Int,
    listState: LazyListState,
    startItemIndex: MutableState<IntRange>,
    timesheetApp: State<Int>,
    targetMinutes: Int
) {
    val range = startItemIndex.value
    // Targets outside the range are ignored and the list stays where it is.
    if (targetMinutes <= range.last && range.first <= targetMinutes) {
        // With visibleCount = 0 and a 15-minute step, 540 minutes maps to item (540 - 0) / 15 =
        // 36; values between steps round down to the earlier item.
        listState.scrollToItem((targetMinutes - visibleCount) / timesheetApp.value)
    }
}
