/*
 * Answers per-envelope questions for position-lookup callers: owner count, whether an envelope
 * awaiting approval can be acted on, and which calendar range to open. It also loads an envelope
 * with its custom fields and checks whether its tickets add up to its total. Dependencies are
 * public fields filled by the registry in the constructor, and each getter throws until its field
 * is set. The calendar service is instead looked up from the Koin global context on every call.
 * isValidIndex builds on containsEntry, which reads tickets and currency rates.
 */
package app.ticket;

import app.core.CalendarSource;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import app.di.ComponentRegistry;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.RateLookup;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;
import app.util.CachedUseCase;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

public final class EnvelopeRules extends CachedUseCase implements PositionLookup {
   public RateLookup currencyRepository;
   public TimesheetRepository2 customFieldsUseCase;
   public AttachmentDao envelopeRepository;
   public TimesheetStatus readFlagsUseCase;
   public RecordSource readCompanyUseCase;
   public SelectionProvider readUserUseCase;
   public DataLoader ticketRepository;
   public DownloadSource ticketSyncService;

   /**
    * The base class receives the sync coordinator first, since Java requires super() before any
    * other statement, so the null check runs after it. Injection happens only when a registry
    * instance exists.
    */
   public EnvelopeRules(SyncCoordinator syncNotificationUseCase) {
      super(syncNotificationUseCase);
      Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
      ComponentRegistry registry = ComponentRegistry.companion.getInstance();
      if(registry != null) {
         registry.injectEnvelopeRules(this);
      }

   }

   private final CalendarSource getCalendarService() {
      return (CalendarSource)GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(CalendarSource.class), null, null);
   }

   /**
    * Injected-field getter: returns the field or throws UninitializedPropertyAccessException
    * naming it; the other getters here follow the same rule.
    */
   public final TimesheetRepository2 getCustomFieldsUseCase() {
      TimesheetRepository2 useCase = this.customFieldsUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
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

   public final RecordSource getReadCompanyUseCase() {
      RecordSource useCase = this.readCompanyUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("readCompanyUseCase");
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

   public final SelectionProvider getReadUserUseCase() {
      SelectionProvider useCase = this.readUserUseCase;
      if(useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("readUserUseCase");
         return null;
      }
   }

   public final DataLoader getTicketRepository() {
      DataLoader repository = this.ticketRepository;
      if(repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("ticketRepository");
         return null;
      }
   }

   @Override
   public int getPosition(int id) {
      int position = 0;
      if(id != 0) {
         position = this.getEnvelopeRepository().getOwnerCount(id);
      }

      return position;
   }

   @Override
   public boolean isValidIndex(int id) {
      Envelope envelope = this.getEnvelopeRepository().getReference(id);
      StatusFlag.Companion statuses = StatusFlag.Companion;
      String status = null;
      if(envelope != null) {
         status = envelope.getStatus();
      }

      if(status == null) {
         status = "";
      }

      boolean valid;
      if(statuses.fromCode(status) == StatusFlag.Await && !this.getReadUserUseCase().isMultiSelect()) {
         Intrinsics.checkNotNull(envelope);
         if(!this.containsEntry(envelope)) {
            valid = true;
         } else {
            valid = false;
         }
      } else {
         valid = false;
      }

      return valid;
   }

   @Override
   public Pair openAt(int id) {
      if(this.getReadFlagsUseCase().isEditable(PermissionFlag.te_suppress_name) && !this.getReadFlagsUseCase().isEditable(PermissionFlag.te_allow_outside_with_approval)) {
         Envelope envelope = this.getEnvelopeRepository().getReference(id);
         if(envelope == null) {
            return null;
         }

         // unset start and end dates fall back to the envelope date
         Date start;
         if(Intrinsics.areEqual(envelope.getStartDate(), new Date(0L))) {
            start = envelope.getDate();
         } else {
            start = envelope.getStartDate();
         }

         Date end;
         if(Intrinsics.areEqual(envelope.getEndDate(), new Date(0L))) {
            end = envelope.getDate();
         } else {
            end = envelope.getEndDate();
         }

         return this.getCalendarService().loadRange(start, end);
      } else {
         return null;
      }
   }

   @Override
   public Envelope getEntryAt(int id) {
      Pair loaded = this.getEnvelopeRepository().getAttachment(id);
      Envelope envelope;
      if(loaded != null) {
         envelope = (Envelope)loaded.getFirst();
         List values = (List)loaded.getSecond();
         if(!values.isEmpty()) {
            TimesheetRepository2 customFields = this.getCustomFieldsUseCase();
            values = customFields.filterByEntity(values, EntityType.envelope);
            envelope.setProperties(envelope.getProperties().mergeFields(values));
         }
      } else {
         envelope = null;
      }

      return envelope;
   }

   @Override
   public boolean containsEntry(Envelope envelope) {
      Intrinsics.checkNotNullParameter(envelope, "envelope");
      double total = envelope.getTotal();
      String currency = envelope.getCurrency();
      CharSequence currencyText = currency;
      String targetCurrency = currency;
      // An empty envelope currency is replaced by the company title as the target currency.
      if(currencyText.length() == 0) {
         targetCurrency = this.getReadCompanyUseCase().getTitle();
      }

      Ticket[] tickets = this.getTicketRepository().getItems(envelope.getId());
      Collection amounts = new ArrayList(tickets.length);
      int count = tickets.length;
      boolean matches = false;

      double sum;
      for(int index = 0; index < count; ++index) {
         Ticket ticket = tickets[index];
         double ticketAmount = ticket.getTotal();
         double converted = ticketAmount;
         // convert ticket amounts in another currency to the envelope currency
         if(!Intrinsics.areEqual(targetCurrency, ticket.getCurrency())) {
            RateLookup rates = this.getCurrencyRepository();
            String ticketCurrency = ticket.getCurrency();
            Double rate = rates.findTotal(targetCurrency, ticketCurrency, ticket.getDate());
            double factor;
            if(rate != null) {
               factor = rate.doubleValue();
            } else {
               factor = 1.0D;
            }

            converted = ticketAmount * factor;
         }

         amounts.add(Double.valueOf(converted));
      }

      Iterator iterator = amounts.iterator();

      for(sum = 0.0D; iterator.hasNext(); sum += ((Number)iterator.next()).doubleValue()) {
         ;
      }

      // Casting to int drops the fraction toward zero, so only whole units are compared.
      if((int)sum == (int)total) {
         matches = true;
      }

      return matches;
   }

   public final RateLookup getCurrencyRepository() {
      RateLookup repository = this.currencyRepository;
      if(repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("currencyRepository");
         return null;
      }
   }
}
