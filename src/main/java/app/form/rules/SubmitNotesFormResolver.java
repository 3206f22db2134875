/*
 * Adds a fixed restriction on the submitNotes field to the custom-field restrictions of
 * CustomFieldsFormResolver. queryEntities searches the form's field definitions for the
 * submitNotes key and builds one entry when it finds it, then combines the inherited custom-field
 * entries with it.
 */
package app.form.rules;

import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.core.FieldParser;
import app.model2.FieldKey;
import app.timesheet.FormFieldDefinition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubmitNotesFormResolver extends CustomFieldsFormResolver {

  @Override
  public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
    y6.n_2.k(formInstance, "formInstance");
    y6.n_2.k(resolverUseCase, "resolverUseCase");
    FieldStateEntry it;
    List entries = new ArrayList();
    Iterator iterator = formInstance.getFieldDefinitions().iterator();
    Object next;
    while (true) {
      if (iterator.hasNext()) {
        Object next2 = iterator.next();
        if (((FormFieldDefinition) next2).getId() != FieldKey.submitNotes.getId()) {
          continue;
        } else {
          next = next2;
          break;
        }
      } else {
        next = null;
        break;
      }
    }
    FormFieldDefinition submitNotesField = (FormFieldDefinition) next;
    if (submitNotesField != null) {
      // TRUE, FALSE and FALSE in the first, second and fourth positions are constant and do not
      // depend on any field value.
      it = new FieldStateEntry(submitNotesField, new FormFieldRestrictionRequest(Boolean.TRUE, Boolean.FALSE, false, Boolean.FALSE, null, null, null, null, null, null, null, false, false, null, 16372, null));
      entries.add(it);
    }
    // The inherited entries are passed first and the submitNotes entry second.
    return l6.s_2.p0(super.queryEntities(formInstance, resolverUseCase), entries);
  }
}
