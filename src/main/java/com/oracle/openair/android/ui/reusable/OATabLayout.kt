/*
 * Extends the Material TabLayout. Each onMeasure runs adjustTabWidths, which raises the tabs'
 * minimum widths so that a strip narrower than TextMeasurer's screen width fills it. selectTab
 * steers a selection away from tabs that isTabClickable rejects and onto a neighbour, then passes
 * the tab it finally selects, if any, to selectedTab.h.
 */
package com.oracle.openair.android.ui.reusable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.ext.isTabClickable
import com.google.android.material.tabs.TabLayout
import ui.util.TextMeasurer

/**
 * A TabLayout that overrides tab selection and publishes every selected tab through [selectedTab].
 */
class OATabLayout : TabLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var selectedTab: j6.a_2<Tab> = j6.a_2.D0<Tab>()
    var adjustTabWidthsToFitTheScreenWidth = false

    // Widens the tabs so that together they fill the screen width when their widths add up to less.
    private fun adjustTabWidths() {
        val slidingTabStrip: LinearLayout = getChildAt(0) as LinearLayout
        val widthsList = (0 until tabCount).map {
            Math.max(
                slidingTabStrip.getChildAt(it).measuredWidth,
                slidingTabStrip.getChildAt(it).minimumWidth
            )
        }.toMutableList()

        if (widthsList.isNotEmpty()) {
            val fullWidthTextSum = widthsList.reduce { sum, element -> sum + element }
            // A zero sum means no widths are known yet. Example: a screen of 1000 with widths 100,
            // 500 and 100 gives a sum of 700 and a first share of 1000 / 3 = 333.
            if (fullWidthTextSum > 0 && fullWidthTextSum < TextMeasurer.INSTANCE.screenWidth) {
                var minTabWidthThatFitsAll = TextMeasurer.INSTANCE.screenWidth / slidingTabStrip.childCount

                var equalTabWidthsTotalSum = 0
                // Tabs wider than the share keep their width and leave the pool. Here 500 goes and
                // the share becomes (1000 - 500) / 2 = 250, which no remaining width exceeds.
                while (widthsList.isNotEmpty() && widthsList.any { it > minTabWidthThatFitsAll }) {
                    val greaterThanThresholdSum =
                        widthsList.filter { it > minTabWidthThatFitsAll }
                            .reduce { sum, element -> sum + element }
                    equalTabWidthsTotalSum += greaterThanThresholdSum
                    widthsList.removeAll { it > minTabWidthThatFitsAll }

                    if (widthsList.isNotEmpty()) {
                        minTabWidthThatFitsAll =
                            (TextMeasurer.INSTANCE.screenWidth - equalTabWidthsTotalSum) / widthsList.size
                    }
                }

                // Each tab's minimum becomes max(share, measured), here 250, 500 and 250, which
                // together make the screen width. The new minimums apply on the next measure pass.
                if (widthsList.isNotEmpty()) {
                    (0 until slidingTabStrip.childCount).forEach {
                        slidingTabStrip.getChildAt(it).apply {
                            minimumWidth =
                                Math.max(minTabWidthThatFitsAll, this.measuredWidth)
                        }
                    }
                }
            }
        }
    }

    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        if (tab != null && !isTabClickable(tab.position)) {

            val currentlySelectedTabIndex: Int = selectedTabPosition
            var newTabToSelect: Tab? = null
            // With tab 2 rejected, moving from tab 1 selects tab 3, and moving from tab 3 selects
            // tab 1.
            if (currentlySelectedTabIndex < tab.position && tabCount > tab.position + 1) {
                newTabToSelect = getTabAt(tab.position + 1)
            } else if (currentlySelectedTabIndex > tab.position && tab.position != 0) {
                newTabToSelect = getTabAt(tab.position - 1)
            } else {
                // At either end, or when the rejected tab is the current one, the previous
                // selection is restored. With no previous selection the index is -1, so getTabAt
                // gives null and the rejected tab stays selected.
                super.selectTab(tab, updateIndicator)
                newTabToSelect = getTabAt(currentlySelectedTabIndex)
            }

            newTabToSelect?.apply {
                super.selectTab(this, updateIndicator)
                selectedTab.h(this)
            }
        } else {
            super.selectTab(tab, updateIndicator)
            tab?.apply { selectedTab.h(this) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs after super so that the tab views' measured widths are already set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        adjustTabWidths()
    }
}
