/*
 * Lazily fetches form view models from a chosen ViewModelStore and wires in the factories defined
 * alongside them.
 */
package app.picker

import com.oracle.openair.android.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import app.envelope2.TicketFormViewModel2
import app.form3.FormViewModelBase
import com.oracle.openair.mobile.FormName

fun Fragment.formViewModel(
    ownerProducer: () -> ViewModelStoreOwner = { this },
    formNameProvider: () -> FormName,
): Lazy<FormViewModelBase> {

    // The store keys the model by FormViewModelBase, so one owner holds one form model, and the
    // factory is built only when none exists yet.
    val factoryPromise = { FormViewModelFactory(formNameProvider) }

    val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }

    // A fragment owner's default extras carry its arguments and the fragment itself, which
    // FormViewModelFactory needs; Empty extras make its Fragment cast fail.
    return createViewModelLazy(
        FormViewModelBase::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryPromise
    )
}


/**
 * Scopes one TicketFormViewModel2 to the receipt graph, so every fragment inside that graph
 * shares it.
 */
fun Fragment.navGraphViewModel(): Lazy<TicketFormViewModel2> {

    // getBackStackEntry throws if ticket_nav_graph is not on the back stack when this is first
    // read.
    val navGraphViewModelStore = lazy{
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.ticket_nav_graph)
    }

    return createViewModelLazy(
        TicketFormViewModel2::class,
        { navGraphViewModelStore.value.viewModelStore },
        factoryProducer = ArgsFactoryProvider,
        extrasProducer = { navGraphViewModelStore.value.defaultViewModelCreationExtras }
    )
}
