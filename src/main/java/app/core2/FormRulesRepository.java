/*
 * Reads form field permissions and view-filter rules from the local database and turns each row
 * into a FieldPermission or FormRule through two inner row mappers. A row whose form name maps to
 * the general entity type yields null and is dropped by filterNotNull, so only entity-specific
 * forms survive. Each public method re-runs its query, and nothing is cached between calls.
 * getFormFields folds the one-row-per-condition rules back into one rule per filter id.
 * filterForms needs the field resolver to have been injected first, and getFormStore pulls
 * customer and project ids out of default values.
 */
package app.core2;

import android.database.Cursor;
import android.text.TextUtils;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.model2.FieldKey;

import app.core.FieldParser;
import app.entity2.DefaultFieldLookup;
import app.forms.DatabaseRepository;
import app.forms.FieldPermission;
import app.forms.FormRule;
import app.forms.FormRepository;
import app.forms.Condition;
import app.forms.ModeCode;
import app.forms.FilterOperator;
import app.forms.RuleAction;
import app.injection3.AppComponent2;
import app.query.Query;
import app.util.CursorUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Query helpers such as readQueryDataset come from DatabaseRepository; the field resolver is the
 * only state this class adds.
 */
public final class FormRulesRepository extends DatabaseRepository implements FormRepository {

    /**
     * Assigned by FormRulesRepositoryMembersInjector, which the factory calls after construction;
     * it is read only through getFieldResolver, which throws while it is still null.
     */
    public FieldParser fieldResolver;

    /**
     * Converts one FormPermissionField row into a FieldPermission, or into null when the form name
     * maps to the general entity type; it is handed to readQueryDataset as a Function1.
     */
    final class FieldPermissionMapper extends Lambda implements Function1 {
        FieldPermissionMapper() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            return map((Cursor) obj);
        }

