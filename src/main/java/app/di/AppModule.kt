package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.core.DateFormatter
import app.core.HeaderFormatter
import app.core.LifecycleBinding
import app.core.MessageListener
import app.core.ReadDateFormatUseCase
import app.core.ServerEndPointUseCase
import app.core2.AppConfigProviderFactory
import app.core3.ConnectivityMonitorFactory
import app.core3.NetworkGateway
import app.forms.RecordView
import app.logging.LoggerFactory
import app.timesheet.KeyChainEditor_Factory
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import sync.SyncDispatcher
import usecase.NetworkUseCase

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
}
