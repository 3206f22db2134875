/*
 * Lists four actions that can follow an update check. The nested resolver turns five boolean flags
 * into exactly one of these actions.
 */
package app.oauth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UpdateAction {
    Nothing,
    RunUpdate,
    RunWhatsNew,
    ScheduleUpdate;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The only resolver instance; it is made through the marker constructor, and null is passed
     * because the marker is never read.
     */
    public static final UpdateResolver resolver = new UpdateResolver(null);

    public static final class UpdateResolver {
        private UpdateResolver() {
        }

        public UpdateResolver(DefaultConstructorMarker marker) {
            this();
        }

        // Update takes precedence over what's-new; both only run when allowed now and not postponed
        public final UpdateAction resolve(boolean enabled, boolean updatePending, boolean whatsNewPending, boolean postponed, boolean canRunNow) {
            // When the flags are enabled, any case that cannot run now falls through to
            // ScheduleUpdate, even when nothing is pending. Example: (true, false, false, false,
            // true) has no update pending and no what's-new pending, so it gives ScheduleUpdate.
            // Example: (true, true, true, false, true) gives RunUpdate.
            return !enabled ? Nothing : (!updatePending || !canRunNow || postponed) ? (!whatsNewPending || !canRunNow || postponed) ? ScheduleUpdate : RunWhatsNew : RunUpdate;
        }
    }
}
