/*
 * Static setters that each write one dependency into its own public field of AttachmentRepository.
 * The dependencies include a preference store, company summary, content resolver, context,
 * attachment DAO, form rules, login data, attachment and ticket mappers, settings, server
 * endpoint, labels, sync controller, sync errors and ticket loader. The fifteen setters target
 * fifteen different fields, so they can be called in any order. None checks for null or for a
 * previous value, so each call replaces its field outright.
 */
package app.core2;

import android.content.ContentResolver;
import android.content.Context;

import app.core.HeaderFormatter;
import app.core.TimeEntryInfo;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.EntityQueries;
import app.forms.FormRepository;
import app.forms.Labeler;
import app.forms.PreferenceStore;
import app.forms.SummaryProvider;
import app.mapper.AttachmentMapper;
import app.model2.Reducer;
import app.notify.SyncController;
import app.mapper.TicketMapper;
import dagger.MembersInjector;

public abstract class ComponentInjector implements MembersInjector {

    public static void setAppEnvironment(AttachmentRepository instance, PreferenceStore applicationRepository) {
        instance.applicationRepository = applicationRepository;
    }

    public static void setCoreStorage(AttachmentRepository instance, SummaryProvider companyRepository) {
        instance.companyRepository = companyRepository;
    }

    public static void setContentResolver(AttachmentRepository instance, ContentResolver contentResolver) {
        instance.contentResolver = contentResolver;
    }

    public static void setAppContext(AttachmentRepository instance, Context context) {
        instance.context = context;
    }

    /**
     * Stores the AttachmentDao in envelopeRepository.
     */
    public static void setNetworkClient(AttachmentRepository instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    /**
     * Stores the FormRepository in formRuleRepository.
     */
    public static void setPushManager(AttachmentRepository instance, FormRepository formRuleRepository) {
        instance.formRuleRepository = formRuleRepository;
    }

    public static void setUserSettings(AttachmentRepository instance, Reducer loginDataFactory) {
        instance.loginDataFactory = loginDataFactory;
    }

    /**
     * Stores the AttachmentMapper in mapper.
     */
    public static void setLocalNotifier(AttachmentRepository instance, AttachmentMapper mapper) {
        instance.mapper = mapper;
    }

    public static void setTaskRepository(AttachmentRepository instance, TimeEntryInfo readSettingsUseCase) {
        instance.readSettingsUseCase = readSettingsUseCase;
    }

    public static void setProjectRepository(AttachmentRepository instance, HeaderFormatter serverEndPointUseCase) {
        instance.serverEndPointUseCase = serverEndPointUseCase;
    }

    public static void setStringResources(AttachmentRepository instance, Labeler stringRepository) {
        instance.stringRepository = stringRepository;
    }

    /**
     * Stores the SyncController in syncDelegate.
     */
    public static void setLogger(AttachmentRepository instance, SyncController syncDelegate) {
        instance.syncDelegate = syncDelegate;
    }

    public static void setRepository(AttachmentRepository instance, EntityQueries synchronizationErrorRepository) {
        instance.synchronizationErrorRepository = synchronizationErrorRepository;
    }

    public static void setCameraHelper(AttachmentRepository instance, TicketMapper ticketMapper) {
        instance.ticketMapper = ticketMapper;
    }

    /**
     * Stores the DataLoader in ticketRepository.
     */
    public static void setAnalytics(AttachmentRepository instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
