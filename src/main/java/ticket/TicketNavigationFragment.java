/*
 * Extends the expense-policies screen for a ticket form and loads policy data when the ticket
 * names a project with an expense policy. The TicketFormViewModel2 lives in the ViewModelStore of
 * a navigation back-stack entry, so fragments that use the same entry share one instance.
 * refreshContent subscribes to that model's tabs state and forwards the project id to the
 * inherited ExpensePolicyViewModel.
 */
package ticket;

import androidx.fragment.app.N_2;

import app.submit.ExpensePoliciesFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.envelope2.ExpensePolicyViewModel;
import app.envelope2.TicketFormViewModel2;
import app.envelope2.TicketTabsViewModel;

import y6.B_2;

public final class TicketNavigationFragment extends ExpensePoliciesFragment {

    private final Lazy viewModel3;

    public TicketNavigationFragment() {
        // The graph id selects which back-stack entry scopes the view model. Because every
        // producer below shares this Lazy, the entry is looked up once, on the first read.
        final Lazy backStackEntry = LazyKt.lazy(
                new NavControllerProvider(
                        this,
                        2131362909
                )
        );
        final ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(backStackEntry);
        // CreationExtrasProvider gets no provider of its own, so the entry's default extras are
        // always used.
        viewModel3 = N_2.b(
                this,
                B_2.b(TicketFormViewModel2.class),
                storeProvider,
                new CreationExtrasProvider(null, backStackEntry),
                new ViewModelFactoryProvider(backStackEntry)
        );
    }

    // Static accessors used from the subscription callback
    public static final ExpensePolicyViewModel.ExpensePolicyColors getHostBinding(TicketNavigationFragment fragment) {
        return fragment.createColorScheme();
    }

    public static final ExpensePolicyViewModel getNavigator(TicketNavigationFragment fragment) {
        return fragment.getViewModel();
    }

    private final TicketFormViewModel2 getViewModel3() {
        return (TicketFormViewModel2) viewModel3.getValue();
    }

    @Override
    protected void refreshContent() {
        super.refreshContent();
        Q5.b_2 disposable = P5.l_2.of(getViewModel3().getOutput().getTabsViewModel()).x()
                .m0(new S5.e_2() {
                    @Override
                    public void a(Object obj) {
                        render((TicketTabsViewModel) obj);
                    }

                    public final void render(TicketTabsViewModel it) {
                        final Number projectWithExpensePolicy = it.getProjectWithExpensePolicy();
                        // A ticket with no such project sends nothing. Otherwise the color scheme
                        // and the project id go to loadData together as one Pair.
                        if (projectWithExpensePolicy != null) {
                            TicketNavigationFragment fragment = TicketNavigationFragment.this;
                            int projectId = projectWithExpensePolicy.intValue();
                            getNavigator(fragment).getInput().getLoadData().h(
                                    new kotlin.Pair(
                                            getHostBinding(fragment),
                                            l6.s_2.e(projectId)
                                    )
                            );
                        }
                    }
                });
        Z5.Q_2.b(disposable, getDisposables());
    }
}
