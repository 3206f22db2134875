/*
 * Picks the CreationExtras for a lazily created view model, falling back to the default extras of
 * a lazily found back stack entry.
 */
package app.attachment.list;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import p1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLookup extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 extrasProvider;
    final Lazy<NavBackStackEntry> navHolder;

    public CreationExtrasLookup(Function0 extrasProvider, Lazy<NavBackStackEntry> navHolder) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.navHolder = navHolder;
    }

    @Override
    public final CreationExtras invoke() {
        Object objInvoke;
        Function0 lambda = this.extrasProvider;
        // A provider that returns null counts as no provider; only the fallback touches navHolder
        // and so forces the entry lookup.
        return (lambda == null || (objInvoke = lambda.invoke()) == null) ? v_2.a(this.navHolder).getDefaultViewModelCreationExtras() : (CreationExtras) objInvoke;
    }
}
