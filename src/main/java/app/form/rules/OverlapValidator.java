/*
 * Function2 rule attached to a timesheet's date or date range field that reacts when the chosen
 * date falls inside an already used period. The resolver passes in the field, itself and its
 * hasRanges flag. validate reads the field's date and the allowOverlap state from the current
 * field states and asks the resolver's DateRangeProvider for the ranges listed for that date. It
 * returns a restriction that moves the value to the nearest range's start, one that carries an
 * overlap error, or null.
 */
package app.form.rules;

import app.form2.FormFieldRestrictionRequest;
import app.model2.DateInterval;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;
import app.util.StringUtilsKt;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class OverlapValidator extends y6.o_2 implements kotlin.jvm.functions.Function2 {
  final TimesheetFormResolver resolver;
  final FormFieldDefinition dateField;
  /**
   * This flag comes from the resolver; when it is true, overlaps are acted on even if allowOverlap
   * is set.
   */
  final boolean hasRanges;
  OverlapValidator(FormFieldDefinition formFieldDefinition, TimesheetFormResolver timesheetFormResolver, boolean hasRanges) {
    super(2);
    this.dateField = formFieldDefinition;
    this.resolver = timesheetFormResolver;
    this.hasRanges = hasRanges;
  }

  public final FormFieldRestrictionRequest validate(PropertiesHolder properties, List<? extends FormFieldState> fieldStates) {
    Object obj;
    y6.n_2.k(fieldStates, "fieldStates");
    FormFieldDefinition dateField = this.dateField;
    Iterator<? extends FormFieldState> it = fieldStates.iterator();
    while (true) {
      if (it.hasNext()) {
        obj = it.next();
        if (((FormFieldState) obj).getId() != dateField.getId()) {
          continue;
        } else {
          break;
        }
      } else {
        obj = null;
        break;
      }
    }
    FormFieldState dateState = (FormFieldState) obj;
    FormFieldRestrictionRequest formFieldRestrictionRequest = null;
    Field2 dateValue = dateState == null ? null : dateState.getField();
    Date date = dateValue == null ? null : (Date) dateValue.getUnwrappedValue();
    // Without a date, for example when no state matches or the value is unset, validation returns
    // null.
    if (date != null) {
      FormFieldState findFieldState = FieldStateLookup.findFieldState(fieldStates, FieldKey.allowOverlap);
      Field2 allowOverlapValue = findFieldState == null ? null : findFieldState.getField();
      Boolean boolValue = allowOverlapValue == null ? null : (Boolean) allowOverlapValue.getUnwrappedValue();
      // A missing allowOverlap state or a null value counts as false, so overlaps are refused by
      // default.
      boolean allowOverlap = boolValue == null ? false : boolValue.booleanValue();
      List allDateRanges = TimesheetFormResolver.getTimesheetSettings(this.resolver).listDateRanges(date);
      boolean overlapsAny = false;
      if (!(allDateRanges instanceof Collection) || !allDateRanges.isEmpty()) {
        Iterator it2 = allDateRanges.iterator();
        // The loop stops at the first range that is both marked as used and includes the date.
        while (it2.hasNext()) {
          PeriodRange next = (PeriodRange) it2.next();
          if (next.isAlreadyUsed() && next.includes(date)) {
            overlapsAny = true;
            break;
          }
        }
      }
      // Example: with hasRanges false and allowOverlap true, an overlap passes; with hasRanges
      // true, allowOverlap is ignored.
      if ((this.hasRanges || !allowOverlap) && overlapsAny) {
        // An untouched date, or any date under daily ranges, is moved instead of reported, and its
        // value becomes the nearest range's start.
        if (!dateState.isModified() || (this.hasRanges && this.resolver.readFlagsUseCase().getDefaultPeriod() == PayFrequency.Daily)) {
          PeriodRange nearestDateRange = TimesheetFormResolver.getTimesheetSettings(this.resolver).nearestDateRange(date, true);
          DateInterval interval;
          Date start = null;
          if (nearestDateRange != null && (interval = nearestDateRange.getInterval()) != null) {
            start = interval.getStart();
          }
          // If there is no nearest range or interval start, the method ends with null and not an
          // error.
          if (start != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return new FormFieldRestrictionRequest(null, null, false, null, format.format(start), null, null, null, null, null, null, false, false, null, 16367, null);
          }
        } else {
          // A date the user changed gets the timesheet_overlapping_error message instead of a new
          // value.
          formFieldRestrictionRequest = new FormFieldRestrictionRequest(null, null, false, null, null, null, l6.s_2.r(new String[]{StringUtilsKt.readResourceString("timesheet_overlapping_error", this.resolver.readResourceStringUseCase())}), null, null, null, null, false, false, null, 16319, null);
        }
      }
    }
    return formFieldRestrictionRequest;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return validate((PropertiesHolder)p1, (List<? extends app.model2.FormFieldState>)p2);
  }
}
