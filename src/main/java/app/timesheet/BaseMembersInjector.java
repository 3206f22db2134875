/*
 * Static setters that write dependencies straight into the fields of a PickerDataSource, one
 * method per field. Code that builds a data source creates it first and then calls these methods
 * to fill it. Each method only assigns a field, so the fields must be visible from this package,
 * and each field stays unset until its setter runs. The class is abstract and has no instance
 * members of its own, so only its static methods are used.
 */
package app.timesheet;

import dagger.MembersInjector;
import app.envelope.TicketHeaderDetailsBuilder;
import app.data.contracts.FeedRepository;
import app.forms.ListDataSource;
import app.core.CardLabelProvider;
import app.core.DateFormatter;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.PageSource;
import app.core.PeriodProvider;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TreeNodeOperations;

/**
 * Abstract, so it never has instances of its own. It names PickerDataSource as the injected type,
 * while all the work is done by the static setters below.
 */
public abstract class BaseMembersInjector implements MembersInjector<PickerDataSource> {
   /**
    * Every setter follows this pattern: a plain assignment with no null check. Passing null leaves
    * the field null, and a second call for the same field keeps only the last value.
    */
   public static void injectAttachmentUseCase(PickerDataSource dataSource, ItemListView attachmentUseCase) {
      dataSource.attachmentUseCase = attachmentUseCase;
   }

   public static void injectCloneTimesheetUseCase(PickerDataSource dataSource, PeriodProvider cloneTimesheetUseCase) {
      dataSource.cloneTimesheetUseCase = cloneTimesheetUseCase;
   }

   public static void injectCustomFieldsUseCase(PickerDataSource dataSource, TimesheetRepository2 customFieldsUseCase) {
      dataSource.customFieldsUseCase = customFieldsUseCase;
   }

   /**
    * The date-ranges field takes a DateRangesSelector from this package. The other dependencies
    * are imported from other packages.
    */
   public static void injectDateRangesUseCaseFactory(PickerDataSource dataSource, DateRangesSelector dateRangesUseCaseFactory) {
      dataSource.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
   }

   public static void injectEnvelopeUseCase(PickerDataSource dataSource, FeedRepository envelopeUseCase) {
      dataSource.envelopeUseCase = envelopeUseCase;
   }

   public static void injectHeaderDetailsFactory(PickerDataSource dataSource, TicketHeaderDetailsBuilder headerDetailsFactory) {
      dataSource.headerDetailsFactory = headerDetailsFactory;
   }

   public static void injectItemRepository(PickerDataSource dataSource, ListDataSource itemRepository) {
      dataSource.itemRepository = itemRepository;
   }

   public static void injectReadCustomFieldUseCase(PickerDataSource dataSource, DateFormatter readCustomFieldUseCase) {
      dataSource.readCustomFieldUseCase = readCustomFieldUseCase;
   }

   public static void injectReadExpenseItemUseCase(PickerDataSource dataSource, PageSource readExpenseItemUseCase) {
      dataSource.readExpenseItemUseCase = readExpenseItemUseCase;
   }

   public static void injectReadFlagsUseCase(PickerDataSource dataSource, TimesheetStatus readFlagsUseCase) {
      dataSource.readFlagsUseCase = readFlagsUseCase;
   }

   public static void injectReadResourceStringUseCase(PickerDataSource dataSource, EntityLocalizer readResourceStringUseCase) {
      dataSource.readResourceStringUseCase = readResourceStringUseCase;
   }

   public static void injectReadTimeCardTitleUseCase(PickerDataSource dataSource, CardLabelProvider readTimeCardTitleUseCase) {
      dataSource.readTimeCardTitleUseCase = readTimeCardTitleUseCase;
   }

   public static void injectReadTimesheetUseCase(PickerDataSource dataSource, TimesheetRepository readTimesheetUseCase) {
      dataSource.readTimesheetUseCase = readTimesheetUseCase;
   }

   public static void injectStaticDataUseCase(PickerDataSource dataSource, TimesheetService staticDataUseCase) {
      dataSource.staticDataUseCase = staticDataUseCase;
   }

   public static void injectTicketUseCase(PickerDataSource dataSource, TreeNodeOperations ticketUseCase) {
      dataSource.ticketUseCase = ticketUseCase;
   }

   /**
    * No setter reads another field, so the order in which callers invoke them does not affect the
    * result.
    */
   public static void injectTimesheetTitlesUseCase(PickerDataSource dataSource, RangeLabeler timesheetTitlesUseCase) {
      dataSource.timesheetTitlesUseCase = timesheetTitlesUseCase;
   }
}
