/*
 * Rule that computes a target field's restriction on every resolve call by invoking the supplied
 * two-argument function with the entity and the local field list. Nothing is cached, so each call
 * runs the function again. entityType and fieldResolverUseCase are not handed to it.
 */
package app.form2;

import app.core.FieldParser;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

import kotlin.jvm.functions.Function2;
import y6.n_2;

public final class DirectFieldRestriction implements FieldRuleSet {
   private Function2 buildRestriction;
   private FormFieldDefinition targetField;

   public DirectFieldRestriction(FormFieldDefinition targetField, Function2 buildRestriction) {
      n_2.k(targetField, "targetField");
      n_2.k(buildRestriction, "buildRestriction");
      this.targetField = targetField;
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
      // The result is cast, so the function must return a FormFieldRestrictionRequest or null; any
      // other type throws ClassCastException here.
      return (FormFieldRestrictionRequest)this.buildRestriction.invoke(entity, localFields);
   }
}
