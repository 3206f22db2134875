/*
 * Combines drag reordering and a long-press callback on one modifier. In edit mode the reorder
 * library's long-press detector comes first, and a pointerInput block watches the same gestures.
 * The block is keyed on isEditMode, so switching modes restarts it with the other branch.
 */
package app.reorder

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * A long press on a tile: in edit mode it starts dragging the tile (and calls [onDragStart]);
 * outside edit mode it calls [onLongPress]. Taps are not consumed, so a clickable after it still fires.
 */
fun Modifier.reorderOnLongPress(
    state: ReorderableState<*>,
    isEditMode: Boolean,
    onDragStart: () -> Unit,
    onLongPress: () -> Unit
): Modifier =
    (if (isEditMode) detectReorderAfterLongPress(state) else this)
        .pointerInput(isEditMode) {
            awaitEachGesture {
                // requireUnconsumed = false lets this block see presses the reorder detector
                // already consumed.
                val down = awaitFirstDown(requireUnconsumed = false)
                // Null means the pointer lifted or was cancelled before the long-press timeout, so
                // a short tap calls neither callback.
                if (awaitLongPressOrCancellation(down.id) != null) {
                    if (isEditMode) onDragStart() else onLongPress()
                }
            }
        }
