/*
 * Maps between timesheet entities and form field lists on top of BaseFormFieldMapper. When reading
 * a timesheet, validateEntity copies its values into the form states. When writing, applyEntries
 * turns the form fields into query fields with buildQueryFields, which expands the chosen period
 * and the customer/project pair, then updates the timesheet and drops a name equal to the
 * generated title. mergeEntries builds a new unsaved timesheet from an existing one, and
 * filterRows clears the task when the customer/project choice changes. The date-range data source
 * is created once in the constructor and shared by every later call.
 */
package app.timesheet;

import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.di.ComponentRegistry;
import app.model.EntityCode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model2.DateField;
import app.model2.DateRangeField;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.FieldType2;
import app.model2.PeriodRange;
import app.model2.PropertiesHolder;
import app.model2.Selectable;
import app.model2.SelectableValue;
import app.model2.SyncStatus;
import app.model2.TableField;
import app.core.DateRangeProvider;
import app.core.MutableEntityApi;
import app.core.RangeLabeler;
import app.core.TimesheetProvider;

public final class TimesheetFieldMapper extends BaseFormFieldMapper implements MutableEntityApi {
   /**
    * These three fields are injected by the registry or after construction, and are reached
    * through getters that throw while unset.
    */
   public RangeLabeler readTimesheetTitlesUseCase;
   public TimesheetProvider createTimesheetUseCase;
   public DateRangesSelector dateRangesUseCaseFactory;
   /**
    * Stored by setReadOnly and read when a date-range picker field is created.
    */
   private boolean dateRangePickerEnabled;
   /**
    * Period list that buildQueryFields uses to map a chosen start date to a full period.
    */
   private final DateRangeProvider timesheetDataSource;

   public TimesheetFieldMapper() {
      ComponentRegistry instance = ComponentRegistry.Companion.instance();
      if (instance != null) {
         instance.injectTimesheetFieldMapper(this);
      }

      // Runs inside the constructor, so the date-ranges factory must already have been set by the
      // registry injection above. Without the registry this call throws, because the factory's
      // member injection comes only after construction.
      this.timesheetDataSource = this.createTimesheetDataSource();
   }

   private final List buildQueryFields(List fields) {
      FieldContainer fieldContainer = new FieldContainer(fields);
      // A dateRange field wins over a plain date field; with neither, the date is null.
      Field2 dateField = fieldContainer.findField(FieldKey.dateRange);
      if (dateField == null) {
         dateField = fieldContainer.findField(FieldKey.date);
      }

      Date date = dateField != null ? (Date) dateField.getUnwrappedValue() : null;

      // find the period that starts on the selected date
      PeriodRange matchingRange = null;
      // Takes the first period whose start equals the date. If none matches, the date fields are
      // left as they were.
      Iterator iterator = this.timesheetDataSource.getAllRanges().iterator();
      while (iterator.hasNext()) {
         PeriodRange range = (PeriodRange) iterator.next();
         if (Intrinsics.areEqual(range.getInterval().getStart(), date)) {
            matchingRange = range;
            break;
         }
      }

      if (matchingRange != null) {
         // Example: a chosen start of the 1st, in a period running from the 1st to the 7th, yields
         // a date field holding the 1st and a dateend field holding the 7th. Each withField result
         // is assigned back to the container.
         fieldContainer = fieldContainer.withField(new DateField(FieldKey.date.getId(), matchingRange.getInterval().getStart())).withField(new DateField(FieldKey.dateend.getId(), matchingRange.getInterval().getEnd()));
      }

      // split the combined customer/project selection into its two id fields
      Field2 customerProjectField = fieldContainer.findField(FieldKey.customer_project);
      if (customerProjectField != null) {
         Pair pair = (Pair) customerProjectField.getUnwrappedValue();
         // Example: a pair (12, 34) yields customerid 12 and projectid 34; an empty selection
         // yields 0 for both.
         fieldContainer = fieldContainer.withField(new TableField(FieldKey.customerid.getId(), pair != null ? ((Number) pair.getFirst()).intValue() : 0, "customer"));
         Pair projectPair = (Pair) customerProjectField.getUnwrappedValue();
         fieldContainer = fieldContainer.withField(new TableField(FieldKey.projectid.getId(), projectPair != null ? ((Number) projectPair.getSecond()).intValue() : 0, "project"));
      }

      return fieldContainer.getFields();
   }

   @Override
   public void setReadOnly(boolean enabled) {
      // Only stores the flag. A field created earlier keeps the value it was given at creation.
      this.dateRangePickerEnabled = enabled;
   }

