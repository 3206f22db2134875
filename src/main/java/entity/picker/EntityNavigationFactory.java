/*
 * Static shortcuts that return ActionDirections navigation objects: one to the ticket draft edit
 * form, one to the envelope detail screen, and one to the ticket subgraph with the given entity
 * id, parent id, form name and draft id passed through unchanged.
 */
package entity.picker;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.mobile.FormName;

public abstract class EntityNavigationFactory {
   public static ActionDirections.OpenEditTicketDraftFormFragment getMainNavigation() {
      return ActionDirections.openEditTicketDraftFormFragment();
   }

   public static ActionDirections.OpenEnvelopeDetailGlobal getEntityNavigation() {
      return ActionDirections.openEnvelopeDetail();
   }

   public static ActionDirections.OpenTicketNavSubgraphGlobal openForm(int entityId, int parentEntityId, FormName formName, int draftId) {
      return ActionDirections.openTicketNavSubgraph(entityId, parentEntityId, formName, draftId);
   }
}
