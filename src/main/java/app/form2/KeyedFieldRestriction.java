/*
 * Rule that rebuilds a target field's restriction only when a key taken from the local fields
 * changes. resolve reads the key with keyGetter. It calls buildRestriction with the key, entity
 * and fields when no result is cached or the key differs from the last one; otherwise it returns
 * the cached result. lastKey and lastResult carry state from one call to the next.
 */
package app.form2;

import app.core.FieldParser;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import y6.n_2;

public final class KeyedFieldRestriction implements FieldRuleSet {
   private Function3 buildRestriction;
   private Function1 keyGetter;
   private Object lastKey;
   private FormFieldRestrictionRequest lastResult;
   private FormFieldDefinition targetField;

   /**
    * Uses as key the unwrapped value of the field state found for this index.
    */
   public KeyedFieldRestriction(FormFieldDefinition targetField, int field, Function3 buildRestriction) {
      this(targetField, (Function1)(new FieldValueExtractor(field)), buildRestriction);
   }

   public KeyedFieldRestriction(FormFieldDefinition targetField, Function1 keyGetter, Function3 buildRestriction) {
      n_2.k(targetField, "targetField");
      n_2.k(keyGetter, "keyGetter");
      n_2.k(buildRestriction, "buildRestriction");
      this.targetField = targetField;
      this.keyGetter = keyGetter;
      this.buildRestriction = buildRestriction;
   }

   @Override
   public FormFieldDefinition getTargetField() {
      return this.targetField;
   }

   @Override
   public FormFieldRestrictionRequest resolve(PropertiesHolder entity, EntityType entityType, List localFields, FieldParser fieldResolverUseCase) {
      n_2.k(entity, "entity");
      n_2.k(entityType, "entityType");
      n_2.k(localFields, "localFields");
      n_2.k(fieldResolverUseCase, "fieldResolverUseCase");
      Object key = this.keyGetter.invoke(localFields);
      // Equal keys reuse the previous result even if the entity or other fields changed. The first
      // call always builds a restriction, even with a null key.
      if (this.lastResult == null || !n_2.f(key, this.lastKey)) {
         // If buildRestriction returns null, lastResult stays null, so the next call builds again
         // whatever the key.
         this.lastResult = (FormFieldRestrictionRequest)this.buildRestriction.invoke(key, entity, localFields);
      }

      // Stored on every call, so after a rebuild it matches the key that produced lastResult.
      this.lastKey = key;
      FormFieldRestrictionRequest result = this.lastResult;
      return result;
   }
}
