package app.ui.ext

import com.oracle.openair.android.R
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

fun TabLayout.hasNoOtherClickableTabs(): Boolean {
    // Assumes the first child is a LinearLayout holding one view per tab; the cast throws
    // otherwise.
    val root = this.getChildAt(0) as LinearLayout

    // look for a clickable tab other than the currently selected one
    for (index in 0 until root.childCount) {
        // The selected tab is skipped even when clickable, so a layout with no tabs, or only the
        // selected one, returns true.
        if (root.getChildAt(index).isClickable && index != this.selectedTabPosition)
            return false
    }

    return true
}

fun TabLayout.disableOtherTabs() {
    val root = this.getChildAt(0) as LinearLayout

    // disable all tabs except currently selected
    for (index in 0 until root.childCount) {
        // The selected tab keeps whatever clickability and custom view it already has.
        if (this.selectedTabPosition == index) continue
        this.disableTab(index)
    }
}

fun TabLayout.disableTab(index: Int) {
    this.setTabView(index, false)
}

fun TabLayout.enableAllTabs() {
    val root = this.getChildAt(0) as LinearLayout

    // enable all tabs
    for (index in 0 until root.childCount) {
        this.enableTab(index)
    }
}

fun TabLayout.enableTab(index: Int) {
    this.setTabView(index, true)
}

fun TabLayout.isTabClickable(index: Int): Boolean {
   return (this.getChildAt(0) as LinearLayout).getChildAt(index).isClickable
}

fun TabLayout.enableTabWithIcon(index: Int, customIcon: Boolean) {
    this.setTabView(index, true, customIcon)
}

/**
 * A fresh view is inflated on every call, so the tab's custom view is replaced rather than
 * restyled.
 */
fun TabLayout.setTabView(index: Int, clickable: Boolean = true, customIcon: Boolean = false) {
    // inflate tab view with the styling for the new state
    val textView = LayoutInflater.from(this.context)
            .inflate(
                    if (clickable) {
                        R.layout.view_tab_clikable
                    } else {
                        R.layout.view_tab_not_clikable
                    },
                    null
            ) as TextView

    // add custom icon if requested
    if (customIcon) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.ic_error_24dp,0)
    }

    // get root view to get child tab view
    val root = this.getChildAt(0) as LinearLayout

    val childTabView = root.getChildAt(index)
    // An index past the strip's children does nothing: neither clickability nor the custom view
    // changes.
    childTabView?.let {

        it.isClickable = clickable

        // reset custom view
        this.getTabAt(index)?.let {
            it.customView = null
            it.customView = textView
        }
    }
}
