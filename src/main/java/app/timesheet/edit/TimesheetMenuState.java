/*
 * Holds a menu Input and an Output built from it, plus TimesheetMenuAction, the set of menu
 * actions. A shared instance lives in a public, reassignable static field. Companion.getInstance
 * returns whatever that field holds at the time of the call.
 */
package app.timesheet.edit;

import kotlin.jvm.internal.Intrinsics;

public final class TimesheetMenuState {
    public static final Companion Companion = new Companion();
    public static TimesheetMenuState instance = new TimesheetMenuState();

    /**
     * Must stay declared before output, because field initializers run in order and output reads
     * input while being built.
     */
    private Input input = new Input();

    private Output output = new Output(input.getMenuOption());

    public final Input getInput() {
        return input;
    }

    public final Output getOutput() {
        return output;
    }

    public enum TimesheetMenuAction {
        None,
        Edit,
        Add,
        History,
        Submit,
        Reject,
        Approve,
        LineReject,
        View
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Reads the static field on each call, so reassigning instance changes the result.
         */
        public final TimesheetMenuState getInstance() {
            return instance;
        }
    }

    public static final class Input {
        private j6.b_2 menuOption;

        public Input(j6.b_2 menuOption) {
            this.menuOption = menuOption;
        }

        public Input() {
            // Delegates with the value j6.b_2.D0() returns.
            this(j6.b_2.D0());
        }

        public final j6.b_2 getMenuOption() {
            return menuOption;
        }

        /**
         * Two Inputs are equal when their options are, so separate instances can compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input that = (Input) other;
            return Intrinsics.areEqual(menuOption, that.menuOption);
        }

        /**
         * menuOption must be non-null here, although equals compares it null-safely.
         */
        @Override
        public int hashCode() {
            return menuOption.hashCode();
        }

        @Override
        public String toString() {
            return "Input(menuOption=" + menuOption + ")";
        }
    }

    public static final class Output {
        private final P5.l_2 menuOption;

        public Output(P5.l_2 menuOption) {
            this.menuOption = menuOption;
        }

        public final P5.l_2 getMenuOption() {
            return menuOption;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output that = (Output) other;
            return Intrinsics.areEqual(menuOption, that.menuOption);
        }

        /**
         * Same precondition as Input: a null option throws here.
         */
        @Override
        public int hashCode() {
            return menuOption.hashCode();
        }

        @Override
        public String toString() {
            return "Output(menuOption=" + menuOption + ")";
        }
    }
}
