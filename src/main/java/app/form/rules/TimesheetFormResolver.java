/*
 * Builds the restriction entries for the timesheet form on top of FormFieldRules. The constructor
 * injects collaborators and then fixes timesheetSettings, the timesheet DateRangeProvider that the
 * rules here consult. queryEntities looks up the dateRange, date, allowOverlap and Name field
 * definitions and, for each one present, attaches either a fixed restriction or a Function2 rule.
 * These cover date range options, a warning when a daily range shifts the date, overlap checks
 * through OverlapValidator and a generated Name label. The resulting entries follow the inherited
 * ones.
 */
package app.form.rules;

import app.model.EntityCode;
import app.core.DateRangeProvider;
import app.core.FieldParser;
import app.core.Formatter;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model2.DateInterval;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;
import app.timesheet.DateRangesSelector;
import app.timesheet.FormFieldDefinition;
import app.util.DateUtils;
import app.util.StringUtilsKt;
import com.oracle.openair.android.model.timesheet.Timesheet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TimesheetFormResolver extends FormFieldRules {

  /**
   * Set by injection; the constructor reads it once to build timesheetSettings.
   */
  public DateRangesSelector dateRangesUseCaseFactory;

  /**
   * Injected like the other public fields and exposed by getReadTimesheetUseCase; queryEntities
   * does not read it.
   */
  public TimesheetRepository readTimesheetUseCase;

  /**
   * AutoDateWarning uses it to format the user's date in its message.
   */
  public Formatter formatterUseCase;

  /**
   * NameFieldRule uses it to turn a date span into the Name label.
   */
  public RangeLabeler readTimesheetTitlesUseCase;

  /**
   * Final and built in the constructor, so it stays bound to the factory that was injected at
   * construction.
   */
  private final DateRangeProvider timesheetSettings;

  public TimesheetFormResolver() {
    ComponentRegistry component = ComponentRegistry.Companion.getInstance();
    if (component != null) {
      // Injection must come first because the next statement reads the injected factory; if the
      // registry has no instance, the factory getter takes its unset path.
      component.injectTimesheetFormResolver(this);
    }
    timesheetSettings = getDateRangesUseCaseFactory()
      .getDateRangesUseCase(EntityCode.timesheet);
  }

  // Gives the field rules access to the timesheet date range settings.
  public static final DateRangeProvider getTimesheetSettings(TimesheetFormResolver resolver) {
    return resolver.timesheetSettings;
  }

  @Override
  public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
    y6.n_2.k(formInstance, "formInstance");
    y6.n_2.k(resolverUseCase, "resolverUseCase");
    FieldStateEntry it;
    ArrayList entries = new ArrayList();
    Iterator iterator = formInstance.getFieldDefinitions().iterator();
    Object next;
    while (true) {
      if (iterator.hasNext()) {
        Object next2 = iterator.next();
        if (((FormFieldDefinition) next2).getId() != FieldKey.dateRange.getId()) {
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
    // Only the first definition with the dateRange id is used.
    FormFieldDefinition dateRangeField = (FormFieldDefinition) next;
    if (dateRangeField != null) {
      // With range settings enabled, the field gets TRUE second and a one-item list holding the
      // no_options_available text; otherwise the second position is null and no list is passed.
      // Both keep TRUE first and FALSE fourth.
      if (timesheetSettings.isEnabled()) {
        it = new FieldStateEntry(dateRangeField, new FormFieldRestrictionRequest(Boolean.TRUE, Boolean.TRUE, false, Boolean.FALSE, null, null, null, l6.s_2.r(new String[]{StringUtilsKt.readResourceString("no_options_available", readResourceStringUseCase())}), null, null, null, false, false, null, 16244, null));
      } else {
        it = new FieldStateEntry(dateRangeField, new FormFieldRestrictionRequest(Boolean.TRUE, null, false, Boolean.FALSE, null, null, null, null, null, null, null, false, false, null, 16374, null));
      }
      entries.add(it);
    }
    // Read once and shared by the daily warning branch, OverlapValidator and the allowOverlap
    // branch below.
    boolean hasRanges = timesheetSettings.hasRanges();

    // The auto date warning applies only when ranges exist and the default period is Daily.
    if (hasRanges && readFlagsUseCase().getDefaultPeriod() == PayFrequency.Daily) {
      Iterator iterator2 = formInstance.getFieldDefinitions().iterator();
      Object next3;
      while (true) {
        if (iterator2.hasNext()) {
          Object next4 = iterator2.next();
          if (((FormFieldDefinition) next4).getId() != FieldKey.date.getId()) {
            continue;
          } else {
            next3 = next4;
            break;
          }
        } else {
          next3 = null;
          break;
        }
      }
      final FormFieldDefinition dateField = (FormFieldDefinition) next3;
      if (dateField != null) {
        final TimesheetFormResolver resolver = this;
        // Local Function2 rule that captures dateField and this resolver; it is evaluated later
        // against the current field states.
        final class AutoDateWarning extends y6.o_2 implements kotlin.jvm.functions.Function2 {
          AutoDateWarning() {
            super(2);
          }

          public final FormFieldRestrictionRequest evaluate(PropertiesHolder properties, List<? extends FormFieldState> fieldStates) {
            Field2 field;
            y6.n_2.k(fieldStates, "fieldStates");
            FormFieldState findFieldState = FieldStateLookup.findFieldState(fieldStates, FieldKey.date);
            Date date = null;
            FormFieldRestrictionRequest result;
            if (findFieldState != null && (field = findFieldState.getField()) != null) {
              date = (Date) field.getUnwrappedValue();
            }
            if (date != null) {
              DateInterval interval;
              Date start;
              // Asks for the range nearest to the user's date with the flag set to true; a missing
              // range or interval means no warning.
              PeriodRange findNearestDateRange = getTimesheetSettings(resolver).nearestDateRange(date, true);
              if (findNearestDateRange == null || (interval = findNearestDateRange.getInterval()) == null) {
                start = null;
              } else {
                start = interval.getStart();
              }
              // A warning is built only when a range start exists and y6.n_2.f(date, start) is
              // false.
              if (start != null && !y6.n_2.f(date, start)) {
                // The message fills the timesheet_auto_date_warning text with the user's own
                // formatted date and then the date field's title.
                String formatDate = resolver.getFormatterUseCase().formatDate(date);
                String[] strArr = new String[1];
                Object[] objArr = new Object[2];
                objArr[0] = formatDate;
                objArr[1] = dateField.getTitle();
                String format = String.format(StringUtilsKt.readResourceString("timesheet_auto_date_warning", resolver.readResourceStringUseCase()), Arrays.copyOf(objArr, objArr.length));
                y6.n_2.j(format, "format(this, *args)");
                strArr[0] = format;
                List warnings = l6.s_2.r(strArr);
                // The single warning goes in the ninth position, with TRUE first and FALSE fourth
                // as for the date range field.
                result = new FormFieldRestrictionRequest(Boolean.TRUE, null, false, Boolean.FALSE, null, null, null, null, warnings, null, null, false, false, null, 16118, null);
              } else {
                result = null;
              }
            } else {
              result = null;
            }
            return result;
          }

          @Override
          public Object invoke(Object p1, Object p2) {
            return evaluate((PropertiesHolder) p1, (List<? extends FormFieldState>) p2);
          }
        }
        entries.add(new DirectFieldRestriction(dateField, new AutoDateWarning()));
      }
    }

    Iterator iterator3 = formInstance.getFieldDefinitions().iterator();
    Object next5;
    while (true) {
      if (iterator3.hasNext()) {
        next5 = iterator3.next();
        if (((FormFieldDefinition) next5).getId() != FieldKey.date.getId()) {
          continue;
        } else {
          break;
        }
      } else {
        next5 = null;
        break;
      }
    }
    // The overlap check prefers the date field and falls back to dateRange, so at most one
    // OverlapValidator is attached.
    FormFieldDefinition dateFieldForOverlap = (FormFieldDefinition) next5;
    if (dateFieldForOverlap == null) {
      Iterator iterator4 = formInstance.getFieldDefinitions().iterator();
      while (true) {
        if (iterator4.hasNext()) {
          Object next6 = iterator4.next();
          if (((FormFieldDefinition) next6).getId() != FieldKey.dateRange.getId()) {
            continue;
          } else {
            dateFieldForOverlap = (FormFieldDefinition) next6;
            break;
          }
        } else {
          dateFieldForOverlap = null;
          break;
        }
      }
    }
    if (dateFieldForOverlap != null) {
      OverlapValidator overlapValidator = new OverlapValidator(dateFieldForOverlap, this, hasRanges);
      entries.add(new DirectFieldRestriction(dateFieldForOverlap, overlapValidator));
    }
    // With ranges, the allowOverlap field gets TRUE in the fourth position, and OverlapValidator
    // also ignores allowOverlap in this case.
    if (hasRanges) {
      Iterator iterator5 = formInstance.getFieldDefinitions().iterator();
      Object next7;
      while (true) {
        if (iterator5.hasNext()) {
          next7 = iterator5.next();
          if (((FormFieldDefinition) next7).getId() != FieldKey.allowOverlap.getId()) {
            continue;
          } else {
            break;
          }
        } else {
          next7 = null;
          break;
        }
      }
      FormFieldDefinition allowOverlapField = (FormFieldDefinition) next7;
      if (allowOverlapField != null) {
        it = new FieldStateEntry(allowOverlapField, new FormFieldRestrictionRequest(null, null, false, Boolean.TRUE, null, null, null, null, null, null, null, false, false, null, 16375, null));
        entries.add(it);
      }
    }
    Iterator iterator6 = formInstance.getFieldDefinitions().iterator();
    Object next8;
    while (true) {
      if (iterator6.hasNext()) {
        next8 = iterator6.next();
        if (((FormFieldDefinition) next8).getId() != FieldKey.Name.getId()) {
          continue;
        } else {
          break;
        }
      } else {
        next8 = null;
        break;
      }
    }
    final FormFieldDefinition nameField = (FormFieldDefinition) next8;
    if (nameField != null) {
      final TimesheetFormResolver resolver = this;
      final class NameFieldRule extends y6.o_2 implements kotlin.jvm.functions.Function2 {
        NameFieldRule() {
          super(2);
        }

        public final FormFieldRestrictionRequest evaluate(PropertiesHolder properties, List<? extends FormFieldState> fields) {
          y6.n_2.k(fields, "fields");
          boolean visibleInList = TimesheetFormResolver.this.readFlagsUseCase().isVisibleInList();
          FormFieldState findFieldState = FieldStateLookup.findFieldState(fields, FieldKey.Name);
          boolean isModified = findFieldState == null ? false : findFieldState.isModified();
          SelectableValue defaultValue = nameField.getDefaultValue();
          SelectableValue.StringValue stringValue = defaultValue instanceof SelectableValue.StringValue ? (SelectableValue.StringValue) defaultValue : null;
          CharSequence value = stringValue == null ? null : stringValue.getValue();
          if (value == null) {
            value = "";
          }
          FormFieldRestrictionRequest result = null;
          // A label is generated when readFlagsUseCase().isVisibleInList() is true, or when the
          // user has not touched Name and its default string is empty; a default that is not a
          // StringValue counts as empty.
          if (visibleInList || (!isModified && value.length() == 0)) {
            // The date state is preferred, and the dateRange state is the fallback.
            FormFieldState findFieldState2 = FieldStateLookup.findFieldState(fields, FieldKey.date);
            if (findFieldState2 == null) {
              findFieldState2 = FieldStateLookup.findFieldState(fields, FieldKey.dateRange);
            }
            if (findFieldState2 != null) {
              Field2 field = findFieldState2.getField();
              // isEmptyValue(true) guards the cast below, so an empty field produces no label.
              if (field != null && !field.isEmptyValue(true)) {
                Date selectedDate = (Date) findFieldState2.getField().getUnwrappedValue();
                String label = null;
                if (selectedDate != null) {
                  // The selected date starts the range; the default period gives its end, and
                  // both go to the labeler.
                  Date rangeEnd = DateUtils.getPeriodEnd(selectedDate, resolver.readFlagsUseCase().getDefaultPeriod());
                  RangeLabeler readTimesheetTitlesUseCase = resolver.getReadTimesheetTitlesUseCase();
                  // properties must be a Timesheet or null, because any other PropertiesHolder
                  // makes this cast throw ClassCastException; null gives an empty month string.
                  Timesheet timesheet = (Timesheet) properties;
                  String str = "";
                  if (timesheet != null) {
                    String start_end_month_ts = timesheet.getStart_end_month_ts();
                    if (start_end_month_ts != null) {
                      str = start_end_month_ts;
                    }
                  }

                  label = readTimesheetTitlesUseCase.getRangeName(selectedDate, rangeEnd, str, null);
                }
                // A null label leaves result null, so Name gets no restriction.
                if (label != null) {
                  result = new FormFieldRestrictionRequest(null, null, false, null, label, null, null, null, null, null, null, false, false, null, 16367, null);
                }
              }
            }
          }
          return result;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
          return evaluate((PropertiesHolder) p1, (List<? extends FormFieldState>) p2);
        }
      }
      entries.add(new DirectFieldRestriction(nameField, new NameFieldRule()));
    }
    // Inherited entries come first, then this class's entries in the order they were added.
    return l6.s_2.p0(super.queryEntities(formInstance, resolverUseCase), entries);
  }

  public final DateRangesSelector getDateRangesUseCaseFactory() {
    DateRangesSelector dateRangesUseCaseFactory = this.dateRangesUseCaseFactory;
    if (dateRangesUseCaseFactory != null) {
      return dateRangesUseCaseFactory;
    }
    // Reached only when the field was never injected; the method calls y6.n_2.w with the field
    // name and returns null.
    y6.n_2.w("dateRangesUseCaseFactory");
    return null;
  }

  public final Formatter getFormatterUseCase() {
    Formatter formatterUseCase = this.formatterUseCase;
    if (formatterUseCase != null) {
      return formatterUseCase;
    }
    y6.n_2.w("formatterUseCase");
    return null;
  }

  public final RangeLabeler getReadTimesheetTitlesUseCase() {
    RangeLabeler readTimesheetTitlesUseCase = this.readTimesheetTitlesUseCase;
    if (readTimesheetTitlesUseCase != null) {
      return readTimesheetTitlesUseCase;
    }
    y6.n_2.w("readTimesheetTitlesUseCase");
    return null;
  }

  public final TimesheetRepository getReadTimesheetUseCase() {
    TimesheetRepository readTimesheetUseCase = this.readTimesheetUseCase;
    if (readTimesheetUseCase != null) {
      return readTimesheetUseCase;
    }
    y6.n_2.w("readTimesheetUseCase");
    return null;
  }

}
