/*
 * Gives a form row view its FormField2, wrapped in l_2, through bind.
 */
package form.screen

import P5.l_2
import app.form3.FormField2

/**
 * A view that shows one row of a form: it follows the latest version of its field.
 */
interface FormFieldContract {
    fun bind(viewModel: l_2<FormField2>)
}
