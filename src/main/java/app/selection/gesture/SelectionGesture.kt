/*
 * Turns long presses into drag starts for a reorderable list. Each gesture waits for a first down,
 * which counts even if already consumed, and may first filter it by position. It then runs the
 * caller's callbacks and waits through awaitLongPressSelection. If the pointer is still down at
 * the timeout, it sends StartDrag with the down's id into the state's interactions channel. The
 * file-level suppression silences visibility errors for the declarations used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.StartDrag

/**
 * Starts a drag after a long press that begins inside the first [touchSlopDp] of a visible item.
 */
fun Modifier.detectSelectionGestures(
    state: ReorderableLazyListState,
    touchSlopDp: Float,
    enabled: Boolean,
    longTouchEventEnabled: () -> Unit
): Modifier {
    // Keying on enabled restarts the detector whenever it changes, so the captured flag stays
    // current.
    return then(Modifier.pointerInput(enabled) {
        forEachGesture {
            val down = awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
            val items = derivedStateOf { state.listState.layoutInfo.visibleItemsInfo }.value
            // Both bounds are exclusive: for an item at offset 100 with touchSlopDp 18, x from
            // just above 100 to just below 118 qualifies. With no visible items, the gesture is
            // ignored.
            if (items.any { item -> down.position.x < item.offset + touchSlopDp && down.position.x > item.offset }) {
                if (enabled) {
                    longTouchEventEnabled()
                    val longPress = awaitLongPressSelection(
                        scope = this,
                        down = down
                    )
                    if (longPress != null) {
                        // trySend does not suspend, so an event the channel cannot accept is
                        // dropped. The id is the original down's, even if the wait followed
                        // another pointer.
                        state.interactions.trySend(StartDrag(down.id))
                    }
                }
            }
        }
    })
}

/**
 * 拖拽选择手势
 */
fun Modifier.detectDragSelectionGestures(
    state: ReorderableState<*>,
    enabled: Boolean,
    longTouchEventEnabled: () -> Unit,
    longTouchEventDisabled: () -> Unit
): Modifier {
    return then(Modifier.pointerInput(enabled) {
        forEachGesture {
            val down = awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
            if (enabled) {
                longTouchEventEnabled()
                val longPress = awaitLongPressSelection(this, down)
                if (longPress != null) {
                    state.interactions.trySend(StartDrag(down.id))
                }
            } else {
                // While disabled, callbacks run only after a completed long press: first the
                // disabled one, then the enabled one, before the drag starts.
                val longPress = awaitLongPressSelection(this, down)
                if (longPress != null) {
                    longTouchEventDisabled()
                    longTouchEventEnabled()
                    state.interactions.trySend(StartDrag(down.id))
                }
            }
        }
    })
}
