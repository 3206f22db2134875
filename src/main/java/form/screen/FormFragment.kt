/*
 * Fragment that inflates a sectioned list and attaches a FormAdapter fed by a form view model
 * shared with its parent fragment. The form name comes from the "formName" argument that
 * newInstance sets. That name and the parent fragment are used to look up the view model. Edits
 * flow into the view model's setFormFieldValue input. Clicks either open the attachment sheet or
 * select a field. The binding exists only between onCreateView and onDestroyView.
 */
package form.screen

import com.oracle.openair.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.attachment.list.AttachmentSheetFragment
import app.form3.FormViewModel
import app.form3.FormViewModelBase
import app.picker.formViewModel
import app.ui.binding.SectionedListBinding
import com.oracle.openair.android.ui.BaseFragment
import com.oracle.openair.android.ui.form.FormAdapter
import com.oracle.openair.android.ui.form.formfield.AttachmentsFormField
import com.oracle.openair.android.ui.form.formfield.FormField
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView
import com.oracle.openair.mobile.FormName
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Draws the fields of a form into a sectioned list. It sits inside a SubformFragment and shows the
 * form view model that parent holds.
 */
open class FormFragment : BaseFragment(), View.OnClickListener {

    /**
     * This is cleared in onDestroyView, so the fragment does not keep views after they are torn
     * down.
     */
    private var _binding: SectionedListBinding? = null

    /**
     * Valid between onCreateView and onDestroyView only.
     */
    val binding: SectionedListBinding
        get() = _binding!!

    /**
     * A subclass may supply another layout, but it must contain the views that
     * SectionedListBinding.bind looks up.
     */
    open val layoutId: Int = R.layout.fragment_sectioned_list

    /**
     * requireArguments throws when the fragment has no arguments. The value is read once, on first
     * access, and NONE skips locking, so it must only be touched from the main thread.
     */
    private val formNameArg: FormName by lazy(NONE) { FormName.fromString(requireArguments().getString("formName", "")) }

    /**
     * Looked up in the parent's store, where SubformFragment keeps its form view model, so both
     * fragments share one instance.
     */
    private val parentFormViewModel: FormViewModelBase by formViewModel(
        ownerProducer = { requireParentFragment() },
        formNameProvider = { formNameArg }
    )

    /**
     * onViewCreated and onClick both go through this, so an override changes both the adapter's
     * source and the click target.
     */
    open fun getFormViewModel(): FormViewModel = parentFormViewModel

    protected open fun getFormSectionList(): SectionedListView = binding.sectionedList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = SectionedListBinding.bind(inflater.inflate(layoutId, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formViewModel = getFormViewModel()
        // Edited values go straight into the form; picker-like fields report clicks to onClick.
        getFormSectionList().adapter = FormAdapter(
            requireContext(),
            this,
            formViewModel.input.setFormFieldValue,
            viewLifecycleOwner.lifecycle,
            formViewModel
        )
        // An empty hook here, called after the adapter is set.
        showEntityCountMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A click on a field view selects that field in the form; the attachments field's add button
     * opens the sheet that picks files (camera, gallery, documents) for the form's attachment list;
     * other views are ignored.
     */
    override fun onClick(view: View) {
        // This walks up the parent chain until it reaches null, so a click on any view nested
        // inside an AttachmentsFormField counts. The check runs before the field check.
        if (generateSequence(view.parent) { it.parent }.any { it is AttachmentsFormField }) {
            val attachments = getFormViewModel().navigator
            val sheet = AttachmentSheetFragment()
            // What the sheet picks is passed to the navigator's startAttachmentProcessing input.
            sheet.setAttachmentAction { uris: Any? -> attachments.inputs.startAttachmentProcessing.h(uris) }
            // The child fragment manager ties the sheet to this fragment, and the class name
            // serves as its tag.
            sheet.show(childFragmentManager, AttachmentSheetFragment::class.java.name)
            return
        }
        // A click on a view that is not a FormField, or whose viewModel is null, does nothing.
        val field = (view as? FormField<*>)?.viewModel ?: return
        getFormViewModel().input.selectedFormFieldViewModel.h(field)
    }

    open fun showEntityCountMessage() {}

    override fun refreshContent() {}

    companion object {
        @JvmStatic
        fun newInstance(formName: FormName): FormFragment = FormFragment().apply {
            arguments = bundleOf("formName" to formName.value)
        }
    }
}
