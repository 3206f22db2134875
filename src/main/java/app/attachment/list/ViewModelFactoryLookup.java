/*
 * Gives, when invoked, the default ViewModelProvider.Factory of the back stack entry in the lazy,
 * so the view model is built by that entry's factory; reading the lazy resolves the entry on first
 * use.
 */
package app.attachment.list;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import p1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLookup extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Lazy<NavBackStackEntry> navHolder;

    public ViewModelFactoryLookup(Lazy<NavBackStackEntry> navHolder) {
        super(0);
        this.navHolder = navHolder;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return v_2.a(this.navHolder).getDefaultViewModelProviderFactory();
    }
}
