/*
 * Time entry draft rules that, on top of NameFormRules, link the timePickerLink field to
 * TimePickerLinkValue, which derives a display value from the field states. The constructor asks a
 * ComponentRegistry instance, when one exists, to inject this object.
 */
package app.form.rules;

import app.core.FieldParser;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.timesheet.FormFieldDefinition;
import com.oracle.openair.mobile.DraftType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeEntryFormResolver extends NameFormRules {

  public TimeEntryFormResolver() {
    ComponentRegistry component = ComponentRegistry.Companion.getInstance();
    if (component != null) {
      component.inject(this);
    }
  }

  @Override
  public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
    y6.n_2.k(formInstance, "formInstance");
    y6.n_2.k(resolverUseCase, "resolverUseCase");
    List entries = new ArrayList();
    Iterator iterator = formInstance.getFieldDefinitions().iterator();
    Object next;
    // A non-matching definition just loops again, so only the first timePickerLink definition is
    // used.
    while (true) {
      if (iterator.hasNext()) {
        Object next2 = iterator.next();
        if (((FormFieldDefinition) next2).getId() == FieldKey.timePickerLink.getId()) {
          next = next2;
          break;
        }
      } else {
        next = null;
        break;
      }
    }
    FormFieldDefinition timePickerField = (FormFieldDefinition) next;
    if (timePickerField != null) {
      entries.add(new DirectFieldRestriction(timePickerField, TimePickerLinkValue.INSTANCE));
    }
    // Unlike SubmitNotesFormResolver, this class puts its own entry before the inherited ones.
    return l6.s_2.p0(entries, super.queryEntities(formInstance, resolverUseCase));
  }

  @Override
  public DraftType getDraftType() {
    return DraftType.TimeEntry;
  }
}
