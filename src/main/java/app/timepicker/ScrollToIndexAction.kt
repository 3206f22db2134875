/*
 * A no-argument action. It gives ScrollToIndexLambda to h_2.b together with scope, and the lambda
 * calls scrollToValue with targetIndex, viewMode, state, settings and a value of baseIndex plus
 * the keyboard mode's indexOffset. Unlike OffsetToggleCallback, it does this in every keyboard
 * mode and reports nothing back.
 */
package app.timepicker

import I.I0_2
import I.W_2
import kotlinx.coroutines.CoroutineScope as K_2
import J6.h_2
import app.timesheet.MinuteKeyboardMode
import v.E_2

internal class ScrollToIndexAction(
    private val scope: K_2,
    private val baseIndex: Int,
    private val keyboardMode: MinuteKeyboardMode,
    private val targetIndex: Int,
    private val viewMode: E_2,
    private val state: W_2<Int>,
    private val settings: I0_2
) : () -> Unit {

    override fun invoke() {
        launchScrollToIndex()
    }

    /**
     * The scroll runs inside the lambda handed to h_2.b, so nothing here waits for scrollToValue.
     */
    fun launchScrollToIndex() {
        h_2.b(
            scope,
            null,
            null,
            ScrollToIndexAction
                .ScrollToIndexLambda(
                    baseIndex = baseIndex,
                    keyboardMode = keyboardMode,
                    targetIndex = targetIndex,
                    viewMode = viewMode,
                    state = state,
                    settings = settings
                ),
            3,
            null
        )
    }

    private class ScrollToIndexLambda(
        private val baseIndex: Int,
        private val keyboardMode: MinuteKeyboardMode,
        private val targetIndex: Int,
        private val viewMode: E_2,
        private val state: W_2<Int>,
        private val settings: I0_2
    ) : suspend (K_2) -> Unit {

        override suspend fun invoke(scope: K_2) {
            // The value is the base index shifted by the keyboard mode's offset.
            scrollToValue(targetIndex, viewMode, state, settings, baseIndex + keyboardMode.indexOffset)
        }
    }
}
