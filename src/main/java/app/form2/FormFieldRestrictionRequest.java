/*
 * Holds one set of requested changes for a form field: requirement, read-only, hide, value, title,
 * messages and allowed-value lists. It also combines two such sets. Callers build instances
 * through the full constructor or through the mask constructor that fills defaults. They then fold
 * requests together with mergeStrictly or mergeLoosely; both run mergeRequests on a
 * field-for-field copy of the receiver. The values a picker should offer are derived lazily from
 * limitValues, strictlyAllowedValues and allowedValuesOnly. Every field except the derived one has
 * a setter, so instances also change in place after construction.
 */
package app.form2;

import app.util.ListUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import k6.f_2;
import l6.s_2;
import app.functions.a_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;
import y6.o_2;

public final class FormFieldRestrictionRequest implements FieldRestriction {
    /**
     * Merging replaces this list with one computed from both requests' lists, but only when the
     * other request's list is non-empty.
     */
    private List limitValues;
    /**
     * Merging a request whose list is non-empty unions it in with unionDistinct and also turns
     * allowedValuesOnly on.
     */
    private List strictlyAllowedValues;
    /**
     * Used with strictlyAllowedValues to decide whether the combined list is limitValues alone or
     * also takes in the strict list.
     */
    private boolean allowedValuesOnly;
    /**
     * Computed from the three fields above on the first getCombinedAllowedValues call. Under the
     * kotlin.Lazy contract the value then stays fixed, so setter calls made after that first read
     * do not change what is returned.
     */
    private final Lazy combinedAllowedValues;
    private String emptyPickerItemHint;

    /**
     * Merging without forceReadOnly appends the other request's errors here. The mask constructor
     * defaults this to a new ArrayList.
     */
    private List errors;

    /**
     * Handled like errors when merging: appended to unless forceReadOnly is set.
     */
    private List warnings;
    private String titleRequested;
    private boolean asynchronousUpdateRequested;

    /**
     * Handled like errors when merging: appended to unless forceReadOnly is set.
     */
    private List persistentInfo;

    private String valueRequested;

    /**
     * The nullable flags keep null ("no request") apart from false, and mergeNullableFlag
     * preserves that difference.
     */
    private Boolean hideRequested;
    private Boolean readOnlyRequested;
    /**
     * A forceReadOnly merge keeps the receiver's value; any other merge ORs in the other request's
     * value.
     */
    private boolean forceReadOnlyRequested;
    private Boolean requirementRequested;

    public FormFieldRestrictionRequest(Boolean requirementRequested, Boolean readOnlyRequested, boolean forceReadOnlyRequested, Boolean hideRequested, String valueRequested, String titleRequested, List errors, List warnings, List persistentInfo, List limitValues, List strictlyAllowedValues, boolean allowedValuesOnly, boolean asynchronousUpdateRequested, String emptyPickerItemHint) {
        n_2.k(errors, "errors");
        n_2.k(warnings, "warnings");
        n_2.k(persistentInfo, "persistentInfo");
        n_2.k(limitValues, "limitValues");
        n_2.k(strictlyAllowedValues, "strictlyAllowedValues");
        this.requirementRequested = requirementRequested;
        this.readOnlyRequested = readOnlyRequested;
        this.forceReadOnlyRequested = forceReadOnlyRequested;
        this.hideRequested = hideRequested;
        this.valueRequested = valueRequested;
        this.titleRequested = titleRequested;
        this.errors = errors;
        this.warnings = warnings;
        this.persistentInfo = persistentInfo;
        this.limitValues = limitValues;
        this.strictlyAllowedValues = strictlyAllowedValues;
        this.allowedValuesOnly = allowedValuesOnly;
        this.asynchronousUpdateRequested = asynchronousUpdateRequested;
        this.emptyPickerItemHint = emptyPickerItemHint;
        // Decides the combined list in three cases. With an empty strict list and
        // allowedValuesOnly false, it returns limitValues as is. Otherwise, with empty
        // limitValues, it returns the strict list. Otherwise it returns unionDistinct of both,
        // limit list first. Example: limit [a], strict [], allowedValuesOnly true skips the first
        // case, and since limit is non-empty it yields unionDistinct([a], []).
        final class AllowedValuesProvider extends o_2 implements a_2 {
            AllowedValuesProvider() {
                super(0);
            }

            @Override
            public final List B() {
                return FormFieldRestrictionRequest.this.getStrictlyAllowedValues().isEmpty() && !FormFieldRestrictionRequest.this.getAllowedValuesOnly() ? FormFieldRestrictionRequest.this.getLimitValues() : (FormFieldRestrictionRequest.this.getLimitValues().isEmpty() ? FormFieldRestrictionRequest.this.getStrictlyAllowedValues() : ListUtilsKt.unionDistinct(FormFieldRestrictionRequest.this.getLimitValues(), FormFieldRestrictionRequest.this.getStrictlyAllowedValues()));
            }
        }
        this.combinedAllowedValues = f_2.b(new AllowedValuesProvider());
    }

