/*
 * Stateless shared singleton rule that rebuilds a TimeEntryTime from the fields of all current
 * states and returns it as hours:minutes text in the fifth argument of a restriction; properties
 * is not read.
 */
package app.form.rules;

import app.form2.FormFieldRestrictionRequest;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import timeentry.TimeEntryTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TimePickerLinkValue extends y6.o_2 implements kotlin.jvm.functions.Function2 {
  public static final TimePickerLinkValue INSTANCE = new TimePickerLinkValue();
  TimePickerLinkValue() {
    super(2);
  }
  public final FormFieldRestrictionRequest evaluate(PropertiesHolder properties, List<? extends FormFieldState> fieldStates) {
    y6.n_2.k(fieldStates, "fieldStates");
    TimeEntryTime.Companion companion = TimeEntryTime.Companion;
    ArrayList fields = new ArrayList(l6.s_2.w(fieldStates, 10));
    Iterator iterator = fieldStates.iterator();
    while (iterator.hasNext()) {
      fields.add(((FormFieldState) iterator.next()).getField());
    }
    TimeEntryTime link = companion.fromFields(fields);
    // An empty time falls back to "0" and "00", giving 0:00; otherwise the hour and minute texts
    // of the time are joined as they are.
    String hours = link.isEmpty() ? "0" : link.getHoursText();
    String minutes = link.isEmpty() ? "00" : link.getMinutesText();
    return new FormFieldRestrictionRequest(null, null, false, null, hours + ":" + minutes, null, null, null, null, null, null, false, false, null, 16367, null);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return evaluate((PropertiesHolder)p1, (List<? extends app.model2.FormFieldState>)p2);
  }
}
