/*
 * Reads the four navigation arguments of the attachment detail destination from a Bundle into a
 * map and exposes them through typed getters, with value-based equality, hashing and a text form.
 * Only fromBundle creates instances, and it always puts all four keys, so no getter meets a
 * missing entry.
 */
package app.attachment.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentDetailFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a String, Integer or Boolean; the getters cast and unbox, so
     * each entry must keep its type.
     */
    private final HashMap arguments = new HashMap();

    public static AttachmentDetailFragmentArgs fromBundle(Bundle bundle) {
        AttachmentDetailFragmentArgs AttachmentDetailFragmentArgs = new AttachmentDetailFragmentArgs();
        // Set before reading, because Bundle needs a class loader to unparcel its contents.
        bundle.setClassLoader(AttachmentDetailFragmentArgs.class.getClassLoader());
        // A present key holding null is rejected, while an absent key gets a default, so callers
        // must leave the argument out rather than pass null.
        if (bundle.containsKey("parentId")) {
            String string = bundle.getString("parentId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.");
            }
            AttachmentDetailFragmentArgs.arguments.put("parentId", string);
        } else {
            AttachmentDetailFragmentArgs.arguments.put("parentId", "");
        }
        if (bundle.containsKey("status")) {
            String string2 = bundle.getString("status");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            AttachmentDetailFragmentArgs.arguments.put("status", string2);
        } else {
            AttachmentDetailFragmentArgs.arguments.put("status", "O");
        }
        if (bundle.containsKey("attachmentId")) {
            // Bundle.getInt yields 0 when the stored value is not an int, which matches the
            // default for an absent key.
            AttachmentDetailFragmentArgs.arguments.put("attachmentId", Integer.valueOf(bundle.getInt("attachmentId")));
        } else {
            AttachmentDetailFragmentArgs.arguments.put("attachmentId", 0);
        }
        if (bundle.containsKey("embeddedInForm")) {
            AttachmentDetailFragmentArgs.arguments.put("embeddedInForm", Boolean.valueOf(bundle.getBoolean("embeddedInForm")));
        } else {
            AttachmentDetailFragmentArgs.arguments.put("embeddedInForm", Boolean.FALSE);
        }
        return AttachmentDetailFragmentArgs;
    }

    /**
     * Unboxing would throw on a missing entry, which fromBundle rules out.
     */
    public int getAttachmentId() {
        return ((Integer) this.arguments.get("attachmentId")).intValue();
    }

    public boolean isEmbeddedInForm() {
        return ((Boolean) this.arguments.get("embeddedInForm")).booleanValue();
    }

    public String getParentId() {
        return (String) this.arguments.get("parentId");
    }

    public String getStatus() {
        return (String) this.arguments.get("status");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttachmentDetailFragmentArgs AttachmentDetailFragmentArgs = (AttachmentDetailFragmentArgs) obj;
        // Key presence is compared before values; since every key is always present, only the
        // values decide.
        if (this.arguments.containsKey("parentId") != AttachmentDetailFragmentArgs.arguments.containsKey("parentId")) {
            return false;
        }
        if (getParentId() == null ? AttachmentDetailFragmentArgs.getParentId() != null : !getParentId().equals(AttachmentDetailFragmentArgs.getParentId())) {
            return false;
        }
        if (this.arguments.containsKey("status") != AttachmentDetailFragmentArgs.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() == null ? AttachmentDetailFragmentArgs.getStatus() != null : !getStatus().equals(AttachmentDetailFragmentArgs.getStatus())) {
            return false;
        }
        if (this.arguments.containsKey("attachmentId") != AttachmentDetailFragmentArgs.arguments.containsKey("attachmentId")) {
            return false;
        }
        if (getAttachmentId() != AttachmentDetailFragmentArgs.getAttachmentId() || this.arguments.containsKey("embeddedInForm") != AttachmentDetailFragmentArgs.arguments.containsKey("embeddedInForm")) {
            return false;
        }
        return isEmbeddedInForm() == AttachmentDetailFragmentArgs.isEmbeddedInForm();
    }

    public int hashCode() {
        // Hash over all four values with multiplier 31, wrapping on int overflow: if both string
        // hashes were 0, attachmentId 5 and the flag true give ((31*31)*31+5)*31+1 = 923677.
        return (((((((getParentId() != null ? getParentId().hashCode() : 0) + 31) * 31) + (getStatus() != null ? getStatus().hashCode() : 0)) * 31) + getAttachmentId()) * 31) + (isEmbeddedInForm() ? 1 : 0);
    }

    public String toString() {
        return "AttachmentDetailFragmentArgs{parentId=" + getParentId() + ", status=" + getStatus() + ", attachmentId=" + getAttachmentId() + ", embeddedInForm=" + isEmbeddedInForm() + "}";
    }

    /**
     * Private so that fromBundle is the only way to build an instance.
     */
    private AttachmentDetailFragmentArgs() {
    }
}
