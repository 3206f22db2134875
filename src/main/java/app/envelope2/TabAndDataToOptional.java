/*
 * Turns a (tab index, tabs view model) Pair into an Optional tab. A null from tabAtIndex gives an
 * empty Optional, and a null index throws when unboxed.
 */
package app.envelope2;

import java.util.Optional;

import kotlin.Pair;

final class TabAndDataToOptional implements S5.j_2 {
    public static final TabAndDataToOptional INSTANCE = new TabAndDataToOptional();

    public final Optional map(Pair pair) {
        Integer idx = (Integer) pair.component1();
        TicketTabsViewModel formTabs = (TicketTabsViewModel) pair.component2();
        return Optional.ofNullable(formTabs.tabAtIndex(idx.intValue()));
    }

    @Override
    public Object apply(Object object) {
        return this.map((Pair) object);
    }
}
