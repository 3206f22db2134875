/*
 * Pairs a PropertiesHolder with a list of form fields as one immutable value, with equality,
 * hashing and text form built from both parts. Instances come from the constructor, from copy, or
 * from copyWithDefaults, which takes a part from an existing instance when its mask bit is set.
 * All three paths reject null parts.
 */
package app.form3;

import app.model2.PropertiesHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EntityWithFormFields {
    private final PropertiesHolder entity;
    private final List fields;

    /**
     * Both arguments are null-checked before assignment, so a built instance never holds a null
     * entity or list. The list reference is stored as given.
     */
    public EntityWithFormFields(PropertiesHolder entity,
                                         List fields) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(fields, "fields");
        this.entity = entity;
        this.fields = fields;
    }

    /**
     * Bit 1 of mask replaces entity with the original's, and bit 2 does the same for fields; extra
     * is ignored. Example: mask 2 with a new entity gives the new entity and the original's
     * fields, while mask 3 reproduces the original's contents. A clear bit paired with a null
     * argument fails in copy's null check.
     */
    public static /* synthetic */ EntityWithFormFields copyWithDefaults(EntityWithFormFields original,
                                                                 PropertiesHolder entity,
                                                                 List fields,
                                                                 int mask,
                                                                 Object extra) {
        if ((mask & 1) != 0) {
            entity = original.entity;
        }
        if ((mask & 2) != 0) {
            fields = original.fields;
        }
        return original.copy(entity, fields);
    }

    public final EntityWithFormFields copy(PropertiesHolder entity,
                                                List fields) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(fields, "fields");
        return new EntityWithFormFields(entity, fields);
    }

    public final PropertiesHolder getEntity() {
        return this.entity;
    }

    public final List getFields() {
        return this.fields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (!(o instanceof EntityWithFormFields)) {
            return false;
        }
        EntityWithFormFields other = (EntityWithFormFields) o;
        // Compares the entity first and the field list second, using null-tolerant equality, over
        // the same two parts that hashCode combines.
        if (!Intrinsics.areEqual(this.entity, other.entity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, other.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parts as 31 × entity hash + fields hash, so equal instances give equal
        // hashes; for example, part hashes 2 and 5 give 67.
        int hashCode = this.entity.hashCode();
        int i1 = hashCode * 31 + this.fields.hashCode();
        return i1;
    }

    @Override
    public String toString() {
        PropertiesHolder propertiesHolder = this.entity;
        List list = this.fields;
        String str = "EntityWithFormFields(entity=" + propertiesHolder + ", fields=" + list + ")";
        return str;
    }
}
