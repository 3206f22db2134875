/*
 * Builds the header Output once, in the constructor, from the form's output, and subscribes to
 * nothing itself; the view reads the three streams through getOutput. The form's accept button
 * state stream is used twice: once through a lambda that takes each ControlState's isEnabled as
 * the primary flag, and once passed on unchanged as controlState. The secondary flag is the
 * negation of each readOnlyMode value.
 */
package app.envelope2;

import app.history2.ControlState;
import app.history2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ticket screen's header buttons, taken from the current form: the primary (accept) button
 * follows the form's accept button state, the secondary one is enabled while the form can be
 * edited.
 */
public final class TicketHeaderViewModel extends BaseViewModel {
    private final Output output;

    public TicketHeaderViewModel(TicketFormViewModel form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Both lambdas cast their input, so a value that is not a ControlState or a Boolean throws
        // ClassCastException. Example: an accept state whose isEnabled is false gives primary
        // false, while controlState still carries that whole state.
        P5.l_2 controlState = form.getOutput().getAcceptButtonState();
        this.output = new Output(
                controlState.V(state -> ((ControlState) state).isEnabled()),
                form.getOutput().getReadOnlyMode().V(readOnly -> !((Boolean) readOnly)),
                controlState);
    }

    public final Output getOutput() {
        return this.output;
    }

    public static final class Output {
        private final P5.l_2 primaryEnabled;
        private final P5.l_2 secondaryEnabled;
        private final P5.l_2 controlState;

        public Output(P5.l_2 primaryEnabled, P5.l_2 secondaryEnabled, P5.l_2 controlState) {
            Intrinsics.checkNotNullParameter(primaryEnabled, "primaryEnabled");
            Intrinsics.checkNotNullParameter(secondaryEnabled, "secondaryEnabled");
            Intrinsics.checkNotNullParameter(controlState, "controlState");
            this.primaryEnabled = primaryEnabled;
            this.secondaryEnabled = secondaryEnabled;
            this.controlState = controlState;
        }

        public final P5.l_2 getPrimaryEnabled() {
            return this.primaryEnabled;
        }

        public final P5.l_2 getSecondaryEnabled() {
            return this.secondaryEnabled;
        }

        public final P5.l_2 getControlState() {
            return this.controlState;
        }
    }
}
