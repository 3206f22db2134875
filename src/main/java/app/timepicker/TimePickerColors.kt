/*
 * Gives the time picker's timeline colours in composable functions, so resource and theme colours
 * resolve in the current composition.
 */
package app.timepicker

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.oracle.openair.android.R

/**
 * Colours of the time picker's timeline that TimePicker.kt names.
 */

/** Fill of the end picker's move button: the button colour while it can be used, greyed out otherwise. */
@Composable
fun adjustButtonBrush(isEnd: Boolean): Brush {
    val color = colorResource(R.color.timepicker_button)
    // Both gradient stops get the same colour, so the brush is a solid fill. When isEnd is false,
    // both stops use 38% alpha.
    return Brush.horizontalGradient(if (isEnd) listOf(color, color) else listOf(color.copy(alpha = 0.38f), color.copy(alpha = 0.38f)))
}

/** Colour of a tick mark; ticks past the end of the range sit on the dark highlight and are drawn light. */
@Composable
fun tickColor(isHighlighted: Boolean): Color =
    if (isHighlighted) Color.White else MaterialTheme.colorScheme.onSurface
