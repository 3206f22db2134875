/*
 * Immutable value that pairs a parent id with its AttachmentEntityType. Equality, hashing and the
 * string form all depend on both fields together.
 */
package app.model;

public final class AttachmentParent {
    private final int parentId;
    private final AttachmentEntityType parentType;

    public AttachmentParent(int parentId, AttachmentEntityType parentType) {
        this.parentId = parentId;
        this.parentType = parentType;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final AttachmentEntityType getParentType() {
        return this.parentType;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("AttachmentParent(parentId=").append(this.parentId).append(", parentType=").append(this.parentType).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds the type hash. For example, parentId 5 gives 155 plus the
        // parentType hash. The constructor does not reject a null parentType, and in that case
        // this line throws NullPointerException.
        return (Integer.hashCode(this.parentId) * 31) + this.parentType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentParent)) {
            return false;
        }
        AttachmentParent attachmentParent = (AttachmentParent) other;
        // A different id rules out equality before the type is looked at.
        if (this.parentId != attachmentParent.parentId) {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity gives value equality.
        return this.parentType == attachmentParent.parentType;
    }
}
