/*
 * Static setters that assign each injected dependency of TicketSource straight to its public
 * field, one setter per field. TicketSource's getters throw for any field these setters have not
 * filled, so every dependency it reads must be set before its methods run. The class is abstract
 * and holds no state, so only the static methods are used.
 */
package app.ticket;

import app.core.EntityListView;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.DataLoader;
import app.forms.EntryRecord;
import app.forms.FormDataStore;
import app.forms.ListDataSource;

import dagger.MembersInjector;

public abstract class TicketSourceMembersInjector implements MembersInjector {
    /**
     * Each setter overwrites the field without checks, so passing null leaves the field unset and,
     * for fields TicketSource guards with a getter, that getter throws.
     */
    public static void setAttachmentRepository(TicketSource instance, FormDataStore attachmentRepository) {
        instance.attachmentRepository = attachmentRepository;
    }

    public static void setSyncUseCase(TicketSource instance, TimesheetRepository2 syncUseCase) {
        instance.syncUseCase = syncUseCase;
    }

    public static void setFlagsUseCase(TicketSource instance, TimesheetStatus flagsUseCase) {
        instance.flagsUseCase = flagsUseCase;
    }

    public static void setTicketCounterUseCase(TicketSource instance, Formatter ticketCounterUseCase) {
        instance.ticketCounterUseCase = ticketCounterUseCase;
    }

    public static void setReceiptRepository(TicketSource instance, ListDataSource receiptRepository) {
        instance.receiptRepository = receiptRepository;
    }

    public static void setPersistentSynchronizationErrorUseCase(TicketSource instance, EntityListView persistentSynchronizationErrorUseCase) {
        instance.persistentSynchronizationErrorUseCase = persistentSynchronizationErrorUseCase;
    }

    public static void setReadResourceStringUseCase(TicketSource instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void setSettingsRepository(TicketSource instance, EntryRecord settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void setPreferencesUseCase(TicketSource instance, TimesheetService preferencesUseCase) {
        instance.preferencesUseCase = preferencesUseCase;
    }

    /**
     * ticketRepository feeds most TicketSource lookups, including positions, children and the
     * allowed field ids used by move.
     */
    public static void setTicketRepository(TicketSource instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
