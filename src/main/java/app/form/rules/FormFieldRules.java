/*
 * Adds project- and task-driven restrictions for the category, time-type, payroll-type and
 * job-code fields to the rules of CustomFieldsFormResolver. queryEntities checks permission flags
 * through readFlagsUseCase. For each enabled rule whose field definition exists, it pairs the
 * definition with a restriction builder. Keyed restrictions also name their key source, either the
 * projecttaskid field id or a project-id extractor such as CategoryProjectKey. When applied, each
 * inner builder turns its key into a task or project through staticDataUseCase and returns a
 * FormFieldRestrictionRequest, or null for no restriction. The three service fields are filled
 * through the component registry in the constructor.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.FieldParser;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.form2.KeyedFieldRestriction;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.FormFieldState;
import app.model2.MessageKey;
import app.model2.PermissionFlag;
import app.model2.PropertiesHolder;
import app.model2.Project;
import app.model2.ProjectTask;
import app.model2.SelectableValue;
import app.timesheet.FormFieldDefinition;
import kotlin.jvm.functions.Function2;
import app.functions.Function3;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FormFieldRules extends CustomFieldsFormResolver {
    /**
     * These three fields are written by FormFieldRulesInjector and read only through the accessor
     * methods at the end, which take an Intrinsics.w branch when a field is unset.
     */
    public TimesheetStatus readFlagsUseCase;
    public TimesheetService staticDataUseCase;
    public EntityLocalizer readResourceStringUseCase;

    public FormFieldRules() {
        // Without a registry instance nothing is injected, and every accessor below then takes its
        // null branch.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.injectFormFieldRules(this);
        }
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List result = new ArrayList<>();
        // The forced-from-task flag wins. The plain service-from-task rule applies only when the
        // forced flag is off and require_ta_category is also off, so at most one of these two
        // category rules is added.
        if (readFlagsUseCase().isEditable(PermissionFlag.ta_force_service_from_project_task)) {
            FormFieldDefinition categoryField = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.categoryid);
            if (categoryField != null) {
                result.add(new KeyedFieldRestriction(categoryField, FieldKey.projecttaskid.getId(), new ProjectTaskServiceLimit()));
            }
        } else if (readFlagsUseCase().isEditable(PermissionFlag.ta_service_from_project_task) && !readFlagsUseCase().isEditable(PermissionFlag.require_ta_category)) {
            FormFieldDefinition categoryField2 = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.categoryid);
            if (categoryField2 != null) {
                result.add(new DirectFieldRestriction(categoryField2, new ServiceFromProjectTaskLimit()));
            }
        }
        // Limiting time types by task takes precedence over limiting by project: with both flags
        // on, only the task rule is added.
        if (readFlagsUseCase().isEditable(PermissionFlag.ta_timetype_limit_by_project_task)) {
            FormFieldDefinition timeTypeField = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.timetypeid);
            if (timeTypeField != null) {
                result.add(new KeyedFieldRestriction(timeTypeField, FieldKey.projecttaskid.getId(), new ProjectTaskTimeTypeLimit()));
            }
        } else if (readFlagsUseCase().isEditable(PermissionFlag.ta_timetype_limit_by_project)) {
            FormFieldDefinition timeTypeField2 = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.timetypeid);
            if (timeTypeField2 != null) {
                result.add(new KeyedFieldRestriction(timeTypeField2, TimeTypeProjectKey.INSTANCE, new ProjectTimeTypeLimit()));
            }
        }
        // This check does not depend on the category branch above. The category field can
        // therefore receive two restrictions, for example the forced-task rule and this project
        // rule when both flags are on.
        if (readFlagsUseCase().isEditable(PermissionFlag.ta_category_limit_by_project)) {
            FormFieldDefinition categoryField3 = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.categoryid);
            if (categoryField3 != null) {
                result.add(new KeyedFieldRestriction(categoryField3, CategoryProjectKey.INSTANCE, new ProjectCategoryLimit()));
            }
        }
        // Payroll types are limited only by project, keyed by the customer_project value that
        // PayrollTypeProjectKey extracts.
        if (readFlagsUseCase().isEditable(PermissionFlag.ta_payroll_type_limit_by_project)) {
            FormFieldDefinition payrollField = (FormFieldDefinition) FieldListUtil.find(formInstance.getFieldDefinitions(), FieldKey.payrolltypeid);
            if (payrollField != null) {
                result.add(new KeyedFieldRestriction(payrollField, PayrollTypeProjectKey.INSTANCE, new ProjectPayrollTypeLimit()));
            }
        }
        // The job-code rule needs no flag; it is added whenever a jobcodeid definition exists.
        FormFieldDefinition jobField = null;
        Iterator it = formInstance.getFieldDefinitions().iterator();
        while (it.hasNext()) {
            FormFieldDefinition candidate = (FormFieldDefinition) it.next();
            if (candidate.getId() == FieldKey.jobcodeid.getId()) {
                jobField = candidate;
                break;
            }
        }
        if (jobField != null) {
            result.add(new DirectFieldRestriction(jobField, new JobCodeLimit()));
        }
        // Any null entries are dropped, and this class's rules are appended after the inherited
        // ones.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), CollectionsKt.filterNotNull(result));
    }

    /**
     * Keyed by the projecttaskid field: builds a request from the selected task's default category
     * value.
     */
    public final class ProjectTaskServiceLimit extends Lambda implements Function3 {
        ProjectTaskServiceLimit() {
            super(3);
        }

        @Override
        public Object P(Object obj, Object obj2, Object obj3) {
            return build((Integer) obj, (PropertiesHolder) obj2, (List) obj3);
        }

        public final FormFieldRestrictionRequest build(Integer projectTaskId, PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 2>");
            // A null task id is looked up as 0. If getDetail finds no task, the method returns
            // null and no restriction applies.
            ProjectTask detail = FormFieldRules.this.staticDataUseCase().getDetail(projectTaskId != null ? projectTaskId.intValue() : 0);
            ProjectTask selectedTask = detail;
            if (detail != null) {
                Integer estimatedMinutes = selectedTask.getDefaultCategory();
                // only a positive estimate is passed on
                Integer timeIsNecessary = estimatedMinutes.intValue() > 0 ? estimatedMinutes : null;
                // For example, a default category of 12 becomes the string "12", while 0 or a
                // negative value becomes an empty string. Every request from this builder also
                // sets Boolean.TRUE in the second slot and true in the third.
                return new FormFieldRestrictionRequest(null, Boolean.TRUE, true, null, timeIsNecessary != null ? timeIsNecessary.toString() : "", null, null, null, null, null, null, false, false, null, 16361, null);
            }
            return null;
        }
    }

    /**
     * Returns the injected static data service, or null after the Intrinsics.w call when none was
     * injected.
     */
    public final TimesheetService staticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        Intrinsics.w("staticDataUseCase");
        return null;
    }

    /**
     * Attached to the category field without a key; the outcome depends only on the projecttaskid
     * field's current value.
     */
    public final class ServiceFromProjectTaskLimit extends Lambda implements Function2 {
        ServiceFromProjectTaskLimit() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return build((PropertiesHolder) obj, (List) obj2);
        }

        /**
         * properties is not read; the task selection comes solely from the field states.
         */
        public final FormFieldRestrictionRequest build(PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "fieldStates");
            FormFieldState taskState = (FormFieldState) FieldListUtil.find(fieldStates, FieldKey.projecttaskid);
            if (taskState != null) {
                Field2 taskField = taskState.getField();
                if (taskField != null) {
                    SelectableValue taskValue = taskField.getFieldValue();
                    // The error message is returned whenever a task value is present and
                    // isEmpty(false) reports it as not empty. A missing state, field or value
                    // yields no restriction.
                    if (taskValue != null && !taskValue.isEmpty(false)) {
                        String errorMessage = FormFieldRules.this.readResourceStringUseCase().getTitleById(MessageKey.serviceNotAllowedForTask);
                        // The message occupies the last data slot of the request, not the message
                        // list that CcEmailFieldRule fills.
                        return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false, errorMessage, 8191, null);
                    }
                }
            }
            return null;
        }
    }

    /**
     * Unconditional: every call returns a request carrying the jobCodeNotice text, in the same
     * slot that ServiceFromProjectTaskLimit uses for its message.
     */
    public final class JobCodeLimit extends Lambda implements Function2 {
        JobCodeLimit() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return build((PropertiesHolder) obj, (List) obj2);
        }

        public final FormFieldRestrictionRequest build(PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 1>");
            String errorMessage = FormFieldRules.this.readResourceStringUseCase().getTitleById(MessageKey.jobCodeNotice);
            return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false, errorMessage, 8191, null);
        }
    }

    /**
     * Keyed by the projecttaskid field: limits time types to the ids in the selected task's
     * timetype filter.
     */
    public final class ProjectTaskTimeTypeLimit extends Lambda implements Function3 {
        ProjectTaskTimeTypeLimit() {
            super(3);
        }

        @Override
        public Object P(Object obj, Object obj2, Object obj3) {
            return build((Integer) obj, (PropertiesHolder) obj2, (List) obj3);
        }

        public final FormFieldRestrictionRequest build(Integer projectTaskId, PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 2>");
            // A null id is looked up as 0; a missing task or an empty filter leads to null,
            // meaning no restriction.
            ProjectTask detail = FormFieldRules.this.staticDataUseCase().getDetail(projectTaskId != null ? projectTaskId.intValue() : 0);
            ProjectTask selectedTask = detail;
            if (detail != null) {
                List ids = selectedTask.getTimetypeFilter();
                if (!ids.isEmpty()) {
                    ArrayList allowedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        // Each numeric id becomes its decimal string: a filter of [3, 17] yields
                        // ["3", "17"], which is passed as the eleventh argument.
                        allowedIds.add(String.valueOf(((Number) it.next()).intValue()));
                    }
                    return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, allowedIds, false, false, null, 15359, null);
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Keyed by the project id that TimeTypeProjectKey extracts; it reads the project's timetype
     * filter and converts the ids the same way as the task variant.
     */
    public final class ProjectTimeTypeLimit extends Lambda implements Function3 {
        ProjectTimeTypeLimit() {
            super(3);
        }

        @Override
        public Object P(Object obj, Object obj2, Object obj3) {
            return build((Integer) obj, (PropertiesHolder) obj2, (List) obj3);
        }

        public final FormFieldRestrictionRequest build(Integer projectId, PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 2>");
            int projectId2 = projectId != null ? projectId.intValue() : 0;
            // The lookup runs even for id 0, which is what a null key becomes.
            Project project = FormFieldRules.this.staticDataUseCase().getCardSummary(projectId2);
            Project selectedProject = project;
            // Unlike the task variant, an id of 0 or below yields no restriction even when
            // getCardSummary returns a project.
            if (projectId2 > 0 && selectedProject != null) {
                List ids = selectedProject.getTimetypeFilter();
                if (!ids.isEmpty()) {
                    ArrayList allowedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        allowedIds.add(String.valueOf(((Number) it.next()).intValue()));
                    }
                    return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, allowedIds, false, false, null, 15359, null);
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Keyed by CategoryProjectKey's project id; it limits categories to the project's category
     * filter, with the same zero-id, missing-project and empty-filter handling as
     * ProjectTimeTypeLimit.
     */
    public final class ProjectCategoryLimit extends Lambda implements Function3 {
        ProjectCategoryLimit() {
            super(3);
        }

        @Override
        public Object P(Object obj, Object obj2, Object obj3) {
            return build((Integer) obj, (PropertiesHolder) obj2, (List) obj3);
        }

        public final FormFieldRestrictionRequest build(Integer projectId, PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 2>");
            int projectId2 = projectId != null ? projectId.intValue() : 0;
            Project project = FormFieldRules.this.staticDataUseCase().getCardSummary(projectId2);
            Project selectedProject = project;
            if (projectId2 > 0 && selectedProject != null) {
                List ids = selectedProject.getCategoryFilter();
                if (!ids.isEmpty()) {
                    ArrayList allowedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        allowedIds.add(String.valueOf(((Number) it.next()).intValue()));
                    }
                    // The allowed-id list goes in the same slot as in the time-type builders, so
                    // only the source of the ids differs.
                    return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, allowedIds, false, false, null, 15359, null);
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Keyed by PayrollTypeProjectKey's project id; it limits payroll types to the project's
     * payroll type filter.
     */
    public final class ProjectPayrollTypeLimit extends Lambda implements Function3 {
        ProjectPayrollTypeLimit() {
            super(3);
        }

        @Override
        public Object P(Object obj, Object obj2, Object obj3) {
            return build((Integer) obj, (PropertiesHolder) obj2, (List) obj3);
        }

        public final FormFieldRestrictionRequest build(Integer projectId, PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 2>");
            int projectId2 = projectId != null ? projectId.intValue() : 0;
            Project project = FormFieldRules.this.staticDataUseCase().getCardSummary(projectId2);
            Project selectedProject = project;
            // For example, a null key becomes 0 and yields no restriction, while project 5 with
            // filter [2] yields the allowed list ["2"].
            if (projectId2 > 0 && selectedProject != null) {
                List ids = selectedProject.getPayrollTypeFilter();
                if (!ids.isEmpty()) {
                    ArrayList allowedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        allowedIds.add(String.valueOf(((Number) it.next()).intValue()));
                    }
                    return new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, allowedIds, false, false, null, 15359, null);
                }
                return null;
            }
            return null;
        }
    }

    /**
     * Returns the injected localizer that supplies the message texts, or null after the
     * Intrinsics.w call.
     */
    public final EntityLocalizer readResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.w("readResourceStringUseCase");
        return null;
    }

    /**
     * Returns the injected flag source that queryEntities consults for every permission check, or
     * null after the Intrinsics.w call.
     */
    public final TimesheetStatus readFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.w("readFlagsUseCase");
        return null;
    }
}
