/*
 * Builds list-row view models for envelopes. The constructor fills the injected fields through the
 * registry and then derives tabsEnabled once from the static-data service. getEnvelopeItems loads
 * the envelopes for a status from the feed repository and marks those whose ids have a stored
 * synchronization error. It wraps each envelope in an EnvelopeListItemViewModel with its own
 * header view model, while createItem wraps a single envelope for the detail view.
 */
package app.envelope2;

import com.oracle.openair.mobile.EntityType;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.model2.StatusFlag;
import kotlin.jvm.internal.Intrinsics;
import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.List;

public final class EnvelopeListItemFactory {
    @Inject
    public FeedRepository envelopeUseCase;

    @Inject
    public PositionLookup envelopeSettingsUseCase;

    @Inject
    public TimesheetStatus expensePolicyUseCase;

    @Inject
    public SelectionProvider envelopeTabsUseCase;

    @Inject
    public EntityLocalizer envelopeDetailUseCase;

    @Inject
    public TimesheetService staticDataUseCase;

    @Inject
    public EntityListView persistentSynchronizationErrorUseCase;

    /**
     * Computed once at construction and passed as the attachmentIconHidden argument of every item
     * built here. It is true only when the static-data service reports both isReadOnly and
     * canSubmit.
     */
    private final boolean tabsEnabled;

    @Inject
    public EnvelopeListItemFactory() {
        // Injection must run before tabsEnabled is computed below, because getStaticDataUseCase
        // throws while its field is null. With no registry instance the field stays null and
        // construction throws.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        tabsEnabled = getStaticDataUseCase().isReadOnly() && getStaticDataUseCase().canSubmit();
    }

    public final EnvelopeListItemViewModel createItem(Envelope envelope, boolean displayEnvelopeCount) {
        // Detail-view variant: embeddedInDetailView is true and submitEnabled is false, and
        // displayEnvelopeCount fills the deleteButtonVisible position.
        return new EnvelopeListItemViewModel(envelope, true, tabsEnabled, displayEnvelopeCount,
                new EnvelopeHeaderViewModel(envelope), false);
    }

    public final List getEnvelopeItems(StatusFlag status, boolean displayEnvelopeCount) {
        Iterable systemEnvelopes = getEnvelopeUseCase().listEntries(status);
        // Elements are read as Numbers below, so any other element type fails with
        // ClassCastException.
        List savedIds = getPersistentSynchronizationErrorUseCase().getEntities(EntityType.envelope);
        ArrayList<EnvelopeListItemViewModel> items = new ArrayList<>();
        for (Envelope envelope : (Iterable<Envelope>) systemEnvelopes) {
            EnvelopeHeaderViewModel headerVm = new EnvelopeHeaderViewModel(envelope);
            // envelopes with a pending synchronization error cannot be submitted
            boolean hasSyncError = false;
            // Linear scan per envelope. For example, with saved ids [5, 9], envelope 9 sets
            // hasSyncError and is built with submitEnabled false, while envelope 4 stays
            // submittable.
            for (Object savedId : savedIds) {
                if (((Number) savedId).intValue() == envelope.getId()) {
                    hasSyncError = true;
                    break;
                }
            }
            items.add(new EnvelopeListItemViewModel(envelope, false, tabsEnabled, displayEnvelopeCount, headerVm,
                    !hasSyncError));
        }
        return items;
    }

    /**
     * Each getter returns its injected field. When injection has not set it, the getter throws
     * UninitializedPropertyAccessException naming the field, so callers never receive null.
     */
    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository envelopeUseCase = this.envelopeUseCase;
        if (envelopeUseCase != null) {
            return envelopeUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView persistentSynchronizationErrorUseCase = this.persistentSynchronizationErrorUseCase;
        if (persistentSynchronizationErrorUseCase != null) {
            return persistentSynchronizationErrorUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticDataUseCase = this.staticDataUseCase;
        if (staticDataUseCase != null) {
            return staticDataUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }
}
