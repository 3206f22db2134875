/*
 * Dagger members-injection helpers for SyncManager. Each static setter stores one dependency in a
 * field of the given instance, with no null check and no dependency on the other setters. A
 * setter's name often differs from the field it fills, for example setSyncDelegate fills database
 * and setClockProvider fills approvalRepo. When tracing where a dependency ends up, follow the
 * assignment, not the setter name.
 */
package app.sync3;

import app.forms.FormRepository;
import app.forms.TimesheetRepository;
import app.forms.TimesheetDao;
import app.forms.ProjectDao;
import app.forms.PreferenceStore;
import app.forms.SummaryProvider;
import app.forms.RateLookup;
import app.forms.EntityRepository2;
import app.forms.AttachmentDao;
import app.forms.ItemHolder;
import app.forms.Labeler;
import app.forms.EntityDataSource;

import app.timesheet.SettingsRepositoryDelegate;

import app.core.LabelProvider;
import app.core.RecordSource;
import app.core.ColumnSpec;

import app.model2.Reducer;

import app.logging.LoggerFactory;

import app.data.contracts.MediaStore2;

import app.entity.fields.ResponseMapper;

/**
 * Abstract and stateless; every member takes the target SyncManager first and the value to store
 * second.
 */
public abstract class SyncServiceMembersInjector implements dagger.MembersInjector {

    /**
     * Stores the TimesheetDao in cptRepository.
     */
    public static void setSyncSettingsUseCase(
            SyncManager instance,
            TimesheetDao cptRepository) {
        instance.cptRepository = cptRepository;
    }

    public static void setSyncRepository(
            SyncManager instance,
            ProjectDao userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Stores the PreferenceStore in apiClient; the separate apiClient2 field is filled by
     * setRetryUseCase.
     */
    public static void setAccountRepository(
            SyncManager instance,
            PreferenceStore apiClient) {
        instance.apiClient = apiClient;
    }

    public static void setClockProvider(
            SyncManager instance,
            MediaStore2 approvalRepo) {
        instance.approvalRepo = approvalRepo;
    }

    public static void setDeviceInfoProvider(
            SyncManager instance,
            SummaryProvider companyRepository) {
        instance.companyRepository = companyRepository;
    }

    public static void setDatabaseUseCase(
            SyncManager instance,
            ColumnSpec constantsUseCase) {
        instance.constantsUseCase = constantsUseCase;
    }

    public static void setUserUseCase(
            SyncManager instance,
            RateLookup bookingRepository2) {
        instance.bookingRepository2 = bookingRepository2;
    }

    public static void setConfigUseCase(
            SyncManager instance,
            EntityRepository2 approvalRepository) {
        instance.approvalRepository = approvalRepository;
    }

    /**
     * Accepts any app.notify.SyncController, the interface SyncDelegate implements, so a
     * SyncDelegate can be passed here; it is kept in the field database.
     */
    public static void setSyncDelegate(
            SyncManager instance,
            app.notify.SyncController database) {
        instance.database = database;
    }

    public static void setNotificationUseCase(
            SyncManager instance,
            ResponseMapper dependencyRepo) {
        instance.dependencyRepo = dependencyRepo;
    }

    public static void setLogUseCase(
            SyncManager instance,
            AttachmentDao attachmentUseCase) {
        instance.attachmentUseCase = attachmentUseCase;
    }

    public static void setResourceRepository(
            SyncManager instance,
            app.core.TimesheetStatus settings) {
        instance.settings = settings;
    }

    public static void setSyncStatusUseCase(
            SyncManager instance,
            FormRepository approvalUseCase) {
        instance.approvalUseCase = approvalUseCase;
    }

    public static void setSyncQueueUseCase(
            SyncManager instance,
            LabelProvider historyRepository) {
        instance.historyRepository = historyRepository;
    }

    /**
     * Same Reducer type that SyncDelegate uses to build login data, stored here in
     * loginDataFactory.
     */
    public static void setLoginDataFactoryForSync(
            SyncManager instance,
            Reducer loginDataFactory) {
        instance.loginDataFactory = loginDataFactory;
    }

    /**
     * The ShareUrlManager is the type SyncDelegate uses for token checks; here it is stored in
     * errorReporter.
     */
    public static void setOAuthUseCaseForSync(
            SyncManager instance,
            app.core.ShareUrlManager errorReporter) {
        instance.errorReporter = errorReporter;
    }

    /**
     * Stores the LoggerFactory in the field attachments.
     */
    public static void setPerfLoggerFactoryForSync(
            SyncManager instance,
            LoggerFactory attachments) {
        instance.attachments = attachments;
    }

    public static void setPersistentSyncErrorUseCaseForSync(
            SyncManager instance,
            app.core.EntityListView lookupUseCase) {
        instance.lookupUseCase = lookupUseCase;
    }

    /**
     * Stores the RecordSource in apiClient2, separate from the PreferenceStore held in apiClient.
     */
    public static void setRetryUseCase(
            SyncManager instance,
            RecordSource apiClient2) {
        instance.apiClient2 = apiClient2;
    }

    public static void setWorkerUseCase(
            SyncManager instance,
            SettingsRepositoryDelegate attachmentRepository) {
        instance.attachmentRepository = attachmentRepository;
    }

    public static void setSyncStatusRepository(
            SyncManager instance,
            app.core.EntityLocalizer formatter) {
        instance.formatter = formatter;
    }

    /**
     * The SyncController from app.core, which SyncDelegate uses as its restricted-IP use case, is
     * kept here in envelopeCache.
     */
    public static void setRestrictedIpUseCaseForSync(
            SyncManager instance,
            app.core.SyncController envelopeCache) {
        instance.envelopeCache = envelopeCache;
    }

    /**
     * Stores the HeaderFormatter, which SyncDelegate uses to format the server name, in
     * bookingRepository.
     */
    public static void setServerEndPointUseCaseForSync(
            SyncManager instance,
            app.core.HeaderFormatter bookingRepository) {
        instance.bookingRepository = bookingRepository;
    }

    public static void setPreferenceUseCase(
            SyncManager instance,
            ItemHolder deviceInfoUseCase) {
        instance.deviceInfoUseCase = deviceInfoUseCase;
    }

    public static void setSyncConfigUseCase(
            SyncManager instance,
            TimesheetRepository formRepository) {
        instance.formRepository = formRepository;
    }

    public static void setTimeUseCase(
            SyncManager instance,
            Labeler clientContext) {
        instance.clientContext = clientContext;
    }

    /**
     * Stores a kotlinx.coroutines Mutex in applyRequestDate; only the reference is stored, so
     * anyone holding the same Mutex locks the same object.
     */
    public static void setDispatcher(
            SyncManager instance,
            kotlinx.coroutines.sync.Mutex applyRequestDate) {
        instance.applyRequestDate = applyRequestDate;
    }

    /**
     * Stores the EntityDataSource, which SyncDelegate uses for sync dates and windows, in
     * cacheUseCase.
     */
    public static void setSynchronizationRepositoryForSync(
            SyncManager instance,
            EntityDataSource cacheUseCase) {
        instance.cacheUseCase = cacheUseCase;
    }
}
