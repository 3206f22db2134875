/*
 * Adds a screen background colour to any Material ColorScheme, chosen by the system dark setting.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.oracle.openair.android.R

/** The app's own colours on the Material colour scheme of its Compose screens. */
object OpenAirColors {
    /** The backdrop of a screen: follows the system dark setting, like the theme's screenBackground1. */
    val ColorScheme.screenBackground: Color
        /**
         * This is a composable getter because colorResource and isSystemInDarkTheme need a
         * composition. The colour follows the dark setting on recomposition.
         */
        @Composable get() = colorResource(if (isSystemInDarkTheme()) R.color.surface_variant_dark else R.color.theme_color_light)
}
