/*
 * Declares the data-access contract for attachments and the entities that own them. It covers
 * lookups by id, owner and record flag, updates to attached and locked state, removal, counting,
 * and change detection between two dates. Results come back as raw lists, Kotlin pairs or an
 * Envelope, so the signatures do not fix element types. AttachmentReference is an immutable value
 * for one attachment and its owner. DefaultImpls fills in the default for
 * getAttachmentReferencesFromEntities when a caller leaves it out.
 */
package app.forms;

import app.envelope.Envelope;
import app.form.FormResultEntity;
import app.model2.StatusFlag;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public interface AttachmentDao {

   List getAttachmentReferencesFromEntities(boolean limitSize);

   kotlin.Pair getAttachment(int id);

   List getAllAttachments();

   kotlin.Pair getAttachmentsFor(FormResultEntity formResultEntity);

   boolean hasChangesBetween(Date startTime, Date endTime);

   List filterAttachments(List attachments);

   void setAttached(int id, boolean attached);

   void setLocked(int id, boolean locked);

   void removeAttachment(int id);

   boolean isAttached(int id);

   void updateCounts(Integer syncId, Integer updatedCount, Map groupedCounts);

   int countAttachments(int id);

   List resolveIds(List ids);

   int getOwnerCount(int id);

   List filterByOwner(List attachments);

   boolean hasAttachments(List attachments);

   List listByRecord(StatusFlag record);

   List listForEntity(int id);

   List findByRecord(StatusFlag record);

   int countByEntity(int id);

   Envelope getReference(int id);

   /**
    * Immutable value that ties a server-side attachment id to its owner's id, the owner's local id
    * and the owning entity type. Equality and hashing cover all four fields, so two references
    * count as the same map key only when every field matches.
    */
   final class AttachmentReference {
      private final int attachmentWebId;
      private final int ownerId;
      private final int ownerLocalId;
      private final EntityType entity;

      public AttachmentReference(int attachmentWebId, int ownerId, int ownerLocalId, EntityType entity) {
         // entity must be non-null because hashCode calls entity.hashCode() without a guard; the
         // three ints need no check.
         Intrinsics.checkNotNullParameter(entity, "entity");
         this.attachmentWebId = attachmentWebId;
         this.ownerId = ownerId;
         this.ownerLocalId = ownerLocalId;
         this.entity = entity;
      }

      public final int getAttachmentWebId() {
         return this.attachmentWebId;
      }

      public final EntityType getEntity() {
         return this.entity;
      }

      public final int getOwnerId() {
         return this.ownerId;
      }

      public final int getOwnerLocalId() {
         return this.ownerLocalId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AttachmentReference)) {
            return false;
         }
         AttachmentReference reference = (AttachmentReference) other;
         if (this.attachmentWebId != reference.attachmentWebId) {
            return false;
         }
         if (this.ownerId != reference.ownerId) {
            return false;
         }
         if (this.ownerLocalId != reference.ownerLocalId) {
            return false;
         }
         // entity is compared by reference with ==, not with equals.
         return this.entity == reference.entity;
      }

      @Override
      public int hashCode() {
         // Combines the fields in declaration order with multiplier 31; for ids 1, 2 and 3 this
         // gives ((1*31+2)*31+3)*31 = 31806, and the entity's hash is added to that.
         return ((Integer.hashCode(this.attachmentWebId) * 31 + Integer.hashCode(this.ownerId)) * 31 + Integer.hashCode(this.ownerLocalId)) * 31 + this.entity.hashCode();
      }

      @Override
      public String toString() {
         return "AttachmentReference(attachmentWebId=" + this.attachmentWebId + ", ownerId=" + this.ownerId + ", ownerLocalId=" + this.ownerLocalId + ", entity=" + this.entity + ")";
      }
   }

   abstract class DefaultImpls {
      /**
       * Stands in for calls that omit limitSize: bit 1 of mask marks the argument as omitted and
       * replaces it with false. A non-null obj throws UnsupportedOperationException instead.
       */
      public static List getAttachmentReferencesFromEntities$default(AttachmentDao attachmentDao, boolean limitSize, int mask, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAttachmentReferencesFromEntities");
         }
         return attachmentDao.getAttachmentReferencesFromEntities((mask & 1) != 0 ? false : limitSize);
      }
   }
}
