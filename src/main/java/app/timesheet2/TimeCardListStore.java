/*
 * Keeps one process-wide TimeCardListStore, created when the class initializes and reached through
 * getInstance or Companion.getInstance. Its state starts as a MenuInput, and uiState is a
 * FormRestrictions built from that state's menu option; nothing in this class reassigns either
 * field.
 */
package app.timesheet2;

import app.history2.BaseViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeCardListStore extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    private static TimeCardListStore instance = new TimeCardListStore();
    private MenuInput state = new MenuInput(null, 1, null);
    /**
     * Field initializers run in declaration order, so state is already set when getState() is
     * called here. Moving this line above state would make getState() return null at this point.
     */
    private FormRestrictions uiState = new FormRestrictions(getState().getMenuOption());

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final TimeCardListStore getInstance() {
            return TimeCardListStore.getInstance();
        }
    }

    public static final TimeCardListStore getInstance() {
        return instance;
    }

    // app.history2.BaseViewModel
    public MenuInput getState() {
        return this.state;
    }

    // app.history2.BaseViewModel
    public FormRestrictions getUiState() {
        return this.uiState;
    }
}
