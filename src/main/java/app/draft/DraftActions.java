/*
 * Builds the menu for a stored draft's row from the draft's type and the entities the draft could
 * move to. create chooses the three string keys by draft type and sets the move flag from the
 * entity list; the getters hand the keys and the flag to the screen.
 */
package app.draft;

import com.oracle.openair.mobile.DraftType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The menu of a draft row: move, edit and delete, each named by its string key for the draft's
 * type. A draft can be moved only when there is at least one entity (timesheet or envelope) it
 * can go to.
 */
public final class DraftActions {
    /**
     * The single instance through which create is called; its constructor is private.
     */
    public static final Companion Companion = new Companion();
    private final String title;
    private final String subtitle;
    private final String footer;
    private final boolean enabled;

    /**
     * Intrinsics.checkNotNullParameter throws, naming the parameter, when any key is null.
     */
    public DraftActions(String title, String subtitle, String footer, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(footer, "footer");
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.enabled = enabled;
    }

    public static final class Companion {
        private Companion() {
        }

        public final DraftActions create(DraftType draftType, List entityStates) {
            Intrinsics.checkNotNullParameter(draftType, "draftType");
            Intrinsics.checkNotNullParameter(entityStates, "entityStates");
            // Only emptiness matters: one entity or ten give the same enabled move entry, and none
            // disables it; edit and delete carry no flag.
            boolean movable = !entityStates.isEmpty();
            // Every type other than Receipt gets the time entry keys.
            if (draftType == DraftType.Receipt) {
                return new DraftActions("move_ticket_draft", "edit_ticket_draft", "delete_ticket_draft", movable);
            }
            return new DraftActions("move_te_draft", "edit_te_draft", "delete_te_draft", movable);
        }
    }

    /** Key of the move entry. */
    public final String getTitle() {
        return this.title;
    }

    /** Key of the edit entry. */
    public final String getSubtitle() {
        return this.subtitle;
    }

    /** Key of the delete entry. */
    public final String getFooter() {
        return this.footer;
    }

    /** Whether the move entry can be chosen. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Same flag as isEnabled under a second name.
     */
    public final boolean canMove() {
        return this.enabled;
    }
}
