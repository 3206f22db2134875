/*
 * test is true once a ViewState carries a tabs view model, which publishTabs sets. The initial
 * state has none, so it gives false.
 */
package app.envelope2;

final class StateHasFormFilter implements S5.l_2 {
    public static final StateHasFormFilter INSTANCE = new StateHasFormFilter();

    public final boolean check(TicketFormViewModel2.ViewState state) {
        return state.getTabsViewModel() != null;
    }

    @Override
    public boolean test(Object object) {
        return this.check((TicketFormViewModel2.ViewState) object);
    }
}
