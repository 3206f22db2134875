/*
 * Resolves per-field and button restrictions for a form by running four rule steps against an
 * entity and the current field states, then folding their results into one FormRestrictions.
 * resolve stores each step's output in an EnumMap keyed by RestrictionSource, so every later
 * lookup walks the sources in enum declaration order, not in step order. combineRestrictions
 * builds one request per field that some source mentions. It uses precedence chains for the
 * read-only, hide and requirement flags, and unions or concatenations for the list properties.
 * clearConflictingFlags then lifts read-only from visible required fields, and lenient mode adds
 * default entries for fields that no source mentioned.
 */
package app.form2;

import app.core.CachedEntityQuery;
import app.core.EntityLocalizer;
import app.core.FieldParser;
import app.core.LocalizedView;
import app.core.PendingEntityQuery;
import app.core.RemoteEntityQuery;
import app.di.ComponentRegistry;
import app.form.ErrorField;
import app.forms.TimesheetFields;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.RestrictionSource;
import app.util.ListUtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.Grouping;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the injected use cases and the step list, which the constructor builds once per form.
 * resolve only reads these fields, so it can be called repeatedly without carrying anything from
 * one call to the next.
 */
public final class FormRestrictionResolver {
    /**
     * Stateless holder for the helpers that merge already-resolved FormRestrictions with later
     * updates or with entity errors.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Filled by ComponentRegistry.inject in the constructor. The getters below read these fields,
     * so each must be set before the step list is built.
     */
    public LocalizedView formSwitchRuleUseCase;
    public PendingEntityQuery formPermissionRuleUseCase;
    public CachedEntityQuery formRuleUseCase;
    public RemoteEntityQuery formStaticRuleUseCase;
    public EntityLocalizer expensePolicyUseCase;
    /**
     * Shared by all four steps: it is given to each step at construction and passed again to every
     * evaluate call in resolve.
     */
    public FieldParser fieldResolverUseCase;
    /**
     * Starts as an empty list so it is never null; the constructor replaces it with the four
     * steps, which resolve evaluates in list order.
     */
    private List<FormRestrictionStep> useCases = CollectionsKt.emptyList();

    public FormRestrictionResolver(FormRuleInstance form) {
        Intrinsics.k(form, "form");
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        // Injection has to come before the steps are built, because each step receives the use
        // case returned by a getter; without a registry instance nothing is injected.
        if (registry != null) {
            registry.inject(this);
        }
        // One step per source: switches, formPermissions, formRules, formLogic. Each pairs a rule
        // use case with the shared field resolver. A step's source becomes its key in resolve's
        // EnumMap, so two steps with the same source would overwrite each other's result.
        this.useCases = CollectionsKt.listOf(new FormRestrictionStep[]{new FormRestrictionStep(form, getFormSwitchRuleUseCase(), getFieldResolverUseCase(), RestrictionSource.switches), new FormRestrictionStep(form, getFormPermissionRuleUseCase(), getFieldResolverUseCase(), RestrictionSource.formPermissions), new FormRestrictionStep(form, getFormRuleUseCase(), getFieldResolverUseCase(), RestrictionSource.formRules), new FormRestrictionStep(form, getFormStaticRuleUseCase(), getFieldResolverUseCase(), RestrictionSource.formLogic)});
    }

