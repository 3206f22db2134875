/*
 * A composable that forwards its content to material3 Surface, leaving shape, colours and
 * elevation at Surface's defaults.
 */
package app.ui.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * The surface the drawer's parts are drawn on: a Material surface in the theme's surface colour, with the
 * matching content colour for the text and icons inside it.
 */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(content = content)
}
