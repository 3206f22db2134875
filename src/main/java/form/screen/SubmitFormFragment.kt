/*
 * Base screen for submitting, approving or rejecting a form. It hosts the form in a scroll layout
 * with a message card, and sets the done button's label and colour from the presenter's approval
 * action. It shows restriction messages and submit failures. The presenter is reached by casting
 * formViewModel to the review presenter, so subclasses must supply one. bindViewModel adds its own
 * subscriptions first and then the parent's. Every dialog result reloads the form, and a chosen
 * action either reloads or pops the back stack to the success screen or the timesheet stack.
 */
package form.screen

import com.oracle.openair.android.R
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.attachment.AppPreferences
import dialogs.AlertDialogs
import dialogs.ConfirmationDialog.ConfirmationDialogListener
import app.model2.Action
import app.model2.ApprovalAction
import app.model2.ValueHolder
import app.restriction.RestrictionState
import app.scheduling.DependencyHolder as SchedulerProvider
import app.rx.addTo
import app.ui.binding.ScrollLayoutBinding
import app.ui.ext.MenuItemExtKt.setTitleColor
import app.util.IterableJoiner
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt.indexOfBackStackEntry
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder
import app.history2.SubmitErrorLine
import app.history2.ReviewPresenter as SubmitFormViewModel
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName

abstract class SubmitFormFragment : SubformFragment(), ConfirmationDialogListener {
    /**
     * Valid only between inflateView and onDestroyView; if it is read outside that window, the
     * non-null assertion throws.
     */
    protected val binding: ScrollLayoutBinding
        get() = _binding!!
    private var _binding: ScrollLayoutBinding? = null
    private var messageCardHolder: MessageCardHolder? = null
    /**
     * Empty until updateSubmitState sets it; an approval action outside the three handled cases
     * leaves the label empty and the colour at 0.
     */
    protected var submitLabel: String = ""
        private set
    private var submitColor: Int = 0

    /**
     * Formats each line with MessageLineFormatter and joins the lines with the platform line
     * separator for the failure dialog.
     */
    private fun formatMessageLines(lines: List<SubmitErrorLine>): CharSequence = IterableJoiner.joinToSpannable(lines,
        System.lineSeparator(), "", "", -1, "...",
        MessageLineFormatter
    )

    /**
     * The subclass must set it before the parent's onActivityCreated, which reads it through
     * getScreenEntityType for load timing, and before entityName is read.
     */
    protected lateinit var entityType: EntityType

    private fun updateSubmitState() {
        when ((formViewModel as SubmitFormViewModel).actionType) {
            ApprovalAction.Submit -> {
                submitLabel = AppPreferences.getString(R.string.submit)
                submitColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            }

            // Both reject kinds share the red Reject label.
            ApprovalAction.LineReject, ApprovalAction.Reject -> {
                submitLabel = AppPreferences.getString(R.string.reject)
                submitColor = ContextCompat.getColor(requireContext(), R.color.red)
            }

            ApprovalAction.Approve -> {
                submitLabel = AppPreferences.getString(R.string.approve)
                submitColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            }

            else -> {

            }
        }

        // Runs on every view creation, after the label is chosen, so the presenter's title text is
        // passed to showMessage again each time the view is rebuilt.
        formViewModel.showMessage((formViewModel as SubmitFormViewModel).titleText())
    }

    /**
     * Replaces the parent's form container layout; this scroll layout holds
     * detailFragmentContainer, which containerViewId points the form fragment at.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = ScrollLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Action 0 and line rejects reload in place; any other action leaves the form.
     */
    override fun onActionSelected(actionId: Int) {
        if (actionId == 0) {
            reloadForm()
        } else {

            // go back to the success destination if it lies above the timesheet stack,
            // otherwise go back to the timesheet stack
            if (getFormName() == FormName.line_reject) {
                reloadForm()
            } else {
                val navController = findNavController()
                // Example: with the success screen at index 5 and the timesheet stack at 2, the
                // pop goes to the success screen. With the default success id, both lookups name
                // the same screen, so the indices are equal and the timesheet stack is the target.
                val destinationIndex = indexOfBackStackEntry(navController, getSuccessDestinationId())
                val timesheetStackFragmentIndex = indexOfBackStackEntry(navController, R.id.timesheetStackFragment)

                if (destinationIndex > timesheetStackFragmentIndex) {
                    popBackStackTo(getSuccessDestinationId(), false)
                } else {
                    popBackStackTo(R.id.timesheetStackFragment, false)
                }
            }
        }
    }