    /**
     * Builds the combined field map and the button level from the per-source results. A field gets
     * an entry only if it appears in formState and at least one source names it. If a field id is
     * listed twice in formState, the second occurrence puts a fresh request over the first. Every
     * flag is recomputed from all sources rather than copied from any single one.
     */
    private final FormRestrictions combineRestrictions(EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions, List<FormFieldState> formState) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it2 = sourceWithRestrictions.entrySet().iterator();
        while (it2.hasNext()) {
            // getFieldNames yields field ids; the same id from several sources collapses in the
            // set built next.
            CollectionsKt.addAll(arrayList, ((FormRestrictions) ((Map.Entry) it2.next()).getValue()).getFieldNames());
        }
        Set<Integer> fieldIds = CollectionsKt.toSet(arrayList);
        Iterator<FormFieldState> it3 = formState.iterator();
        while (it3.hasNext()) {
            FormFieldState next = it3.next();
            if (fieldIds.contains(Integer.valueOf(next.getField().getFieldId()))) {
                // Starts from a fresh default request for the field. The setters that follow fill
                // one property each, and their order matters because some computations read a
                // property set just before them.
                hashMap.put(Integer.valueOf(next.getField().getFieldId()), new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false, null, 16383, null));
                FormFieldRestrictionRequest formFieldRestrictionRequest = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest != null) {
                    // Force-read-only is set first because the read-only computation below reads
                    // it back as its readOnlyForced argument. It is true if any source forces it.
                    formFieldRestrictionRequest.setForceReadOnlyRequested(anyFieldFlagged(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest2 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest2 != null) {
                    Field2 field = next.getField();
                    FormFieldRestrictionRequest formFieldRestrictionRequest3 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                    // The read-only flag comes from isFieldVisible. It takes the first non-null
                    // read-only request in the order expensePolicy, formPermissions (only when
                    // TRUE), formRules, formLogic, switches, and it can also return true for a
                    // field judged hidden.
                    formFieldRestrictionRequest2.setReadOnlyRequested(isFieldVisible(field, sourceWithRestrictions, formState, formFieldRestrictionRequest3 != null ? formFieldRestrictionRequest3.getForceReadOnlyRequested() : false));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest4 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest4 != null) {
                    // The hide flag comes from isFieldReadOnly, which resolves the hide requests
                    // and then applies the requirement-based exceptions and the formLogic/switches
                    // override.
                    formFieldRestrictionRequest4.setHideRequested(isFieldReadOnly(next.getField(), sourceWithRestrictions, formState));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest5 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest5 != null) {
                    Field2 field2 = next.getField();
                    FormFieldRestrictionRequest formFieldRestrictionRequest6 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                    Boolean readOnlyRequested;
                    // The requirement flag comes from isFieldEnabled, given the read-only value
                    // just stored, with null read as false. When read-only is true, a TRUE
                    // requirement from formPermissions keeps the field required even where the
                    // other checks drop it.
                    formFieldRestrictionRequest5.setRequirementRequested(isFieldEnabled(field2, sourceWithRestrictions, formState, (formFieldRestrictionRequest6 == null || (readOnlyRequested = formFieldRestrictionRequest6.getReadOnlyRequested()) == null) ? false : readOnlyRequested.booleanValue()));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest7 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest7 != null) {
                    // The title, the value and the empty-picker hint each take the first non-null
                    // value in source order, so an earlier enum constant wins a conflict.
                    formFieldRestrictionRequest7.setTitleRequested(firstLabel(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest8 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest8 != null) {
                    formFieldRestrictionRequest8.setValueRequested(firstHint(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest9 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest9 != null) {
                    // Limit values are a set union across sources, so each value appears once, in
                    // first-seen order.
                    formFieldRestrictionRequest9.setLimitValues(collectFieldSets(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest10 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest10 != null) {
                    // Strictly allowed values are folded with unionDistinct across only those
                    // sources that supply a list.
                    formFieldRestrictionRequest10.setStrictlyAllowedValues(collectFieldLists(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest11 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest11 != null) {
                    FormFieldRestrictionRequest formFieldRestrictionRequest12 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                    // allowedValuesOnly is true only when the merged strict list is non-empty. An
                    // empty or null list leaves it false, so it must be computed after the list is
                    // set.
                    boolean hasAllowedValues = false;
                    if (formFieldRestrictionRequest12 != null) {
                        Collection strictlyAllowedValues = formFieldRestrictionRequest12.getStrictlyAllowedValues();
                        if (strictlyAllowedValues != null) {
                            hasAllowedValues = !strictlyAllowedValues.isEmpty();
                        }
                    }
                    formFieldRestrictionRequest11.setAllowedValuesOnly(hasAllowedValues);
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest13 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest13 != null) {
                    // Warnings, persistent info and errors are concatenated across the sources in
                    // order, and duplicates are kept.
                    formFieldRestrictionRequest13.setWarnings(collectErrors(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest14 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest14 != null) {
                    formFieldRestrictionRequest14.setPersistentInfo(collectFieldAlternatives(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest15 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest15 != null) {
                    formFieldRestrictionRequest15.setErrors(collectFieldOptions(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest16 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest16 != null) {
                    // The asynchronous update flag is read from the formLogic source alone.
                    formFieldRestrictionRequest16.setAsynchronousUpdateRequested(isLogicEnabled(next.getField(), sourceWithRestrictions));
                }
                FormFieldRestrictionRequest formFieldRestrictionRequest17 = (FormFieldRestrictionRequest) hashMap.get(Integer.valueOf(next.getField().getFieldId()));
                if (formFieldRestrictionRequest17 != null) {
                    formFieldRestrictionRequest17.setEmptyPickerItemHint(firstDefaultValue(next.getField(), sourceWithRestrictions));
                }
            }
        }
        // Button level: each source's level is folded pairwise with ResultMerger in source order,
        // and a null reduction falls back to NONE.
        ArrayList arrayList2 = new ArrayList(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it4 = sourceWithRestrictions.entrySet().iterator();
        while (it4.hasNext()) {
            arrayList2.add(((FormRestrictions) ((Map.Entry) it4.next()).getValue()).getButtonRestrictionRequest());
        }
        RestrictionLevel visibilityRestriction2 = (RestrictionLevel) ListUtilsKt.reduceOrNull(arrayList2, ResultMerger.INSTANCE);
        if (visibilityRestriction2 == null) {
            visibilityRestriction2 = RestrictionLevel.NONE;
        }
        return new FormRestrictions(hashMap, visibilityRestriction2);
    }

    /**
     * Skips sources that have no restriction for the field or a null list. The remaining lists are
     * folded with unionDistinct starting from an empty list, so when no source supplies a list the
     * result is an empty list.
     */
    private final List<String> collectFieldLists(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormFieldRestrictionRequest fieldRestriction = ((FormRestrictions) ((Map.Entry) it.next()).getValue()).getFieldRestriction(field2.getFieldId());
            arrayList.add(fieldRestriction != null ? fieldRestriction.getStrictlyAllowedValues() : null);
        }
        List allowedValues = CollectionsKt.emptyList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            List list = (List) obj;
            if (list != null) {
                arrayList2.add(obj);
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            allowedValues = ListUtilsKt.unionDistinct(allowedValues, (List) it2.next());
        }
        return allowedValues;
    }

    /**
     * Reads only the formLogic asynchronous-update request. A missing source, a missing field
     * entry or a null flag all give false.
     */
    private final boolean isLogicEnabled(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        Boolean asynchronousUpdateRequested;
        FormFieldRestrictionRequest fieldRestriction;
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.formLogic);
        if (formRestrictions == null || (fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId())) == null || (asynchronousUpdateRequested = fieldRestriction.getAsynchronousUpdateRequested()) == null) {
            return false;
        }
        return asynchronousUpdateRequested.booleanValue();
    }

    /**
     * Returns the first non-null empty-picker hint in EnumMap order, which is RestrictionSource
     * declaration order, or null when no source sets one.
     */
    private final String firstDefaultValue(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            arrayList.add(fieldRestriction != null ? fieldRestriction.getEmptyPickerItemHint() : null);
        }
        return (String) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(arrayList));
    }

    /**
     * Concatenates the error lists of all sources for the field in source order. Duplicates are
     * kept, and sources without a list add nothing.
     */
    private final List<String> collectFieldOptions(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList();
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            List<String> errors = fieldRestriction != null ? fieldRestriction.getErrors() : null;
            if (errors != null) {
                arrayList.addAll(errors);
            }
        }
        return arrayList;
    }

    /**
     * Returns true as soon as one source forces read-only for the field. An empty map, or no
     * flagged source, gives false.
     */
    private final boolean anyFieldFlagged(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        boolean flagged;
        if (sourceWithRestrictions.isEmpty()) {
            return false;
        }
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            flagged = false;
            if (fieldRestriction != null && fieldRestriction.getForceReadOnlyRequested()) {
                flagged = true;
            }
        } while (!flagged);
        return true;
    }

    /**
     * Computes whether the field is hidden. The hide request comes from expensePolicy if non-null,
     * else from formPermissions only when it is TRUE, else from formRules. A FALSE from
     * formPermissions is ignored and leaves the decision to formRules. Two exceptions can then
     * clear the hide. Last, a hide from formLogic or switches forces true regardless of those
     * exceptions.
     */
    private final boolean isFieldReadOnly(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions, List<FormFieldState> formState) {
        // The requirement is evaluated with readOnly false, so the formPermissions override tied
        // to read-only does not count here.
        boolean isFieldEnabled = isFieldEnabled(field2, sourceWithRestrictions, formState, false);
        FormFieldState fieldState;
        // A required field whose state is found and currently visible is kept visible. A field
        // whose state is not found does not qualify.
        boolean visibleAndEnabled = isFieldEnabled && (fieldState = (FormFieldState) FieldListUtil.find(formState, field2.getFieldId())) != null && fieldState.isVisible();
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.expensePolicy);
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(field2.getFieldId()) : null;
        Boolean hideRequested = fieldRestriction != null ? fieldRestriction.getHideRequested() : null;
        boolean hidden = hideRequested != null ? hideRequested.booleanValue() : false;
        if (hideRequested == null) {
            FormRestrictions formRestrictions2 = sourceWithRestrictions.get(RestrictionSource.formPermissions);
            FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2 != null ? formRestrictions2.getFieldRestriction(field2.getFieldId()) : null;
            Boolean hideRequested2 = fieldRestriction2 != null ? fieldRestriction2.getHideRequested() : null;
            // Only a TRUE permission hide is taken. It also marks the request as decided, so
            // formRules is not consulted.
            if (Intrinsics.f(hideRequested2, Boolean.TRUE)) {
                hidden = hideRequested2.booleanValue();
                hideRequested = hideRequested2;
            }
        }
        if (hideRequested == null) {
            FormRestrictions formRestrictions3 = sourceWithRestrictions.get(RestrictionSource.formRules);
            FormFieldRestrictionRequest fieldRestriction3 = formRestrictions3 != null ? formRestrictions3.getFieldRestriction(field2.getFieldId()) : null;
            Boolean hideRequested3 = fieldRestriction3 != null ? fieldRestriction3.getHideRequested() : null;
            if (hideRequested3 != null) {
                hidden = hideRequested3.booleanValue();
            }
        }
        // Example: formRules asks to hide, and formRules also requires the field, which is visible
        // now, so hidden becomes false. If switches asked to hide instead, isFieldEnabled would
        // return false and this exception would not apply.
        if (hidden && visibleAndEnabled) {
            hidden = false;
        }
        // an empty field that rules require stays visible
        if (hidden && isRuleBlocked(field2.getFieldId(), sourceWithRestrictions) && field2.isEmptyValue(true)) {
            hidden = false;
        }
        if (hidden) {
            return true;
        }
        // Reached only when nothing above left the field hidden. A hide from formLogic or switches
        // wins over both exceptions.
        if (isPermissionDenied(field2.getFieldId(), sourceWithRestrictions)) {
            return true;
        }
        return hidden;
    }

    /**
     * Unions the limit lists of all sources into one set, keeping first-seen order, and returns it
     * as a list. When there are no lists the result is an empty list.
     */
    private final List<String> collectFieldSets(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        Set<String> limitValues = SetsKt.emptySet();
        ArrayList<List<String>> arrayList = new ArrayList<>(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormFieldRestrictionRequest fieldRestriction = ((FormRestrictions) ((Map.Entry) it.next()).getValue()).getFieldRestriction(field2.getFieldId());
            arrayList.add(fieldRestriction != null ? fieldRestriction.getLimitValues() : null);
        }
        for (List<String> list : arrayList) {
            if (list != null) {
                limitValues = CollectionsKt.union(limitValues, list);
            }
        }
        return CollectionsKt.toList(limitValues);
    }

    /**
     * Concatenates the persistent info of every source in source order, keeping duplicates.
     */
    private final List<String> collectFieldAlternatives(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList();
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            List<String> persistentInfo = fieldRestriction != null ? fieldRestriction.getPersistentInfo() : null;
            if (persistentInfo != null) {
                arrayList.addAll(persistentInfo);
            }
        }
        return arrayList;
    }

    /**
     * Computes the combined read-only flag for the field. The base value is the first non-null
     * read-only request in the order expensePolicy, formPermissions (TRUE only), formRules,
     * formLogic, switches; a field with no request starts editable. A read-only field that is also
     * required is let through as editable unless the listed exceptions apply. Any field that
     * isFieldReadOnly would hide is reported read-only as well.
     */
    private final boolean isFieldVisible(Field2 field, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions, List<FormFieldState> formState, boolean readOnlyForced) {
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.expensePolicy);
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(field.getFieldId()) : null;
        Boolean switchReadOnlyRequested = null;
        Boolean readOnlyRequested = fieldRestriction != null ? fieldRestriction.getReadOnlyRequested() : null;
        boolean readOnly = readOnlyRequested != null ? readOnlyRequested.booleanValue() : false;
        if (readOnlyRequested == null) {
            FormRestrictions formRestrictions2 = sourceWithRestrictions.get(RestrictionSource.formPermissions);
            FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2 != null ? formRestrictions2.getFieldRestriction(field.getFieldId()) : null;
            Boolean readOnlyRequested2 = fieldRestriction2 != null ? fieldRestriction2.getReadOnlyRequested() : null;
            // A FALSE from formPermissions is skipped, so a later source can still make the field
            // read-only.
            if (Intrinsics.f(readOnlyRequested2, Boolean.TRUE)) {
                readOnly = readOnlyRequested2.booleanValue();
                readOnlyRequested = readOnlyRequested2;
            }
        }
        if (readOnlyRequested == null) {
            FormRestrictions formRestrictions3 = sourceWithRestrictions.get(RestrictionSource.formRules);
            FormFieldRestrictionRequest fieldRestriction3 = formRestrictions3 != null ? formRestrictions3.getFieldRestriction(field.getFieldId()) : null;
            readOnlyRequested = fieldRestriction3 != null ? fieldRestriction3.getReadOnlyRequested() : null;
            if (readOnlyRequested != null) {
                readOnly = readOnlyRequested.booleanValue();
            }
        }
        if (readOnlyRequested == null) {
            FormRestrictions formRestrictions4 = sourceWithRestrictions.get(RestrictionSource.formLogic);
            FormFieldRestrictionRequest fieldRestriction4 = formRestrictions4 != null ? formRestrictions4.getFieldRestriction(field.getFieldId()) : null;
            readOnlyRequested = fieldRestriction4 != null ? fieldRestriction4.getReadOnlyRequested() : null;
            if (readOnlyRequested != null) {
                readOnly = readOnlyRequested.booleanValue();
            }
        }
        if (readOnlyRequested == null) {
            FormRestrictions formRestrictions5 = sourceWithRestrictions.get(RestrictionSource.switches);
            if (formRestrictions5 != null) {
                FormFieldRestrictionRequest fieldRestriction5 = formRestrictions5.getFieldRestriction(field.getFieldId());
                if (fieldRestriction5 != null) {
                    switchReadOnlyRequested = fieldRestriction5.getReadOnlyRequested();
                }
            }
            if (switchReadOnlyRequested != null) {
                readOnly = switchReadOnlyRequested.booleanValue();
            }
        }
        // Field ids that are exempt from the rule that a required field stays editable.
        Integer[] keyFieldIds = {Integer.valueOf(FieldKey.Name.getId()), Integer.valueOf(FieldKey.referenceNumber.getId()), Integer.valueOf(FieldKey.referenceNumberEnvelope.getId())};
        // Requirement is checked with readOnly false, so only source requirements count here.
        boolean isFieldEnabled = isFieldEnabled(field, sourceWithRestrictions, formState, false);
        // a required field stays editable unless it is a key, range or timesheet field or read-only is forced
        if (!readOnly || !isFieldEnabled || ArraysKt.contains(keyFieldIds, Integer.valueOf(field.getFieldId())) || field.isRangeField() || TimesheetFields.INSTANCE.getFieldSet().contains(Integer.valueOf(field.getFieldId())) || readOnlyForced) {
            // Example: formRules asks for read-only and also requires a plain field (not a key,
            // range or timesheet field) with no forced read-only. The condition is false, so the
            // read-only request alone does not return true, and the outcome falls to the hidden
            // check.
            if (readOnly) {
                return true;
            }
        }
        // A field that would be hidden is reported read-only too, even when no source asked for
        // read-only.
        if (isFieldReadOnly(field, sourceWithRestrictions, formState)) {
            return true;
        }
        return false;
    }

    /**
     * Computes whether the field is required. A TRUE hide from switches returns false at once.
     * Otherwise a TRUE switch requirement decides; failing that, the first non-null requirement in
     * the order expensePolicy, formPermissions (TRUE only), formRules, formLogic, switches is
     * taken. The candidate is dropped when formLogic or switches hides the field. For non-range
     * fields, a switch requirement is also dropped unless formPermissions or formRules requires
     * the field too.
     */
    private final boolean isFieldEnabled(Field2 field, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions, List<FormFieldState> formState, boolean readOnly) {
        // Range options are computed from the whole form state before any source is looked up.
        boolean hasRangeOptions = field.hasRangeOptions(formState);
        RestrictionSource restrictionSource = RestrictionSource.switches;
        FormRestrictions formRestrictions = sourceWithRestrictions.get(restrictionSource);
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(field.getFieldId()) : null;
        Boolean switchRequirement = fieldRestriction != null ? fieldRestriction.getRequirementRequested() : null;
        boolean switchRequired = switchRequirement != null ? switchRequirement.booleanValue() : false;
        FormRestrictions formRestrictions2 = sourceWithRestrictions.get(restrictionSource);
        FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2 != null ? formRestrictions2.getFieldRestriction(field.getFieldId()) : null;
        Boolean switchHideRequested = fieldRestriction2 != null ? fieldRestriction2.getHideRequested() : null;
        // A switch hide rules out a requirement before any other source is read, so this method
        // returns false for fields hidden by switches, whatever readOnly is.
        if (Intrinsics.f(switchHideRequested, Boolean.TRUE)) {
            return false;
        }
        boolean required;
        if (switchRequired) {
            required = true;
        } else {
            Boolean switchRequirement2 = null;
            FormRestrictions formRestrictions3 = sourceWithRestrictions.get(RestrictionSource.expensePolicy);
            FormFieldRestrictionRequest fieldRestriction3 = formRestrictions3 != null ? formRestrictions3.getFieldRestriction(field.getFieldId()) : null;
            Boolean requirementRequested = fieldRestriction3 != null ? fieldRestriction3.getRequirementRequested() : null;
            required = requirementRequested != null ? requirementRequested.booleanValue() : false;
            if (requirementRequested == null) {
                FormRestrictions formRestrictions4 = sourceWithRestrictions.get(RestrictionSource.formPermissions);
                FormFieldRestrictionRequest fieldRestriction4 = formRestrictions4 != null ? formRestrictions4.getFieldRestriction(field.getFieldId()) : null;
                Boolean requirementRequested5 = fieldRestriction4 != null ? fieldRestriction4.getRequirementRequested() : null;
                if (Intrinsics.f(requirementRequested5, Boolean.TRUE)) {
                    required = requirementRequested5.booleanValue();
                    requirementRequested = requirementRequested5;
                }
            }
            if (requirementRequested == null) {
                FormRestrictions formRestrictions5 = sourceWithRestrictions.get(RestrictionSource.formRules);
                FormFieldRestrictionRequest fieldRestriction5 = formRestrictions5 != null ? formRestrictions5.getFieldRestriction(field.getFieldId()) : null;
                requirementRequested = fieldRestriction5 != null ? fieldRestriction5.getRequirementRequested() : null;
                if (requirementRequested != null) {
                    required = requirementRequested.booleanValue();
                }
            }
            if (requirementRequested == null) {
                FormRestrictions formRestrictions6 = sourceWithRestrictions.get(RestrictionSource.formLogic);
                FormFieldRestrictionRequest fieldRestriction6 = formRestrictions6 != null ? formRestrictions6.getFieldRestriction(field.getFieldId()) : null;
                requirementRequested = fieldRestriction6 != null ? fieldRestriction6.getRequirementRequested() : null;
                if (requirementRequested != null) {
                    required = requirementRequested.booleanValue();
                }
            }
            // At this point the switch requirement is null or FALSE, because a TRUE took the
            // earlier branch. A FALSE here sets required to false.
            if (requirementRequested == null) {
                FormRestrictions formRestrictions7 = sourceWithRestrictions.get(RestrictionSource.switches);
                if (formRestrictions7 != null) {
                    FormFieldRestrictionRequest fieldRestriction7 = formRestrictions7.getFieldRestriction(field.getFieldId());
                    if (fieldRestriction7 != null) {
                        switchRequirement2 = fieldRestriction7.getRequirementRequested();
                    }
                }
                if (switchRequirement2 != null) {
                    required = switchRequirement2.booleanValue();
                }
            }
        }
        boolean result = false;
        // A required field hidden by formLogic or switches skips this block, so result stays
        // false.
        if (!required || !isPermissionDenied(field.getFieldId(), sourceWithRestrictions)) {
            // Range fields and fields with range options keep the candidate as it is.
            if (!hasRangeOptions && !field.isRangeField()) {
                FormRestrictions formRestrictions8 = sourceWithRestrictions.get(RestrictionSource.switches);
                if (formRestrictions8 != null) {
                    FormFieldRestrictionRequest fieldRestriction8 = formRestrictions8.getFieldRestriction(field.getFieldId());
                    // Example: switches requires a plain field and neither formPermissions nor
                    // formRules does. The condition fails and result stays false. If formRules
                    // also requires the field, isPermissionRuleBlocked is true and result becomes
                    // true. With no switches source at all, the candidate is kept.
                    if (fieldRestriction8 == null || !Intrinsics.f(fieldRestriction8.getRequirementRequested(), Boolean.TRUE) || isPermissionRuleBlocked(field.getFieldId(), sourceWithRestrictions)) {
                        result = required;
                    }
                } else {
                    result = required;
                }
            } else {
                result = required;
            }
        }
        // Only combineRestrictions passes readOnly as true. In that case a TRUE requirement from
        // formPermissions restores the requirement even after the drops above.
        if (!result && readOnly) {
            FormRestrictions formRestrictions9 = sourceWithRestrictions.get(RestrictionSource.formPermissions);
            FormFieldRestrictionRequest fieldRestriction9 = formRestrictions9 != null ? formRestrictions9.getFieldRestriction(field.getFieldId()) : null;
            if (fieldRestriction9 != null && Intrinsics.f(fieldRestriction9.getRequirementRequested(), Boolean.TRUE)) {
                return true;
            }
        }
        return result;
    }

    /**
     * Returns the first non-null title request in source order, or null when no source sets one.
     */
    private final String firstLabel(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            arrayList.add(fieldRestriction != null ? fieldRestriction.getTitleRequested() : null);
        }
        return (String) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(arrayList));
    }

    /**
     * Returns the first non-null value request in source order, or null when no source sets one.
     */
    private final String firstHint(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList(sourceWithRestrictions.size());
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            arrayList.add(fieldRestriction != null ? fieldRestriction.getValueRequested() : null);
        }
        return (String) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(arrayList));
    }

