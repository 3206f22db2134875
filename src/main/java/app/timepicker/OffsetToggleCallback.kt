/*
 * Turns a Boolean toggle into an offset step. When keyboardMode is MinuteKeyboardMode1, onToggle
 * gives OffsetToggleLambda to h_2.b together with scope. The lambda moves 30 up (true) or down
 * (false) from readOffset(settings) and passes the result through k_2.n with readMaxOffset(state).
 * It then calls scrollToValue and reports that same value to callback.
 */
package app.timepicker

import E6.k_2
import I.I0_2
import I.W_2
import kotlinx.coroutines.CoroutineScope as K_2
import J6.h_2
import app.timesheet.MinuteKeyboardMode
import v.E_2

internal class OffsetToggleCallback(
    private val keyboardMode: MinuteKeyboardMode,
    private val scope: K_2,
    private val callback: (Int) -> Unit,
    private val settings: I0_2,
    private val state: W_2<Int>,
    private val index: Int,
    private val viewMode: E_2,
    private val scrollSettings: I0_2
) : (Boolean) -> Unit {

    override fun invoke(isLast: Boolean) {
        onToggle(isLast)
    }

    fun onToggle(isLast: Boolean) {
        // Every other mode ignores the toggle, so neither scrollToValue nor callback runs.
        if (keyboardMode == MinuteKeyboardMode.MinuteKeyboardMode1) {
            h_2.b(
                scope,
                null,
                null,
                OffsetToggleCallback
                    .OffsetToggleLambda(
                        isLast = isLast,
                        settings = settings,
                        state = state,
                        index = index,
                        viewMode = viewMode,
                        scrollSettings = scrollSettings,
                        callback = callback
                    ),
                3,
                null
            )
        }
    }

    private class OffsetToggleLambda(
        private val isLast: Boolean,
        private val callback: (Int) -> Unit,
        private val settings: I0_2,
        private val state: W_2<Int>,
        private val index: Int,
        private val viewMode: E_2,
        private val scrollSettings: I0_2
    ) : suspend (K_2) -> Unit {

        override suspend fun invoke(scope: K_2) {
            // Step 30 forward or backward from the current offset, bounded by the state's limit.
            val direction = if (isLast) 1 else -1
            // Example: readOffset 45 and isLast false give a candidate of 15. That 15 then goes
            // through k_2.n with the max offset before it is used.
            val target = k_2.n(readOffset(settings) + direction * 30, readMaxOffset(state))
            scrollToValue(index, viewMode, state, scrollSettings, target)
            // This runs only after scrollToValue returns, and it gets the value from k_2.n, not
            // the raw step.
            callback(target)
        }
    }
}
