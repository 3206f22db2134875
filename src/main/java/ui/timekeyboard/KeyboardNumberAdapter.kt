/*
 * Backs a grid of time keyboard keys with a list of cell view models. setValues builds cells from
 * plain numbers, and setItems takes ready-made cells. getView turns each cell into a centred
 * TextView. A cell's enabled flag drives both the grid's isEnabled answer and the view's
 * visibility.
 */
package ui.timekeyboard

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.timesheet2.KeyboardCellViewModel

/**
 * Grid adapter of the time keyboard's number keys. Each cell shows its display value, or its value
 * when it has none; a disabled cell is shown greyed when showDisabled is set, else left blank.
 */
open class KeyboardNumberAdapter(
    private val context: Context,
    val isZeroEnabled: Boolean,
) : BaseAdapter() {
    private var cells: List<KeyboardCellViewModel> = emptyList()

    val items: List<KeyboardCellViewModel>
        get() = cells

    private var showDisabled = false

    fun setValues(values: List<Int>) {
        // The list index becomes the cell position. Only a zero can be disabled here, and only
        // when isZeroEnabled is false: values 0 to 9 with isZeroEnabled false give ten cells, and
        // only the cell holding 0 is disabled.
        cells = values.mapIndexed { position, value -> KeyboardCellViewModel(position, value, null, false, isZeroEnabled || value != 0) }
        notifyDataSetChanged()
    }

    /** Replaces the cells; the caller tells the grid to redraw. */
    fun setItems(items: List<KeyboardCellViewModel>) {
        cells = items
    }

    fun setShowDisabled(showDisabled: Boolean) {
        this.showDisabled = showDisabled
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): KeyboardCellViewModel = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun isEnabled(position: Int): Boolean = items[position].isEnabled

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is reused only when it is a TextView. Otherwise a new centred TextView is
        // made, so a recycled view keeps the gravity it was created with.
        val view = convertView as? TextView ?: TextView(context).apply { gravity = Gravity.CENTER }
        val item = items[position]
        view.text = (item.displayValue ?: item.value).toString()
        view.isEnabled = item.isEnabled
        view.isSelected = item.isSelected
        // INVISIBLE rather than GONE keeps the blank cell's space, so the keys after it do not
        // shift in the grid.
        view.visibility = if (item.isEnabled || showDisabled) View.VISIBLE else View.INVISIBLE
        return view
    }
}

/**
 * Grid adapter of the minute keys; the zero key is usable only as the number adapter's rule allows.
 */
class KeyboardMinutesAdapter(context: Context) : KeyboardNumberAdapter(context, false)