    /**
     * Concatenates the warnings of every source in source order, keeping duplicates.
     */
    private final List<String> collectErrors(Field2 field2, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        ArrayList arrayList = new ArrayList();
        Iterator<Map.Entry<RestrictionSource, FormRestrictions>> it = sourceWithRestrictions.entrySet().iterator();
        while (it.hasNext()) {
            FormRestrictions formRestrictions = (FormRestrictions) ((Map.Entry) it.next()).getValue();
            FormFieldRestrictionRequest fieldRestriction = formRestrictions.getFieldRestriction(field2.getFieldId());
            List<String> warnings = fieldRestriction != null ? fieldRestriction.getWarnings() : null;
            if (warnings != null) {
                arrayList.addAll(warnings);
            }
        }
        return arrayList;
    }

    /**
     * True when formLogic or switches asks to hide the field. A missing source, a missing entry or
     * a null flag counts as false.
     */
    private final boolean isPermissionDenied(int fieldId, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        Boolean hideRequested2;
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.formLogic);
        Boolean bool = null;
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(fieldId) : null;
        boolean booleanValue = (fieldRestriction == null || (hideRequested2 = fieldRestriction.getHideRequested()) == null) ? false : hideRequested2.booleanValue();
        FormRestrictions formRestrictions2 = sourceWithRestrictions.get(RestrictionSource.switches);
        if (formRestrictions2 != null) {
            FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2.getFieldRestriction(fieldId);
            if (fieldRestriction2 != null) {
                bool = fieldRestriction2.getHideRequested();
            }
        }
        return bool != null ? booleanValue || bool.booleanValue() : booleanValue;
    }

    /**
     * True when formRules or formLogic requires the field; nulls count as false.
     */
    private final boolean isRuleBlocked(int fieldId, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        Boolean requirementRequested2;
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.formRules);
        Boolean bool = null;
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(fieldId) : null;
        boolean booleanValue = (fieldRestriction == null || (requirementRequested2 = fieldRestriction.getRequirementRequested()) == null) ? false : requirementRequested2.booleanValue();
        FormRestrictions formRestrictions2 = sourceWithRestrictions.get(RestrictionSource.formLogic);
        if (formRestrictions2 != null) {
            FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2.getFieldRestriction(fieldId);
            if (fieldRestriction2 != null) {
                bool = fieldRestriction2.getRequirementRequested();
            }
        }
        return bool != null ? booleanValue || bool.booleanValue() : booleanValue;
    }

    /**
     * True when formPermissions or formRules requires the field; nulls count as false.
     */
    private final boolean isPermissionRuleBlocked(int fieldId, EnumMap<RestrictionSource, FormRestrictions> sourceWithRestrictions) {
        Boolean requirementRequested2;
        FormRestrictions formRestrictions = sourceWithRestrictions.get(RestrictionSource.formPermissions);
        Boolean bool = null;
        FormFieldRestrictionRequest fieldRestriction = formRestrictions != null ? formRestrictions.getFieldRestriction(fieldId) : null;
        boolean booleanValue = (fieldRestriction == null || (requirementRequested2 = fieldRestriction.getRequirementRequested()) == null) ? false : requirementRequested2.booleanValue();
        FormRestrictions formRestrictions2 = sourceWithRestrictions.get(RestrictionSource.formRules);
        if (formRestrictions2 != null) {
            FormFieldRestrictionRequest fieldRestriction2 = formRestrictions2.getFieldRestriction(fieldId);
            if (fieldRestriction2 != null) {
                bool = fieldRestriction2.getRequirementRequested();
            }
        }
        return bool != null ? booleanValue || bool.booleanValue() : booleanValue;
    }

    /**
     * Changes the given map in place and returns the same map. A field that is required, visible
     * in formState and not force-read-only gets its read-only flag set to FALSE. Force-read-only
     * fields and entries without a matching state keep their flag. Each entry's state is found by
     * a linear scan that takes the first state with the same id.
     */
    private final Map<Integer, FormFieldRestrictionRequest> clearConflictingFlags(Map<Integer, FormFieldRestrictionRequest> sourceMap, List<FormFieldState> formState) {
        Object obj;
        for (Map.Entry<Integer, FormFieldRestrictionRequest> entry : sourceMap.entrySet()) {
            int intValue = entry.getKey().intValue();
            FormFieldRestrictionRequest value = entry.getValue();
            Iterator<FormFieldState> it = formState.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((FormFieldState) obj).getField().getFieldId() == intValue) {
                    break;
                }
            }
            FormFieldState formFieldState = (FormFieldState) obj;
            // Example: requirement TRUE, read-only TRUE, visible and not forced, so read-only
            // becomes FALSE. The same field with force-read-only set stays read-only.
            if (formFieldState != null && Intrinsics.f(value.getRequirementRequested(), Boolean.TRUE) && formFieldState.isVisible() && !value.getForceReadOnlyRequested()) {
                FormFieldRestrictionRequest formFieldRestrictionRequest = sourceMap.get(Integer.valueOf(intValue));
                if (formFieldRestrictionRequest != null) {
                    formFieldRestrictionRequest.setReadOnlyRequested(Boolean.FALSE);
                }
            }
        }
        return sourceMap;
    }

    /**
     * Used in lenient mode. Each field id in formState with no entry in the combined map gets a
     * default request with Boolean.TRUE as its second argument. Existing entries are untouched
     * because only new keys are added, and the button level carries over. Returns a new
     * FormRestrictions instead of changing the given one.
     */
    private final FormRestrictions addMissingFields(FormRestrictions currentRestrictions, List<FormFieldState> formState) {
        Iterable<FormFieldState> iterable = formState;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<FormFieldState> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(it.next().getField().getFieldId()));
        }
        Iterable iterable2 = (List) arrayList;
        Map<Integer, FormFieldRestrictionRequest> fieldRestrictions = currentRestrictions.getFieldRestrictions();
        Collection arrayList2 = new ArrayList(fieldRestrictions.size());
        Iterator it2 = fieldRestrictions.entrySet().iterator();
        while (it2.hasNext()) {
            arrayList2.add(Integer.valueOf(((Number) ((Map.Entry) it2.next()).getKey()).intValue()));
        }

        // subtract yields a set, so ids repeated in formState collapse. For example, formState ids
        // 1, 2, 2, 3 with map keys {1} give missing ids 2 and 3.
        Iterable<Integer> missingFieldIds = CollectionsKt.subtract(iterable2, CollectionsKt.toSet((List) arrayList2));
        Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(missingFieldIds, 10));
        for (Number fieldId : missingFieldIds) {
            arrayList3.add(TuplesKt.to(fieldId.intValue(), new FormFieldRestrictionRequest(null, Boolean.TRUE, false, null, null, null, null, null, null, null, null, false, false, null, 16381, null)));
        }
        return new FormRestrictions(MapsKt.plus(currentRestrictions.getFieldRestrictions(), (List) arrayList3), currentRestrictions.getButtonRestrictionRequest());
    }

    /**
     * Returns the injected field. The unset branch is reached only when the constructor's
     * injection did not fill it.
     */
    public final FieldParser getFieldResolverUseCase() {
        FieldParser fieldParser = this.fieldResolverUseCase;
        if (fieldParser != null) {
            return fieldParser;
        }
        Intrinsics.w("fieldResolverUseCase");
        return null;
    }

    /**
     * Use case behind the formPermissions step.
     */
    public final PendingEntityQuery getFormPermissionRuleUseCase() {
        PendingEntityQuery pendingEntityQuery = this.formPermissionRuleUseCase;
        if (pendingEntityQuery != null) {
            return pendingEntityQuery;
        }
        Intrinsics.w("formPermissionRuleUseCase");
        return null;
    }

    /**
     * Use case behind the formRules step.
     */
    public final CachedEntityQuery getFormRuleUseCase() {
        CachedEntityQuery cachedEntityQuery = this.formRuleUseCase;
        if (cachedEntityQuery != null) {
            return cachedEntityQuery;
        }
        Intrinsics.w("formRuleUseCase");
        return null;
    }

    /**
     * Use case behind the formLogic step.
     */
    public final RemoteEntityQuery getFormStaticRuleUseCase() {
        RemoteEntityQuery remoteEntityQuery = this.formStaticRuleUseCase;
        if (remoteEntityQuery != null) {
            return remoteEntityQuery;
        }
        Intrinsics.w("formStaticRuleUseCase");
        return null;
    }

    /**
     * Use case behind the switches step.
     */
    public final LocalizedView getFormSwitchRuleUseCase() {
        LocalizedView localizedView = this.formSwitchRuleUseCase;
        if (localizedView != null) {
            return localizedView;
        }
        Intrinsics.w("formSwitchRuleUseCase");
        return null;
    }

    /**
     * Main entry point. It evaluates each step in list order with the same entity, states,
     * resolver and lenient flag, then stores each result under its source. It then combines the
     * results, clears read-only on required visible fields, and in lenient mode fills in the
     * fields that no source mentioned.
     */
    public final FormRestrictions resolve(PropertiesHolder entity, List<FormFieldState> formState, boolean lenient) {
        Intrinsics.k(entity, "entity");
        Intrinsics.k(formState, "formState");
        EnumMap<RestrictionSource, FormRestrictions> enumMap = new EnumMap<>(RestrictionSource.class);
        for (FormRestrictionStep formRestrictionStep : this.useCases) {
            FormRestrictions stepRestrictions = formRestrictionStep.evaluate(entity, formState, getFieldResolverUseCase(), lenient);
            Map<Integer, FormFieldRestrictionRequest> stepFieldRestrictions = stepRestrictions.getFieldRestrictions();
            // Copies each step's field map into a new LinkedHashMap that keeps insertion order;
            // the request objects themselves are not copied.
            Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(stepFieldRestrictions.size()));
            for (Map.Entry<Integer, FormFieldRestrictionRequest> entry : stepFieldRestrictions.entrySet()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
            // Keyed by source, so later iteration follows RestrictionSource declaration order
            // rather than the order of this loop.
            enumMap.put(formRestrictionStep.getSource(), new FormRestrictions(linkedHashMap, stepRestrictions.getButtonRestrictionRequest())
            );
        }
        FormRestrictions combined = combineRestrictions(enumMap, formState);
        // Must run after combining, because it reads the combined requirement, read-only and
        // force-read-only flags.
        combined.setFieldRestrictions(clearConflictingFlags(combined.getFieldRestrictions(), formState));
        // Missing fields are added after clearing, so their default requests are not touched by
        // it.
        return lenient ? addMissingFields(combined, formState) : combined;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Merges a later set of restrictions into the latest one and returns a new
         * FormRestrictions. Fields present only in latest are kept as they are. Each field in the
         * other set is merged with mergeLoosely onto the latest request, or onto a fresh default
         * request when latest has none, with loose passed through. Button levels are merged with
         * RestrictionLevel.merge.
         */
        public final FormRestrictions mergeRestrictions(FormRestrictions latestFormRestrictions, FormRestrictions formRestrictionsToBeMerged, boolean loose) {
            Intrinsics.k(latestFormRestrictions, "latestFormRestrictions");
            Intrinsics.k(formRestrictionsToBeMerged, "formRestrictionsToBeMerged");
            // A mutable copy, so the map of latestFormRestrictions gains no keys and loses no
            // entries from the puts below.
            Map<Integer, FormFieldRestrictionRequest> merged = MapsKt.toMutableMap(latestFormRestrictions.getFieldRestrictions());
            for (Map.Entry<Integer, FormFieldRestrictionRequest> entry : formRestrictionsToBeMerged.getFieldRestrictions().entrySet()) {
                int intValue = entry.getKey().intValue();
                FormFieldRestrictionRequest value = entry.getValue();
                FormFieldRestrictionRequest formFieldRestrictionRequest = merged.get(Integer.valueOf(intValue));
                FormFieldRestrictionRequest mergeLoosely = (formFieldRestrictionRequest == null ? new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false, null, 16383, null) : formFieldRestrictionRequest).mergeLoosely(value, loose);
                merged.put(Integer.valueOf(intValue), mergeLoosely);
            }
            return new FormRestrictions(merged, latestFormRestrictions.getButtonRestrictionRequest().merge(formRestrictionsToBeMerged.getButtonRestrictionRequest()));
        }

        /**
         * Turns entity update errors into field restrictions and merges them into
         * latestFormRestrictions. Errors are grouped by field identifier in arrival order. Each
         * error becomes one request, and several errors for the same field are folded with
         * mergeLoosely. The resulting map then goes through mergeRestrictions with the same loose
         * flag.
         */
        public final FormRestrictions fromEntityErrors(FormRestrictions latestFormRestrictions, List<? extends ErrorField> entityUpdateErrors, boolean loose, boolean readOnly) {
            FormFieldRestrictionRequest formFieldRestrictionRequest;
            Intrinsics.k(latestFormRestrictions, "latestFormRestrictions");
            Intrinsics.k(entityUpdateErrors, "entityUpdateErrors");
            Grouping iterableKeyAdapter = new IterableKeyAdapter(entityUpdateErrors);
            Map linkedHashMap = new LinkedHashMap();
            Iterator sourceIterator = iterableKeyAdapter.sourceIterator();
            while (sourceIterator.hasNext()) {
                Object next = sourceIterator.next();
                Object keyOf = iterableKeyAdapter.keyOf(next);
                Object existing = linkedHashMap.get(keyOf);
                // An error is the first for its field only when the key is absent from the map.
                // Later errors for that field are merged onto the stored request.
                boolean firstForField = existing == null && !linkedHashMap.containsKey(keyOf);
                ErrorField errorField = (ErrorField) next;
                switch (errorField.getErrorTypeValue()) {
                    case InvalidValue:
                    case CustomError:
                    case Unknown:
                    case PermissionError:
                    case Required:
                        // Message-carrying errors put the message into one of two list arguments,
                        // chosen by readOnly, and leave the other arguments at their defaults.
                        if (readOnly) {
                            formFieldRestrictionRequest = new FormFieldRestrictionRequest(null, null, false, null, null, null, null, CollectionsKt.mutableListOf(new String[]{errorField.getMessage()}), null, null, null, false, false, null, 16255, null);
                            break;
                        }
                        formFieldRestrictionRequest = new FormFieldRestrictionRequest(null, null, false, null, null, null, CollectionsKt.mutableListOf(new String[]{errorField.getMessage()}), null, null, null, null, false, false, null, 16319, null);
                        break;
                    case ReadOnly:
                    case UnknownField:
                        // ReadOnly and UnknownField errors produce a request with no message,
                        // carrying TRUE in the second argument and FALSE in the fourth.
                        formFieldRestrictionRequest = new FormFieldRestrictionRequest(null, Boolean.TRUE, false, Boolean.FALSE, null, null, null, null, null, null, null, false, false, null, 16373, null);
                        break;
                    default:
                        // Any other error type throws, so each error type needs a case here.
                        throw new NoWhenBranchMatchedException();
                }
                if (!firstForField) {
                    Intrinsics.h(existing);
                    // Example: two Required errors for field 5 with readOnly false. The first
                    // request is stored, and the second is merged onto it with mergeLoosely using
                    // the given loose flag.
                    formFieldRestrictionRequest = ((FormFieldRestrictionRequest) existing).mergeLoosely(formFieldRestrictionRequest, loose);
                }
                linkedHashMap.put(keyOf, formFieldRestrictionRequest);
            }
            // The error-derived restrictions carry a default button level, so the result's button
            // level is latest's level merged with that default.
            return mergeRestrictions(latestFormRestrictions, new FormRestrictions(linkedHashMap, null, 2, null), loose);
        }
    }
}
