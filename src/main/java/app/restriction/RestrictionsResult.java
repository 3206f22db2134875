/*
 * Immutable result of applying restrictions to a list of field states. It holds the section view
 * models, the form result fields, the field states, the save button's RestrictionLevel and a
 * repeat flag. The lists are stored as given, without copying, and copy or copyDefault build a new
 * instance with some values replaced.
 */
package app.restriction;

import app.form2.RestrictionLevel;

import java.util.List;

import y6.Intrinsics;

public final class RestrictionsResult {
    private final List fieldsState;
    private final List formResultFields;
    private final boolean repeat;
    private final RestrictionLevel saveButtonRestriction;
    private final List sectionViewModels;

    /**
     * The four references are checked for null here, so hashCode and toString can use them
     * directly.
     */
    public RestrictionsResult(List list, List list2, List list3, RestrictionLevel visibilityRestriction, boolean z) {
        Intrinsics.k(list, "sectionViewModels");
        Intrinsics.k(list2, "formResultFields");
        Intrinsics.k(list3, "fieldsState");
        Intrinsics.k(visibilityRestriction, "saveButtonRestriction");
        this.sectionViewModels = list;
        this.formResultFields = list2;
        this.fieldsState = list3;
        this.saveButtonRestriction = visibilityRestriction;
        this.repeat = z;
    }

    /**
     * Each set bit in i keeps the current value in place of the passed one: 1 sectionViewModels, 2
     * formResultFields, 4 fieldsState, 8 saveButtonRestriction, 16 repeat. Example: i = 23
     * (1+2+4+16) keeps everything but the restriction, so only the passed RestrictionLevel
     * changes. obj is not read.
     */
    public static RestrictionsResult copyDefault(RestrictionsResult restrictionsResult, List list, List list2, List list3, RestrictionLevel visibilityRestriction, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = restrictionsResult.sectionViewModels;
        }
        if ((i & 2) != 0) {
            list2 = restrictionsResult.formResultFields;
        }
        if ((i & 4) != 0) {
            list3 = restrictionsResult.fieldsState;
        }
        if ((i & 8) != 0) {
            visibilityRestriction = restrictionsResult.saveButtonRestriction;
        }
        if ((i & 16) != 0) {
            z = restrictionsResult.repeat;
        }
        return restrictionsResult.copy(list, list2, list3, visibilityRestriction, z);
    }

    /**
     * Checks the passed values for null before building the new instance; the current object's
     * fields are not read.
     */
    public final RestrictionsResult copy(List list, List list2, List list3, RestrictionLevel visibilityRestriction, boolean z) {
        Intrinsics.k(list, "sectionViewModels");
        Intrinsics.k(list2, "formResultFields");
        Intrinsics.k(list3, "fieldsState");
        RestrictionLevel visibilityRestriction2 = visibilityRestriction;
        Intrinsics.k(visibilityRestriction2, "saveButtonRestriction");
        return new RestrictionsResult(list, list2, list3, visibilityRestriction2, z);
    }

    public final List getFieldsState() {
        return this.fieldsState;
    }

    public final List getFormResultFields() {
        return this.formResultFields;
    }

    public final boolean isRepeat() {
        return this.repeat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictionsResult)) {
            return false;
        }
        RestrictionsResult restrictionsResult = (RestrictionsResult) obj;
        if (!Intrinsics.f(this.sectionViewModels, restrictionsResult.sectionViewModels)) {
            return false;
        }
        if (!Intrinsics.f(this.formResultFields, restrictionsResult.formResultFields)) {
            return false;
        }
        if (!Intrinsics.f(this.fieldsState, restrictionsResult.fieldsState)) {
            return false;
        }
        // The restriction level is compared by reference, unlike the lists.
        if (this.saveButtonRestriction != restrictionsResult.saveButtonRestriction) {
            return false;
        }
        if (this.repeat != restrictionsResult.repeat) {
            return false;
        }
        return true;
    }

    public final RestrictionLevel getSaveButtonRestriction() {
        return this.saveButtonRestriction;
    }

    public final List getSectionViewModels() {
        return this.sectionViewModels;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, with repeat adding 1 when
        // true and 0 otherwise, so equal results share a hash code.
        return (((((((this.sectionViewModels.hashCode() * 31) + this.formResultFields.hashCode()) * 31) + this.fieldsState.hashCode()) * 31) + this.saveButtonRestriction.hashCode()) * 31) + (this.repeat ? 1 : 0);
    }

    @Override
    public String toString() {
        List list = this.sectionViewModels;
        List list2 = this.formResultFields;
        List list3 = this.fieldsState;
        RestrictionLevel visibilityRestriction = this.saveButtonRestriction;
        boolean z = this.repeat;
        return "RestrictionsResult(sectionViewModels=" + list + ", formResultFields=" + list2 + ", fieldsState=" + list3 + ", saveButtonRestriction=" + visibilityRestriction + ", repeat=" + z + ")";
    }
}
