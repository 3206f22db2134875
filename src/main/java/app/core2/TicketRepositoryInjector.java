/*
 * Static setters that write the five public dependency fields of a TicketRepository;
 * TicketRepositoryFactory.get calls all five after the database helper and API factory are
 * injected, overwriting anything the constructor set.
 */
package app.core2;

import app.core.EntityLocalizer;
import app.core.SyncCoordinator;
import app.forms.AttachmentDao;
import app.forms.EntityDataSource;
import app.mapper.TicketMapper;
import dagger.MembersInjector;

/**
 * Each setter assigns its field without a null check, so a null envelope or synchronization
 * repository leaves the matching TicketRepository getter throwing.
 */
public abstract class TicketRepositoryInjector implements MembersInjector {
    public static void setEnvelopeRepository(TicketRepository instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    public static void setItemRepository(TicketRepository instance, EntityLocalizer itemRepository) {
        instance.itemRepository = itemRepository;
    }

    public static void setTaxLocationRepository(TicketRepository instance, SyncCoordinator taxLocationRepository) {
        instance.taxLocationRepository = taxLocationRepository;
    }

    public static void setSynchronizationRepository(TicketRepository instance, EntityDataSource synchronizationRepository) {
        instance.synchronizationRepository = synchronizationRepository;
    }

    public static void setCustomFieldRepository(TicketRepository instance, TicketMapper customFieldRepository) {
        instance.customFieldRepository = customFieldRepository;
    }
}
