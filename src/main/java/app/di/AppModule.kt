package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.attachment.AppPreferences
import app.attachment.AttachmentManagerFactory
import app.callbacks.EntityListener
import app.callbacks.TrackingRepository
import app.core.CachedEntityQuery
import app.core.CalendarSource
import app.core.CardLabelProvider
import app.core.DateFormatter
import app.core.Describable
import app.core.EntityFactory
import app.core.EntityLocalizer
import app.core.EntryProvider
import app.core.HeaderFormatter
import app.core.ItemListView
import app.core.LifecycleBinding
import app.core.ListDiffer
import app.core.ListMerger
import app.core.LocalizedView
import app.core.MessageListener
import app.core.PendingEntityQuery
import app.core.PreferenceStore
import app.core.ReadDateFormatUseCase
import app.core.ServerEndPointUseCase
import app.core.SessionSettings
import app.core.SettingsView
import app.core.ShareUrlManager
import app.core.SyncCoordinator
import app.core.TimeEntryCreator
import app.core.TimeEntryInfo
import app.core.TimesheetRepository2
import app.core.TimesheetService
import app.core.TimestampProvider
import app.core2.AppConfigProviderFactory
import app.core2.AppEnvironmentFactory
import app.core2.AppSettingsRepositoryFactory
import app.core2.BooleanFlagProvider
import app.core2.CompanyInfoProviderFactory
import app.core2.FileStorageFactory
import app.core2.FormRulesRepositoryFactory
import app.core2.HistoryNoteRepositoryFactory
import app.core2.ItemRepositoryFactory
import app.core2.RepositoryFactory
import app.core2.StringResourceProvider
import app.core2.SyncStatusRepositoryFactory
import app.core2.TimeEntryRepositoryFactory
import app.core2.TimesheetSettingsFactory
import app.core2.UserRepositoryFactory
import app.core3.ConnectivityMonitorFactory
import app.core3.NetworkGateway
import app.core3.OAuthManagerProvider
import app.coroutines.DispatcherProvider
import app.dashboard.WidgetItemFactory_Factory
import app.data.contracts.MediaStore2
import app.di2.ResourceStrings
import app.di2.SyncCoordinatorFactory
import app.di2.TimeEntryLoader
import app.draft2.DraftStore
import app.draft2.SqlDraftStore
import app.drafts.DateRangeCalculator
import app.form.resolver.FormFieldListResolverFactory
import app.form.resolver.FormFieldResolverFactory
import app.form.resolver.FormFieldRulesFactory
import app.form.resolver.FormRuleResolverFactory
import app.forms.DataStatus
import app.forms.EntryRecord
import app.forms.FormRepository
import app.forms.Labeler
import app.forms.ListDataSource
import app.forms.MediaResolver
import app.forms.ProjectDao
import app.forms.RateLookup
import app.forms.RecordSource
import app.forms.RecordView
import app.forms.ResultSource
import app.forms.SummaryProvider
import app.forms.SwitchState
import app.forms.SyncApi
import app.forms.SyncState
import app.logging.LoggerFactory
import app.model2.AttachmentTransferController
import app.sync.mapper.SyncErrorDbMapper
import app.sync.mobile.DbMapDefinitionFactory
import app.terms.CompanyTerms
import app.terms.TermsProvider
import app.ticket.TicketActionHandler
import app.ticket.TicketSourceFactory
import app.timecard.forms.ApprovalFlags
import app.timecard.forms.FormRuleSet
import app.timecard.forms.StatusFlags
import app.timecard.forms.TemplateResolver
import app.timecard.forms.TimeCardLookup
import app.timesheet.AttachmentController
import app.timesheet.CustomFieldsManagerFactory
import app.timesheet.KeyChainEditor_Factory
import app.timesheet.KeyChainValueUseCase_Factory
import app.timesheet.PresenterFactory
import app.timesheet.ProjectDataRepository
import app.timesheet.ServerUrlResolver
import app.timesheet.SettingsRepositoryDelegate_Factory
import app.timesheet.SettingsWriter_Factory
import app.timesheet.TimeCardFormFactory
import app.timesheet.TimeCardItemSync
import app.timesheet.TimesheetManagerFactory
import app.timesheet.TimesheetStatusUseCase
import app.timesheet.WeekCalendarFactory
import app.timesheet2.CalendarStateBuilderFactory
import app.tracking.ScreenModel
import app.widget.WidgetEditor
import app.widget.WidgetSaver
import app.widget.WidgetSaverImpl
import app.widget.WidgetSuggestions
import app.widget.WidgetSuggestionsImpl
import app.widget2.WidgetDao
import app.widget2.WidgetDaoImpl
import com.oracle.openair.android.db.DbHelper
import data.timecard.SqlTimeCardDao
import data.timecard.TimeCardStore
import format.FormSettings
import javax.inject.Provider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import sync.SyncDispatcher
import usecase.NetworkUseCase
import usecase.OAuthUseCase

