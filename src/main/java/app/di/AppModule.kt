package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.EntityListener
import app.callbacks.TrackingRepository
import app.core.DateFormatter
import app.core.EntityLocalizer
import app.core.HeaderFormatter
import app.core.LifecycleBinding
import app.core.MessageListener
import app.core.ReadDateFormatUseCase
import app.core.ServerEndPointUseCase
import app.core.SessionSettings
import app.core.ShareUrlManager
import app.coroutines.DispatcherProvider
import app.core2.AppConfigProviderFactory
import app.core2.StringResourceProvider
import app.core3.ConnectivityMonitorFactory
import app.core3.NetworkGateway
import app.core3.OAuthManagerProvider
import app.di2.ResourceStrings
import app.di2.SyncCoordinatorFactory
import app.forms.Labeler
import app.forms.RecordSource
import app.forms.RecordView
import app.logging.LoggerFactory
import app.timesheet.KeyChainEditor_Factory
import app.timesheet.ServerUrlResolver
import com.oracle.openair.android.db.DbHelper
import org.koin.core.module.Module
import org.koin.dsl.bind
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

    single { ConnectivityMonitorFactory.newInstance(get()) } bind NetworkGateway::class
    single { NetworkUseCase(get()) } bind LifecycleBinding::class
    single { AppConfigProviderFactory.newInstance() } bind RecordView::class
    single { ServerEndPointUseCase() } bind HeaderFormatter::class
    single { KeyChainEditor_Factory.newInstance() } bind MessageListener::class
    single { ReadDateFormatUseCase(get()) } bind DateFormatter::class
    single { LoggerFactory(get()) }
    single { SyncDispatcher(get()) }
    single { OAuthManagerProvider.createAuthManager() } bind SessionSettings::class
    single { OAuthUseCase(get(), get(), get()) } bind ShareUrlManager::class
    single { SyncCoordinatorFactory.newInstance() } bind app.core.SyncCoordinator::class
    single { StringResourceProvider(get()) } bind Labeler::class
    single { ResourceStrings() } bind EntityLocalizer::class
    single { ServerUrlResolver(get(), get()) }
    factory<RecordSource> { DbHelper.instance }
    single { DispatcherProvider() }
    single { TrackingRepository(get()) } bind EntityListener::class
}
