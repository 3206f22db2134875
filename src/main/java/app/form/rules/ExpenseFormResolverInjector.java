/*
 * Static setters that fill the collaborator fields of a TicketFormBuilder, one field per method,
 * each assigning its argument directly. Setter names do not follow the field names:
 * setDraftUseCase writes companyUseCase, setApprovalUseCase writes currencyRepository, and
 * setExpenseTypeUseCase writes ticketRepository. Find a setter by the field it assigns and the
 * parameter type it takes. No setter checks for null, and calling one twice keeps the later value.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.PageSource;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.forms.DataLoader;
import app.forms.ListDataSource;
import app.forms.RateLookup;

public abstract class ExpenseFormResolverInjector implements K5.b_2 {
  public static void setDraftUseCase(final TicketFormBuilder instance, final RecordSource companyUseCase) {
    instance.companyUseCase = companyUseCase;
  }
  
  public static void setApprovalUseCase(final TicketFormBuilder instance, final RateLookup currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }
  
  public static void setValidationUseCase(final TicketFormBuilder instance, final FeedRepository envelopeUseCase) {
    instance.envelopeUseCase = envelopeUseCase;
  }
  
  public static void setFormatterUseCase(final TicketFormBuilder instance, final Formatter formatterUseCase) {
    instance.formatterUseCase = formatterUseCase;
  }
  
  public static void setExpenseItemUseCase(final TicketFormBuilder instance, final ListDataSource itemRepository) {
    instance.itemRepository = itemRepository;
  }
  
  /**
   * This setter writes readEnvelopeUseCase, a PositionLookup, not a field named for expense
   * categories.
   */
  public static void setExpenseCategoryUseCase(final TicketFormBuilder instance, final PositionLookup readEnvelopeUseCase) {
    instance.readEnvelopeUseCase = readEnvelopeUseCase;
  }
  
  public static void setDraftStatusUseCase(final TicketFormBuilder instance, final PageSource readExpenseItemUseCase) {
    instance.readExpenseItemUseCase = readExpenseItemUseCase;
  }
  
  public static void setExpenseUseCase(final TicketFormBuilder instance, final TimesheetStatus readFlagsUseCase) {
    instance.readFlagsUseCase = readFlagsUseCase;
  }
  
  /**
   * The target is readResourceStringUseCase, unlike CustomFieldsResolverInjector, whose setter of
   * the same name writes resourceStringUseCase.
   */
  public static void setResourceStringUseCase(final TicketFormBuilder instance, final EntityLocalizer readResourceStringUseCase) {
    instance.readResourceStringUseCase = readResourceStringUseCase;
  }
  
  public static void setFieldRuleUseCase(final TicketFormBuilder instance, final DownloadSource readTicketUseCase) {
    instance.readTicketUseCase = readTicketUseCase;
  }
  
  public static void setTimesheetUnitUseCase(final TicketFormBuilder instance, final SelectionProvider readUserUseCase) {
    instance.readUserUseCase = readUserUseCase;
  }
  
  public static void setTimesheetPeriodUseCase(final TicketFormBuilder instance, final TimesheetService staticDataUseCase) {
    instance.staticDataUseCase = staticDataUseCase;
  }
  
  /**
   * ticketRepository takes a DataLoader here, while setFieldRuleUseCase above fills the separate
   * readTicketUseCase field.
   */
  public static void setExpenseTypeUseCase(final TicketFormBuilder instance, final DataLoader ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }
}
