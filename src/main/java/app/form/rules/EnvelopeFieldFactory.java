/*
 * Builds field rules around the target envelope field. The target envelope field gets a constant
 * request. Two resolvers read the current field states: one fills the customer/project value from
 * the chosen envelope or from the existing pair, and one resets the project task to "0" when the
 * selected task is not among the chosen project's tasks. Envelope data comes from the injected use
 * cases, which the constructor requests from the component registry and which the getters return,
 * or report by name when unset.
 */
package app.form.rules;

import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.envelope.Envelope;
import app.form2.DirectFieldRestriction;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.di.ComponentRegistry;
import app.model.EntityCode;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectionItem;
import app.timesheet.FormFieldDefinition;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public final class EnvelopeFieldFactory {
    @Inject
    public FeedRepository envelopeUseCase;

    @Inject
    public PositionLookup readEnvelopeUseCase;

    @Inject
    public TimesheetStatus fieldUseCase;

    @Inject
    public TimesheetService staticDataUseCase;

    public EnvelopeFieldFactory() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectEnvelopeFieldFactory(this);
        }
    }

    /**
     * Collects the id of every envelope from the envelope use case into a HashSet, so duplicates
     * collapse: envelopes with ids 3, 5 and 3 give {3, 5}.
     */
    public final HashSet<Integer> getAllEnvelopeIds() {
        Iterable envelopes = getEnvelopeUseCase().getAll();
        // collectionSizeOrDefault presizes the list to the source size when it is a Collection,
        // and to 10 otherwise.
        Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(envelopes, 10));
        for (Object item : envelopes) {
            Envelope it = (Envelope) item;
            ids.add(Integer.valueOf(it.getId()));
        }
        return CollectionsKt.toHashSet(ids);
    }

    /**
     * Unlike the two resolver rules, this entry carries a fixed request that does not depend on
     * field states; its first argument is Boolean.TRUE.
     */
    public final FieldStateEntry createTargetEnvelopeField(FormFieldDefinition targetEnvelopeFieldDefinition) {
        Intrinsics.k(targetEnvelopeFieldDefinition, "targetEnvelopeFieldDefinition");
        return new FieldStateEntry(targetEnvelopeFieldDefinition, new FormFieldRestrictionRequest(Boolean.TRUE, null, false, null, null, null, null, null, null, null, null, false, false, null, 16382, null));
    }

    /**
     * Wraps a resolver for the project task field. Each call creates a new resolver bound to this
     * factory, which it uses to reach the envelope and static-data use cases.
     */
    public final DirectFieldRestriction createProjectTaskField(FormFieldDefinition projectTaskFieldDefinition) {
        Intrinsics.k(projectTaskFieldDefinition, "projectTaskFieldDefinition");
        final class ProjectTaskResolver extends Lambda implements Function2 {
            ProjectTaskResolver() {
                super(2);
            }

            public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List fieldStates) {
                List list;
                Intrinsics.k(fieldStates, "fieldStates");
                FormFieldState formFieldState = null;
                // The first state whose field id matches is taken; the same lookup is repeated
                // below to read the envelope id.
                for (Object element : fieldStates) {
                    if (((FormFieldState) element).getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
                        formFieldState = (FormFieldState) element;
                        break;
                    }
                }
                // The rule acts only right after the target envelope changes: with no target
                // envelope state, or one not modified since the last rule evaluation, it returns
                // null and the task keeps its value.
                if (formFieldState == null || !formFieldState.isModifiedSinceLastRuleEvaluation()) {
                    return null;
                }
                FormFieldState envelopeState = null;
                for (Object element : fieldStates) {
                    if (((FormFieldState) element).getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
                        envelopeState = (FormFieldState) element;
                        break;
                    }
                }
                Field2 envelopeField;
                // num starts as the target envelope id and is then replaced by the project id. The
                // project id comes from the envelope when one is chosen, and from the second
                // element of the customer/project pair otherwise.
                Integer num = (envelopeState != null && (envelopeField = envelopeState.getField()) != null) ? (Integer) envelopeField.getUnwrappedValue() : null;
                if (num == null) {
                    FormFieldState customerProjectState = null;
                    for (Object element : fieldStates) {
                        if (((FormFieldState) element).getField().getFieldId() == FieldKey.customer_project.getId()) {
                            customerProjectState = (FormFieldState) element;
                            break;
                        }
                    }
                    Field2 customerProjectField;
                    Pair pair = (customerProjectState != null && (customerProjectField = customerProjectState.getField()) != null) ? (Pair) customerProjectField.getUnwrappedValue() : null;
                    num = pair != null ? (Integer) pair.getSecond() : null;
                } else {
                    // An id with no envelope behind it gives a null project, which later ends the
                    // rule with null.
                    Envelope envelope = EnvelopeFieldFactory.this.getReadEnvelopeUseCase().getEntryAt(num.intValue());
                    num = envelope != null ? Integer.valueOf(envelope.getProjectId()) : null;
                }
                if (num != null) {
                    // Task ids for the project come from static data filtered by
                    // EntityCode.envelope; with no project id the list stays null and no
                    // restriction is made.
                    Iterable items = EnvelopeFieldFactory.this.getStaticDataUseCase().listByIdAndFilter(num.intValue(), EntityCode.envelope);
                    Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Object item : items) {
                        SelectionItem it = (SelectionItem) item;
                        ids.add(Integer.valueOf(it.getId()));
                    }
                    list = (List) ids;
                } else {
                    list = null;
                }
                if (list == null) {
                    return null;
                }
                FormFieldState taskState = null;
                for (Object element : fieldStates) {
                    if (((FormFieldState) element).getField().getFieldId() == FieldKey.projecttaskid.getId()) {
                        taskState = (FormFieldState) element;
                        break;
                    }
                }
                Field2 taskField;
                Integer taskId = (taskState != null && (taskField = taskState.getField()) != null) ? (Integer) taskField.getUnwrappedValue() : null;
                // A missing task value becomes -1 so the membership test still runs. With tasks
                // [7, 9], task 9 returns null, while task 4 or no task leads to the reset below.
                if (list.contains(Integer.valueOf(taskId != null ? taskId.intValue() : -1))) {
                    return null;
                }
                // The task value is set to "0" when the current task is not among the project's
                // tasks.
                return new FormFieldRestrictionRequest(null, null, false, null, "0", null, null, null, null, null, null, false, false, null, 16367, null);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return resolve((PropertiesHolder) obj, (List) obj2);
            }
        }
        return new DirectFieldRestriction(projectTaskFieldDefinition, new ProjectTaskResolver());
    }

    /**
     * Wraps a resolver for the customer/project field. Unlike the task rule, it applies on every
     * evaluation whichever field changed, and both of its branches return a request.
     */
    public final DirectFieldRestriction createCustomerProjectField(FormFieldDefinition customerProjectFieldDefinition) {
        Intrinsics.k(customerProjectFieldDefinition, "customerProjectFieldDefinition");
        final class CustomerProjectResolver extends Lambda implements Function2 {
            CustomerProjectResolver() {
                super(2);
            }

            public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List fieldStates) {
                Intrinsics.k(fieldStates, "fieldStates");
                FormFieldState envelopeState = null;
                for (Object element : fieldStates) {
                    if (((FormFieldState) element).getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
                        envelopeState = (FormFieldState) element;
                        break;
                    }
                }
                Field2 envelopeField;
                Integer num = (envelopeState != null && (envelopeField = envelopeState.getField()) != null) ? (Integer) envelopeField.getUnwrappedValue() : null;
                // With no target envelope id, the value is rebuilt from the field's own pair as
                // first:second; for example, a pair of 12 and 40 gives "12:40".
                if (num == null) {
                    FormFieldState customerProjectState = null;
                    for (Object element : fieldStates) {
                        if (((FormFieldState) element).getField().getFieldId() == FieldKey.customer_project.getId()) {
                            customerProjectState = (FormFieldState) element;
                            break;
                        }
                    }
                    Field2 customerProjectField;
                    Pair pair = (customerProjectState != null && (customerProjectField = customerProjectState.getField()) != null) ? (Pair) customerProjectField.getUnwrappedValue() : null;
                    // A missing customer/project pair yields empty parts around the separator.
                    String str = (pair != null ? Integer.valueOf(((Number) pair.getFirst()).intValue()) : "") + ":" + (pair != null ? Integer.valueOf(((Number) pair.getSecond()).intValue()) : "");
                    return new FormFieldRestrictionRequest(null, null, false, null, str, null, null, null, null, null, null, false, false, null, 16367, null);
                }
                // With a target envelope, the value takes the envelope's customer and project ids
                // in the same colon-separated form, so customer 12 and project 40 give "12:40".
                Envelope envelope = EnvelopeFieldFactory.this.getReadEnvelopeUseCase().getEntryAt(num.intValue());
                String customerProject = (envelope != null ? Integer.valueOf(envelope.getCustomerId()) : null) + ":" + (envelope != null ? Integer.valueOf(envelope.getProjectId()) : null);
                return new FormFieldRestrictionRequest(null, null, false, null, customerProject, null, null, null, null, null, null, false, false, null, 16367, null);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return resolve((PropertiesHolder) obj, (List) obj2);
            }
        }
        return new DirectFieldRestriction(customerProjectFieldDefinition, new CustomerProjectResolver());
    }

    /**
     * Each getter returns its injected use case, or passes the field name to Intrinsics.w when the
     * field was never set.
     */
    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository feedRepository = this.envelopeUseCase;
        if (feedRepository != null) {
            return feedRepository;
        }
        Intrinsics.w("envelopeUseCase");
        return null;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup positionLookup = this.readEnvelopeUseCase;
        if (positionLookup != null) {
            return positionLookup;
        }
        Intrinsics.w("readEnvelopeUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticDataUseCase = this.staticDataUseCase;
        if (staticDataUseCase != null) {
            return staticDataUseCase;
        }
        Intrinsics.w("staticDataUseCase");
        return null;
    }
}
