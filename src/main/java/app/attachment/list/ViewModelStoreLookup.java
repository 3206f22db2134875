/*
 * Gives, when invoked, the ViewModelStore of the back stack entry in the lazy, so a view model
 * created with it is kept there and outlives the fragment while the entry stays on the back stack.
 */
package app.attachment.list;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import p1.v_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Lazy<NavBackStackEntry> navHolder;

    public ViewModelStoreLookup(Lazy<NavBackStackEntry> navHolder) {
        super(0);
        this.navHolder = navHolder;
    }

    @Override
    public final ViewModelStore invoke() {
        return v_2.a(this.navHolder).getViewModelStore();
    }
}
