/*
 * Shares helpers among the ticket form rule sets, built on the public use case fields.
 * dateRangeRule returns a restriction whose callback reads the date and envelope again on every
 * evaluation. selectedTypeIds asks readExpenseItemUseCase for item ids, and two finders look field
 * states up by key or by id. Only the two use case getters check for an unset field; the helpers
 * read their fields directly.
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
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.forms.RateLookup;
import app.model2.ExpenseMode;
import app.model2.ExpenseType;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;
import app.util.DateUtils;
import dates.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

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
   * The date rule of the ticket forms: the ticket date must lie within the envelope's start and end
   * dates. The envelope is the ticket's own one.
   */
  public final DirectFieldRestriction dateRangeRule(FormFieldDefinition dateField) {
    return dateRangeRule(dateField, null);
  }

  /**
   * As above, with the envelope taken from the form's envelopeField (the chosen target envelope)
   * when one is named. A missing date, envelope or envelope date (an envelope holds a missing date as
   * the epoch) gives no rule result.
   */
  public final DirectFieldRestriction dateRangeRule(FormFieldDefinition dateField, final FieldKey envelopeField) {
    return new DirectFieldRestriction(dateField, new Function2<PropertiesHolder, List<? extends FormFieldState>, FormFieldRestrictionRequest>() {
      @Override
      public FormFieldRestrictionRequest invoke(PropertiesHolder properties, List<? extends FormFieldState> fields) {
        // The tested date is always the FieldKey.date state, whichever field dateField names;
        // dateField is only handed to DirectFieldRestriction.
        FormFieldState dateState = FieldStateLookup.findFieldState(fields, FieldKey.date);
        Object date = dateState == null || dateState.getField() == null ? null : dateState.getField().getUnwrappedValue();
        Integer envelopeId = null;
        if (envelopeField == null) {
          // Without an envelope field, only a Ticket entity supplies an envelope id, so any other
          // entity yields no rule result.
          envelopeId = properties instanceof Ticket ? ((Ticket) properties).getEnvelopeId() : null;
        } else {
          FormFieldState envelopeState = FieldStateLookup.findFieldState(fields, envelopeField);
          Object value = envelopeState == null || envelopeState.getField() == null ? null : envelopeState.getField().getUnwrappedValue();
          // A numeric value is truncated, so 12.0 gives 12. A string is parsed, so "42" gives 42,
          // while "abc" gives null, which leaves the rule silent.
          envelopeId = value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : value == null ? null : StringsKt.toIntOrNull(value.toString());
        }
        Envelope envelope = envelopeId == null ? null : readEnvelopeUseCase.getEntryAt(envelopeId);
        // Each of these checks returns null, meaning no restriction: a value that is not a Date,
        // no envelope found, an envelope start or end of 0 ms, or a date that isBetweenInclusive
        // accepts. Only a Date outside the envelope's range reaches the error below.
        if (!(date instanceof Date) || envelope == null || envelope.getStartDate().getTime() == 0 || envelope.getEndDate().getTime() == 0
            || DateUtils.isBetweenInclusive((Date) date, envelope.getStartDate(), envelope.getEndDate())) {
          return null;
        }
        List<String> errors = new ArrayList<>();
        // The message shows both envelope dates in DateFormats.dateFormat, and it is the only
        // error in the list.
        errors.add("Must be within the envelope dates " + DateFormats.dateFormat.format(envelope.getStartDate()) + " - " + DateFormats.dateFormat.format(envelope.getEndDate()));
        // The mask 16319 clears only the bit of errors, the seventh argument, so errors is taken
        // as given and every other argument takes its default.
        return new FormFieldRestrictionRequest(null, null, false, null, null, null, errors, null, null, null, null, false, false, null, 16319, null);
      }
    });
  }

  /**
   * The item ids the selected ticket type allows for the selected project, as the item picker
   * lists them; a form without a project asks for project 0.
   */
  public final List<Integer> selectedTypeIds(List<FormFieldState> fieldStates) {
    FormFieldState ticketType = findField(FieldKey.ticketType, fieldStates);
    FormFieldState project = findField(FieldKey.customer_project, fieldStates);
    Object type = ticketType == null || ticketType.getField() == null ? null : ticketType.getField().getUnwrappedValue();
    Object pair = project == null || project.getField() == null ? null : project.getField().getUnwrappedValue();
    // The project field holds a kotlin Pair whose second element is the project id. Any other
    // value, or a non-numeric second element, falls back to project 0 in the call below.
    Object projectId = pair instanceof kotlin.Pair ? ((kotlin.Pair<?, ?>) pair).getSecond() : null;
    // Only an Integer type value is passed to fromValue; any other value, or a form with no ticket
    // type field, passes null.
    ExpenseType expenseType = ExpenseMode.Companion.toCategory(ExpenseMode.Companion.fromValue(type instanceof Integer ? (Integer) type : null));
    List<Integer> ids = new ArrayList<>();
    // Each returned id is read through Number.intValue, so a Long 5 becomes 5, and the ids keep
    // the order in which getItemsByKey returns them.
    for (Object id : readExpenseItemUseCase.getItemsByKey(projectId instanceof Number ? ((Number) projectId).intValue() : 0, expenseType.getCode())) {
      ids.add(((Number) id).intValue());
    }
    return ids;
  }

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
    // A linear scan that returns the first state with a matching id, so among duplicate ids the
    // earliest wins; an empty list gives null.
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
    // Reached only while the field is null: the field name goes to y6.n_2.w, and null is returned
    // if that call returns.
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
