/*
 * Reads the tabs view model from a ViewState. TicketFormViewModel2 applies it after
 * StateHasFormFilter, whose test is false for states without one.
 */
package app.envelope2;

final class StateToTabsViewModel implements S5.j_2 {
    public static final StateToTabsViewModel INSTANCE = new StateToTabsViewModel();

    public final TicketTabsViewModel map(TicketFormViewModel2.ViewState state) {
        return state.getTabsViewModel();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
