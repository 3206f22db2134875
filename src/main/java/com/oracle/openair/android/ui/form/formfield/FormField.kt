/*
 * Renders one form field's title, hint and bottom help text from a field view model, while
 * subclasses supply the actual views and value binding. bind clears bag and passes each view model
 * from the viewModel.x().m0 chain to setFromVM, which stores it, tags the view and rewrites every
 * text view. Errors outrank warnings and persistent info, and the case chosen sets both the bottom
 * text and the tint of all three texts. onDestroy clears bag again.
 */
package com.oracle.openair.android.ui.form.formfield

import androidx.viewbinding.ViewBinding
import P5.l_2
import Z5.Q_2
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.oracle.openair.android.R
import form.screen.FormFieldContract
import app.form3.FormField2 as FormFieldViewModel
import app.ui.ext.ResourceUtilsKt.joinWithBreaks
import app.ui.ext.ResourceUtilsKt.setColorSpan

abstract class FormField<VB: ViewBinding>(context: Context) : RelativeLayout(context),
    DefaultLifecycleObserver, FormFieldContract {

    var viewModel: FormFieldViewModel? = null
    var fieldId: Int? = null
    /**
     * Cleared by clearBag at the start of each bind and again in onDestroy.
     */
    protected var bag = Q5.a_2()
    protected var inflater: LayoutInflater

    abstract val valueBinding: VB
    abstract val contentPlaceholder: ViewGroup
    abstract val fieldTitle: TextView
    abstract val helperText: TextView
    abstract val bottomHelperText: TextView
    abstract val extraInfoText: TextView?

    abstract fun highlight()

    init {
        inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun bind(viewModel: l_2<FormFieldViewModel>) {
        clearBag()
        viewModel.x()
            .m0 {setFromVM(it)}
            .let { Q_2.b(it, bag) }
    }

    // The flag disables the title and helper text when set.
    protected open fun setFieldsEnabled(disabled: Boolean) {
        fieldTitle.apply { isEnabled = !disabled }
        helperText.apply { isEnabled = !disabled }
    }

    fun clearBag() {
        bag.f()
    }

    /**
     * Runs for each view model the bind chain delivers and rewrites every text and visibility, so
     * nothing from an earlier state survives.
     */
    protected open fun setFromVM(vm: FormFieldViewModel) {
        this.viewModel = vm
        fieldId = vm.state.field.fieldId
        // Tag key holding the field id
        this.setTag(2131952007, fieldId)
        setFieldsEnabled(vm.isMandatory)

        val extraInfo = vm.hintText ?: ""
        val bottomErrorTexts: String
        val bottomHelpBackground: Int?

        val allHelpTexts = vm.warnings.plus(vm.persistentInfo)
            .filterNotNull()

        // Errors show only for editable fields, so a read-only field with errors falls through to
        // the warning branch or to no bottom text.
        if (vm.isEditable && vm.errors.isNotEmpty()) {
            val errorText = joinWithBreaks(vm.errors.filterNotNull())
            // An error identical to the hint is not shown twice
            bottomErrorTexts = if (errorText == extraInfo) "" else errorText
            bottomHelpBackground = R.color.selector_error_highlight
        } else if (allHelpTexts.isNotEmpty()) {
            bottomErrorTexts = joinWithBreaks(allHelpTexts.map { it.toString() })
            bottomHelpBackground = R.color.material_yellow
        } else {
            bottomErrorTexts = ""
            bottomHelpBackground = null
        }

        val fieldTitle = SpannableString(vm.fieldTitle)
        // A hint of "Optional" becomes "(Optional)", while a null or blank hint gives an empty
        // string that later hides helperText.
        val fieldExtraInfo = SpannableString(if (!extraInfo.isBlank()) "($extraInfo)" else "")
        // The joined text is parsed as HTML, so markup in the messages is rendered rather than
        // shown literally.
        val fieldBottomInfo = SpannableString(if (bottomErrorTexts.isNotEmpty()) Html.fromHtml(bottomErrorTexts, Html.FROM_HTML_MODE_LEGACY) else "")


        // A null background means neither errors nor help texts apply, so the three texts keep
        // their default colour.
        bottomHelpBackground?.let {
            val color = resources.getColor(it, null)
            setColorSpan(fieldTitle, color)
            setColorSpan(fieldExtraInfo, color)
            setColorSpan(fieldBottomInfo, color)
        }

        this.fieldTitle.apply {
            text = fieldTitle
            visibility = if (vm.definition.hideTitle || fieldTitle.isBlank()) View.GONE else View.VISIBLE
        }
        this.helperText.apply {
            text = fieldExtraInfo
            visibility = if (fieldExtraInfo.isBlank()) View.GONE else View.VISIBLE
        }
        bottomHelperText.apply {
            text = fieldBottomInfo
            visibility = if (fieldBottomInfo.isBlank()) View.GONE else View.VISIBLE
        }

        extraInfoText?.apply {
            // The value is wrapped in parentheses only when there is no hint, and a null or blank
            // value hides the view in either case.
            text = if (extraInfo.isNotEmpty()) vm.fieldValue else "(${vm.fieldValue})"
            visibility = if (vm.fieldValue.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // Set on every call, so the tag always matches the latest view model.
        this.setTag(R.id.text_like, vm.isTextLike)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        clearBag()
    }
}
