/*
 * Base for rules that choose between two restrictions for a target field by a yes/no test. resolve
 * runs the subclass's evaluate with all four inputs. It then returns whenTrue or whenFalse
 * according to the answer. It returns null, meaning no restriction, when evaluate itself returns
 * null.
 */
package app.form2;

import app.core.FieldParser;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

import y6.n_2;

public abstract class ConditionalFieldRestriction implements FieldRuleSet {
   private FormFieldDefinition targetField;

   public ConditionalFieldRestriction(FormFieldDefinition targetField) {
      n_2.k(targetField, "targetField");
      this.targetField = targetField;
   }

   /**
    * Receives the same four inputs resolve got. Returning null skips both branches, so resolve
    * yields null instead of calling whenTrue or whenFalse.
    */
   public abstract Boolean evaluate(PropertiesHolder entity, EntityType entityType, List localFields, FieldParser fieldResolverUseCase);

   @Override
   public FormFieldDefinition getTargetField() {
      return this.targetField;
   }

   @Override
   public FieldRestriction resolve(PropertiesHolder entity, EntityType entityType, List localFields, FieldParser fieldResolverUseCase) {
      n_2.k(entity, "entity");
      n_2.k(entityType, "entityType");
      n_2.k(localFields, "localFields");
      n_2.k(fieldResolverUseCase, "fieldResolverUseCase");
      Boolean result = this.evaluate(entity, entityType, localFields, fieldResolverUseCase);
      // A null answer is kept apart from false; only a non-null answer is unboxed, so unboxing
      // never throws here.
      if (result != null) {
         boolean matches = result;
         FieldRestriction restriction;
         if (matches) {
            restriction = this.whenTrue();
         } else {
            restriction = this.whenFalse();
         }

         return restriction;
      } else {
         return null;
      }
   }

   /**
    * Called only after evaluate answered false.
    */
   public abstract FieldRestriction whenFalse();

   /**
    * Called only after evaluate answered true.
    */
   public abstract FieldRestriction whenTrue();
}
