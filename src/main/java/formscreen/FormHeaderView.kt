/*
 * Title row view. bind gives viewModel.m0 a callback that sets the text to each field's
 * fieldTitle, and registers the result with bag, which bind clears first.
 */
package formscreen

import P5.l_2
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.form3.FormField2
import form.screen.FormFieldContract

/**
 * Title row of a form section; shows the title of the header field it is bound to.
 */
class FormHeaderView(context: Context) : AppCompatTextView(context), FormFieldContract {

    private val bag = Q5.a_2()

    override fun bind(viewModel: l_2<FormField2>) {
        // A rebound view drops the stream of the header it showed before.
        bag.f()
        Z5.Q_2.b(viewModel.m0 { text = it.fieldTitle }, bag)
    }
}
