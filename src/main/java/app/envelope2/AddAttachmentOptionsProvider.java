/*
 * Builds the list of targets an attachment can be added to (drafts, receipts and envelopes, each
 * as new or existing) and marks which of them can be picked. The three use-case fields are filled
 * by the registry's inject call in the constructor. Each getter throws an
 * UninitializedPropertyAccessException while its field is still null, so buildOptions only works
 * after injection. Feature flags are not injected; they are looked up through the service locator
 * on each call.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.TreeNodeOperations;
import app.data.contracts.FeedRepository;
import app.di.ServiceLocator;
import app.drafts.DateRangeCalculator;
import app.di.ViewModelRegistry;
import app.oauth.TextResources;
import com.oracle.openair.android.model.EntitySource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class AddAttachmentOptionsProvider {
    public EntityLocalizer readStringResourceUseCase;
    public FeedRepository envelopeUseCase;
    public TreeNodeOperations ticketUseCase;

    public AddAttachmentOptionsProvider() {
        // With no registry, the fields stay null and the first getter call in buildOptions throws.
        ViewModelRegistry registry = ViewModelRegistry.INSTANCE.getRegistry();
        if (registry != null) {
            registry.inject(this);
        }
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository feedRepository = this.envelopeUseCase;
        if (feedRepository != null) {
            return feedRepository;
        }
        // The call throws, so the return after it is never reached; the other two getters follow
        // the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    public final EntityLocalizer getReadStringResourceUseCase() {
        EntityLocalizer entityLocalizer = this.readStringResourceUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readStringResourceUseCase");
        return null;
    }

    public final TreeNodeOperations getTicketUseCase() {
        TreeNodeOperations treeNodeOperations = this.ticketUseCase;
        if (treeNodeOperations != null) {
            return treeNodeOperations;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketUseCase");
        return null;
    }

    // Looks in the current scope first and falls back to the root scope.
    public final DateRangeCalculator getFeatureFlags() {
        ServiceLocator diContainer = ServiceLocator.INSTANCE;
        // getOrNull yields null instead of failing when the current scope has no binding, which is
        // what lets the root-scope lookup act as a fallback.
        Object instance = diContainer.getScope().getOrNull(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        return (DateRangeCalculator) (instance == null ? diContainer.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null) : instance);
    }

    public final List buildOptions(boolean excludeEnvelopes, boolean excludeReceipts, boolean excludeAll) {
        // Every enabled flag below depends on this value: existing draft and existing receipt also
        // need their own check, while new receipt and existing envelope use it directly.
        boolean envelopesEnabled = getEnvelopeUseCase().isEnabled();
        boolean existingReceiptEnabled = envelopesEnabled && getTicketUseCase().isRootEmpty();
        boolean existingDraftEnabled = envelopesEnabled && getFeatureFlags().isDraftEnabled();
        ArrayList arrayList = new ArrayList();
        // With excludeAll set nothing is added, so the result is an empty list whatever the other
        // two flags are.
        if (!excludeAll) {
            // Mask 16 keeps the computed enabled flag and picks the icon from it: the entity
            // source's resource when enabled, the placeholder otherwise.
            arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_EXISTING_DRAFT, getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_DRAFT_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.DRAFT_SUBTITLE), existingDraftEnabled, null, 16, null));
            // Mask 24 forces isEnabled to true, so the false passed here is ignored and the
            // new-draft item is always selectable.
            arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_NEW_DRAFT, getReadStringResourceUseCase().getTitleById(TextResources.NEW_DRAFT_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.DRAFT_SUBTITLE), false, null, 24, null));
            if (!excludeReceipts) {
                arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_EXISTING_RECEIPT, getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_RECEIPT_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_SUBTITLE), existingReceiptEnabled, null, 16, null));
                arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_NEW_RECEIPT, getReadStringResourceUseCase().getTitleById(TextResources.NEW_RECEIPT_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_SUBTITLE), envelopesEnabled, null, 16, null));
            }
        }
        // Example: excludeReceipts true with the other two false gives four items in this order:
        // existing draft, new draft, existing envelope, new envelope.
        if (!excludeEnvelopes && !excludeAll) {
            arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_EXISTING_ENVELOPE, getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_ENVELOPE_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_SUBTITLE), envelopesEnabled, null, 16, null));
            // Mask 24 again, so the new-envelope item is always enabled with its source's icon.
            arrayList.add(new SelectTargetEntityListItem(EntitySource.ADD_ATTACHMENT_TO_NEW_ENVELOPE, getReadStringResourceUseCase().getTitleById(TextResources.NEW_ENVELOPE_TITLE), getReadStringResourceUseCase().getTitleById(TextResources.EXISTING_SUBTITLE), false, null, 24, null));
        }
        return arrayList;
    }
}
