/*
 * Thirteen screens, each with a code from 1 to 13. getGroup assigns every screen to a HomeTab:
 * Settings, Dashboard and Inbox go to Main, the five envelope screens to Envelope, and the five
 * timesheet screens to Timesheet. ScreenLookup.fromCode turns a stored code back into a screen and
 * throws NoSuchElementException when no code matches.
 */
package app.model;

import java.util.NoSuchElementException;

public enum NavigationScreen {
    Settings(1),
    Dashboard(2),
    WaitingEnvelope(3),
    OpenEnvelope(4),
    RejectedEnvelope(5),
    SubmittedEnvelope(6),
    ApprovedEnvelope(7),
    WaitingTimesheet(8),
    OpenTimesheet(9),
    RejectedTimesheet(10),
    SubmittedTimesheet(11),
    ApprovedTimesheet(12),
    Inbox(13);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());

    public static final NavigationScreen.ScreenLookup lookup = new NavigationScreen.ScreenLookup(null);

    private final int code;

    NavigationScreen(int code) {
        this.code = code;
    }

    /**
     * Every constant is listed in exactly one case group. A new constant must be added to a group
     * here, or this method will throw from the default branch.
     */
    public final HomeTab getGroup() {
        HomeTab group;
        switch (this) {
            case Inbox:
            case Dashboard:
            case Settings:
                group = HomeTab.Main;
                break;
            case WaitingEnvelope:
            case OpenEnvelope:
            case RejectedEnvelope:
            case SubmittedEnvelope:
            case ApprovedEnvelope:
                group = HomeTab.Envelope;
                break;
            case WaitingTimesheet:
            case OpenTimesheet:
            case RejectedTimesheet:
            case SubmittedTimesheet:
            case ApprovedTimesheet:
                group = HomeTab.Timesheet;
                break;
            default:
                throw new k6.j_2();
        }

        return group;
    }

    public final int getCode() {
        return code;
    }

    public static final class ScreenLookup {
        /**
         * The marker is ignored. The only instance is the static lookup field.
         */
        public ScreenLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private ScreenLookup() {
        }

        /**
         * Linear scan in declaration order. For example, fromCode(7) returns ApprovedEnvelope,
         * while fromCode(14) matches nothing and throws.
         */
        public final NavigationScreen fromCode(int code) {
            for (NavigationScreen screen : NavigationScreen.values()) {
                if (screen.getCode() == code) {
                    return screen;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
