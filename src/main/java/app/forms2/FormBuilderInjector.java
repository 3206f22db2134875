/*
 * Static setters that the injection framework calls to fill FormBuilder's two dependencies;
 * because they take the base type, they serve every subclass.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;

import dagger.MembersInjector;

public abstract class FormBuilderInjector implements MembersInjector {
   public static void setCustomFieldsUseCase(FormBuilder builder, TimesheetRepository2 customFieldsUseCase) {
      builder.customFieldsUseCase = customFieldsUseCase;
   }

   public static void setReadResourceStringUseCase(FormBuilder builder, EntityLocalizer readResourceStringUseCase) {
      builder.readResourceStringUseCase = readResourceStringUseCase;
   }

}
