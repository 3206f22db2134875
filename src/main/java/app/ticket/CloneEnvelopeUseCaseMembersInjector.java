/*
 * Gives each public field of CloneEnvelopeUseCase its own static setter, which writes its argument
 * straight into that field on the given instance. The use case reads these fields through throwing
 * getters, so a setter that is never called leaves its field null and the matching getter fails on
 * first use. The setters check nothing, so passing null stores null. The class declares only
 * static methods.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.PreferenceStore;
import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.Player;
import app.data.contracts.PositionLookup;
import app.data.contracts.Selector;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.RateLookup;
import app.forms.TimesheetRepository;
import app.timesheet.DateRangesSelector;

import dagger.MembersInjector;

/**
 * Declares dagger's MembersInjector without defining injectMembers, which is allowed because the
 * class is abstract.
 */
public abstract class CloneEnvelopeUseCaseMembersInjector implements MembersInjector {
    public static void setTicketPersistenceUseCase(CloneEnvelopeUseCase instance, ItemListView ticketPersistenceUseCase) {
        instance.ticketPersistenceUseCase = ticketPersistenceUseCase;
    }

    public static void setCurrencyRepository(CloneEnvelopeUseCase instance, RateLookup currencyRepository) {
        instance.currencyRepository = currencyRepository;
    }

    /**
     * The CloneEnvelopeUseCase constructor reads this field right after calling inject, so it has
     * to be set by then or construction throws.
     */
    public static void setDateRangesUseCaseFactory(CloneEnvelopeUseCase instance, DateRangesSelector dateRangesUseCaseFactory) {
        instance.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
    }

    public static void setEnvelopeRepository(CloneEnvelopeUseCase instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    public static void setEnvelopeUseCase(CloneEnvelopeUseCase instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    public static void setPersistentSynchronizationErrorUseCase(CloneEnvelopeUseCase instance, EntityListView persistentSynchronizationErrorUseCase) {
        instance.persistentSynchronizationErrorUseCase = persistentSynchronizationErrorUseCase;
    }

    public static void setReadCompanyUseCase(CloneEnvelopeUseCase instance, RecordSource readCompanyUseCase) {
        instance.readCompanyUseCase = readCompanyUseCase;
    }

    public static void setReadEnvelopeUseCase(CloneEnvelopeUseCase instance, PositionLookup readEnvelopeUseCase) {
        instance.readEnvelopeUseCase = readEnvelopeUseCase;
    }

    public static void setReadFlagsUseCase(CloneEnvelopeUseCase instance, TimesheetStatus readFlagsUseCase) {
        instance.readFlagsUseCase = readFlagsUseCase;
    }

    public static void setEntityLocalizer(CloneEnvelopeUseCase instance, EntityLocalizer entityLocalizer) {
        instance.entityLocalizer = entityLocalizer;
    }

    public static void setReadTicketUseCase(CloneEnvelopeUseCase instance, DownloadSource readTicketUseCase) {
        instance.readTicketUseCase = readTicketUseCase;
    }

    public static void setSharedPreferencesUseCase(CloneEnvelopeUseCase instance, PreferenceStore sharedPreferencesUseCase) {
        instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
    }

    public static void setStaticDataRepository(CloneEnvelopeUseCase instance, TimesheetRepository staticDataRepository) {
        instance.staticDataRepository = staticDataRepository;
    }

    public static void setStoreEnvelopeUseCase(CloneEnvelopeUseCase instance, Player storeEnvelopeUseCase) {
        instance.storeEnvelopeUseCase = storeEnvelopeUseCase;
    }

    public static void setStoreTicketUseCase(CloneEnvelopeUseCase instance, Selector storeTicketUseCase) {
        instance.storeTicketUseCase = storeTicketUseCase;
    }

    /**
     * In createCloneSingle, ticketFormUseCase decides whether a stored copy needs a receipt sync
     * error.
     */
    public static void setTicketFormUseCase(CloneEnvelopeUseCase instance, TicketFormUseCase ticketFormUseCase) {
        instance.ticketFormUseCase = ticketFormUseCase;
    }

    public static void setTicketRepository(CloneEnvelopeUseCase instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
