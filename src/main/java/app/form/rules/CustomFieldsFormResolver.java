/*
 * Produces per-field restrictions for a form from the custom field definitions of the form's
 * entity type. queryEntities checks its two arguments and delegates to buildCustomFieldStates,
 * which pairs each form field definition with the custom field whose webid equals the definition's
 * id. The collaborator fields are public so CustomFieldsResolverInjector can assign them, and the
 * constructor asks a ComponentRegistry instance, if there is one, to inject this object.
 */
package app.form.rules;

import app.core.EntityFactory;
import app.core.EntityLocalizer;
import app.core.EntityQueryProvider;
import app.core.FieldParser;
import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import model2.CustomFieldKind;
import app.di.ComponentRegistry;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.timesheet.FormFieldDefinition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class CustomFieldsFormResolver implements EntityQueryProvider {
  public EntityFactory fieldMetadataUseCase;
  public TimesheetRepository2 customFieldsUseCase;
  public EntityLocalizer resourceStringUseCase;

  // Builds hidden/required states for the form's custom fields; fields without a rule are skipped.
  private final List buildCustomFieldStates(FormRuleInstance formInstance) {
    // Custom fields are listed by the entity type taken from the form name, so every form of one
    // entity type sees the same definitions.
    List customFields = getCustomFieldsUseCase().listEntities(formInstance.getFormName().getEntityType());
    // With no custom fields nothing can match, so the walk over the field definitions is skipped.
    if (customFields.isEmpty()) {
      return l6.s_2.m();
    }
    Iterable fieldDefinitions = formInstance.getFieldDefinitions();
    Collection entries = new ArrayList(l6.s_2.w(fieldDefinitions, 10));
    for (Object item : fieldDefinitions) {
      FormFieldDefinition fieldDefinition = (FormFieldDefinition) item;
      // Linear search where the first custom field whose webid equals this definition's id wins;
      // next becomes null when the iterator runs out.
      Iterator iterator = customFields.iterator();
      FieldStateEntry entry = null;
      Object next;
      while (true) {
        if (iterator.hasNext()) {
          next = iterator.next();
          if (((CustomFieldDefinition) next).getWebid() != fieldDefinition.getId()) {
            continue;
          } else {
            break;
          }
        } else {
          next = null;
          break;
        }
      }
      CustomFieldDefinition field = (CustomFieldDefinition) next;
      if (field != null) {
        // Sequence fields get FALSE first and TRUE second whatever isRequired says, while the
        // fourth argument carries getHiddenDataEntry as it does for other kinds.
        if (field.getValueType() == CustomFieldKind.sequence) {
          entry = new FieldStateEntry(fieldDefinition, new FormFieldRestrictionRequest(Boolean.FALSE, Boolean.TRUE, false, Boolean.valueOf(field.getHiddenDataEntry()), null, null, null, null, null, null, null, false, false, null, 16372, null));
        } else if (field.isRequired() || field.getHiddenDataEntry()) {
          entry = new FieldStateEntry(fieldDefinition, new FormFieldRestrictionRequest(Boolean.valueOf(field.isRequired()), Boolean.FALSE, false, Boolean.valueOf(field.getHiddenDataEntry()), null, null, null, null, null, null, null, false, false, null, 16372, null));
        }
      }
      // entry is still null when no custom field matched or neither branch applied, and it is
      // added anyway, so there is one slot per definition.
      entries.add(entry);
    }
    return l6.s_2.V(entries);
  }

  /**
   * When ComponentRegistry has no instance, injection is skipped and the getters take their unset
   * path.
   */
  public CustomFieldsFormResolver() {
    ComponentRegistry component = ComponentRegistry.Companion.getInstance();
    if (component != null) {
      component.inject(this);
    }
  }

  @Override
  public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
    y6.n_2.k(formInstance, "formInstance");
    y6.n_2.k(resolverUseCase, "resolverUseCase");
    return buildCustomFieldStates(formInstance);
  }

  public final EntityLocalizer getResourceStringUseCase() {
    EntityLocalizer entityLocalizer = this.resourceStringUseCase;
    if (entityLocalizer != null) {
      return entityLocalizer;
    }
    y6.n_2.w("resourceStringUseCase");
    return null;
  }

  public final TimesheetRepository2 getCustomFieldsUseCase() {
    TimesheetRepository2 timesheetRepository2 = this.customFieldsUseCase;
    if (timesheetRepository2 != null) {
      return timesheetRepository2;
    }
    y6.n_2.w("customFieldsUseCase");
    return null;
  }

}