        public final FieldPermission map(Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            String string = CursorUtils.getString(cursor, "form_name");
            // Missing text columns become empty strings, so FieldPermission never receives null
            // text.
            if (string == null) {
                string = "";
            }
            // The stored form name is lower-cased with the device locale before parsing, so a
            // stored NewTicket reaches the parser as newticket.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            FormName formName = FormRulesRepository.toFormName(FormRulesRepository.this, lowerCase);
            // Rows for forms that map to the general entity type stop here and are removed later
            // by filterNotNull.
            if (formName == null) {
                return null;
            }
            String string2 = CursorUtils.getString(cursor, "field_name");
            if (string2 == null) {
                string2 = "";
            }
            // A missing readonly, required or hidden flag is stored as true, so a row with all
            // three columns null gets true for all three.
            Boolean bool = CursorUtils.getBoolean(cursor, "readonly");
            boolean booleanValue = bool != null ? bool.booleanValue() : true;
            Boolean bool2 = CursorUtils.getBoolean(cursor, "required");
            boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
            Boolean bool3 = CursorUtils.getBoolean(cursor, "hidden");
            boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : true;
            String string3 = CursorUtils.getString(cursor, "default_value");
            if (string3 == null) {
                string3 = "";
            }
            return new FieldPermission(formName, string2, booleanValue, booleanValue2, booleanValue3, string3);
        }
    }

    /**
     * Converts one joined ViewFilter/ViewFilterRule row into a FormRule carrying exactly one
     * Condition, or into null for a form that maps to the general entity type; rows of the same
     * filter are merged later by getFormFields.
     */
    final class FormRuleMapper extends Lambda implements Function1 {
        FormRuleMapper() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            return map((Cursor) obj);
        }

        public final FormRule map(Cursor rs) {
            FormRule formRule;
            Intrinsics.checkNotNullParameter(rs, "rs");
            String string = CursorUtils.getString(rs, "name");
            if (string == null) {
                string = "";
            }
            // Every case-sensitive occurrence of fm_rules_ is removed before lower-casing, so the
            // name fm_rules_NewTicket is parsed as newticket.
            String lowerCase = StringsKt.replace(string, "fm_rules_", "", false).toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            FormName formName = FormRulesRepository.toFormName(FormRulesRepository.this, lowerCase);
            if (formName != null) {
                FormRulesRepository formRulesRepository = FormRulesRepository.this;
                Integer i = CursorUtils.getInt(rs, "viewfilterid");
                // The id is taken from the filter itself, so a filter without rules keeps its own
                // id; a null id becomes 0 here.
                int intValue = i != null ? i.intValue() : 0;
                String string2 = CursorUtils.getString(rs, "label");
                if (string2 == null) {
                    string2 = "";
                }
                // An absent or unparseable action falls back to RuleAction.none.
                RuleAction ruleAction = RuleAction.none;
                String string3 = CursorUtils.getString(rs, "action");
                if (string3 != null) {
                    RuleAction parse = RuleAction.Companion.parse(string3);
                    if (parse != null) {
                        ruleAction = parse;
                    }
                }
                String actionFields = CursorUtils.getString(rs, "actionFields");
                if (actionFields == null) {
                    actionFields = "";
                }
                List parseActionFields = FormRulesRepository.parseActionFields(formRulesRepository, actionFields);
                // match_all and the rule's required flag both default to true when their column is
                // null.
                Boolean bool = CursorUtils.getBoolean(rs, "match_all");
                boolean booleanValue = bool != null ? bool.booleanValue() : true;
                // limit_values may be null here; splitLimitValues turns null or blank text into an
                // empty list.
                List parseLimitValues = FormRulesRepository.parseLimitValues(formRulesRepository, CursorUtils.getString(rs, "limit_values"));
                String string4 = CursorUtils.getString(rs, "conditionField");
                if (string4 == null) {
                    string4 = "";
                }
                String type = CursorUtils.getString(rs, "type");
                if (type == null) {
                    type = "";
                }
                ModeCode parse2 = ModeCode.Companion.parse(type);
                FilterOperator.Companion companion = FilterOperator.Companion;
                String string5 = CursorUtils.getString(rs, "condition");
                if (string5 == null) {
                    string5 = "";
                }
                FilterOperator filterOperator = companion.fromRaw(string5);
                // value is kept as read, so it can be null, for instance when the LEFT JOIN finds
                // no rule for the filter.
                String value = CursorUtils.getString(rs, "value");
                Boolean required = CursorUtils.getBoolean(rs, "required");
                boolean isRequired = required != null ? required.booleanValue() : true;
                // For a filter without rules the single condition still exists, with an empty
                // field reference, the mode and operator parsed from empty strings, a null value
                // and required set to true.
                formRule = new FormRule(intValue, formName, string2, ruleAction, parseActionFields, booleanValue, CollectionsKt.listOf(new Condition(string4, parse2, filterOperator, value, isRequired)), parseLimitValues);
            } else {
                formRule = null;
            }
            return formRule;
        }
    }

    /**
     * Injection through the application's static component happens only when that component is
     * non-null; otherwise nothing is injected here.
     */
    public FormRulesRepository() {
        AppComponent2 appComponent2 = OpenAirApplication.koinApplication;
        if (appComponent2 != null) {
            appComponent2.inject(this);
        }
    }

    // Static entry points used by the row mappers
    public static final List parseActionFields(FormRulesRepository formRulesRepository, String value) {
        return formRulesRepository.splitActionFields(value);
    }

    public static final FormName toFormName(FormRulesRepository formRulesRepository, String value) {
        return formRulesRepository.parseFormName(value);
    }

    public static final List parseLimitValues(FormRulesRepository formRulesRepository, String value) {
        return formRulesRepository.splitLimitValues(value);
    }

    /**
     * Blank input gives an empty list; otherwise only the outer whitespace is trimmed before
     * splitting on commas, so "a, b " yields "a" and " b", keeping the inner space.
     */
    private final List splitActionFields(String value) {
        if (TextUtils.getTrimmedLength(value) <= 0) {
            return CollectionsKt.emptyList();
        }
        Iterable fields = StringsKt.split(StringsKt.trim((CharSequence) value).toString(), new String[]{","}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (String field : (Iterable<String>) fields) {
            arrayList.add(field);
        }
        return arrayList;
    }

    /**
     * Returns null for any form whose entity type is general; both mappers reject rows through
     * this null.
     */
    private final FormName parseFormName(String value) {
        FormName parse = FormName.Companion.parse(value);
        if (toEntityType(parse) == EntityType.general) {
            return null;
        }
        return parse;
    }

    /**
     * Any form name not listed falls through to general and is therefore rejected by
     * parseFormName.
     */
    private final EntityType toEntityType(FormName child) {
        switch (child) {
            case editTimesheet:
            case newTimesheet:
            case viewTimesheet:
            case CloneTimesheet:
            case submit_timesheet:
                return EntityType.timeSheet;
            case newTimeCard:
            case editTimeCard:
                return EntityType.timeCard;
            case timeEntry:
                return EntityType.timeEntry;
            // Ticket forms, MoveTicket included, count as the receipt entity type.
            case newTicket:
            case viewTicket:
            case editTicket:
            case CloneTicket:
            case MoveTicket:
                return EntityType.receipt;
            case submit_envelope:
            case newEnvelope:
            case CloneEnvelope:
            case editEnvelope:
                return EntityType.envelope;
            case newTicketDraft:
            case editTicketDraft:
                return EntityType.ticketDraft;
            default:
                return EntityType.general;
        }
    }

    /**
     * Unlike splitActionFields, this accepts null and trims each line: " a \n b " becomes "a" and
     * "b", while null or blank input gives an empty list.
     */
    private final List splitLimitValues(String value) {
        if (value != null && TextUtils.getTrimmedLength(value) > 0) {
            Iterable lines = StringsKt.split(StringsKt.trim((CharSequence) value).toString(), new String[]{"\n"}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String line : (Iterable<String>) lines) {
                arrayList.add(StringsKt.trim((CharSequence) line).toString());
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Loads every FormPermissionField row without a WHERE clause, so callers filter in memory;
     * unmappable rows are removed by filterNotNull.
     */
    private final List queryFormPermissions() {
        return CollectionsKt.filterNotNull(readQueryDataset(new Query.RawQuery("\n                    SELECT\n                           form_name,\n                           field_name,\n                           readonly,\n                           required,\n                           hidden,\n                           default_value\n\n                    FROM FormPermissionField\n            "), new FieldPermissionMapper()));
    }

    /**
     * The LEFT JOIN returns one row per rule, plus one row for a filter that has none, so a filter
     * with three rules yields three FormRule objects sharing one id until getFormFields merges
     * them.
     */
    private final List queryViewFilters() {
        return CollectionsKt.filterNotNull(readQueryDataset(new Query.RawQuery("\n                    SELECT\n                            vf.name,\n                            vf.webid as viewfilterid,\n                            vf.label,\n                            vf.action,\n                            vf.fields as actionFields,\n                            vf.match_all,\n                            vf.limit_values,\n                            vfr.field as conditionField,\n                            vfr.type,\n                            vfr.condition,\n                            vfr.value,\n                            vfr.required\n\n                    FROM ViewFilter as vf \n                    LEFT JOIN ViewFilterRule as vfr ON vf.webid = vfr.viewfilterid\n                    ORDER BY vfr.viewfilterid\n            "), new FormRuleMapper()));
    }

    /**
     * Time card forms reuse the timeEntry permissions: asking for newTimeCard or editTimeCard
     * returns the rows stored for timeEntry. Matching compares each parsed form's value with the
     * requested raw value, and query order is kept.
     */
    @Override // app.forms.FormRepository
    public List getFormItems(FormName formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        List queryFormPermissions = queryFormPermissions();
        if (formName == FormName.newTimeCard || formName == FormName.editTimeCard) {
            formName = FormName.timeEntry;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryFormPermissions) {
            if (Intrinsics.areEqual(((FieldPermission) obj).getFormName().getValue(), formName.getRawValue())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Throws an uninitialized-property exception naming fieldResolverUseCase when no resolver has
     * been injected yet.
     */
    public final FieldParser getFieldResolver() {
        FieldParser fieldParser = this.fieldResolver;
        if (fieldParser != null) {
            return fieldParser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fieldResolverUseCase");
        return null;
    }

    // Groups the rules by id and merges the conditions of each group into its first rule
    @Override // app.forms.FormRepository
    public List getFormFields(FormName formName) {
        // Rules are narrowed to the requested form before grouping, so the grouping only sees ids
        // belonging to that form.
        Intrinsics.checkNotNullParameter(formName, "formName");
        List<FormRule> queryViewFilters = queryViewFilters();
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryViewFilters) {
            if (Intrinsics.areEqual(((FormRule) obj).getFormName().getValue(), formName.getRawValue())) {
                arrayList.add(obj);
            }
        }
        // LinkedHashMap keeps the ids in first-seen order, which follows the ORDER BY of the
        // query.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Integer id = ((FormRule) next).getId();
            Object obj2 = linkedHashMap.get(id);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(id, obj2);
            }
            ((List) obj2).add(next);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            List list = (List) entry.getValue();
            // Only the first row of each group survives: its label, action and limits are kept and
            // its condition list is replaced in place. For example, rows with ids 5, 5, 7 and
            // conditions c1, c2, c3 give rule 5 with [c1, c2] and rule 7 with [c3].
            FormRule formRule = (FormRule) list.get(0);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((FormRule) it2.next()).getConditions());
            }
            ArrayList arrayList4 = new ArrayList();
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                arrayList4.addAll((List) it3.next());
            }
            formRule.setConditions(arrayList4);
            arrayList2.add(formRule);
        }
        return arrayList2;
    }

    /**
     * Collects the field names referenced by rule conditions across all forms, skips conditions
     * whose entity is listed in skipEntityTypes, and returns the names without duplicates in
     * first-seen order.
     */
    @Override // app.forms.FormRepository
    public List filterForms(List skipEntityTypes) {
        Intrinsics.checkNotNullParameter(skipEntityTypes, "skipEntityTypes");
        ArrayList arrayList = new ArrayList();
        Iterator it = queryViewFilters().iterator();
        while (it.hasNext()) {
            Iterable<Condition> conditions = ((FormRule) it.next()).getConditions();
            ArrayList arrayList2 = new ArrayList();
            for (Condition condition : conditions) {
                // The resolver is consulted only for references containing "~"; other references
                // contribute nothing, and a rule set with no "~" never calls getFieldResolver.
                FieldParser.ParseEntityAndFieldName parseFieldName = StringsKt.contains((CharSequence) condition.getConditionFieldReference(), (CharSequence) "~", false) ? getFieldResolver().parseFieldName(condition.getConditionFieldReference()) : null;
                // skipEntityTypes holds enum names, compared with name() of the parsed entity.
                if (parseFieldName != null && skipEntityTypes.contains(parseFieldName.getEntity().name())) {
                    parseFieldName = null;
                }
                String fieldName = parseFieldName != null ? parseFieldName.getFieldName() : null;
                if (fieldName != null) {
                    arrayList2.add(fieldName);
                }
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        return CollectionsKt.distinct(arrayList);
    }

    // Collects the customer and project ids from "customer:project" defaults of new tickets and timesheets
    @Override // app.forms.FormRepository
    public Pair getFormStore() {
        // The first set collects the part before ":" and the second the part after it;
        // LinkedHashSet drops duplicates and keeps first-seen order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryFormPermissions()) {
            FieldPermission fieldPermission = (FieldPermission) obj;
            // Keeps only newTicket and newTimesheet defaults on the customer_project field whose
            // value is neither empty nor a bare ":".
            if ((fieldPermission.getFormName() == FormName.newTicket || fieldPermission.getFormName() == FormName.newTimesheet) && Intrinsics.areEqual(DefaultFieldLookup.companion.getFieldId(fieldPermission.getFormName().getEntityType(), fieldPermission.getFieldReference()), Integer.valueOf(FieldKey.customer_project.getId())) && fieldPermission.getDefaultValue().length() > 0 && !Intrinsics.areEqual(fieldPermission.getDefaultValue(), ":")) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            List parts = StringsKt.split(((FieldPermission) it.next()).getDefaultValue(), new String[]{":"}, false, 0);
            // Values that do not split into exactly two parts are skipped: "12:34" adds 12 and 34,
            // "0:34" adds only 34, "12:" adds only 12, and "1:2:3" adds nothing.
            if (parts.size() == 2) {
                String str = (String) parts.get(0);
                if (str.length() > 0 && !Intrinsics.areEqual(str, "0")) {
                    // Integer.parseInt throws NumberFormatException for a part that is not a plain
                    // integer, such as " 12" or "12a", and that exception propagates out of this
                    // method.
                    linkedHashSet.add(Integer.valueOf(Integer.parseInt(str)));
                }
                String str2 = (String) parts.get(1);
                if (str2.length() > 0 && !Intrinsics.areEqual(str2, "0")) {
                    linkedHashSet2.add(Integer.valueOf(Integer.parseInt(str2)));
                }
            }
        }
        return new Pair(CollectionsKt.toList(linkedHashSet), CollectionsKt.toList(linkedHashSet2));
    }
}
