package app.draft.ui;

import app.envelope2.AttachmentListViewModel;
import app.form3.FormViewModelBase;
import com.oracle.openair.mobile.FormName;
import java.util.Date;

/**
 * Base of the draft forms. Drafts are kept on the device, so the form confirms itself on every
 * value change and subclasses store each confirmed change as a draft.
 */
public abstract class BaseFormViewModel extends FormViewModelBase {

    public BaseFormViewModel(FormName formName, AttachmentListViewModel attachmentListViewModel) {
        super(formName, true, attachmentListViewModel);
    }

    /** The text shown for a date of this kind of draft. */
    public abstract String formatDate(Date date);
}
