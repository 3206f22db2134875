/*
 * Unwraps the PopUp that a ShowPopUp effect carries. TicketFormViewModel2 builds its popUps output
 * with it, so the saved-ticket pop-up from buildSavedPopUp reaches the view.
 */
package app.envelope2;

final class EffectToPopUp implements S5.j_2 {
    public static final EffectToPopUp INSTANCE = new EffectToPopUp();

    public final TicketFormContract.PopUp map(TicketFormViewModel2.TicketEffect.ShowPopUp showPopUp) {
        return showPopUp.getPopUp();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TicketEffect.ShowPopUp) object);
    }
}