   @Override
   public List validateEntity(PropertiesHolder entity, List fieldsState, boolean preserveFilled) {
      Intrinsics.checkNotNullParameter(entity, "entity");
      Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
      List result = super.validateEntity(entity, fieldsState, preserveFilled);
      // Only timesheet entities are remapped; for any other entity the base result is returned as
      // it is.
      if (entity instanceof Timesheet) {
         Iterable states = result;
         ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(states, 10));
         Iterator iterator = states.iterator();

         while(iterator.hasNext()) {
            FormFieldState fieldState = (FormFieldState) iterator.next();
            // Works on a copy of the field, so the state keeps its original field unless setField
            // is called below.
            Field2 field = fieldState.getField().copy();
            FieldKey key = FieldKey.Companion.fromId(fieldState.getField().getFieldId());
            switch (key) {
               case date:
                  field.setFieldValue(new SelectableValue.DateValue(((Timesheet) entity).getStarts()));
                  break;
               case dateRange:
                  field.setFieldValue(new SelectableValue.DateValue(((Timesheet) entity).getStarts()));
                  // For dateRange, the copy is set here only when it is non-empty and the start is
                  // not the epoch date Date(0). The check after the switch can still set it.
                  if (!field.isEmptyValue(true) && !Intrinsics.areEqual(((Timesheet) entity).getStarts(), new Date(0L))) {
                     fieldState.setField(field);
                  }
                  break;
               case projecttaskid:
                  field.setFieldValue(new SelectableValue.IntValue(((Timesheet) entity).getProjecttaskid()));
                  break;
               case timetypeid:
                  field.setFieldValue(new SelectableValue.IntValue(((Timesheet) entity).getTimetypeid()));
                  break;
               case payrolltypeid:
                  field.setFieldValue(new SelectableValue.IntValue(((Timesheet) entity).getPayrolltypeid()));
                  break;
               case categoryid:
                  field.setFieldValue(new SelectableValue.IntValue(((Timesheet) entity).getCategoryid()));
                  break;
               case customer_project:
                  field.setFieldValue(new SelectableValue.IntPairValue(((Timesheet) entity).getCustomerid(), ((Timesheet) entity).getProjectid()));
                  break;
               case notes:
                  field.setFieldValue(new SelectableValue.StringValue(((Timesheet) entity).getNotes()));
                  break;
               case Name:
                  SelectableValue nameValue = new SelectableValue.StringValue(((Timesheet) entity).getName());
                  Timesheet timesheet = entity instanceof Timesheet ? (Timesheet) entity : null;
                  SelectableValue generatedValue;
                  if (timesheet != null) {
                     // unsaved timesheets get an empty name, saved ones their generated title
                     if (timesheet.getTimesheetid() == 0) {
                        generatedValue = new SelectableValue.StringValue("");
                     } else {
                        generatedValue = new SelectableValue.StringValue(RangeLabeler.Defaults.getNameDefaults(this.getReadTimesheetTitlesUseCase(), timesheet, null, 2, null));
                     }

                     nameValue = generatedValue;
                  }

                  field.setFieldValue(nameValue);
                  break;
               default:
                  break;
            }

            // With preserveFilled false every copy is set; with it true, only non-empty copies
            // replace the state's field.
            if (!preserveFilled || !field.isEmptyValue(true)) {
               fieldState.setField(field);
            }

            // The result holds copyEmpty copies of the states, not the states themselves.
            updated.add(fieldState.copyEmpty());
         }

         result = updated;
      }

