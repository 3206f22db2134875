/*
 * test is true for a (selected tab, state) Pair only when the envelope status is not Await and a
 * tab is present. TicketFormViewModel2 checks this before it saves a tab preference.
 */
package app.envelope2;

import java.util.Optional;

import app.model2.StatusFlag;
import kotlin.Pair;

final class ReadyForTabFilter implements S5.l_2 {
    public static final ReadyForTabFilter INSTANCE = new ReadyForTabFilter();

    public final boolean check(Pair pair) {
        return ((TicketFormViewModel2.ViewState) pair.getSecond()).getEnvelopeStatus() != StatusFlag.Await && ((Optional) pair.getFirst()).isPresent();
    }

    @Override
    public boolean test(Object object) {
        return this.check((Pair) object);
    }
}
