/*
 * Static setters that fill the six dependency fields of an AttachmentManager, one field per call;
 * TicketSourceFactory.get calls all six on each new instance before handing it out. The class is
 * abstract and has no instance members, so it is only used through these static methods.
 */
package app.ticket;

import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.FormDataStore;
import app.forms.MediaResolver;

import android.content.ContentResolver;
import android.content.Context;

import dagger.MembersInjector;

public abstract class LocalStorageMembersInjector implements MembersInjector {
    /**
     * Setter names do not always match the field they write: this one fills
     * attachmentFileRepository, setDatabase fills attachmentRepository and setSyncService fills
     * envelopeRepository.
     */
    public static void setConfiguration(AttachmentManager instance, MediaResolver attachmentFileRepository) {
        instance.attachmentFileRepository = attachmentFileRepository;
    }

    public static void setDatabase(AttachmentManager instance, FormDataStore attachmentRepository) {
        instance.attachmentRepository = attachmentRepository;
    }

    public static void setContentResolver(AttachmentManager instance, ContentResolver contentResolver) {
        instance.contentResolver = contentResolver;
    }

    public static void setContext(AttachmentManager instance, Context context) {
        instance.context = context;
    }

    public static void setSyncService(AttachmentManager instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    public static void setTicketRepository(AttachmentManager instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
