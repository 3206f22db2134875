/*
 * Zero-argument function that EntityPolicyProvider.canEditEntity hands to getCached for one entity
 * type and filter status. Open and Rejected give true, Submitted asks canEditEnvelopeEntity, Await
 * asks canApproverEdit, and any other status gives false.
 */
package app.timesheet;

import app.model2.StatusFlag;
import com.oracle.openair.mobile.EntityType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FilterStatusCheck extends Lambda implements Function0 {
    final StatusFlag filterStatus;
    final EntityPolicyProvider provider;
    final EntityType entityType;

    FilterStatusCheck(StatusFlag filterStatus, EntityPolicyProvider provider, EntityType entityType) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.filterStatus = filterStatus;
        this.provider = provider;
        this.entityType = entityType;
    }

    @Override
    public final Boolean invoke() {
        StatusFlag status = filterStatus;
        boolean result = true;
        switch (status) {
            case Open:
            case Rejected:
                break;
            case Submitted:
                result = provider.canEditEnvelopeEntity(entityType);
                break;
            case Await:
                result = provider.canApproverEdit(entityType);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
