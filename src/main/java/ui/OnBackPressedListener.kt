/*
 * Declares the one check a screen answers before back navigation goes ahead.
 */
package ui

/** A screen that can refuse the back press (false keeps it on screen). */
interface OnBackPressedListener {
    fun allowBackPressed(): Boolean
}
