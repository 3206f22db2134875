/*
 * Creates EnvelopeSubmitter objects. get() builds one with newInstance, then fills its four fields
 * from the four providers through EnvelopeSubmitterInjector, taking one value from each provider
 * per call. The EnvelopeSubmitter constructor registers the object with ComponentRegistry, so
 * registration happens before any field is set. create is a static shortcut for the constructor.
 */
package app.timesheet;

import app.data.contracts.PositionLookup;
import app.forms.AttachmentDao;
import app.forms.EntityDataSource;
import app.forms.SyncState;
import javax.inject.Provider;

public final class EnvelopeSubmitterFactory implements Provider<EnvelopeSubmitter> {
    private final Provider<AttachmentDao> envelopeRepositoryProvider;

    private final Provider<SyncState> staticDataRepositoryProvider;

    private final Provider<PositionLookup> envelopeSyncerProvider;

    private final Provider<EntityDataSource> synchronizationRepositoryProvider;

    public EnvelopeSubmitterFactory(Provider<AttachmentDao> envelopeRepositoryProvider,
                                    Provider<SyncState> staticDataRepositoryProvider,
                                    Provider<PositionLookup> envelopeSyncerProvider,
                                    Provider<EntityDataSource> synchronizationRepositoryProvider) {
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.staticDataRepositoryProvider = staticDataRepositoryProvider;
        this.envelopeSyncerProvider = envelopeSyncerProvider;
        this.synchronizationRepositoryProvider = synchronizationRepositoryProvider;
    }

    @Override
    public EnvelopeSubmitter get() {
        // newInstance runs the constructor, so the registry may already hold this submitter while
        // its fields are still null.
        EnvelopeSubmitter submitter = newInstance();
        EnvelopeSubmitterInjector.injectEnvelopeRepository(submitter, this.envelopeRepositoryProvider.get());
        EnvelopeSubmitterInjector.injectStaticDataRepository(submitter, this.staticDataRepositoryProvider.get());
        EnvelopeSubmitterInjector.injectEnvelopeSyncer(submitter, this.envelopeSyncerProvider.get());
        EnvelopeSubmitterInjector.injectSynchronizationRepository(submitter, this.synchronizationRepositoryProvider.get());
        return submitter;
    }

    public static EnvelopeSubmitterFactory create(Provider<AttachmentDao> envelopeRepositoryProvider,
                                                  Provider<SyncState> staticDataRepositoryProvider,
                                                  Provider<PositionLookup> envelopeSyncerProvider,
                                                  Provider<EntityDataSource> synchronizationRepositoryProvider) {
        return new EnvelopeSubmitterFactory(envelopeRepositoryProvider, staticDataRepositoryProvider, envelopeSyncerProvider, synchronizationRepositoryProvider);
    }

    /**
     * A submitter from here has no fields set. createSession, seekTo and setRepeat need
     * envelopeRepository injected first.
     */
    public static EnvelopeSubmitter newInstance() {
        return new EnvelopeSubmitter();
    }
}
