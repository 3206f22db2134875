/*
 * Serves this fragment's attachment list from a view model held by a navigation back stack entry
 * rather than by the fragment, so other destinations of that graph see the same instance. The
 * constructor only wires lazies. The first getViewModel call resolves, in order, the back stack
 * entry, the form view model and then its attachments view model.
 */
package app.attachment.list;

import com.oracle.openair.android.R;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavBackStackEntry;

import app.envelope2.AttachmentListViewModel;
import app.envelope2.TicketFormViewModel2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class AttachmentDetailFragment extends BaseAttachmentsFragment {
    private final Lazy<TicketFormViewModel2> viewModelHolder;
    private final Lazy<AttachmentListViewModel> contentHolder;

    public AttachmentDetailFragment() {
        // The view model is scoped to the back stack entry of the receipt graph, where the receipt
        // detail screen holding this tab put it
        Lazy<NavBackStackEntry> backStackEntry = LazyKt.lazy(new NavControllerLookup(this, R.id.ticket_nav_graph));
        ViewModelStoreLookup storeLookup = new ViewModelStoreLookup(backStackEntry);
        // Store, extras and factory all read the same lazy entry, so the entry is looked up once
        // and the view model lives as long as that entry does.
        this.viewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TicketFormViewModel2.class),
                storeLookup,
                new CreationExtrasLookup(null, backStackEntry),
                new ViewModelFactoryLookup(backStackEntry));
        this.contentHolder = LazyKt.lazy(new Function0<AttachmentListViewModel>() {
            @Override
            public final AttachmentListViewModel invoke() {
                return viewModelOf(AttachmentDetailFragment.this).getAttachmentsViewModel();
            }
        });
    }

    /**
     * Static bridge that lets the anonymous class reach the private getter.
     */
    public static final TicketFormViewModel2 viewModelOf(AttachmentDetailFragment AttachmentDetailFragment) {
        return AttachmentDetailFragment.formViewModel();
    }

    private TicketFormViewModel2 formViewModel() {
        return this.viewModelHolder.getValue();
    }

    @Override
    protected AttachmentListViewModel getViewModel() {
        return this.contentHolder.getValue();
    }
}
