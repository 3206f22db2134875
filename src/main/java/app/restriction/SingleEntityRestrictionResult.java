/*
 * Immutable result of applying restrictions to one entity's form. It holds the section view
 * models, the form result fields, an EntityWithFormFields, the save button's RestrictionLevel and
 * whether a rule changed a field. There are getters, value equality, hashing and toString but no
 * copy method, so a changed value needs a new instance.
 */
package app.restriction;

import app.form2.RestrictionLevel;
import app.form3.EntityWithFormFields;

import java.util.List;

import y6.Intrinsics;

public final class SingleEntityRestrictionResult {
    private final EntityWithFormFields fieldsState;
    private final boolean fieldChangedByRule;
    private final List formResultFields;
    private final RestrictionLevel saveButtonRestriction;
    private final List sectionViewModels;

    /**
     * Rejects null for the four references; the lists are kept as given, not copied.
     */
    public SingleEntityRestrictionResult(List list, List list2, EntityWithFormFields entityWithFormFields, RestrictionLevel visibilityRestriction, boolean z) {
        Intrinsics.k(list, "sectionViewModels");
        Intrinsics.k(list2, "formResultFields");
        Intrinsics.k(entityWithFormFields, "fieldsState");
        Intrinsics.k(visibilityRestriction, "saveButtonRestriction");
        this.sectionViewModels = list;
        this.formResultFields = list2;
        this.fieldsState = entityWithFormFields;
        this.saveButtonRestriction = visibilityRestriction;
        this.fieldChangedByRule = z;
    }

    public final boolean isFieldChangedByRule() {
        return this.fieldChangedByRule;
    }

    public final EntityWithFormFields getFieldsState() {
        return this.fieldsState;
    }

    public final List getFormResultFields() {
        return this.formResultFields;
    }

    public final RestrictionLevel getSaveButtonRestriction() {
        return this.saveButtonRestriction;
    }

    public final List getSectionViewModels() {
        return this.sectionViewModels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleEntityRestrictionResult)) {
            return false;
        }
        SingleEntityRestrictionResult singleEntityRestrictionResult = (SingleEntityRestrictionResult) obj;
        if (!Intrinsics.f(this.sectionViewModels, singleEntityRestrictionResult.sectionViewModels)) {
            return false;
        }
        if (!Intrinsics.f(this.formResultFields, singleEntityRestrictionResult.formResultFields)) {
            return false;
        }
        if (!Intrinsics.f(this.fieldsState, singleEntityRestrictionResult.fieldsState)) {
            return false;
        }
        // The restriction level is compared by reference, while the lists and the entity go
        // through Intrinsics.f.
        if (this.saveButtonRestriction != singleEntityRestrictionResult.saveButtonRestriction) {
            return false;
        }
        if (this.fieldChangedByRule != singleEntityRestrictionResult.fieldChangedByRule) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if the first four fields combine to h, the result is h * 31 + 1 when
        // fieldChangedByRule is true and h * 31 when it is false.
        return (((((((this.sectionViewModels.hashCode() * 31) + this.formResultFields.hashCode()) * 31) + this.fieldsState.hashCode()) * 31) + this.saveButtonRestriction.hashCode()) * 31) + (this.fieldChangedByRule ? 1 : 0);
    }

    @Override
    public String toString() {
        List list = this.sectionViewModels;
        List list2 = this.formResultFields;
        EntityWithFormFields entityWithFormFields = this.fieldsState;
        RestrictionLevel visibilityRestriction = this.saveButtonRestriction;
        boolean z = this.fieldChangedByRule;
        return "SingleEntityRestrictionResult(sectionViewModels=" + list + ", formResultFields=" + list2 + ", fieldsState=" + entityWithFormFields + ", saveButtonRestriction=" + visibilityRestriction + ", fieldChangedByRule=" + z + ")";
    }
}