    open fun getSuccessDestinationId(): Int = R.id.timesheetStackFragment

    /** The form goes into the layout's fragment container. */
    override fun containerViewId(): Int = R.id.detailFragmentContainer

    /** The entity type's localised name, plural when several entities are submitted. */
    protected val entityName: String
        get() = formViewModel.readResourceStringUseCase.getEntityTypeLocalized(entityType, !(formViewModel as SubmitFormViewModel).hasMultipleEntities())

    override fun getScreenEntityType(): EntityType? {
        return this.entityType
    }

    /**
     * The parent sets enabled and visible first, so the tint reads the final state: submitColor
     * when enabled, the call_canceled colour otherwise.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_ok)
        if (item.isEnabled)
            setTitleColor(item, submitColor)
        else
            setTitleColor(item, requireContext().getColor(R.color.call_canceled))
    }

    /**
     * The message card is taken from the binding before the label and colour are chosen, since
     * both need the created view and context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageCardHolder = binding.messageCardHolder
        updateSubmitState()
    }

    /**
     * Overrides the parent's rule entirely: every dialog result, both the submit-failure OK and
     * the parent's discard question, reloads the form rather than leaving it.
     */
    override fun onDialogResult(requestCode: Int, action: Int, data: ValueHolder?) {
        onActionSelected(0)
    }

    override fun bindViewModel() {
        (formViewModel as SubmitFormViewModel).apply {

            // Inside apply, this is the presenter, so fragment members are reached through
            // this@SubmitFormFragment.
            refreshSubject
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe { _ ->
                    this@SubmitFormFragment.startPostponedEnterTransition()
                    this@SubmitFormFragment.reloadForm()
                }.addTo(getDisposables())

            // Each restriction is paired with a null string before going to the message card.
            output.formNotificationMessages.subscribe { messages -> messages as List<RestrictionState>
                val msgs = ArrayList<Pair<RestrictionState, String?>>().also {
                    for (message in messages) {
                        it.add(Pair<RestrictionState, String?>(message, null))
                    }
                }

                messageCardHolder?.setMessages(msgs)
            }.addTo(getDisposables())

            // The presenter reports failures from its io thread; the dialog is built on the main thread.
            input.submitFailNotifications
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe { errors -> errors as Pair<List<SubmitErrorLine>, String>

                val message = formatMessageLines(errors.first)
                // An empty title from the presenter falls back to the generic error string.
                val title = errors.second.takeIf { it.isNotEmpty() } ?: getString(R.string.error)

                val dialog = AlertDialogs
                    .create(
                        requireActivity(),
                        this@SubmitFormFragment,
                        Action.ACTION_OK,
                        title
                        )
                    .apply { setMessage(message) }
                // Cancel is disabled; the OK result reaches onDialogResult, which reloads the
                // form.
                dialog.disableCancel()
                dialog.show()

            }.addTo(getDisposables())

            // The parent's subscriptions (accept button, cancel, save, picker) are added after
            // these, into the same disposables.
            super.bindViewModel()
        }
    }

    private object MessageLineFormatter : (SubmitErrorLine) -> CharSequence {
        override fun invoke(messageLine: SubmitErrorLine): CharSequence = formatMessageLine(messageLine)

        private fun formatMessageLine(messageLine: SubmitErrorLine): CharSequence {
            // Example: a bold message Hours with an aggregation count of 3 becomes Hours: 3, with
            // Hours and 3 bold. Exclusive spans do not stretch over the appended separator, so it
            // stays unstyled.
            val style = if (messageLine.isBold) Typeface.BOLD else Typeface.NORMAL
            val label = SpannableStringBuilder()
                .append(messageLine.message, StyleSpan(style), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            return if (messageLine.hasAggregation()) {
                label.append(": ")
                    .append(messageLine.aggregationCount.toString(), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                label
            }
        }
    }

}
