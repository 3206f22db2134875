/*
 * Builds one FieldStateEntry for a single form field, pairing its definition with a
 * FormFieldRestrictionRequest that carries one setting. Each create method scans the form's field
 * definitions for the first with the given id and returns null when none matches. Beyond that
 * lookup, the methods differ only in which restriction argument they fill: the value, or the
 * first, second or fourth Boolean. An empty definition list always gives null.
 */
package app.form.resolver;

import app.core.EntityFactory;

import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

import app.di.ComponentRegistry;

import app.form2.FieldRuleSet;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;

import app.timesheet.FormFieldDefinition;

import java.util.Iterator;

public final class FormFieldResolver implements EntityFactory {
   public TimesheetStatus fieldRule;
   public TimesheetRepository2 formatRule;
   public TimesheetService optionRule;

   public FormFieldResolver() {
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if(registry != null) {
         registry.injectFormFieldResolver(this);
      }

   }

   @Override
   public FieldRuleSet createEntity(FormRuleInstance formInstance, int fieldId, String value) {
      y6.n_2.k(formInstance, "form");
      y6.n_2.k(value, "value");
      // A linear scan where the first matching id wins; if the loop runs out, candidate is null
      // and the method returns null.
      Iterator iterator = formInstance.getFieldDefinitions().iterator();

      Object candidate;
      while(true) {
         if(!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if(((FormFieldDefinition)candidate).getId() == fieldId) {
            break;
         }
      }

      FormFieldDefinition field = (FormFieldDefinition)candidate;
      Object entry;
      if(field != null) {
         FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(Boolean.valueOf(false), Boolean.valueOf(false), false, Boolean.valueOf(false), value, null, null, null, null, null, null, false, false, null, 16356, null);
         entry = new FieldStateEntry(field, restriction);
      } else {
         entry = null;
      }

      return (FieldRuleSet)entry;
   }

   @Override
   public FieldRuleSet createEntityFromTemplate(FormRuleInstance formInstance, int fieldId, boolean state) {
      y6.n_2.k(formInstance, "form");
      Iterator iterator = formInstance.getFieldDefinitions().iterator();

      Object candidate;
      while(true) {
         if(!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if(((FormFieldDefinition)candidate).getId() == fieldId) {
            break;
         }
      }

      FormFieldDefinition field = (FormFieldDefinition)candidate;
      Object entry;
      if(field != null) {
         FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(Boolean.valueOf(state), Boolean.valueOf(false), false, Boolean.valueOf(false), null, null, null, null, null, null, null, false, false, null, 16372, null);
         entry = new FieldStateEntry(field, restriction);
      } else {
         entry = null;
      }

      return (FieldRuleSet)entry;
   }

   @Override
   public FieldRuleSet createEntityLocked(FormRuleInstance formInstance, int fieldId, boolean state) {
      y6.n_2.k(formInstance, "form");
      Iterator iterator = formInstance.getFieldDefinitions().iterator();

      Object candidate;
      while(true) {
         if(!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if(((FormFieldDefinition)candidate).getId() == fieldId) {
            break;
         }
      }

      FormFieldDefinition field = (FormFieldDefinition)candidate;
      Object entry;
      if(field != null) {
         FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(Boolean.valueOf(false), Boolean.valueOf(false), false, Boolean.valueOf(state), null, null, null, null, null, null, null, false, false, null, 16372, null);
         entry = new FieldStateEntry(field, restriction);
      } else {
         entry = null;
      }

      return (FieldRuleSet)entry;
   }

   @Override
   public FieldRuleSet createEntityHidden(FormRuleInstance formInstance, int fieldId, boolean state) {
      y6.n_2.k(formInstance, "form");
      Iterator iterator = formInstance.getFieldDefinitions().iterator();

      Object candidate;
      while(true) {
         if(!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if(((FormFieldDefinition)candidate).getId() == fieldId) {
            break;
         }
      }

      FormFieldDefinition field = (FormFieldDefinition)candidate;
      Object entry;
      if(field != null) {
         FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(Boolean.valueOf(false), Boolean.valueOf(state), false, Boolean.valueOf(false), null, null, null, null, null, null, null, false, false, null, 16372, null);
         entry = new FieldStateEntry(field, restriction);
      } else {
         entry = null;
      }

      return (FieldRuleSet)entry;
   }
}
