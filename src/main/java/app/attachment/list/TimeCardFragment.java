/*
 * Shows an attachment list whose data comes from an EnvelopeViewModel scoped to the parent
 * fragment. The constructor builds one Lazy owner that resolves the parent and gives it to the
 * store, extras and factory providers, so they all agree on that owner. The view model is created
 * on first access through getViewModel, which hands the base class the envelope store.
 */
package app.attachment.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import app.envelope2.AttachmentListViewModel;
import app.envelope2.EnvelopeViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.functions.Function0;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimeCardFragment extends BaseAttachmentsFragment {
    private final Lazy viewModelDelegate;

    public TimeCardFragment() {
        super();
        final Fragment owner = this;
        // The view model is scoped to the parent fragment.
        final class ParentOwnerProducer extends Lambda implements Function0 {
            ParentOwnerProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                Fragment fragment = owner;
                // This runs only on the first read of the owner Lazy. Construction therefore works
                // before the fragment is attached, but the view model must not be read until a
                // parent exists, or requireParentFragment throws.
                Fragment fragment1 = fragment.requireParentFragment();
                Intrinsics.j(fragment1, "requireParentFragment(...)");
                return fragment1;
            }
        }
        ParentOwnerProducer parentOwnerProducer = new ParentOwnerProducer();
        // NONE adds no locking, so the owner should be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(parentOwnerProducer));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(EnvelopeViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new FactoryProvider(owner, ownerLazy));
    }

    private final EnvelopeViewModel timeCardViewModel() {
        return (EnvelopeViewModel) viewModelDelegate.getValue();
    }

    @Override
    protected AttachmentListViewModel getViewModel() {
        return timeCardViewModel().getEnvelopeStore();
    }
}
