/*
 * Shows or hides the overlay through visibility alone. undim uses GONE, so the hidden overlay
 * takes no layout space.
 */
package views

import android.view.View

/** Shows the dim overlay at the given elevation, above the view it covers. */
fun View.dim(elevation: Float) {
    this.elevation = elevation
    visibility = View.VISIBLE
}

fun View.undim() {
    visibility = View.GONE
}
