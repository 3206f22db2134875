/*
 * Turns the rules stored for a form into groups of rule objects tied to the form's field
 * definitions. queryEntities reads the rules for the form's name from the repository and passes
 * them to buildFieldGroups, along with the entity type and the instance's field definitions.
 * buildFieldGroups yields one group per rule, in rule order. Each action field reference becomes a
 * field id through the supplied FieldParser and then a definition by id, and references that do
 * not resolve are dropped. The repository must be injected, by the registry in the constructor or
 * by the factory, before queryEntities runs.
 */
package app.form.resolver;

import app.core.CachedEntityQuery;
import app.core.FieldParser;

import app.di.ComponentRegistry;

import app.forms.Condition;
import app.forms.FormRepository;

import app.form2.EnvelopeListDirections;
import app.form2.FormRule;
import app.form2.FormRuleInstance;

import app.model2.FieldKey;
import app.model2.FieldType2;

import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l6.s_2;

public final class FormFieldListResolver implements CachedEntityQuery {
   /**
    * Assigned from outside after construction, by the registry or by
    * FormFieldListResolverInjector, and read only through getFormRuleRepository.
    */
   public FormRepository formRuleRepository;

   public FormFieldListResolver() {
      // The registry can be null here; the field then stays unset until the factory's injector
      // assigns it.
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if(registry != null) {
         registry.injectFormFieldListResolver(this);
      }

   }

   /**
    * Adds exactly one group per rule, in the order rules yields them, so group positions line up
    * with rule positions. A rule with no action references or no conditions gets the s_2.m() value
    * as its group instead of a built list.
    */
   private final List buildFieldGroups(EntityType entityType, List rules, List fields, FieldParser provider) {
      Collection groups = (Collection)(new ArrayList(s_2.w(rules, 10)));
      Iterator ruleIterator = rules.iterator();

      while(ruleIterator.hasNext()) {
         app.forms.FormRule rule = (app.forms.FormRule)ruleIterator.next();
         Collection ruleGroup;
         // Rules that act on no field are settled before their conditions are copied.
         if(rule.getActionFieldReferences().isEmpty()) {
            ruleGroup = (Collection)s_2.m();
         } else {
            Iterable conditionSource = (Iterable)rule.getConditions();
            Collection conditions = (Collection)(new ArrayList(s_2.w(conditionSource, 10)));
            Iterator conditionIterator = conditionSource.iterator();

            while(conditionIterator.hasNext()) {
               Condition condition = (Condition)conditionIterator.next();
               // Each repository Condition is copied into a FormRule.RuleCondition holding its
               // condition, field reference, value, required flag and type. Every rule object
               // built for this rule shares this one list.
               conditions.add(new FormRule.RuleCondition(condition.getCondition(), condition.getConditionFieldReference(), condition.getValue(), condition.getRequired(), condition.getConditionType()));
            }

            // A rule without conditions yields no rule objects, even when it names action fields.
            if(((List)conditions).isEmpty()) {
               ruleGroup = (Collection)s_2.m();
            } else {
               ruleGroup = (Collection)(new ArrayList());
               Iterator referenceIterator = rule.getActionFieldReferences().iterator();

               while(referenceIterator.hasNext()) {
                  String fieldReference = (String)referenceIterator.next();
                  // A reference the parser cannot map, or an id absent from fields, gives null
                  // here, and that reference is skipped below rather than failing.
                  Object field = this.findFieldByRuleId(fieldReference, entityType, fields, provider);
                  Object formRule;
                  if(field == null) {
                     formRule = null;
                  } else if(entityType == EntityType.receipt) {
                     formRule = new EnvelopeListDirections((FormFieldDefinition)field, entityType, rule.getAction(), rule.getMatchAll(), (List)conditions, rule.getLimitValues());
                  } else {
                     formRule = new FormRule((FormFieldDefinition)field, entityType, rule.getAction(), rule.getMatchAll(), (List)conditions, rule.getLimitValues());
                  }

                  if(formRule != null) {
                     ruleGroup.add(formRule);
                  }
               }
            }
         }

         // The group is added even when it is empty, which keeps positions aligned with rules.
         groups.add(ruleGroup);
      }

      return s_2.y((Iterable)groups);
   }

   /**
    * Resolves a reference in two steps: the parser turns it into an id, then a linear scan of
    * fields finds a definition with that id. Returns null when the parser gives null or no
    * definition matches.
    */
   private final FormFieldDefinition findFieldByRuleId(String fieldReference, EntityType entityType, List<FormFieldDefinition> fields, FieldParser provider) {
      Integer fieldId = provider.findFieldId(fieldReference, entityType);
      if(fieldId != null) {
         int id = ((Number)fieldId).intValue();
         FormFieldDefinition field;
         // This check runs before the list scan, so a save-button id resolves even when fields
         // holds no such definition.
         if(id == FieldKey.saveButton.getId()) {
            // The save button is not part of the form's field list, so it gets a placeholder definition
            field = new FormFieldDefinition(FieldKey.saveButton, FieldType2.unknown);
         } else {
            Iterator iterator = fields.iterator();
            Object match;

            while(true) {
               if(!iterator.hasNext()) {
                  match = null;
                  break;
               }

               Object item = iterator.next();
               // The first definition with a matching id wins, and later duplicates are ignored.
               if(((FormFieldDefinition)item).getId() == id) {
                  match = item;
                  break;
               }
            }

            field = (FormFieldDefinition)match;
         }

         return field;
      } else {
         return null;
      }
   }

   @Override
   public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
      y6.n_2.k(formInstance, "formInstance");
      y6.n_2.k(resolverUseCase, "resolverUseCase");
      // Both the rule lookup and the entity type used for building rule objects come from the same
      // form name.
      List rules = this.getFormRuleRepository().getFormFields(formInstance.getFormName());
      return this.buildFieldGroups(formInstance.getFormName().getEntityType(), rules, formInstance.getFieldDefinitions(), resolverUseCase);
   }

   /**
    * When the field is unset, the method passes the field's name to y6.n_2.w, so injection has to
    * happen before any query.
    */
   public final FormRepository getFormRuleRepository() {
      FormRepository repository = this.formRuleRepository;
      if(repository != null) {
         return repository;
      } else {
         y6.n_2.w("formRuleRepository");
         return null;
      }
   }
}
