/*
 * Holds the rule list fetched in the constructor and turns it, on each evaluate call, into a
 * FormRestrictions: field requests keyed by the target field's id, plus one button level. Rules
 * are visited in list order, and each result is dispatched by its type, so a rule may contribute
 * either kind. A result of neither kind, such as null, is skipped. The entity type comes from the
 * FormRuleInstance, not from the entity passed in.
 */
package app.form2;

import app.core.EntityQueryProvider;
import app.core.FieldParser;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.RestrictionSource;

import com.oracle.openair.mobile.EntityType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One source of form restrictions: the rules a rule use case gives for a form, asked once, and
 * evaluated against an entity and the form's current field states. Several rules on one field are
 * merged strictly (a field is hidden only when every rule hides it); button restrictions are merged
 * so that HIDE wins.
 */
public final class FormRestrictionStep {
    private final FormRuleInstance form;
    private final RestrictionSource source;
    private final List rules;

    public FormRestrictionStep(FormRuleInstance form, EntityQueryProvider useCase, FieldParser fieldResolverUseCase, RestrictionSource source) {
        Intrinsics.checkNotNullParameter(form, "form");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(fieldResolverUseCase, "fieldResolverUseCase");
        Intrinsics.checkNotNullParameter(source, "source");
        this.form = form;
        this.source = source;
        // Asked once: keyed rules keep their last key and result between evaluations.
        this.rules = useCase.queryEntities(form, fieldResolverUseCase);
    }

    public final RestrictionSource getSource() {
        return this.source;
    }

    /**
     * With readOnly set every restricted field is made read-only, and the rules' requirement
     * flags and messages are dropped.
     */
    public final FormRestrictions evaluate(PropertiesHolder entity, List<FormFieldState> formState, FieldParser fieldResolverUseCase, boolean readOnly) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(formState, "formState");
        Intrinsics.checkNotNullParameter(fieldResolverUseCase, "fieldResolverUseCase");
        EntityType entityType = this.form.getFormName().getEntityType();
        Map<Integer, FormFieldRestrictionRequest> fieldRestrictions = new LinkedHashMap<>();
        // Starts at NONE, so with no rules, or no rule giving a button result, evaluate reports
        // NONE.
        RestrictionLevel buttonRestriction = RestrictionLevel.NONE;
        for (Object item : this.rules) {
            FieldRuleSet rule = (FieldRuleSet) item;
            // Each rule resolves with the parser passed to evaluate, not the one given to the
            // constructor, which only served the rule query.
            FieldRestriction restriction = rule.resolve(entity, entityType, formState, fieldResolverUseCase);
            if (restriction instanceof RestrictionLevel) {
                buttonRestriction = buttonRestriction.merge((RestrictionLevel) restriction);
            } else if (restriction instanceof FormFieldRestrictionRequest) {
                FormFieldRestrictionRequest request = (FormFieldRestrictionRequest) restriction;
                // Requests are grouped by the id of the rule's target field. Example: with two
                // rules on field 7, the first result is merged loosely onto the blank request and
                // the second is merged strictly into that.
                Integer fieldId = Integer.valueOf(rule.getTargetField().getId());
                FormFieldRestrictionRequest existing = fieldRestrictions.get(fieldId);
                // The first request is copied onto a blank one, so merging never changes the
                // lists of a rule's own request.
                fieldRestrictions.put(fieldId, existing == null
                        ? new FormFieldRestrictionRequest(null, null, false, null, null, null, null, null, null, null, null, false, false, null, 16383, null).mergeLoosely(request, readOnly)
                        : existing.mergeStrictly(request, readOnly));
            }
        }
        // An empty rule list gives an empty map. The map keeps fields in the order in which they
        // first received a request.
        return new FormRestrictions(fieldRestrictions, buttonRestriction);
    }
}
