/*
 * Converts dp to whole pixels with the system display density, rounding to nearest.
 */
package ui

import android.content.res.Resources
import kotlin.math.roundToInt

object Dimensions {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
