/*
 * Static setters that write each of the three collaborator fields of a CustomFieldsFormResolver
 * into the public field of the same name with no checks, so passing null leaves
 * getCustomFieldsUseCase or getResourceStringUseCase on its unset path.
 */
package app.form.rules;

import app.core.EntityFactory;
import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;

public abstract class CustomFieldsResolverInjector implements K5.b_2 {
  public static void setCustomFieldsUseCase(final CustomFieldsFormResolver instance, final TimesheetRepository2 customFieldsUseCase) {
    instance.customFieldsUseCase = customFieldsUseCase;
  }
  
  public static void setFieldMetadataUseCase(final CustomFieldsFormResolver instance, final EntityFactory fieldMetadataUseCase) {
    instance.fieldMetadataUseCase = fieldMetadataUseCase;
  }
  
  public static void setResourceStringUseCase(final CustomFieldsFormResolver instance, final EntityLocalizer resourceStringUseCase) {
    instance.resourceStringUseCase = resourceStringUseCase;
  }
}
