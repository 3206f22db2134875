package app.draft.ui;

import app.di.ServiceLocator;
import app.draft2.Draft;
import app.draft2.DraftStore;
import app.envelope2.AttachmentListViewModel;
import app.form3.FormViewModelBase;
import com.oracle.openair.mobile.FormName;
import java.util.Date;
import kotlin.jvm.internal.Reflection;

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

    /**
     * Stores a confirmed draft: one not stored yet (id 0) is inserted and its new id is published to the
     * form; a stored one is updated. Returns the draft's id.
     */
    protected int storeDraft(int draftId, Draft draft) {
        DraftStore store = (DraftStore) ServiceLocator.INSTANCE.getScope().get(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null);
        if (draftId != 0) {
            store.update(draft);
            return draftId;
        }
        int id = store.insert(draft);
        getInput().getResetFormWithEntityId().onNext(id);
        return id;
    }
}
