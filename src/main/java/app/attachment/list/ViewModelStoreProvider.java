/*
 * Returns the ViewModelStore of the owner held in the shared Lazy. The view model therefore lives
 * in that owner's store and is shared with other users of the same owner.
 */
package app.attachment.list;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.functions.Function0;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        Intrinsics.j(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
