package app.selection.gesture

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

private val minFraction = 0.125.dp
private val touchSlopDp = 18.dp
/**
 * A dimensionless ratio; 0.125dp over 18dp is about 0.0069.
 */
private val slopRatio = minFraction / touchSlopDp

/**
 * True when the pointer with the given id is absent from the event or no longer pressed.
 */
private fun hasNoSelectedItemAt(
    items: PointerEvent,
    position: PointerId
): Boolean {
    val selectedItem = items.changes.fastFirstOrNull { it.id == position }
    return selectedItem == null || !selectedItem.pressed
}

/**
 * Waits for the long press timeout. Returns the pressed change if the pointer is still down
 * when the timeout expires, or null if the gesture was released, consumed or left the bounds first.
 */
suspend fun awaitLongPressSelection(
    scope: PointerInputScope,
    down: PointerInputChange
): PointerInputChange? {
    var resultItem: PointerInputChange? = null
    var currentDown = down
    val longPressTimeoutMillis = scope.viewConfiguration.longPressTimeoutMillis
    return try {
        // Reaching the timeout is the success path; finishing the loop before it means the press
        // ended early.
        withTimeout(longPressTimeoutMillis) {
            scope.awaitPointerEventScope {
                var finished = false
                while (!finished) {
                    // Each iteration reads the Main pass and then the Final pass of the next
                    // event, so a consumption made by a later handler is still seen.
                    val mainEvent = awaitPointerEvent(PointerEventPass.Main)
                    if (mainEvent.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                        finished = true
                    }
                    // Leaving the bounds by more than extendedTouchPadding ends the wait, as does
                    // any consumed change.
                    if (mainEvent.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                        finished = true
                    }
                    // A later handler consuming the event cancels the long press
                    val finalEvent = awaitPointerEvent(PointerEventPass.Final)
                    if (finalEvent.changes.fastAny { it.isConsumed }) {
                        finished = true
                    }
                    // Each read refreshes resultItem, so the returned change is the latest one
                    // seen rather than the original down.
                    if (!hasNoSelectedItemAt(mainEvent, currentDown.id)) {
                        resultItem = mainEvent.changes.fastFirstOrNull { it.id == currentDown.id }
                    } else {
                        // The tracked pointer went up: follow another pressed pointer, if any
                        val newPressed = mainEvent.changes.fastFirstOrNull { it.pressed }
                        if (newPressed != null) {
                            currentDown = newPressed
                            resultItem = newPressed
                        } else {
                            finished = true
                        }
                    }
                }
            }
        }
        // Ending the loop before the timeout returns null even if resultItem was set.
        null
    } catch (e: TimeoutCancellationException) {
        // With no event read before the timeout, the original down is returned.
        resultItem ?: down
    }
}
