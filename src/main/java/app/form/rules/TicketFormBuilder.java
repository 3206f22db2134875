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
import app.model2.FieldKey;
import app.model2.FormFieldState;

import java.util.List;

/**
 * Base of the ticket (receipt) form rules: the custom field rules, plus the use cases that
 * ExpenseFormResolverInjector sets on every ticket form rule set.
 */
public abstract class TicketFormBuilder extends CustomFieldsFormResolver {
  public RecordSource companyUseCase;
  public RateLookup currencyRepository;
  public FeedRepository envelopeUseCase;
  public Formatter formatterUseCase;
  public ListDataSource itemRepository;
  public PositionLookup readEnvelopeUseCase;
  public PageSource readExpenseItemUseCase;
  public TimesheetStatus readFlagsUseCase;
  public EntityLocalizer readResourceStringUseCase;
  public DownloadSource readTicketUseCase;
  public SelectionProvider readUserUseCase;
  public TimesheetService staticDataUseCase;
  public DataLoader ticketRepository;

  /**
   * The state of the given field, or null when the form has none.
   */
  public final FormFieldState findField(FieldKey fieldKey, List<FormFieldState> fieldStates) {
    return FieldStateLookup.findFieldState(fieldStates, fieldKey);
  }

  /**
   * The state whose id is the given field id, or null when the form has none.
   */
  public final FormFieldState findFieldById(int fieldId, List<FormFieldState> fieldStates) {
    for (FormFieldState state : fieldStates) {
      if (state.getId() == fieldId) {
        return state;
      }
    }
    return null;
  }

  public final TimesheetStatus getReadFlagsUseCase() {
    TimesheetStatus useCase = this.readFlagsUseCase;
    if (useCase != null) {
      return useCase;
    }
    y6.n_2.w("readFlagsUseCase");
    return null;
  }

  public final SelectionProvider getReadUserUseCase() {
    SelectionProvider useCase = this.readUserUseCase;
    if (useCase != null) {
      return useCase;
    }
    y6.n_2.w("readUserUseCase");
    return null;
  }
}
