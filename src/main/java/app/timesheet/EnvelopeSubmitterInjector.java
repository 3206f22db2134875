/*
 * Provides static setters that store each of the four EnvelopeSubmitter dependencies in its public
 * field, with no checks. EnvelopeSubmitterFactory.get() calls all four after construction. In
 * EnvelopeSubmitter, only envelopeRepository and synchronizationRepository are read through
 * checking getters.
 */
package app.timesheet;

import app.data.contracts.PositionLookup;
import app.forms.EntityDataSource;
import app.forms.AttachmentDao;
import app.forms.SyncState;
import dagger.MembersInjector;

public abstract class EnvelopeSubmitterInjector implements MembersInjector {
    public static void injectEnvelopeSyncer(EnvelopeSubmitter envelopeSubmitter, PositionLookup positionLookup) {
        envelopeSubmitter.envelopeSyncer = positionLookup;
    }

    public static void injectEnvelopeRepository(EnvelopeSubmitter envelopeSubmitter, AttachmentDao attachmentDao) {
        envelopeSubmitter.envelopeRepository = attachmentDao;
    }

    public static void injectSynchronizationRepository(EnvelopeSubmitter envelopeSubmitter, EntityDataSource entityDataSource) {
        envelopeSubmitter.synchronizationRepository = entityDataSource;
    }

    public static void injectStaticDataRepository(EnvelopeSubmitter envelopeSubmitter, SyncState syncState) {
        envelopeSubmitter.staticDataRepository = syncState;
    }
}
