/*
 * Provider that creates a new AttachmentEditorViewModel on each get and fills its six dependencies
 * from six providers through AttachmentEditorViewModelInjector. The provider field names differ
 * from the types their values are cast to, so the mapping goes by constructor position. Each get
 * call asks every provider once.
 */
package app.timesheet;

import javax.inject.Provider;

import app.forms.DataStatus;
import app.forms.EntityDataSource;
import app.forms.EntryRecord;
import app.forms.RecordView;
import app.forms.TimesheetDao;
import app.forms.AttachmentDao;

public final class AttachmentEditorViewModelFactory implements Provider {
    private final Provider attachmentCacheRepositoryProvider;
    private final Provider attachmentFileRepositoryProvider;
    private final Provider attachmentLinkRepositoryProvider;
    private final Provider attachmentSyncRepositoryProvider;
    private final Provider draftAttachmentRepositoryProvider;
    private final Provider formRepositoryProvider;

    /**
     * Positions map this way: the first supplies EntityDataSource, the second AttachmentDao, the
     * third TimesheetDao, the fourth RecordView, the fifth EntryRecord and the sixth DataStatus.
     * get casts each value to that type, so passing the providers in another order fails with
     * ClassCastException when get runs.
     */
    public AttachmentEditorViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.formRepositoryProvider = provider;
        this.draftAttachmentRepositoryProvider = provider2;
        this.attachmentSyncRepositoryProvider = provider3;
        this.attachmentFileRepositoryProvider = provider4;
        this.attachmentLinkRepositoryProvider = provider5;
        this.attachmentCacheRepositoryProvider = provider6;
    }

    public static AttachmentEditorViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new AttachmentEditorViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static AttachmentEditorViewModel newInstance() {
        return new AttachmentEditorViewModel();
    }

    @Override // javax.inject.Provider
    public AttachmentEditorViewModel get() {
        AttachmentEditorViewModel newInstance = newInstance();
        AttachmentEditorViewModelInjector.injectEntityDataSource(newInstance, (EntityDataSource) this.formRepositoryProvider.get());
        AttachmentEditorViewModelInjector.injectAttachmentDao(newInstance, (AttachmentDao) this.draftAttachmentRepositoryProvider.get());
        AttachmentEditorViewModelInjector.injectTimesheetDao(newInstance, (TimesheetDao) this.attachmentSyncRepositoryProvider.get());
        AttachmentEditorViewModelInjector.injectRecordView(newInstance, (RecordView) this.attachmentFileRepositoryProvider.get());
        AttachmentEditorViewModelInjector.injectEntryRecord(newInstance, (EntryRecord) this.attachmentLinkRepositoryProvider.get());
        AttachmentEditorViewModelInjector.injectDataStatus(newInstance, (DataStatus) this.attachmentCacheRepositoryProvider.get());
        return newInstance;
    }
}
