/*
 * Turns each Dismiss effect into Unit.INSTANCE and drops the effect itself. TicketFormViewModel2
 * builds its dismissals output from the result.
 */
package app.envelope2;

import kotlin.Unit;

final class EffectToCompletion implements S5.j_2 {
    public static final EffectToCompletion INSTANCE = new EffectToCompletion();

    public final void map(TicketFormViewModel2.TicketEffect.Dismiss dismiss) {
    }

    @Override
    public Object apply(Object object) {
        this.map((TicketFormViewModel2.TicketEffect.Dismiss) object);
        return Unit.INSTANCE;
    }
}
