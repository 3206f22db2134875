/*
 * Shows a list of ticket rows, driven by view models kept in the parent fragment rather than in
 * this one. The EnvelopeViewModel is created in the parent's ViewModelStore through lazily
 * resolved owner, extras and factory producers. The ReceiptViewModel that serves as this list's
 * view model is taken from it on first access. Row menu actions reject lines or the whole
 * envelope, request a move, or go to the base class. refreshContent subscribes to the title and
 * bottom-bar state to fill the header.
 */
package ticket;

import adapters.SectionHeaderAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;
import com.oracle.openair.mobile.FormName;

import app.envelope.Ticket;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l6.s_2;

import app.ui.list.BaseListFragment;

import app.history2.TimesheetMenuViewModel;

import app.attachment.AppPreferences;

import app.envelope2.EnvelopeViewModel;
import app.envelope2.ReceiptViewModel;
import app.envelope2.TicketListItemViewModel;

import y6.B_2;

public final class TicketEntityListFragment extends BaseListFragment<ReceiptViewModel> {
    private final Lazy listViewModel;
    private final Q5.a_2 disposableBag;
    private final Lazy contentViewModel;

    public TicketEntityListFragment() {
        // The list view model is scoped to the parent fragment
        final class ParentFragmentProducer extends Lambda implements Function0 {
            ParentFragmentProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                Fragment fragment = TicketEntityListFragment.this.requireParentFragment();
                return fragment;
            }
        }
        ParentFragmentProducer ownerProducer = new ParentFragmentProducer();
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must first be read on a
        // single thread. The owner is resolved on first use, not here, because
        // requireParentFragment throws while the fragment has no parent.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The store, extras and factory producers share one owner Lazy, so the parent fragment is
        // looked up only once. CreationExtrasFactory gets no provider, so it falls back to the
        // parent's default extras.
        listViewModel = N_2.b(
                this,
                B_2.b(EnvelopeViewModel.class),
                new ViewModelStoreOwnerProvider(owner),
                new CreationExtrasFactory(null, owner),
                new ViewModelFactoryResolver(this, owner)
        );
        disposableBag = new Q5.a_2();
        final class ContentViewModelProducer extends Lambda implements Function0 {
            ContentViewModelProducer() {
                super(0);
            }

            @Override
            public final ReceiptViewModel invoke() {
                // Reading the receipt view model first forces the parent-scoped EnvelopeViewModel
                // to be created.
                return TicketEntityListFragment.getTicketListViewModel(TicketEntityListFragment.this).getReceiptViewModel();
            }
        }
        contentViewModel = LazyKt.lazy(new ContentViewModelProducer());
    }

    public static final EnvelopeViewModel getTicketListViewModel(TicketEntityListFragment fragment) {
        return fragment.getTicketListViewModel();
    }

    private final EnvelopeViewModel getTicketListViewModel() {
        return (EnvelopeViewModel) listViewModel.getValue();
    }

    private final void emitMoveRequest(int selectedLineId) {
        getViewModel().getInputs().getNavigateToMoveForm().h(selectedLineId);
    }

    /**
     * Rejects the whole envelope when the selection holds as many ids as there are entities, and
     * otherwise only the selected lines. With 1 id and 1 entity, the reject form opens for the
     * ticket's envelopeId; with 1 id and 3 entities, line_reject receives that id.
     */
    private final void handleLineReject(List selectedLineIds, List entities) {
        if (selectedLineIds.size() == entities.size()) {
            Object lastEntity = s_2.a0(entities);
            TicketListItemViewModel itemViewModel;
            if (lastEntity instanceof TicketListItemViewModel) {
                itemViewModel = (TicketListItemViewModel) lastEntity;
            } else {
                itemViewModel = null;
            }

            // If the chosen entity is not a ticket row or has no ticket, nothing is submitted.
            if (itemViewModel != null) {
                Ticket ticket = itemViewModel.getTicket();
                if (ticket != null) {
                    submitForm(new int[]{ticket.getEnvelopeId()}, FormName.reject);
                }
            }
        } else {
            int[] lineIds = s_2.E0(selectedLineIds);
            submitForm(lineIds, FormName.line_reject);
        }

    }

    @Override
    public void submitForm(int[] entityIds, FormName formName) {
        // The ids and the form name travel together as one Pair on the navigateToSubmitForm input,
        // instead of the fragment navigating by itself.
        getViewModel().getInputs().getNavigateToSubmitForm().h(new kotlin.Pair(entityIds, formName));
    }

    @Override
    protected void performAction(TimesheetMenuViewModel.MenuAction action, int selectedLineId, List entities) {
        switch (action) {
            case LineReject:
                // Only LineReject and Move are handled here; every other action keeps the base
                // behaviour.
                this.handleLineReject(s_2.e(selectedLineId), entities);
                break;
            case Move:
                this.emitMoveRequest(selectedLineId);
                break;
            default:
                super.performAction(action, selectedLineId, entities);
        }

    }

    @Override
    public TicketMenuAdapter createAdapter(TimesheetMenuViewModel listItemMenuViewModel) {
        TicketMenuAdapter ticketMenuAdapter = new TicketMenuAdapter(listItemMenuViewModel);
        SectionedListView mainList = this.getBinding().sectionedList;
        SectionHeaderAdapter.DefaultImpls.attach(ticketMenuAdapter, mainList, 0, 2, null);
        return ticketMenuAdapter;
    }

    @Override
    protected ReceiptViewModel getViewModel() {
        return (ReceiptViewModel) contentViewModel.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposableBag.f();
    }

    @Override
    protected void refreshContent() {
        super.refreshContent();
        d6.b_2 observables = d6.b_2.a_5;
        P5.l_2 titles = getViewModel().getOutputs().getTitle();
        // The bottom-bar state is paired with CheckableItemMapper, whose Boolean later becomes the
        // summary line's visibility.
        P5.l_2 checkedStates = getViewModel().getOutputs().getBottomBarInfo().V(CheckableItemMapper.INSTANCE);

        Q5.b_2 disposable = observables.a(titles, checkedStates).x()
                .m0(new S5.e_2() {
                    public final void render(kotlin.Pair it) {
                        // The pair's first value is the title text. Its second value shows the
                        // summary as VISIBLE or hides it as GONE, which also releases its layout
                        // space.
                        getBinding().header.name.setText((CharSequence)it.getFirst());
                        TextView secondaryTxt = getBinding().header.summary;
                        secondaryTxt.setText(AppPreferences.Companion.getStringResource(2131952418));
                        secondaryTxt.setVisibility(((Boolean)it
                                .getSecond())
                                .booleanValue() ? View.VISIBLE : View.GONE
                        );
                    }

                    @Override
                    public void a(Object t) {
                        this.render((kotlin.Pair)t);
                    }
                });

        Z5.Q_2.b(disposable, getDisposables());
    }

    @Override
    protected void bindDisposables(Q5.a_2 disposableBag) {
    }
}
