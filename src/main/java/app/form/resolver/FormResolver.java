/*
 * Maps a form name to a separate rule class and returns that class's rules for the form.
 * queryEntities builds a new rule object on each call and forwards both of its arguments to that
 * object's queryEntities. Reject forms combine two such results, and form names without a case
 * yield an empty list. The eight service fields are filled at construction by the registry when
 * one exists, or later by FormResolverFactory.
 */
package app.form.resolver;

import app.core.EntityFactory;
import app.core.EntityLocalizer;
import app.core.FieldParser;
import app.core.Mapper;
import app.core.RangeLabeler;
import app.core.RemoteEntityQuery;
import app.core.TimesheetMapper;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.form.rules.CcEmailFieldRule;
import app.form.rules.CloneDateAmountFormRule;
import app.form.rules.CloneAndMoveTicketRule;
import app.form.rules.CreateTicketFormRules;
import app.form.rules.ReceiptFormResolver;
import app.form.rules.TimeEntryFormResolver;
import app.form.rules.EnvelopeRuleProvider;
import app.form.rules.CloneAndMoveTicketRules;
import app.form.rules.CurrencyFormRules2;
import app.form.rules.CurrencyFormRules;
import app.form.rules.TimeFieldResolver;
import app.form.rules.ServerAndCompanyRules;
import app.form.rules.SubmitNotesFormResolver;
import app.form.rules.TicketReceiptFormRules;
import app.form.rules.TimeEntryDateRule;
import app.form.rules.TimeEntryFieldRule;
import app.form.rules.TimesheetCloneRules;
import app.form.rules.TimesheetFieldRules;
import app.form.rules.TimesheetFormResolver;
import app.form2.FormRuleInstance;

import com.oracle.openair.mobile.FormName;

import app.di.ComponentRegistry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

public final class FormResolver implements RemoteEntityQuery {
   /**
    * These fields are public so that FormResolverMembersInjector can assign them directly.
    */
   public EntityFactory formRuleBuilder;
   public TimesheetService staticDataUseCase;
   public TimesheetStatus readFlagsUseCase;
   public TimesheetRepository fieldDataUseCase;
   public RangeLabeler formDefaultsUseCase;
   public TimesheetMapper formAccessUseCase;
   public EntityLocalizer formFieldUseCase;
   public Mapper formActionUseCase;

   /**
    * Calls ComponentRegistry.inject when a registry instance exists; without one the fields stay
    * null until FormResolverFactory sets them.
    */
   public FormResolver() {
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.inject(this);
      }

   }

   /**
    * A null form name makes the switch throw NullPointerException before any rule class is
    * created. Every case builds its rule object anew, so nothing carries over from one call to the
    * next within this class. The new, edit/view and clone variants of envelopes, timesheets and
    * tickets each go to their own class, while the three time card forms share TimeEntryDateRule.
    */
   @Override
   public List queryEntities(final FormRuleInstance formInstance, final FieldParser resolverUseCase) {
      Intrinsics.k(formInstance, "formInstance");
      Intrinsics.k(resolverUseCase, "resolverUseCase");
      FormName name = formInstance.getFormName();
      switch (name) {
         case CloneEnvelope:
            return new CloneDateAmountFormRule().queryEntities(formInstance, resolverUseCase);
         case newEnvelope:
            return new CurrencyFormRules2().queryEntities(formInstance, resolverUseCase);
         case editEnvelope:
         case viewEnvelope:
            return new EnvelopeRuleProvider().queryEntities(formInstance, resolverUseCase);
         case newTimesheet:
            return new TimesheetFormResolver().queryEntities(formInstance, resolverUseCase);
         case editTimesheet:
         case viewTimesheet:
            return new TimesheetFieldRules().queryEntities(formInstance, resolverUseCase);
         case CloneTimesheet:
            return new TimesheetCloneRules().queryEntities(formInstance, resolverUseCase);
         case timeEntry:
            return new TimeEntryFieldRule().queryEntities(formInstance, resolverUseCase);
         case newTimeCard:
         case editTimeCard:
         case cloneTimeCard:
            return new TimeEntryDateRule().queryEntities(formInstance, resolverUseCase);
         // Reject forms return the SubmitNotesFormResolver rules followed by the CcEmailFieldRule
         // rules in one new list; the approval and submit forms below get only the
         // CcEmailFieldRule rules.
         case line_reject:
         case reject:
            return CollectionsKt.plus(new SubmitNotesFormResolver().queryEntities(formInstance, resolverUseCase), new CcEmailFieldRule().queryEntities(formInstance, resolverUseCase));
         case approval:
         case submit_timesheet:
         case submit_envelope:
            return new CcEmailFieldRule().queryEntities(formInstance, resolverUseCase);
         case editTicket:
         case viewTicket:
            return new TicketReceiptFormRules().queryEntities(formInstance, resolverUseCase);
         case MoveTicket:
            return new CloneAndMoveTicketRules().queryEntities(formInstance, resolverUseCase);
         case newTicket:
            return new CreateTicketFormRules().queryEntities(formInstance, resolverUseCase);
         case CloneTicket:
            return new CloneAndMoveTicketRule().queryEntities(formInstance, resolverUseCase);
         // Login and draft forms have cases only here; FormFieldRules returns an empty list for
         // them.
         case login:
            return new ServerAndCompanyRules().queryEntities(formInstance, resolverUseCase);
         case newTimeEntryDraft:
            return new TimeFieldResolver().queryEntities(formInstance, resolverUseCase);
         case editTimeEntryDraft:
            return new TimeEntryFormResolver().queryEntities(formInstance, resolverUseCase);
         case newTicketDraft:
            return new CurrencyFormRules().queryEntities(formInstance, resolverUseCase);
         case editTicketDraft:
            return new ReceiptFormResolver().queryEntities(formInstance, resolverUseCase);
         default:
            return CollectionsKt.emptyList();
      }
   }
}
