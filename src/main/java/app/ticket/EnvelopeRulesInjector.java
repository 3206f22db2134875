/*
 * Static setters store each dependency into the matching public field of an envelope rules object,
 * with one setter for each of its eight injected fields. They do no checks, and none depends on
 * another, so they can run in any order. The class is abstract and holds only static members.
 */
package app.ticket;

import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.RateLookup;
import dagger.MembersInjector;

public abstract class EnvelopeRulesInjector implements MembersInjector {
   public static void setCurrencyRepository(EnvelopeRules rules, RateLookup currencyRepository) {
      rules.currencyRepository = currencyRepository;
   }

   public static void setCustomFieldsUseCase(EnvelopeRules rules, TimesheetRepository2 customFieldsUseCase) {
      rules.customFieldsUseCase = customFieldsUseCase;
   }

   public static void setEnvelopeRepository(EnvelopeRules rules, AttachmentDao envelopeRepository) {
      rules.envelopeRepository = envelopeRepository;
   }

   public static void setReadCompanyUseCase(EnvelopeRules rules, RecordSource readCompanyUseCase) {
      rules.readCompanyUseCase = readCompanyUseCase;
   }

   public static void setReadFlagsUseCase(EnvelopeRules rules, TimesheetStatus readFlagsUseCase) {
      rules.readFlagsUseCase = readFlagsUseCase;
   }

   public static void setReadUserUseCase(EnvelopeRules rules, SelectionProvider readUserUseCase) {
      rules.readUserUseCase = readUserUseCase;
   }

   public static void setTicketRepository(EnvelopeRules rules, DataLoader ticketRepository) {
      rules.ticketRepository = ticketRepository;
   }

   public static void setTicketSyncService(EnvelopeRules rules, DownloadSource ticketSyncService) {
      rules.ticketSyncService = ticketSyncService;
   }
}
