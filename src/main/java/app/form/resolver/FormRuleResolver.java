/*
 * Builds a FieldStateEntry for each form item the repository lists for a form, carrying that
 * item's required, read-only and hidden flags. Each item's field reference becomes an id through
 * the FieldParser and is matched against the instance's field definitions. Items that do not
 * resolve are skipped, so the result can be shorter than the item list. For a new form, a
 * non-empty default value is applied to the matched definition object itself.
 */
package app.form.resolver;

import app.core.FieldParser;

import app.core.PendingEntityQuery;

import app.di.ComponentRegistry;

import app.forms.FieldPermission;

import app.forms.FormRepository;

import app.form2.FieldStateEntry;

import app.form2.FormFieldRestrictionRequest;

import app.form2.FormRuleInstance;

import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormRuleResolver implements PendingEntityQuery {
   public FormRepository formRuleRepository;

   public FormRuleResolver() {
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if(registry != null) {
         registry.injectFormRuleResolver(this);
      }

   }

   /**
    * Works like the lookup in FormFieldListResolver but without the save-button case. Returns null
    * when the parser gives no id or nothing matches, and the first match wins.
    */
   private final FormFieldDefinition findFieldById(String fieldReference, EntityType entityType, List<FormFieldDefinition> fields, FieldParser provider) {
      Integer fieldId = provider.findFieldId(fieldReference, entityType);
      if(fieldId != null) {
         int id = ((Number)fieldId).intValue();
         Iterator iterator = fields.iterator();
         Object match;

         while(true) {
            if(!iterator.hasNext()) {
               match = null;
               break;
            }

            Object item = iterator.next();
            if(((FormFieldDefinition)item).getId() == id) {
               match = item;
               break;
            }
         }

         return (FormFieldDefinition)match;
      } else {
         return null;
      }
   }

   @Override
   public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
      y6.n_2.k(formInstance, "formInstance");
      y6.n_2.k(resolverUseCase, "resolverUseCase");
      Iterable formItems = this.getFormRuleRepository().getFormItems(formInstance.getFormName());
      ArrayList entries = new ArrayList();
      Iterator itemIterator = formItems.iterator();

      while(itemIterator.hasNext()) {
         FieldPermission permission = (FieldPermission)itemIterator.next();
         // The restriction is built before the lookup, so it is created even for items dropped
         // later. Required goes into the first argument, read-only into the second and hidden into
         // the fourth.
         FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(Boolean.valueOf(permission.getRequired()), Boolean.valueOf(permission.getReadonly()), false, Boolean.valueOf(permission.getHidden()), null, null, null, null, null, null, null, false, false, null, 16372, null);
         FormFieldDefinition field = this.findFieldById(permission.getFieldReference(), formInstance.getFormName().getEntityType(), formInstance.getFieldDefinitions(), resolverUseCase);
         Object entry;
         if(field != null) {
            // Defaults apply only on new forms and only when non-empty. Example: on a new form, an
            // item with default "5" calls applyDefaultValue("5") before its entry is built.
            if(formInstance.getFormName().isNew() && permission.getDefaultValue().length() > 0) {
               field.applyDefaultValue(permission.getDefaultValue());
            }

            entry = new FieldStateEntry(field, restriction);
         } else {
            entry = null;
         }

         if(entry != null) {
            entries.add(entry);
         }
      }

      return entries;
   }

   /**
    * When the field is unset, the method passes the field's name to y6.n_2.w, so injection has to
    * happen before queryEntities.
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
