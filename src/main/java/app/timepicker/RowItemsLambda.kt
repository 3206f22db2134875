/*
 * Fills a lazy row. buildItems calls A_2.b with an item count of rangeSize divided by
 * readStep(settings). Each item is a P.c_2.c wrapper around TimeItemContent, which gets all the
 * values captured here and the same settings.
 */
package app.timepicker

import I.I0_2
import app.timesheet.MinuteKeyboardMode
import app.timesheet2.TimeEntryEditTimeViewModel
import v.A_2

internal class RowItemsLambda(
    private val rangeSize: Int,
    private val settings: I0_2,
    private val startOffset: Int,
    private val showEnd: Boolean,
    private val startValue: Int,
    private val endValue: Int,
    private val item: TimeEntryEditTimeViewModel.StartEndPickerState.Item,
    private val itemWidth: Float,
    private val keyboardMode: MinuteKeyboardMode,
    private val rowIndex: Int
) : (A_2) -> Unit {

    override fun invoke(lazyRow: A_2) {
        buildItems(lazyRow)
    }

    fun buildItems(lazyRow: A_2) {
        // The count uses integer division, so any remainder is dropped. For example, rangeSize 60
        // gives 4 items with a step of 15 and 8 items with a step of 7. readStep must not return
        // 0, or the division throws ArithmeticException.
        A_2.b(
            lazyRow,
            rangeSize / readStep(settings),
            null,
            null,
            P.c_2.c(
                -45136145,
                true,
                TimeItemContent(
                    startOffset = startOffset,
                    showEnd = showEnd,
                    startValue = startValue,
                    endValue = endValue,
                    modifier = item,
                    itemWidth = itemWidth,
                    keyboardMode = keyboardMode,
                    rowIndex = rowIndex,
                    settings = settings
                )
            ),
            6,
            null
        )
    }
}
