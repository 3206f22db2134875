/*
 * Adds the receipt rows stored under the envelope, as EntityTranDb records, to the attachment
 * record contract.
 */
package records;

import com.oracle.openair.android.db.EntityTranDb;

import java.util.List;

/**
 * An expense envelope record; its children are the receipts stored under it.
 */
public interface EnvelopeRecord extends AttachmentRecord {
    List<EntityTranDb> getChildren();
}
