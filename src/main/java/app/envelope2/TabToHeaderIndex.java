/*
 * Finds a tab's position with the tabs view model's indexOfTab, for a (tab, tabs view model) Pair.
 * TicketFormViewModel2 uses the result as selectedTabIndex.
 */
package app.envelope2;

import kotlin.Pair;

final class TabToHeaderIndex implements S5.j_2 {
    public static final TabToHeaderIndex INSTANCE = new TabToHeaderIndex();

    public final Integer map(Pair pair) {
        TicketTab tabToPass = (TicketTab) pair.component1();
        return ((TicketTabsViewModel) pair.component2()).indexOfTab(tabToPass);
    }

    @Override
    public Object apply(Object object) {
        return this.map((Pair) object);
    }
}
