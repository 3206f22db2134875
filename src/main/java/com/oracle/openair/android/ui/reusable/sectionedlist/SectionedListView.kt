/*
 * A RecyclerView set up for sectioned data. The constructor installs a vertical
 * SectionedListLayoutManager, a SectionedListDecoration and a SectionedListObserver, and
 * setAdapter moves the observer from the old adapter to the new one. onItemClick and
 * onItemLongClick pass only the position to itemClicks and itemLongClicks via h.
 * updateEmptyViewVisibility swaps the list and emptyView depending on the adapter and the filter
 * mode.
 */
package com.oracle.openair.android.ui.reusable.sectionedlist

import Z5.Q_2
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oracle.openair.android.R
import app.view.events.ViewEventsKt
import keyboard.KeyboardUtils
import sections.SectionedAdapter
import sections.SectionedListDecoration
import sections.SectionedListObserver

class SectionedListView : RecyclerView {

    /**
     * Passes SectionedListViewStyle as the default style attribute, so a theme can style every
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.SectionedListViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers run before this constructor body, so disposables and
        // renderingFinishedRelay already exist when the subscription below uses them.
        layoutManager = SectionedListLayoutManager(context, VERTICAL, false)

        addItemDecoration(SectionedListDecoration(context, this))

        sectionObserver = SectionedListObserver(this)

        // Signals renderingFinished after layout changes while the adapter reports its data as loaded.
        ViewEventsKt.layoutChanges(this).G { (this.adapter as? SectionedAdapter)?.isDataLoaded() == true }
            .subscribe {
                renderingFinishedRelay.h(Unit)
            }
            .let { Q_2.b(it, disposables) }

        // Android saves instance state, such as the layout manager's scroll position, only for
        // views that have an id.
        isSaveEnabled = true
    }

    private val disposables = Q5.a_2()
    var touchEventsEnabled: Boolean = true

    private val renderingFinishedRelay: j6.a_2<Unit> = j6.a_2.D0<Unit>()
    var renderingFinished: P5.l_2<Unit> = renderingFinishedRelay

    /**
     * Positions arrive here only through onItemClick and onItemLongClick.
     */
    val itemClicks: j6.b_2<Int> = j6.b_2.D0<Int>()
    val itemLongClicks: j6.b_2<Int> = j6.b_2.D0<Int>()
    private var sectionObserver: SectionedListObserver? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun getChildAtPosition(position: Int): View? = layoutManager!!.findViewByPosition(position)

    @Suppress("unused")
    fun isFullyVisible(view: View?): Boolean = view != null && layoutManager!!.isViewPartiallyVisible(view, true, false)

    // Any part of the view inside the list counts. (LayoutManager.isViewPartiallyVisible(view, false, _)
    // is true only for a view NOT fully shown, so a fully shown row counted as hidden and the time
    // cards' revealRow scrolled to it after every layout, each scroll laying the list out again.)
    @Suppress("unused")
    fun isPartiallyVisible(view: View?): Boolean = view != null && view.bottom > paddingTop && view.top < height - paddingBottom

    fun onItemClick(view: View, position: Int) {
        itemClicks.h(position)
    }

    fun onItemLongClick(view: View, position: Int) {
        itemLongClicks.h(position)
    }

    /**
     * Each frame scrolls by the gap between the animated value and the total so far, so the
     * requests add up to distance. For example, values of 120, 250 and 300 scroll by 120, 130 and
     * 50.
     */
    fun animateScrollBy(distance: Int, duration: Long) {
        var scrolledBy = 0

        val animator = ValueAnimator.ofInt(0, distance)
        animator.duration = duration
        animator.addUpdateListener {
            val smoothScrollBy = it.animatedValue as Int - scrolledBy
            scrollBy(0, smoothScrollBy)
            scrolledBy += smoothScrollBy
        }
        animator.start()
    }

    private var inFilterModeValue: Boolean = false

    fun updateEmptyViewVisibility() {
        // Filter mode always keeps the list shown. Otherwise the placeholder shows when the
        // adapter is null, is not a SectionedAdapter, or is empty.
        val showEmptyView = !inFilterModeValue &&
            ((adapter as? SectionedAdapter == null) || (adapter as? SectionedAdapter)?.isEmpty() == true)
        val placeholderView = emptyView
        if (placeholderView != null) {
            if (showEmptyView) {
                placeholderView.visibility = VISIBLE
                visibility = GONE
            } else {
                placeholderView.visibility = GONE
                visibility = VISIBLE
            }
        } else {
            // Without a placeholder the list stays visible even when it is empty.
            visibility = VISIBLE
        }
    }

    private var emptyViewValue: View? = null
    var emptyView: View?
        get() = emptyViewValue
        set(value) {
            emptyViewValue = value
            // AUTO is raised to YES so that accessibility services announce the placeholder. A
            // placeholder already set to NO is left as it is.
            if (value?.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                value.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            updateEmptyViewVisibility()
        }

    fun setInFilterMode(inFilterMode: Boolean) {
        val changed = inFilterModeValue != inFilterMode
        inFilterModeValue = inFilterMode
        if (changed) updateEmptyViewVisibility()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.f()
    }

    // Hides the keyboard when a row without focus is touched, unless the row's tag is set to false.
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            val touchedView = findChildViewUnder(e.x, e.y)
            if (touchedView != null && !touchedView.hasFocus()) {
                // Only an explicit false tag skips hiding; a missing or non-Boolean tag hides the
                // keyboard. The cast needs the context to be an Activity itself.
                if (touchedView.getTag(R.id.NoKeyboardOverride) as? Boolean != false) {
                    KeyboardUtils.hideKeyboard(context as Activity)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // this.adapter is still the old adapter here, so the observer leaves it before the
        // replacement and joins the new adapter afterwards.
        sectionObserver?.let { this.adapter?.unregisterAdapterDataObserver(it) }
        super.setAdapter(adapter)
        sectionObserver?.let { this.adapter?.registerAdapterDataObserver(it) }
        // Rechecked because the new adapter may be null or empty.
        updateEmptyViewVisibility()
    }
}
