/*
 * Runs a fixed connect and teardown sequence over a set of stores and views. connect reads items
 * from the attachment list view, calls onComplete on dbRepository, and hands the same items back
 * to hasListItems. disconnect repeats connect, then clears drawer, file, session, widget,
 * error-view and draft state, and stops sync last. Six collaborators are public fields set after
 * construction by AttachmentSyncTaskInjector and read through checking getters. The other five are
 * fetched from ServiceLocator's Koin container on every use and are never stored.
 */
package app.timesheet;

import app.core.ConnectionLifecycle;
import app.core.EntityListView;
import app.core.ItemListView;
import app.core.ReleasableSource;
import app.data.contracts.MediaStore2;
import app.di.ServiceLocator;
import app.draft2.DraftStore;
import app.drawer.DrawerStore;
import app.forms.CompletionListener;
import app.forms.RecordView;
import app.widget.WidgetEditor;
import app.widget2.WidgetDao;
import app.core.SyncLifecycle;
import java.util.List;
import y6.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AttachmentSyncTask implements ConnectionLifecycle {
    /**
     * The six public fields start out null, and AttachmentSyncTaskInjector sets them. Code reads
     * them only through the getters at the end of the class, and each getter rejects an unset
     * field by name.
     */
    public CompletionListener dbRepository;

    public ItemListView attachmentUseCase;

    public EntityListView persistentSynchronizationErrorUseCase;

    public ReleasableSource sessionUseCase;

    public MediaStore2 attachmentFileUseCase;

    public RecordView constantsRepository;

    // The following dependencies are resolved from the service locator, falling back to its parent scope
    private final DraftStore getSyncNotifier() {
        // Nothing is cached. Each call of this method or the four like it runs a new lookup, so
        // disconnect resolves WidgetDao twice, once for deleteAll and once for createTable.
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null);
        return (DraftStore) (instance == null
                ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null)
                : instance);
    }

    private final DrawerStore getSyncLogger() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(DrawerStore.class), null, null);
        return (DrawerStore) (instance == null
                ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DrawerStore.class), null, null)
                : instance);
    }

    private final SyncLifecycle getSyncCleaner() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(SyncLifecycle.class), null, null);
        return (SyncLifecycle) (instance == null
                ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SyncLifecycle.class), null, null)
                : instance);
    }

    private final WidgetEditor getSyncReporter() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetEditor.class), null, null);
        return (WidgetEditor) (instance == null
                ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetEditor.class), null, null)
                : instance);
    }

    private final WidgetDao getSyncCounter() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object instance = locator.getKoin().getOrNull(Reflection.getOrCreateKotlinClass(WidgetDao.class), null, null);
        return (WidgetDao) (instance == null
                ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetDao.class), null, null)
                : instance);
    }

    @Override
    public void connect() {
        // The list is read before onComplete runs. hasListItems receives that same list, not a
        // second read taken after onComplete.
        List data = this.getAttachmentUseCase().getItems();
        this.getDbRepository().onComplete();
        this.getAttachmentUseCase().hasListItems(data);
    }

    @Override
    public void disconnect() {
        // connect runs first, so every field connect reads must already be set, or disconnect
        // stops before any clearing happens.
        this.connect();
        this.getSyncLogger().clearAll();
        // Two files are deleted, named by constantsRepository's name value and then its
        // description value.
        this.getAttachmentFileUseCase().deleteFile(this.getConstantsRepository().getName());
        this.getAttachmentFileUseCase().deleteFile(this.getConstantsRepository().getDescription());
        this.getAttachmentUseCase().closeView();
        this.getSessionUseCase().delete();
        // deleteAll and the editor's clear run before createTable, so the table is created again
        // only after both have been emptied.
        this.getSyncCounter().deleteAll();
        this.getSyncReporter().clear();
        this.getSyncCounter().createTable();
        this.getPersistentSynchronizationErrorUseCase().refreshView();
        this.getSyncNotifier().deleteAll();
        // stopSync is the last step. An exception from any earlier call leaves it and every later
        // step unrun.
        this.getSyncCleaner().stopSync();
    }

    public final CompletionListener getDbRepository() {
        CompletionListener repository = this.dbRepository;
        if (repository != null) {
            return repository;
        }
        // When the field was never injected, the getter calls
        // Intrinsics.throwUninitializedPropertyAccessException with the field's name. The five
        // getters below follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("dbRepository");
        return null;
    }

    public final ItemListView getAttachmentUseCase() {
        ItemListView useCase = this.attachmentUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase");
        return null;
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView useCase = this.persistentSynchronizationErrorUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final ReleasableSource getSessionUseCase() {
        ReleasableSource useCase = this.sessionUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionUseCase");
        return null;
    }

    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 useCase = this.attachmentFileUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentFileUseCase");
        return null;
    }

    public final RecordView getConstantsRepository() {
        RecordView repository = this.constantsRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("constantsRepository");
        return null;
    }
}