      return result;
   }

   @Override
   public PropertiesHolder createNewEntity(int index) {
      // The index is ignored; each call returns whatever the create use case provides.
      return this.getCreateTimesheetUseCase().getTimesheet();
   }

   @Override
   public void applyEntries(Timesheet timesheet, List fields) {
      Intrinsics.checkNotNullParameter(timesheet, "timesheet");
      Intrinsics.checkNotNullParameter(fields, "fields");
      // Works on the expanded query fields, so the period end and the split ids are visible here
      // and to updateByFields.
      FieldContainer fieldContainer = new FieldContainer(this.buildQueryFields(fields));
      Field2 field = fieldContainer.findField(FieldKey.Name);
      String currentName;
      if (field != null) {
         currentName = (String) field.getUnwrappedValue();
      } else {
         currentName = null;
      }

      field = fieldContainer.findField(FieldKey.date);
      Date startDate;
      if (field != null) {
         startDate = (Date) field.getUnwrappedValue();
      } else {
         startDate = null;
      }

      field = fieldContainer.findField(FieldKey.dateend);
      Date endDate;
      if (field != null) {
         endDate = (Date) field.getUnwrappedValue();
      } else {
         endDate = null;
      }

      // Example: with both dates set, the generated name is the labeler's range name for those
      // dates and for the timesheet's start_end_month_ts, read before the update. A missing date
      // or a null label gives "".
      String generatedName;
      if (startDate != null) {
         if (endDate != null) {
            generatedName = this.getReadTimesheetTitlesUseCase().getRangeName(startDate, endDate, timesheet.getStart_end_month_ts(), null);
         } else {
            generatedName = null;
         }

         if (generatedName == null) {
            generatedName = "";
         }
      } else {
         generatedName = "";
      }

      // Runs before the name check, so the name cleared below is not overwritten by the Name
      // field.
      timesheet.updateByFields(fieldContainer);
      // a name equal to the generated title is not kept as a custom name
      if (Intrinsics.areEqual(generatedName, currentName)) {
         // Example: if the Name field holds exactly the generated title, the stored name becomes
         // "". A null Name never equals the generated text, so in that case nothing is cleared.
         timesheet.setName("");
      }

   }

   @Override
   public List filterRows(List fields, int changedFieldId, Selectable selectable) {
      Intrinsics.checkNotNullParameter(fields, "fields");
      Intrinsics.checkNotNullParameter(selectable, "selectable");
      // Runs the base filtering first, then handles each returned state in order.
      Iterable rows = super.filterRows(fields, changedFieldId, selectable);
      ArrayList filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
      Iterator iterator = rows.iterator();

      while(iterator.hasNext()) {
         FormFieldState fieldState = (FormFieldState) iterator.next();
         // a new customer/project selection clears the chosen task
         if (changedFieldId == FieldKey.customer_project.getId() && fieldState.getField().getFieldId() == FieldKey.projecttaskid.getId()) {
            // The task value is changed on the state's own field, not on a copy.
            fieldState.getField().setFieldValue(new SelectableValue.IntValue(null));
         }

         filtered.add(fieldState);
      }

      return filtered;
   }

   @Override
   public Timesheet mergeEntries(Timesheet sourceTimesheet, List fields) {
      Intrinsics.checkNotNullParameter(sourceTimesheet, "sourceTimesheet");
      Intrinsics.checkNotNullParameter(fields, "fields");
      // The updates below go to a new Timesheet built from the source.
      Timesheet timesheet = new Timesheet(sourceTimesheet);
      // Entries are applied before the resets, so the generated name still sees the source's
      // start_end_month_ts.
      this.applyEntries(timesheet, fields);
      // The resets give the copy zero ids, no status, the oatSyncFromPC sync status, zeroed
      // associated counters, an empty month string and an empty time card list.
      timesheet.setTimesheetid(0);
      timesheet.setWebId(0);
      timesheet.setStatus(null);
      timesheet.setSyncstatus(SyncStatus.oatSyncFromPC.ordinal());
      timesheet.setStart_end_month_ts("");
      timesheet.setP_associated_tm_cntr(0);
      timesheet.setAssociated_tmid(0);
      timesheet.setTimeCards(new ArrayList());
      return timesheet;
   }

   @Override
   public Field2 createFieldForDefinition(FormFieldDefinition fieldDef) {
      Intrinsics.checkNotNullParameter(fieldDef, "fieldDef");
      // Only a dateRange field whose type is dateRangePicker gets a DateRangeField, with a null
      // value and the flag stored by setReadOnly. Any other definition goes to the base class.
      return fieldDef.getId() == FieldKey.dateRange.getId() && fieldDef.getType() == FieldType2.dateRangePicker ? new DateRangeField(fieldDef.getId(), null, this.isDateRangePickerEnabled(), fieldDef.getModule()) : super.createFieldForDefinition(fieldDef);
   }

   /**
    * Throws UninitializedPropertyAccessException while unset; the two getters below follow the
    * same pattern, and their trailing return null is never reached.
    */
   public final TimesheetProvider getCreateTimesheetUseCase() {
      TimesheetProvider useCase = this.createTimesheetUseCase;
      if (useCase != null) {
         return useCase;
      }

      Intrinsics.throwUninitializedPropertyAccessException("createTimesheetUseCase");
      return null;
   }

   /**
    * Asks the date-ranges factory for the timesheet ranges; it is called from the constructor, so
    * it sees only registry-injected members.
    */
   public DateRangeProvider createTimesheetDataSource() {
      return this.getDateRangesUseCaseFactory().getDateRangesUseCase(EntityCode.timesheet);
   }

   public final DateRangesSelector getDateRangesUseCaseFactory() {
      DateRangesSelector factory = this.dateRangesUseCaseFactory;
      if (factory != null) {
         return factory;
      }

      Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
      return null;
   }

   public final RangeLabeler getReadTimesheetTitlesUseCase() {
      RangeLabeler useCase = this.readTimesheetTitlesUseCase;
      if (useCase != null) {
         return useCase;
      }

      Intrinsics.throwUninitializedPropertyAccessException("readTimesheetTitlesUseCase");
      return null;
   }

   public boolean isDateRangePickerEnabled() {
      return this.dateRangePickerEnabled;
   }
}