    /**
     * Each mask bit, from 1 for the first parameter up to 8192 for the fourteenth, discards that
     * argument and uses a default instead. Nullable flags and strings default to null, booleans to
     * false, the three message lists to a new ArrayList, and the two value lists to s_2.m().
     * Example: mask 192 (64 + 128) gives fresh errors and warnings lists and keeps every other
     * argument.
     */
    public FormFieldRestrictionRequest(Boolean requirementRequested, Boolean readOnlyRequested, boolean forceReadOnlyRequested, Boolean hideRequested, String valueRequested, String titleRequested, List errors, List warnings, List persistentInfo, List limitValues, List strictlyAllowedValues, boolean allowedValuesOnly, boolean asynchronousUpdateRequested, String emptyPickerItemHint, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : requirementRequested,
                (mask & 2) != 0 ? null : readOnlyRequested,
                (mask & 4) != 0 ? false : forceReadOnlyRequested,
                (mask & 8) != 0 ? null : hideRequested,
                (mask & 16) != 0 ? null : valueRequested,
                (mask & 32) != 0 ? null : titleRequested,
                (mask & 64) != 0 ? new ArrayList() : errors,
                (mask & 128) != 0 ? new ArrayList() : warnings,
                (mask & 256) != 0 ? new ArrayList() : persistentInfo,
                (mask & 512) != 0 ? s_2.m() : limitValues,
                (mask & 1024) != 0 ? s_2.m() : strictlyAllowedValues,
                (mask & 2048) != 0 ? false : allowedValuesOnly,
                (mask & 4096) != 0 ? false : asynchronousUpdateRequested,
                (mask & 8192) != 0 ? null : emptyPickerItemHint);
    }

    /**
     * A set mask bit keeps the receiver's field in place of the passed argument; marker is
     * ignored. Mask 16383 is the sum of all fourteen bits, 1 through 8192, so every argument is
     * ignored and the result copies each field of request; mergeRequests relies on this.
     */
    public static
    FormFieldRestrictionRequest copyWithDefaults(FormFieldRestrictionRequest request, Boolean requirementRequested, Boolean readOnlyRequested, boolean forceReadOnlyRequested, Boolean hideRequested, String valueRequested, String titleRequested, List errors, List warnings, List persistentInfo, List limitValues, List strictlyAllowedValues, boolean allowedValuesOnly, boolean asynchronousUpdateRequested, String emptyPickerItemHint, int mask, Object marker) {
        requirementRequested = (mask & 1) != 0 ? request.requirementRequested : requirementRequested;
        readOnlyRequested = (mask & 2) != 0 ? request.readOnlyRequested : readOnlyRequested;
        forceReadOnlyRequested = (mask & 4) != 0 ? request.forceReadOnlyRequested : forceReadOnlyRequested;
        hideRequested = (mask & 8) != 0 ? request.hideRequested : hideRequested;
        valueRequested = (mask & 16) != 0 ? request.valueRequested : valueRequested;
        titleRequested = (mask & 32) != 0 ? request.titleRequested : titleRequested;
        errors = (mask & 64) != 0 ? request.errors : errors;
        warnings = (mask & 128) != 0 ? request.warnings : warnings;
        persistentInfo = (mask & 256) != 0 ? request.persistentInfo : persistentInfo;
        limitValues = (mask & 512) != 0 ? request.limitValues : limitValues;
        strictlyAllowedValues = (mask & 1024) != 0 ? request.strictlyAllowedValues : strictlyAllowedValues;
        allowedValuesOnly = (mask & 2048) != 0 ? request.allowedValuesOnly : allowedValuesOnly;
        asynchronousUpdateRequested = (mask & 4096) != 0 ? request.asynchronousUpdateRequested : asynchronousUpdateRequested;
        emptyPickerItemHint = (mask & 8192) != 0 ? request.emptyPickerItemHint : emptyPickerItemHint;
        return request.copyWithValues(requirementRequested, readOnlyRequested, forceReadOnlyRequested, hideRequested, valueRequested, titleRequested, errors, warnings, persistentInfo, limitValues, strictlyAllowedValues, allowedValuesOnly, asynchronousUpdateRequested, emptyPickerItemHint);
    }

    /**
     * Starts from a copy of the receiver, then settles each field against request: flags by OR or
     * AND, texts by receiver-first priority, lists by combining.
     */
    private final FormFieldRestrictionRequest mergeRequests(FormFieldRestrictionRequest request, boolean forceReadOnly, boolean strict) {
        FormFieldRestrictionRequest merged = copyWithDefaults(this, null, null, false, null, null, null, null, null, null, null, null, false, false, null, 16383, null);
        // Strict merge hides only when both sides are true and never yields null. Loose merge ORs
        // whichever values are present. Example: (true, null) gives false when strict and true
        // when loose.
        merged.hideRequested = strict ? Boolean.valueOf(this.bothTrue(merged.hideRequested, request.hideRequested)) : this.mergeNullableFlag(merged.hideRequested, request.hideRequested);
        // The receiver's title wins when non-null; the request's title only fills a gap.
        merged.titleRequested = this.titleRequested;
        if (merged.titleRequested == null) {
            merged.titleRequested = request.titleRequested;
        }

        // An empty list in the request leaves the receiver's limitValues untouched.
        if (!request.limitValues.isEmpty()) {
            merged.limitValues = s_2.F0(s_2.K0(merged.limitValues, request.limitValues));
        }

        // A non-empty strict list from either request makes the merged request
        // allowed-values-only.
        if (!request.strictlyAllowedValues.isEmpty()) {
            merged.strictlyAllowedValues = ListUtilsKt.unionDistinct(merged.strictlyAllowedValues, request.strictlyAllowedValues);
            merged.allowedValuesOnly = true;
        }

        // Both arguments are primitives, so this is a plain OR; the non-forced branch ORs the same
        // values again.
        merged.asynchronousUpdateRequested = (boolean)this.mergeNullableFlag(merged.asynchronousUpdateRequested, request.asynchronousUpdateRequested);
        // A forced merge sets read-only to true and drops the request's requirement, read-only and
        // force flags along with its errors, warnings and persistent info.
        if (forceReadOnly) {
            merged.readOnlyRequested = true;
        } else {
            merged.requirementRequested = this.mergeNullableFlag(merged.requirementRequested, request.requirementRequested);
            merged.readOnlyRequested = this.mergeNullableFlag(merged.readOnlyRequested, request.readOnlyRequested);
            merged.forceReadOnlyRequested = merged.forceReadOnlyRequested ? true : request.forceReadOnlyRequested;
            merged.asynchronousUpdateRequested = merged.asynchronousUpdateRequested ? true : request.asynchronousUpdateRequested;
            // Receiver items come first and request items follow; duplicates are kept.
            merged.warnings.addAll(request.warnings);
            merged.errors.addAll(request.errors);
            merged.persistentInfo.addAll(request.persistentInfo);
        }

        // Same receiver-first priority as the title.
        merged.valueRequested = this.valueRequested;
        if (merged.valueRequested == null) {
            merged.valueRequested = request.valueRequested;
        }

        // Same receiver-first priority as the title.
        merged.emptyPickerItemHint = this.emptyPickerItemHint;
        if (merged.emptyPickerItemHint == null) {
            merged.emptyPickerItemHint = request.emptyPickerItemHint;
        }

        return merged;
    }


    /**
     * Returns null only when both are null, the present value when one is null, and the OR when
     * both are present. Example: (false, null) gives false, while (false, true) gives true.
     */
    private final Boolean mergeNullableFlag(Boolean first, Boolean second) {
        if (first == null) {
            return second;
        } else {
            return second != null ? first || second : Boolean.valueOf(first);
        }
    }

    /**
     * Null counts as false, so the result is true only when both are non-null and true.
     */
    private final boolean bothTrue(Boolean first, Boolean second) {
        boolean result = true;
        if (first == null || !first || second == null || !second) {
            result = false;
        }
        return result;
    }

    public final void setForceReadOnlyRequested(boolean forceReadOnlyRequested) {
        this.forceReadOnlyRequested = forceReadOnlyRequested;
    }

    public final void setHideRequested(Boolean hideRequested) {
        this.hideRequested = hideRequested;
    }

    public final void setLimitValues(List limitValues) {
        n_2.k(limitValues, "<set-?>");
        this.limitValues = limitValues;
    }

    public final void setPersistentInfo(List persistentInfo) {
        n_2.k(persistentInfo, "<set-?>");
        this.persistentInfo = persistentInfo;
    }

    public final void setReadOnlyRequested(Boolean readOnlyRequested) {
        this.readOnlyRequested = readOnlyRequested;
    }

    public final void setRequirementRequested(Boolean requirementRequested) {
        this.requirementRequested = requirementRequested;
    }

    public final void setStrictlyAllowedValues(List strictlyAllowedValues) {
        n_2.k(strictlyAllowedValues, "<set-?>");
        this.strictlyAllowedValues = strictlyAllowedValues;
    }

    public final void setTitleRequested(String titleRequested) {
        this.titleRequested = titleRequested;
    }

    public final void setValueRequested(String valueRequested) {
        this.valueRequested = valueRequested;
    }

    public final void setWarnings(List warnings) {
        n_2.k(warnings, "<set-?>");
        this.warnings = warnings;
    }

    public final void setErrors(List errors) {
        n_2.k(errors, "<set-?>");
        this.errors = errors;
    }

    
    /**
     * Builds a new instance directly from the arguments; the list arguments are handed to it as
     * given.
     */
    public final FormFieldRestrictionRequest copyWithValues(Boolean requirementRequested, Boolean readOnlyRequested, boolean forceReadOnlyRequested, Boolean hideRequested, String valueRequested, String titleRequested, List errors, List warnings, List persistentInfo, List limitValues, List strictlyAllowedValues, boolean allowedValuesOnly, boolean asynchronousUpdateRequested, String emptyPickerItemHint) {
        n_2.k(errors, "errors");
        n_2.k(warnings, "warnings");
        n_2.k(persistentInfo, "persistentInfo");
        n_2.k(limitValues, "limitValues");
        n_2.k(strictlyAllowedValues, "strictlyAllowedValues");
        return new FormFieldRestrictionRequest(requirementRequested, readOnlyRequested, forceReadOnlyRequested, hideRequested, valueRequested, titleRequested, errors, warnings, persistentInfo, limitValues, strictlyAllowedValues, allowedValuesOnly, asynchronousUpdateRequested, emptyPickerItemHint);
    }

    /**
     * Returns the list computed by AllowedValuesProvider.
     */
    public final List getCombinedAllowedValues() {
        return (List)this.combinedAllowedValues.getValue();
    }

    
    public final boolean getAllowedValuesOnly() {
        return this.allowedValuesOnly;
    }

    
    public final String getEmptyPickerItemHint() {
        return this.emptyPickerItemHint;
    }

    /**
     * All fourteen request fields take part; combinedAllowedValues is left out because it is
     * derived from them.
     */
    @Override
    public boolean equals(Object other) {
        label105: {
            if (this != other) {
                if (other instanceof FormFieldRestrictionRequest) {
                    FormFieldRestrictionRequest request = (FormFieldRestrictionRequest)other;
                    if (n_2.f(this.requirementRequested, request.requirementRequested) && n_2.f(this.readOnlyRequested, request.readOnlyRequested) && this.forceReadOnlyRequested == request.forceReadOnlyRequested && n_2.f(this.hideRequested, request.hideRequested) && n_2.f(this.valueRequested, request.valueRequested) && n_2.f(this.titleRequested, request.titleRequested) && n_2.f(this.errors, request.errors) && n_2.f(this.warnings, request.warnings) && n_2.f(this.persistentInfo, request.persistentInfo) && n_2.f(this.limitValues, request.limitValues) && n_2.f(this.strictlyAllowedValues, request.strictlyAllowedValues) && this.allowedValuesOnly == request.allowedValuesOnly && this.asynchronousUpdateRequested == request.asynchronousUpdateRequested && n_2.f(this.emptyPickerItemHint, request.emptyPickerItemHint)) {
                        break label105;
                    }
                }

                return false;
            }
        }

        return true;
    }

    
    public final List getErrors() {
        return this.errors;
    }

    
    public final List getLimitValues() {
        return this.limitValues;
    }

    
    public final List getPersistentInfo() {
        return this.persistentInfo;
    }

    /**
     * Folds the same fourteen fields as equals, in the same order, with multiplier 31. Null counts
     * as 0 and booleans as 1 or 0.
     */
    @Override
    public int hashCode() {
        Boolean requirement = this.requirementRequested;
        int result = (requirement == null ? 0 : requirement.hashCode()) * 31;
        Boolean readOnly = this.readOnlyRequested;
        result = (result + (readOnly == null ? 0 : readOnly.hashCode())) * 31;
        result = (result + (this.forceReadOnlyRequested ? 1 : 0)) * 31;
        Boolean hide = this.hideRequested;
        result = (result + (hide == null ? 0 : hide.hashCode())) * 31;
        String value = this.valueRequested;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        String title = this.titleRequested;
        result = ((((((result + (title == null ? 0 : title.hashCode())) * 31 + this.errors.hashCode()) * 31 + this.warnings.hashCode()) * 31 + this.persistentInfo.hashCode()) * 31 + this.limitValues.hashCode()) * 31 + this.strictlyAllowedValues.hashCode()) * 31;
        result = (result + (this.allowedValuesOnly ? 1 : 0)) * 31;
        result = (result + (this.asynchronousUpdateRequested ? 1 : 0)) * 31;
        String hint = this.emptyPickerItemHint;
        return result + (hint == null ? 0 : hint.hashCode());
    }

    
    public final List getStrictlyAllowedValues() {
        return this.strictlyAllowedValues;
    }

    
    public final String getTitleRequested() {
        return this.titleRequested;
    }

    
    public final String getValueRequested() {
        return this.valueRequested;
    }

    
    public final List getWarnings() {
        return this.warnings;
    }


    public final boolean getAsynchronousUpdateRequested() {
        return this.asynchronousUpdateRequested;
    }

    
    public final boolean getForceReadOnlyRequested() {
        return this.forceReadOnlyRequested;
    }

    
    public final Boolean getHideRequested() {
        return this.hideRequested;
    }

    
    public final Boolean getReadOnlyRequested() {
        return this.readOnlyRequested;
    }

    
    public final Boolean getRequirementRequested() {
        return this.requirementRequested;
    }

    @Override
    public String toString() {
        var requirement = this.requirementRequested;
        var readOnly = this.readOnlyRequested;
        boolean forceReadOnly = this.forceReadOnlyRequested;
        var hide = this.hideRequested;
        var value = this.valueRequested;
        var title = this.titleRequested;
        var errorList = this.errors;
        var warningList = this.warnings;
        var persistentInfoList = this.persistentInfo;
        var limitValueList = this.limitValues;
        var strictlyAllowedValueList = this.strictlyAllowedValues;
        boolean allowedOnly = this.allowedValuesOnly;
        boolean asynchronousUpdate = this.asynchronousUpdateRequested;
        String hint = this.emptyPickerItemHint;
        return "FormFieldRestrictionRequest(isRequirementRequested=" + requirement + ", isReadOnlyRequested=" + readOnly + ", isForceReadOnlyRequested=" + forceReadOnly + ", isHideRequested=" + hide + ", valueRequested=" + value + ", titleRequested=" + title + ", errors=" + errorList + ", warnings=" + warningList + ", persistentInfo=" + persistentInfoList + ", limitValues=" + limitValueList + ", strictlyAllowedValues=" + strictlyAllowedValueList + ", allowedValuesOnly=" + allowedOnly + ", isAsynchronousUpdateRequested=" + asynchronousUpdate + ", emptyPickerItemHint=" + hint + ")";
    }

    /**
     * Same as mergeLoosely except that hide is requested only when both sides request it.
     */
    public final FormFieldRestrictionRequest mergeStrictly(FormFieldRestrictionRequest request, boolean forceReadOnly) {
        n_2.k(request, "request");
        return this.mergeRequests(request, forceReadOnly, true);
    }

    /**
     * Hide is requested when either side requests it; a side that is null is ignored.
     */
    public final FormFieldRestrictionRequest mergeLoosely(FormFieldRestrictionRequest request, boolean forceReadOnly) {
        n_2.k(request, "request");
        return this.mergeRequests(request, forceReadOnly, false);
    }

    public final void setAllowedValuesOnly(boolean allowedValuesOnly) {
        this.allowedValuesOnly = allowedValuesOnly;
    }

    public final void setAsynchronousUpdateRequested(boolean asynchronousUpdateRequested) {
        this.asynchronousUpdateRequested = asynchronousUpdateRequested;
    }

    public final void setEmptyPickerItemHint(String emptyPickerItemHint) {
        this.emptyPickerItemHint = emptyPickerItemHint;
    }
}
