/*
 * RecyclerView holder whose bind wraps the field Observable with l_2.of and passes it to the item
 * view when that view implements FormFieldContract; other views are left unbound.
 */
package formscreen

import P5.l_2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.form3.FormField2
import form.screen.FormFieldContract
import io.reactivex.rxjava3.core.Observable

/**
 * Holds one form row; binding hands the field's stream to the row view.
 */
open class FormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(field: Observable<FormField2>) {
        (itemView as? FormFieldContract)?.bind(l_2.of(field))
    }
}
