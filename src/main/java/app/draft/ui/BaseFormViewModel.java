/*
 * Links the draft forms' store path to the Save button. The constructor records each confirm in
 * saveRequested, storeDraft writes a draft and then calls reportSave, and reportSave publishes
 * saveSucceeded at most once per recorded confirm; stores that run with no pending confirm publish
 * nothing.
 */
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

    /** Set by the Save button's confirm; the store that follows it reports the save (reportSave). */
    private volatile boolean saveRequested;

    public BaseFormViewModel(FormName formName, AttachmentListViewModel attachmentListViewModel) {
        super(formName, true, attachmentListViewModel);
        // The flag is volatile because this confirm subscription writes it while stores read it,
        // and the subclasses run those stores on the io scheduler.
        Z5.Q_2.b(getInput().getConfirmTrigger().m0(confirmed -> saveRequested = true), getDisposables());
    }

    /** After the store of the Save button's confirm, reports the save, so the screen closes the form. */
    protected void reportSave(int draftId) {
        // Clearing the flag before publishing means a later store from another value change does
        // not report the same save twice.
        if (saveRequested) {
            saveRequested = false;
            getInput().getSaveSucceeded().h(draftId);
        }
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
            reportSave(draftId);
            return draftId;
        }
        // The caller must pass this id back on its next store, so that store updates the draft
        // instead of inserting another one.
        int id = store.insert(draft);
        getInput().getResetFormWithEntityId().onNext(id);
        reportSave(id);
        return id;
    }
}
