package app.start

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.i_2
import app.core.EntityHolder
import app.core.ReadOnlyEntityApi
import app.core.SyncStateProvider
import app.core2.SynchronizationRepositoryFactory
import app.di.MemberInjection
import app.forms.EntityDataSource
import app.forms.FormScreenFactory
import app.forms.FormScreenProvider
import app.login.LoginFormPresenterFactory
import app.timesheet.FormDefinitionFactory
import app.timesheet.SessionStatusRepository
import login.LoginRepositoryHolderFactory
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The sync-state lines the app's Koin module is to hold (the local database's synchronization
 * repository, the session state, the login holder, the sign-in form's use case and
 * its form screens
 * and rules), loaded over the
 * running graph; the app's own object is then injected again so it takes the repository.
 */
object SyncStateBindings {
    @JvmStatic
    fun load(application: Any) {
        loadKoinModules(module {
            single<EntityDataSource> { SynchronizationRepositoryFactory.newInstance(i_2(ProcessLifecycleOwner.get().lifecycle)).also { MemberInjection.inject(it) } }
            single { SessionStatusRepository() } bind SyncStateProvider::class
            single { LoginRepositoryHolderFactory.newInstance() } bind EntityHolder::class
            factory<ReadOnlyEntityApi> { LoginFormPresenterFactory.newPresenter() }
            single<FormScreenProvider> { FormScreenFactory() }
            single { FormDefinitionFactory() }
        })
        MemberInjection.inject(application)
    }
}
