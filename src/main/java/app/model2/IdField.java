/*
 * Pairs a numeric field id with its raw text value and turns the pair into a typed Field2 for a
 * given entity code. The constructor registers each new instance with the component registry when
 * a registry exists. getCustomFieldsUseCase throws until customFieldsUseCase has been set, which
 * IdFieldInjector does. toField first tries a custom field definition for positive ids, then a
 * FieldKey lookup key, and otherwise builds a plain integer field.
 */
package app.model2;

import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import app.di.ComponentRegistry;
import app.model.EntityCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IdField {
	// Injected dependency, read through getCustomFieldsUseCase().
	public TimesheetRepository2 customFieldsUseCase;

	private final int fieldId;

	private final String fieldValue;

	public IdField(int id, String value) {
		super();
		this.fieldId = id;
		Intrinsics.checkNotNullParameter(value, "value");
		this.fieldValue = value;
		ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
		if (registry != null) {
			// With no registry the instance is not registered. A later toField call with a
			// positive id then reaches getCustomFieldsUseCase, which throws while the field is
			// unset.
			registry.register(this);
		}
	}

	// Copies the field, taking the original values for the arguments flagged in the mask.
	public static IdField copy(IdField idField, int id, String value, int mask, Object marker) {
		// For example, mask 3 keeps both the original id and the original value, so the result
		// equals the source field.
		if ((mask & 1) != 0) {
			id = idField.fieldId;
		}
		if ((mask & 2) != 0) {
			value = idField.fieldValue;
		}
		return idField.copy(id, value);
	}

	public final IdField copy(int id, String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return new IdField(id, value);
	}

	public final int getFieldId() {
		return this.fieldId;
	}

	public final TimesheetRepository2 getCustomFieldsUseCase() {
		TimesheetRepository2 repository = this.customFieldsUseCase;
		if (repository != null) {
			return repository;
		}
		// This call always throws, so the null return after it is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
		return null;
	}

	public final String getFieldValue() {
		return this.fieldValue;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IdField)) {
			return false;
		}
		IdField idField = (IdField) other;
		if (this.fieldId != idField.fieldId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fieldValue, idField.fieldValue)) {
			return false;
		}
		return true;
	}

	public final boolean isEmptyValue() {
		boolean bl;
		// Only the exact strings "" and "0" count as empty; text such as " 0" or "00" does not.
		if (this.fieldValue.length() == 0) {
			bl = true;
		} else {
			bl = Intrinsics.areEqual(this.fieldValue, "0");
		}
		return bl;
	}

	public final Field2 toField(EntityCode entityCode) {
		Intrinsics.checkNotNullParameter(entityCode, "module");
		// Positive ids may refer to a user-defined custom field.
		if (this.fieldId > 0) {
			// A positive id with no matching definition falls through to the FieldKey lookup below
			// instead of failing.
			CustomFieldDefinition field = this.getCustomFieldsUseCase().findById(this.fieldId);
			if (field != null) {
				Field2 formField = this.getCustomFieldsUseCase().buildEntity(field);
				formField.setFromText(this.fieldValue);
				return formField;
			}
		}
		FieldKey field1 = FieldKey.fromId(this.fieldId);
		String lookupKey = field1.getLookupKey();
		if (lookupKey != null) {
			// The project task key gets its own property type, which also keeps the entity code.
			// Every other keyed field becomes a TableField that carries its lookup key.
			if (field1 == FieldKey.projecttaskid) {
				Integer intOrNull = StringsKt.toIntOrNull(this.fieldValue);
				return new ProjectTaskProperty(this.fieldId, intOrNull != null ? intOrNull.intValue() : 0, entityCode);
			}
			int n1 = this.fieldId;
			Integer intOrNull1 = StringsKt.toIntOrNull(this.fieldValue);
			// Empty or non-numeric text parses to null and becomes 0. For example, the value "12"
			// gives 12 and "abc" gives 0.
			int n2 = intOrNull1 != null ? intOrNull1.intValue() : 0;
			TableField mode = new TableField(n1, n2, lookupKey);
			return mode;
		}
		// Ids with no lookup key, including non-positive ids and custom ids without a definition,
		// end here as an IntField.
		int n3 = this.fieldId;
		Integer intOrNull2 = StringsKt.toIntOrNull(this.fieldValue);
		IntField intField = new IntField(n3, intOrNull2 != null ? intOrNull2.intValue() : 0);
		return intField;
	}

	public int hashCode() {
		return Integer.hashCode(this.fieldId) * 31 + this.fieldValue.hashCode();
	}

	public String toString() {
		return "IdField(id=" + this.fieldId + ", value=" + this.fieldValue + ")";
	}
}
