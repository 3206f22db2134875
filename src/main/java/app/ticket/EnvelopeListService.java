/*
 * Serves envelope data to list and detail screens. It reads envelopes through the injected
 * envelope repository and turns them into display text, widget rows and header details. It also
 * works out date periods from the pay-period code read from the flags use case. Dependencies
 * arrive as public fields set by the registry in the constructor, and each getter throws until its
 * field is set, so no method that reads one may run before injection. The date-range use case is
 * the only dependency taken from the constructor argument. getEntryDetails and getEntryStatus both
 * build on formatEntry, formatAmount and the same owner, customer/project and date rules.
 */
package app.ticket;

import dates.DateFormats;
import app.common.AdjacentIdFinder;
import app.core.DateRangeProvider;
import app.core.EntityListView;
import app.core.Formatter;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import model2.CustomFieldDefinition;
import model2.CustomFieldKind;
import app.data.contracts.FeedRepository;
import app.di.ComponentRegistry;
import app.model.EntityCode;
import app.envelope.Envelope;
import app.envelope.EnvelopeHeaderDetails;
import app.envelope.EnvelopeWidgetDetails;
import app.forms.AttachmentDao;
import app.forms.FormDataStore;
import app.forms.Labeler;
import app.model2.DateInterval;
import app.model2.Field2;
import app.model2.MessageKey;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PermissionFlag;
import app.model2.Project;
import app.model2.StatusFlag;
import app.model2.StyledText;
import app.model2.UserInfo;
import app.timesheet.DateRangesSelector;
import com.oracle.openair.mobile.EntityType;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class EnvelopeListService implements FeedRepository {
   /**
    * Injected dependencies; they stay null until the registry fills them, and reading one through
    * its getter before then throws.
    */
   public RecordSource companyUseCase;
   public TimesheetRepository2 customFieldUseCase;
   public AttachmentDao envelopeRepository;
   public Formatter formatterUseCase;
   public EntityListView persistentSynchronizationErrorUseCase;
   public TimesheetStatus readFlagsUseCase;
   public SelectionProvider readUserUseCase;
   public TimesheetService staticDataUseCase;
   public FormDataStore envelopeSettings;
   public Labeler stringRepository;
   private DateRangeProvider dateRangesUseCase;

   /**
    * Asks the shared registry to inject the public fields; when no registry instance exists
    * nothing is injected, and every dependency getter later throws. The date-range use case is
    * created here for the envelope entity code in either case.
    */
   public EnvelopeListService(DateRangesSelector dateRangesUseCaseFactory) {
      Intrinsics.checkNotNullParameter(dateRangesUseCaseFactory, "dateRangesUseCaseFactory");
      ComponentRegistry registry = ComponentRegistry.companion.getInstance();
      if(registry != null) {
         registry.injectEnvelopeListService(this);
      }

      this.dateRangesUseCase = dateRangesUseCaseFactory.getDateRangesUseCase(EntityCode.envelope);
   }

   /**
    * Returns the text shown for one property field, or null when nothing should be shown. Fields
    * whose value counts as empty return null at once. For a persisted field whose custom
    * definition is a checkbox, a true value yields the definition's title and anything else yields
    * null. Every other field, including one whose definition is not found, falls back to its
    * display value.
    */
   private String fieldText(Field2 field) {
      String result = null;
      if(field.isEmptyValue(true)) {
         return null;
      } else {
         String text;
         resolve: {
            if(field.isPersisted()) {
               // A null definition leaves the kind null, so the checkbox branch is skipped and the
               // display value is used.
               CustomFieldDefinition customField = this.getCustomFieldUseCase().findById(field.getFieldId());
               Object kind;
               if(customField != null) {
                  kind = customField.getValueType();
               } else {
                  kind = null;
               }

               // checkbox fields show their label only when checked
               if(kind == CustomFieldKind.check) {
                  // Only an unwrapped value equal to Boolean.TRUE counts as checked; false or null
                  // returns null, so unchecked boxes are hidden.
                  if(Intrinsics.areEqual((Boolean) field.getUnwrappedValue(), Boolean.TRUE)) {
                     text = customField.getTitle();
                     break resolve;
                  }

                  return null;
               }
            }

            text = field.getDisplayValue();
         }

         if(text != null) {
            result = text;
         }

         return result;
      }
   }

   /**
    * Static bridge so the local function class in getPropertyValues can reach the private
    * fieldText.
    */
   public static final String fieldTextOf(EnvelopeListService service, Field2 field) {
      return service.fieldText(field);
   }

   /**
    * Envelopes of one status as listed by the repository; openSection searches this list.
    */
   private List getEnvelopesByScope(StatusFlag scope) {
      return this.getEnvelopeRepository().listByRecord(scope);
   }

   /**
    * Returns the length in days of the pay period that starts on the given date, choosing by the
    * period code from the flags use case, compared ignoring case. A null date is read as the
    * epoch, and unknown codes fall back to 7. For "S", a date on day 15 or earlier gives 15, and a
    * later date gives the rest of its month after day 15: 16 for a 31-day month, 13 for a common
    * February, 14 for a leap February. For "M" it is the month length, with February set to 29 in
    * leap years.
    */
   private int daysInPeriod(Date date) {
      int[] monthDays = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
      String period = this.getReadFlagsUseCase().getSubtitle();
      int februaryDays = monthDays[1];
      Calendar calendar = new GregorianCalendar();
      Date start;
      if(date != null) {
         start = date;
      } else {
         start = new Date(0L);
      }

      calendar.setTime(start);
      // W: 7 days, B: 14 days, D: 1 day, S: half month, M: whole month
      if(StringsKt.equals(period, "W", true)) {
         return 7;
      } else if(StringsKt.equals(period, "B", true)) {
         return 14;
      } else if(StringsKt.equals(period, "D", true)) {
         return 1;
      } else {
         int days;
         if(StringsKt.equals(period, "S", true)) {
            if(calendar.get(5) <= 15) {
               days = 15;
            } else {
               int year = calendar.get(1);
               int month = calendar.get(2);
               boolean leapFebruary;
               // Gregorian leap rule: divisible by 4, and also by 400 when divisible by 100, so a
               // century year is leap only when divisible by 400.
               if(month == 1 && year % 4 == 0 && (year % 400 == 0 || year % 100 != 0)) {
                  leapFebruary = true;
               } else {
                  leapFebruary = false;
               }

               if(leapFebruary) {
                  days = 14;
               } else {
                  // Second half of a month is the month length minus the first 15 days, e.g. 30 -
                  // 15 = 15 for April.
                  days = monthDays[month] - 15;
               }
            }

            return days;
         } else if(!StringsKt.equals(period, "M", true)) {
            return 7;
         } else {
            int year = calendar.get(1);
            int month = calendar.get(2);
            if(month != 1) {
               return monthDays[month];
            } else {
               boolean leapYear;
               if(year % 4 == 0 && (year % 400 == 0 || year % 100 != 0)) {
                  leapYear = true;
               } else {
                  leapYear = false;
               }

               if(leapYear) {
                  februaryDays = 29;
               }

               return februaryDays;
            }
         }
      }
   }

   /**
    * Injected-field getter: returns the field or throws UninitializedPropertyAccessException
    * naming it, and the return after the throw is never reached. The other dependency getters
    * below follow the same rule.
    */
   public final Labeler getStringRepository() {
      Labeler repository = this.stringRepository;
      if(repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("stringRepository");
         return null;
      }
   }

   /**
    * Lists the display strings of an envelope's property fields. The lazy chain keeps only fields
    * that TaxLocationFilter accepts and maps each through fieldText. It then drops nulls and, with
    * NonBlankFilter, blank strings. The result therefore holds no null or blank entry and can be
    * empty.
    */
   public List getPropertyValues(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      final class FieldTextFunction extends Lambda implements Function1 {
         FieldTextFunction() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            return toText((Field2)value);
         }

         public final String toText(Field2 field) {
            Intrinsics.checkNotNullParameter(field, "it");
            return EnvelopeListService.fieldTextOf(EnvelopeListService.this, field);
         }
      }

      return SequencesKt.toList(SequencesKt.filter(SequencesKt.filterNotNull(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence(envelope.getProperties().getFields()), TaxLocationFilter.INSTANCE), new FieldTextFunction())), NonBlankFilter.INSTANCE));
   }

   /**
    * Formats the envelope total in the envelope's own currency through the formatter use case.
    */
   public String formatAmount(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      return this.getFormatterUseCase().formatAmount(envelope.getTotal(), envelope.getCurrency());
   }

   @Override
   public String formatRange(Date start, Date end) {
      DateFormat dateFormat = DateFormat.getDateInstance(3);
      String endText = "<not set>";
      String formatted;
      String startText;
      if(start != null) {
         formatted = dateFormat.format(start);
         Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
         startText = formatted;
      } else {
         startText = endText;
      }

      String formattedEnd;
      if(end != null) {
         formattedEnd = dateFormat.format(end);
         Intrinsics.checkNotNullExpressionValue(formattedEnd, "format(...)");
         endText = formattedEnd;
      }

      if(Intrinsics.areEqual(endText, startText)) {
         return startText;
      } else {
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String range = String.format("%s to %s", Arrays.copyOf(new Object[]{startText, endText}, 2));
         Intrinsics.checkNotNullExpressionValue(range, "format(format, *args)");
         return range;
      }
   }

   @Override
   public boolean removeAll(List ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      boolean changed = this.getEnvelopeRepository().hasAttachments(ids);
      if(changed) {
         this.getPersistentSynchronizationErrorUseCase().clearView();
      }

      return changed;
   }

   @Override
   public boolean isInRange(Date start, Date end) {
      boolean inRange;
      if(start != null && end != null) {
         inRange = this.getEnvelopeRepository().hasChangesBetween(start, end);
      } else {
         inRange = false;
      }

      return inRange;
   }

   @Override
   public StatusFlag getSection(int id) {
      Envelope envelope = this.getEnvelopeRepository().getReference(id);
      String status = null;
      if(envelope != null) {
         status = envelope.getStatus();
      }

      if(status == null) {
         status = "";
      }

      StatusFlag section;
      resolve: {
         if(envelope != null) {
            Integer approvalState = envelope.getWaiting();
            if(approvalState != null && approvalState.intValue() == 1 && Intrinsics.areEqual(status, "S")) {
               section = StatusFlag.Await;
               break resolve;
            }
         }

         section = StatusFlag.Companion.fromCode(status);
      }

      return section;
   }

   @Override
   public Pair openSection(int id, StatusFlag scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      List envelopes = this.getEnvelopesByScope(scope);
      AdjacentIdFinder helper = AdjacentIdFinder.INSTANCE;
      return new Pair(helper.find(envelopes, id, 1), helper.find(envelopes, id, -1));
   }

   @Override
   public boolean isEnabled() {
      if(!this.getEnvelopeRepository().listByRecord(StatusFlag.Open).isEmpty()) {
         return true;
      } else if(!this.getEnvelopeRepository().listByRecord(StatusFlag.Rejected).isEmpty()) {
         return true;
      } else {
         TimesheetStatus flags = this.getReadFlagsUseCase();
         StatusFlag submitted = StatusFlag.Submitted;
         boolean hasSubmitted;
         if(flags.canEditEntity(submitted, EntityType.envelope)) {
            hasSubmitted = false;
            if(!this.getEnvelopeRepository().listByRecord(submitted).isEmpty()) {
               hasSubmitted = true;
            }
         } else {
            hasSubmitted = false;
         }

         return hasSubmitted;
      }
   }

   @Override
   public String formatEntry(Envelope envelope) {
      CharSequence text;
      resolve: {
         if(envelope != null) {
            text = envelope.getName();
            if(text.length() != 0) {
               break resolve;
            }

            String range = this.formatRange(envelope.getStartDate(), envelope.getEndDate());
            if(range != null) {
               text = range;
               break resolve;
            }
         }

         text = null;
      }

      String result;
      if(text != null) {
         result = text.toString();
      } else {
         result = null;
      }

      if(result == null) {
         result = "";
      }

      return result;
   }

   @Override
   public List listEntries(StatusFlag by) {
      Intrinsics.checkNotNullParameter(by, "by");
      return this.getEnvelopeRepository().findByRecord(by);
   }

   @Override
   public List getAll() {
      List statuses = CollectionsKt.mutableListOf(new StatusFlag[]{StatusFlag.Open, StatusFlag.Rejected});
      TimesheetStatus flags = this.getReadFlagsUseCase();
      StatusFlag submitted = StatusFlag.Submitted;
      if(flags.canEditEntity(submitted, EntityType.envelope)) {
         statuses.add(submitted);
      }

      // A submitted envelope waiting for the user's own approval is read with the submitted ones, but
      // is not editable (as on the envelope's own screen).
      List editable = new java.util.ArrayList();
      for (Object envelope : this.filterItems(statuses)) {
         if (StatusFlag.fromCode(((Envelope) envelope).getStatus()) != StatusFlag.Await) {
            editable.add(envelope);
         }
      }
      return editable;
   }

   @Override
   public int getCountAt(int id) {
      Envelope envelope = this.getEnvelopeRepository().getReference(id);
      int count;
      if(envelope != null) {
         count = envelope.getTicketCount();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public DateInterval getEntryByDate(Date date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String period = this.getReadFlagsUseCase().getSubtitle();
      DateFormats.Companion dates = DateFormats.companion;
      // The calendar moves along with date in every branch, because the end is computed by adding
      // days to the calendar, not to date.
      Calendar calendar = DateFormats.Companion.newCalendar(dates, null, 1, null);
      calendar.setTime(date);
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      int weekDay = calendar.get(7);
      if(StringsKt.equals(period, "M", true)) {
         calendar.set(5, 1);
         date = dates.toDate(year, month, 1);
      } else if(StringsKt.equals(period, "S", true)) {
         if(day < 16) {
            calendar.set(5, 1);
            date = dates.toDate(year, month, 1);
         } else {
            calendar.set(5, 16);
            date = dates.toDate(year, month, 16);
         }
      } else if(!StringsKt.equals(period, "D", true)) {
         // The start-of-week setting must hold an integer string; null fails the not-null check
         // and other text makes parseInt throw.
         String startDayOfWeek = this.getReadFlagsUseCase().getStatusText(PermissionFlag.te_start_dow);
         Intrinsics.checkNotNull(startDayOfWeek);
         int startSetting = Integer.parseInt(startDayOfWeek);
         // convert the start-of-week setting to a Calendar day of week
         int firstDay;
         // Setting 6 maps to Calendar.SUNDAY (1), and any other value n maps to n + 2, so 0
         // becomes Calendar.MONDAY (2).
         if(startSetting == 6) {
            firstDay = 1;
         } else {
            firstDay = startSetting + 2;
         }

         Date weekStart;
         // Steps back to the latest firstDay on or before the date. With firstDay 2 and a Thursday
         // (5), the calendar goes back 3 days. With firstDay 3 and a Sunday (1), it goes back 7 -
         // (3 - 1) = 5 days to the prior Tuesday.
         if(weekDay > firstDay) {
            calendar.add(5, -(weekDay - firstDay));
            weekStart = dates.toDate(calendar.get(1), calendar.get(2), calendar.get(5));
         } else if(weekDay < firstDay) {
            calendar.add(5, -(7 - (firstDay - weekDay)));
            weekStart = dates.toDate(calendar.get(1), calendar.get(2), calendar.get(5));
         } else {
            weekStart = date;
         }

         date = weekStart;
      }

      // Uses the already positioned calendar, so a weekly start gives an end 6 days later.
      calendar.add(5, this.daysInPeriod(date) - 1);
      Date end = dates.toDate(calendar.get(1), calendar.get(2), calendar.get(5));
      return new DateInterval(date, end);
   }

   @Override
   public String getEntryLabel(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      String currency = envelope.getCurrency();
      if(currency.length() == 0) {
         currency = this.getCompanyUseCase().getTitle();
      }

      return currency;
   }

   @Override
   public EnvelopeWidgetDetails getEntryDetails(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      String title = this.formatEntry(envelope);
      String amount = this.formatAmount(envelope);
      UserInfo owner = this.getReadUserUseCase().getItemOrNull(envelope.getUserId());
      String ownerName;
      if(owner != null) {
         ownerName = owner.getName();
      } else {
         ownerName = null;
      }

      UserInfo currentUser = this.getReadUserUseCase().getDefault();
      Intrinsics.checkNotNull(currentUser);
      // the owner is not shown when it is the current user
      if(Intrinsics.areEqual(currentUser.getName(), ownerName)) {
         ownerName = "";
      }

      String customerProject;
      if(this.getReadFlagsUseCase().isSubmitted()) {
         String customerName = this.getStaticDataUseCase().getDescription(envelope.getCustomerId());
         Project project = this.getStaticDataUseCase().getCardSummary(envelope.getProjectId());
         String projectName;
         if(project != null) {
            projectName = project.getName();
         } else {
            projectName = null;
         }

         if(projectName == null) {
            projectName = "";
         }

         // Only the text half of the formatter's label pair is used here; getEntryStatus also uses
         // its boolean as a style flag.
         customerProject = (String)this.getFormatterUseCase().loadLabel(customerName, projectName).getFirst();
      } else {
         customerProject = "";
      }

      String dateText;
      if(!this.getReadFlagsUseCase().isDirty() && envelope.getDate().getTime() > 0L) {
         dateText = this.getFormatterUseCase().formatDate(envelope.getDate());
      } else {
         dateText = "";
      }

      int id = envelope.getId();
      String ownerText = ownerName;
      if(ownerName == null) {
         ownerText = "";
      }

      boolean hasNotes = true;
      if(StringsKt.isBlank(envelope.getNotes())) {
         hasNotes = false;
      }

      int attachmentCount = envelope.getTicketCount();
      int ticketTotal = envelope.getEnvelopeAttachmentCount() + envelope.getTicketAttachmentCount();
      return new EnvelopeWidgetDetails(id, title, customerProject, ownerText, dateText, amount, hasNotes, ticketTotal, attachmentCount);
   }

   @Override
   public void removeEntry(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      Pair range = this.getDateRange();
      Date start = (Date)range.component1();
      Date end = (Date)range.component2();
      envelope.setStartDate(start);
      if(end != null) {
         envelope.setEndDate(end);
      }

      envelope.setDate(start);
   }

   @Override
   public EnvelopeHeaderDetails getEntryStatus(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      String title = this.formatEntry(envelope);
      String amount = this.formatAmount(envelope);
      UserInfo owner = this.getReadUserUseCase().getItemOrNull(envelope.getUserId());
      String name;
      if(owner != null) {
         name = owner.getName();
      } else {
         name = null;
      }

      String ownerName = name;
      if(name == null) {
         ownerName = "";
      }

      String customerName = this.getStaticDataUseCase().getDescription(envelope.getCustomerId());
      Project project = this.getStaticDataUseCase().getCardSummary(envelope.getProjectId());
      if(project != null) {
         name = project.getName();
      } else {
         name = null;
      }

      String projectName;
      if(name != null) {
         projectName = name;
      } else {
         projectName = "";
      }

      Pair customerProject;
      if(this.getReadFlagsUseCase().isSubmitted()) {
         customerProject = this.getFormatterUseCase().loadLabel(customerName, projectName);
      } else {
         // With no label to show, the pair holds "" and true, and the true becomes the style flag.
         customerProject = new Pair("", true);
      }

      double amountDue;
      Double due = envelope.getAdvance();
      if(due != null) {
         amountDue = due.doubleValue();
      } else {
         amountDue = 0.0D;
      }

      String amountDueText;
      if(amountDue == 0.0D) {
         amountDueText = "";
      } else {
         amountDueText = this.getFormatterUseCase().formatAmount(amountDue, envelope.getCurrency());
      }

      String dateText;
      if(!this.getReadFlagsUseCase().isDirty() && envelope.getDate().getTime() > 0L) {
         dateText = this.getFormatterUseCase().formatDate(envelope.getDate());
      } else {
         dateText = "";
      }

      String label = this.getEntryLabel(envelope);
      List values = this.getPropertyValues(envelope);
      StyledText customerProjectText = new StyledText((String)customerProject.getFirst(), ((Boolean)customerProject.getSecond()).booleanValue(), false, 0, 12, null);
      String projectText;
      if(projectName.length() != 0) {
         projectText = projectName;
      } else {
         projectText = this.getStringRepository().getLabel(MessageKey.projectNotSet);
      }

      return new EnvelopeHeaderDetails(title, customerProjectText, new StyledText(projectText, projectName.length() == 0, false, 0, 12, null), customerName, ownerName, amount, label, dateText, amountDueText, values, envelope.getNotes(), envelope.getEnvelopeAttachmentCount() + envelope.getTicketAttachmentCount(), envelope.getTicketCount());
   }

   /**
    * Returns the start and end of the current period. A range is requested unless the pay period
    * is Daily and ranges exist, and getCurrentRange receives whether ranges exist. A null range,
    * or the Daily case with ranges, falls back to today for both ends.
    */
   public Pair getDateRange() {
      boolean useCurrent = this.dateRangesUseCase.hasRanges();
      if(this.getReadFlagsUseCase().getPeriod() != PayFrequency.Daily || !useCurrent) {
         PeriodRange period = this.dateRangesUseCase.getCurrentRange(useCurrent);
         if(period != null) {
            return new Pair(period.getInterval().getStart(), period.getInterval().getEnd());
         }
      }

      Date today = DateFormats.companion.today();
      return new Pair(today, today);
   }

   public final RecordSource getCompanyUseCase() {
      RecordSource useCase = this.companyUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("companyUseCase");
         return null;
      }
   }

   public final TimesheetRepository2 getCustomFieldUseCase() {
      TimesheetRepository2 useCase = this.customFieldUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldUseCase");
         return null;
      }
   }

   public final AttachmentDao getEnvelopeRepository() {
      AttachmentDao repository = this.envelopeRepository;
      if(repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("envelopeRepository");
         return null;
      }
   }

   public final Formatter getFormatterUseCase() {
      Formatter useCase = this.formatterUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("formatterUseCase");
         return null;
      }
   }

   public final EntityListView getPersistentSynchronizationErrorUseCase() {
      EntityListView useCase = this.persistentSynchronizationErrorUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
         return null;
      }
   }

   public final TimesheetStatus getReadFlagsUseCase() {
      TimesheetStatus useCase = this.readFlagsUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
         return null;
      }
   }

   @Override
   public List filterItems(List by) {
      Intrinsics.checkNotNullParameter(by, "by");
      return this.getEnvelopeRepository().resolveIds(by);
   }

   public final SelectionProvider getReadUserUseCase() {
      SelectionProvider useCase = this.readUserUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("readUserUseCase");
         return null;
      }
   }

   public final TimesheetService getStaticDataUseCase() {
      TimesheetService useCase = this.staticDataUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
         return null;
      }
   }
}