/**
 * The app's graph: one instance of each use case and repository, made through its factory and
 * bound to the interfaces its users inject.
 */
fun appModule(application: Application): Module = module {
    single<Application> { application }
    single<Context> { application }
    single { application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    single { app.attachment.SyncNotifier_Factory.newInstance(application, application.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager) }

    single { ConnectivityMonitorFactory.newInstance(get()) } bind NetworkGateway::class
    single { NetworkUseCase(get()) } bind LifecycleBinding::class
    single { AppConfigProviderFactory.newInstance() } bind RecordView::class
    single { ServerEndPointUseCase() } bind HeaderFormatter::class
    single { KeyChainEditor_Factory.newInstance() } bind MessageListener::class
    single { ReadDateFormatUseCase(get()) } bind DateFormatter::class
    single { LoggerFactory(get()) }
    single { SyncDispatcher(get()) }
    single { app.dashboard.DashboardRepository() }
    single { OAuthManagerProvider.createAuthManager() } bind SessionSettings::class
    single { OAuthUseCase(get(), get(), get()) } bind ShareUrlManager::class
    single { SyncCoordinatorFactory.newInstance() } bind SyncCoordinator::class
    single { StringResourceProvider(get()).also { MemberInjection.inject(it) } } bind Labeler::class
    single { ResourceStrings() } binds arrayOf(EntityLocalizer::class, TemplateResolver::class)
    single<TermsProvider> { CompanyTerms() }
    single { ServerUrlResolver(get(), get()) }
    factory<RecordSource> { DbHelper.instance }
    single { DispatcherProvider() }
    single { TrackingRepository(get()) } bind EntityListener::class

    // The sync API the repositories reach through their api factory, fetched on each use.
    single<Provider<*>> { val koin = getKoin(); Provider<SyncApi> { koin.get() } }
    single {
        val koin = getKoin()
        TimesheetSettingsFactory.create(
            { koin.get<RecordSource>() }, get<Provider<*>>(), { koin.getOrNull<ProjectDao>() }, { koin.get<SyncCoordinator>() }
        ).get()
    } bind SyncState::class

    // Use cases and repositories; each one's constructor hands it to the registry for its fields.
    single { FormFieldListResolverFactory.newInstance() } bind CachedEntityQuery::class
    single { FormFieldResolverFactory.newInstance() } bind EntityFactory::class
    single { FormFieldRulesFactory.newInstance() } bind LocalizedView::class
    single { FormRuleResolverFactory.newInstance() } bind PendingEntityQuery::class
    single { PresenterFactory.createTarget() } bind CardLabelProvider::class
    single { KeyChainValueUseCase_Factory.newInstance() } bind Describable::class
    single { SettingsWriter_Factory.newInstance() } bind SettingsView::class
    single { TimeCardFormFactory.newInstance() } bind TimeEntryCreator::class
    single { SettingsRepositoryDelegate_Factory.newInstance() } binds
        arrayOf(TimeEntryInfo::class, TimestampProvider::class, StatusFlags::class)
    single { CustomFieldsManagerFactory.newInstance(get()) } bind TimesheetRepository2::class
    single { ProjectDataRepository(get()) } binds arrayOf(TimesheetService::class, ApprovalFlags::class)
    single { AttachmentController() } binds arrayOf(ItemListView::class, FormRuleSet::class)
    single { TicketSourceFactory.createLocalStorage() } bind MediaStore2::class
    single { AppSettingsRepositoryFactory.newInstance() } bind EntryRecord::class
    single { FileStorageFactory.newInstance() } bind MediaResolver::class
    single<PreferenceStore> { AppPreferences.INSTANCE }
    single { AppEnvironmentFactory.newInstance() } bind app.forms.PreferenceStore::class
    single { CompanyInfoProviderFactory.newInstance() } bind SummaryProvider::class
    single { BooleanFlagProvider.create() } bind SwitchState::class
    single { DbMapDefinitionFactory.newInstance() }
    single { CalendarStateBuilderFactory.newInstance() }
    single { SyncErrorDbMapper() }
    single { FormSettings() }

    // Drafts, time cards and the dashboard's tiles, on the app's database.
    single<DraftStore> { SqlDraftStore() }
    single { DateRangeCalculator(get()) }
    single<TimeCardStore> { SqlTimeCardDao() }
    single<WidgetDao> { WidgetDaoImpl() }
    single { WidgetSaverImpl(get()) } bind WidgetSaver::class
    single { WidgetSuggestionsImpl(get(), get(), get(), get(), get()) } bind WidgetSuggestions::class
    single { TimeCardItemSync() } bind WidgetEditor::class

    // Repositories and managers, on the app's database; a repository whose constructor doesn't
    // hand itself to the registry gets its fields set here.
    single { AttachmentManagerFactory.newInstance(get(), get(), get()) } bind AttachmentTransferController::class
    single { app.attachment.AttachmentContentDownloader(get(), get()) }
    single { app.attachment.AttachmentUploader(get(), get(), get()) }
    single<ProjectDao> { UserRepositoryFactory.newInstance() }
    single<app.timecard.forms.TimeCardSource> { TimeCardLookup(get()) }
    single { TimesheetManagerFactory.newInstance() } bind app.core.TimesheetRepository::class
    single { WeekCalendarFactory.newInstance() } bind CalendarSource::class
    single<ResultSource> { TimeEntryRepositoryFactory.newInstance() }
    single<DataStatus> { SyncStatusRepositoryFactory.newInstance().also { MemberInjection.inject(it) } }
    single<FormRepository> { FormRulesRepositoryFactory.newInstance() }
    single<ListDataSource> { ItemRepositoryFactory.newInstance().also { MemberInjection.inject(it) } }
    single<RateLookup> { RepositoryFactory.newInstance().also { MemberInjection.inject(it) } }
    single { app.core2.SynchronizationErrorStore().also { MemberInjection.inject(it) } } bind app.forms.EntityQueries::class
    single {
        val koin = getKoin()
        HistoryNoteRepositoryFactory.create({ koin.get<RecordSource>() }, get<Provider<*>>()).get()
    } bind app.forms.HistoryNoteSource::class
    single { app.core2.TimesheetRepository() } bind app.forms.TimesheetDao::class
    single<app.forms.DataLoader> { app.core2.TicketRepositoryFactory.newInstance() }
    single<app.forms.AttachmentDao> { app.core2.EnvelopeRepositoryImpl().also { MemberInjection.inject(it) } }
    single { app.timesheet.HistoryNoteManager() } bind app.core.HistoryNoteSource::class
    single { app.core2.KeyValueLoggerFactory.newInstance() } bind app.forms.ResultListener::class
    single { app.core2.KeyValueStoreProvider.create() } bind app.forms.Transformer::class
    single { app.di2.TimeCardResolverFactory.newInstance() } bind app.core.TimeCardUpdater::class
    single { app.di2.ShortcutsManagerFactory.newInstance() } bind app.core.SyncLifecycle::class
    single { app.timesheet.ExpenseItemLookup(get()).also { MemberInjection.inject(it) } } bind app.core.PageSource::class
    single<app.core.SyncStateProvider> { app.timesheet.SessionStatusRepository() }
    single<app.core.ReleasableSource> { app.timesheet.SessionStoreFactory.newInstance() }
    single<app.core.SelectionProvider> { app.timesheet.UserViewModelFactory.newInstance(get()) }
    single<app.core.TimesheetStatus> { app.timesheet.EntityPolicyProviderFactory.newInstance(get(), get(), get()) }
    single<app.core.EntityHolder> { login.LoginRepositoryHolderFactory.newInstance() }
    factory<app.core.MutableEntityApi> { app.timesheet.TimesheetFieldMapperFactory.newInstance() }
    factory<app.core.EntityApi> { app.timesheet.TimeCardFieldStateProcessorFactory.newInstance().also { MemberInjection.inject(it) } }
    single<app.core.FilterFactory> { app.timesheet.TimesheetOverviewMapperFactory.newinstance() }
    single<app.core.EntityCache> { app.timesheet.SynchronizationErrorsViewModelFactory.newInstance(get()).also { MemberInjection.inject(it) } }
    single<app.core.IndexRange> { app.timesheet.EnvelopeSummaryViewModelFactory.newInstance(get()) }
    single<app.core.EntityListView> { app.timesheet.CloneSyncErrorHandlerFactory.newInstance(get()) }
    single<app.core.ConnectionLifecycle> { app.timesheet.AttachmentSyncTaskFactory.provideDraftCreator().also { MemberInjection.inject(it) } }
    single<app.core.ApplicationUpgradeUseCase> { app.timesheet.ComposedPresenterFactory.createTarget().also { MemberInjection.inject(it) } }
    single<app.core.CardStatusProvider> { app.timesheet.TimeCardGroupingResolver() }
    single<app.core.TimeCardStateProvider> { app.timesheet.TimeCardDateRangeMapperFactory.newinstance() }
    single<app.core.ItemListSource> { app.timesheet.FieldFilterFactory.createTarget().also { MemberInjection.inject(it) } }
    single { app.timesheet.PickerDataSource() } bind app.core.PickerSource::class
    single { app.core2.OpenAirProjectRepository() } bind app.forms.TimesheetRepository::class
    single<app.forms.FormDataStore> { app.core2.AttachmentRepository() }
    single<app.forms.ItemHolder> { app.core2.SessionRepository().also { MemberInjection.inject(it) } }
    single { app.mapper.AttachmentMapper() }
    single { app.mapper.TicketMapper() }
    single<android.content.ContentResolver> { application.contentResolver }
    // The sync engine: a new SyncManager per use, its launcher's mutex, and the trigger that schedules the worker.
    factory<SyncApi> { app.sync3.SyncManager().also { MemberInjection.inject(it) } }
    single { kotlinx.coroutines.sync.Mutex() }
    single { app.attachment.SynchronizationSchedulerFactory.newInstance(get()) }
    single { app.attachment.PeriodicSyncSchedulerFactory.createScheduler(get()) }
    single { app.di2.SyncTriggerFactory.newInstance().also { MemberInjection.inject(it) } } bind app.core.UpdateController::class
    single { app.sync3.SyncDelegate() } bind app.notify.SyncController::class
    single { app.timesheet.RestrictedIpChecker() } bind app.core.SyncController::class
    single { app.model2.LoginDataFactory() } bind app.model2.Reducer::class
    // Date ranges, company and envelope rules for the expense and timesheet lists.
    single<app.core.DateSource> { app.timesheet.CurrentDateUseCase() }
    single<app.core.RecordSource> { app.timesheet.CurrentCompanyUseCaseFactory.newInstance(get()) }
    single<app.core.RangeLabeler> { app.timesheet.DateRangeFormatterFactory.newInstance() }
    single {
        app.timesheet.DateRangesSelectorFactory.newInstance(
            app.timesheet.NearestTimesheetRangesPresenterFactory.newPresenter(get(), get(), get()),
            app.timesheet.NearestEnvelopeRangesProviderFactory.newInstance(get(), get(), get())
        )
    }
    single { app.ticket.EnvelopeRules(get()) } bind app.data.contracts.PositionLookup::class
    single { app.ticket.EnvelopeListService(get()) } bind app.data.contracts.FeedRepository::class
    // The target envelope, customer : project and task rules of the receipt copy and move forms.
    factory { app.form.rules.EnvelopeFieldFactory() }
    // The customer : project rule of the new and edited receipt forms.
    factory { app.form.rules.TicketStaticRuleCommons() }
    // Formatting by the user's settings, the app's constants, and the store-review prompt's counting.
    single { app.core.FormatterUseCase(get(), get(), get()) } binds arrayOf(app.core.Formatter::class, app.timecard.forms.ValueFormatter::class)
    single { app.core.ConstantsUseCase(get()) } bind app.core.ColumnSpec::class
    single<app.core.Lifecycle> { app.core.UserReviewUseCase(AppPreferences.INSTANCE, get()) }
    // The sync repository (server time, sync dates, offline flag), on the process lifecycle.
    single<app.forms.EntityDataSource> {
        app.core2.SynchronizationRepositoryFactory.newInstance(
            androidx.lifecycle.i_2(androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle)
        ).also { MemberInjection.inject(it) }
    }
    // The sign-in form's use case, its form definitions and the rule engine's factory.
    factory<app.core.ReadOnlyEntityApi> { app.login.LoginFormPresenterFactory.newPresenter() }
    single<app.forms.FormScreenProvider> { app.forms.FormScreenFactory() }
    single { app.timesheet.FormDefinitionFactory() }
    single { app.timesheet.TimeCalculatorFactory.newInstance() } bind app.core.FieldValueProvider::class
    // Drafts: names, entity mappers, the receipt draft's form use case and the list's item mapper.
    single { app.drafts.NameFormCommons() }
    single { app.draft.forms.DraftEntityMapperFactory(draft.TimeEntryDraftMapper(), draft.TicketDraftMapper()) }
    factory<app.core.EntryUpdater> { app.draft.forms.ReceiptDraftFormUseCase().also { MemberInjection.inject(it) } }
    single<app.timecard.forms.ContextSource> { app.timecard.forms.ContextSource { app.util.DateUtils.toLocalDateTime(java.util.Date()) } }
    single { app.draft.DraftItemMapper(get(), get(), get(), get(), get()) }
    // What the repositories, sync and the dashboard's tiles inject.
    single { com.google.gson.Gson() }
    single<K5.a_2<*>> { val koin = getKoin(); K5.a_2<EntityListener> { koin.get() } }
    single<app.forms.EntityRepository> { app.core2.SyncErrorRepositoryFactory.newInstance().also { MemberInjection.inject(it) } }
    single<app.forms.SourceProvider> { app.core2.SummaryRepositoryFactory.newInstance().also { MemberInjection.inject(it) } }
    factory<app.forms.CompletionListener> { app.core2.TimeEntryMapperFactory.newInstance() }
    single<app.core.TreeNodeOperations> { app.ticket.TicketSource() }
    single<app.data.contracts.DownloadSource> { app.ticket.TicketDisplayProvider(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { app.envelope.TicketHeaderDetailsBuilder(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<app.core.ApprovalHandler> { app.timesheet.TimeCardSyncerFactory.newInstance() }
    single<app.core.EntryMover> { app.timesheet.TimeCardItemStorer(get(), get()) }
    single<app.timesheet2.TimeCardMapper> { app.timesheet2.TimeCardStateMapper() }
    single<app.core.TimesheetSyncPlanner> { app.timesheet.TimeEntryEditorFactory.createInstance() }
    single<app.core.SubmitPolicy> { app.timesheet.JobCodeVisibilityPolicyFactory.newInstance() }
    single { app.entity.fields.ResponseMapperFactory.newInstance(get()) }
    single<app.core.LabelProvider> { app.timesheet.CustomFieldNameResolverFactory.newInstance().also { MemberInjection.inject(it) } }
    single<app.core.TimesheetTextFormatter> { app.timesheet.ActionUseCaseFactory.createInstance() }
    single<app.core.ItemListProvider> { app.timesheet.TimeCardGroupingFactory.newInstance(get()) }
    single<app.core.TimesheetProvider> { app.timesheet.QuadProviderFactory.newInstance() }
    // Custom fields: their store and the resolver of field references.
    single<app.forms.EntityRepository2> { app.forms.CustomFieldsRepository() }
    single { app.di2.CustomFieldResolver() } bind app.core.FieldParser::class
    single<app.core.LabelSource> { app.timesheet.ExpensePolicyPrinterFactory.newInstance(get(), get(), get(), get(), get(), get()) }
    single { app.mappers.TimesheetMapper() }
    single { app.persistence.SessionDbEntityMapper() }
    single { app.mapper.SynchronizationErrorDbEntityMapper() }
    factory { WidgetItemFactory_Factory.create().also { MemberInjection.inject(it) } }

    // The use cases the review (submit) screen is given.
    single { TimesheetStatusUseCase() } bind ListDiffer::class
    single { TicketActionHandler() } bind ListMerger::class
    single { TimeEntryLoader() } bind EntryProvider::class
    // Screen usage is counted by the tracking repository.
    single<ScreenModel> { val tracking = get<EntityListener>(); ScreenModel { tracking.onItemClick(it) } }
    // shell
    // The drawer: its sections on the app database (seeded from the default layout) and the items labels and counts.
    single<app.drawer.DrawerSectionProvider> { app.drawer.DefaultDrawerSectionProvider() }
    single<app.drawer.DrawerStore> { app.drawer.DrawerDatabase(get()) }
    single { app.drawer.data.DrawerDataProvider(get(), get(), get()) }
    // compose
    // The drafts list: one per screen, since the screen closes it when it goes.
    factory { app.draft.DraftListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // forms
    // The forms engine's entity resolver: picks each form's rule set by its form name.
    single<app.core.RemoteEntityQuery> { app.form.resolver.FormResolver() }
    // attach
    // The receipts list of an envelope: one row per child ticket.
    factory<app.envelope2.ItemsLoader> { app.envelope2.AttachmentItemFactory() }
    // timecards
    // Time cards are built from a timesheet and its time entries by the grouping fields.
    single<app.core.TimeCardFactory> { app.timesheet.TimeEntryMapperFactory.newInstance() }
    // The time card form's field mapper, and the tags a time card row shows for its fields.
    factory<app.core.TimeCardComparator> { app.timesheet.FieldMapperFactory.newInstance() }
    factory { app.timesheet2.CustomFieldErrorMapperFactory.newInstance(get()) }
    // syncvm
    // The sync job's state as the screens read it, from the sync hub and the network, and the settings it asks.
    single { usecase.SyncNotificationUseCase(get(), get()) }
    single { usecase.SettingsUseCase(get(), get(), get()) }
    // receipts
    // The receipt form's field mapper, the use case that stores the receipt a form gives, and envelope cloning.
    factory { app.ticket.TicketFormUseCase() } bind app.data.contracts.ListenerMarker::class
    factory<app.data.contracts.Selector> { app.ticket.ReceiptSyncFactory.newInstance() }
    factory<app.core.SectionProvider> { app.ticket.CloneEnvelopeUseCase() }
    // forms2
    // The envelope form's field mapper (its date range editable on request) and the use case that stores an envelope.
    factory<app.data.contracts.Toggleable> { app.timesheet.TimesheetEnvelopeFieldsProviderFactory.newInstance() }
    single<app.data.contracts.Player> { app.timesheet.EnvelopeSubmitter() }
    // A new envelope for the signed-in user; it reads the company (bound above as RecordSource) by its own class.
    single<app.data.contracts.ItemProvider> { app.timesheet.OpenEnvelopeBuilder() }
    single { get<app.core.RecordSource>() as app.timesheet.CurrentCompanyUseCase }
    // Saving a new or edited timesheet, and the project task lookup the forms resolver asks.
    single<app.core.TimesheetMapper> { app.timesheet.TimesheetSaveUseCase() }
    single<app.core.Mapper> { app.timesheet.ProjectTaskResolver() }
    // clone
    // Cloning a timesheet: the copy options, the clone settings and the store of the copy with its entries.
    factory<app.core.PeriodProvider> { app.timesheet.CloneTimesheetUseCase() }
    // receipts2
    // The app database lets the receipt screen build its forms on the main thread.
    factory<app.forms.QueryRunner> { DbHelper.instance }
    // submit
    // The review (submit, approve, reject) form's field mapper.
    factory<app.core.SyncMarker> { app.timesheet.DefaultBaseUseCase_Factory.newInstance().also { MemberInjection.inject(it) } }
    // tedraft
    // The time entry draft form use case (fills the form from a stored time entry draft).
    factory { app.draft.forms.TimeEntryDraftFormUseCase().also { MemberInjection.inject(it) } }
    // attachlist
    // The attachments list rows of an entity (receipt, envelope, draft); each loader is made and injected anew.
    factory { app.envelope2.AttachmentListLoaderProvider.createAttachmentListLoader() }
}
