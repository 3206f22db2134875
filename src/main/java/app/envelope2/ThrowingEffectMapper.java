/*
 * map never returns a value: throw null raises a NullPointerException for any NavigationEffect it
 * receives. TicketFormViewModel2 applies it to NavigationEffect commands ahead of onFieldSelected.
 */
package app.envelope2;

final class ThrowingEffectMapper implements S5.j_2 {
    public static final ThrowingEffectMapper INSTANCE = new ThrowingEffectMapper();

    public final P5.o_2 map(TicketFormViewModel2.TicketEffect.NavigationEffect effect) {
        throw null;
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TicketEffect.NavigationEffect) object);
    }
}
