/*
 * Declares how field names are resolved for entities: resolving a reference field against a list
 * of fields, splitting a field name into its parts, and finding a field id. The nested
 * ParseEntityAndFieldName class is the immutable result of parseFieldName. It holds an entity, a
 * field name and a reference field name, and two results are equal only when all three match.
 */
package app.core;

import app.model2.PropertiesHolder;
import com.oracle.openair.mobile.EntityType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface FieldParser {
    public FieldSpec resolveReference(PropertiesHolder item, EntityType entity, String fieldName, List fields);

    public ParseEntityAndFieldName parseFieldName(String fieldName);

    public Integer findFieldId(String fieldName, EntityType entity);

    /**
     * Value holder with no setters; referenceFieldName has no getter and is read only by equals,
     * hashCode and toString.
     */
    public final class ParseEntityAndFieldName {
        private final EntityType entity;
        private final String fieldName;
        private final String referenceFieldName;

        public ParseEntityAndFieldName(EntityType entity, String fieldName, String referenceFieldName) {
            this.entity = entity;
            this.fieldName = fieldName;
            this.referenceFieldName = referenceFieldName;
        }

        public final EntityType getEntity() {
            return entity;
        }

        public final String getFieldName() {
            return fieldName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ParseEntityAndFieldName)) {
                return false;
            }
            ParseEntityAndFieldName parsed = (ParseEntityAndFieldName) other;
            // The entity is compared with != rather than areEqual, so two results match only if
            // they hold the same EntityType reference.
            if (entity != parsed.entity) {
                return false;
            }
            // areEqual treats two nulls as equal and otherwise uses equals, so null names compare
            // without throwing here.
            if (!Intrinsics.areEqual(fieldName, parsed.fieldName)) {
                return false;
            }
            if (!Intrinsics.areEqual(referenceFieldName, parsed.referenceFieldName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on all three fields directly, so every field must be non-null for
            // this to succeed. For component hashes 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
            return (entity.hashCode() * 31 + fieldName.hashCode()) * 31 + referenceFieldName.hashCode();
        }

        @Override
        public String toString() {
            return "ParseEntityAndFieldName(entity=" + entity + ", fieldName=" + fieldName + ", referenceFieldName="
                    + referenceFieldName + ")";
        }
    }
}
