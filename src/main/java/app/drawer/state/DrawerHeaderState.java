/*
 * Immutable snapshot of the drawer header: an optional progress value, the sync text, and two
 * flags for online status and running background sync. Changes are made by building a new instance
 * through copy or copy$default rather than by mutation. equals and hashCode both cover all four
 * fields, so two snapshots holding the same values compare equal and hash alike.
 */
package app.drawer.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import y6.n_2;

public final class DrawerHeaderState {
    /**
     * Nullable; a null progress contributes 0 to hashCode and prints as null in toString.
     */
    private final Float progress;

    private final String syncText;
    private final boolean isOnline;
    private final boolean isBackgroundSyncRunning;

    public DrawerHeaderState(Float progress, String syncText, boolean isOnline, boolean isBackgroundSyncRunning) {
        n_2.k(syncText, "syncText");
        this.progress = progress;
        this.syncText = syncText;
        this.isOnline = isOnline;
        this.isBackgroundSyncRunning = isBackgroundSyncRunning;
    }

    /**
     * Defaulting constructor: each set bit in mask swaps its argument for a default, bit 1
     * progress to null, bit 2 syncText to the empty string, bit 4 isOnline and bit 8
     * isBackgroundSyncRunning to false. With mask 15, as DrawerState uses, every argument is
     * ignored, so passing null for syncText there still yields a non-null text.
     */
    public DrawerHeaderState(Float progress, String syncText, boolean isOnline, boolean isBackgroundSyncRunning, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : progress, (mask & 2) != 0 ? "" : syncText, (mask & 4) != 0 ? false : isOnline, (mask & 8) != 0 ? false : isBackgroundSyncRunning);
    }

    /**
     * Here a set bit means keep the existing field, the reverse of the defaulting constructor:
     * with mask 13 (bits 1, 4 and 8) only syncText is taken from the arguments and the other three
     * come from drawerHeaderState.
     */
    public static DrawerHeaderState copy$default(DrawerHeaderState drawerHeaderState, Float progress, String syncText, boolean isOnline, boolean isBackgroundSyncRunning, int mask, Object marker) {
        if ((mask & 1) != 0) {
            progress = drawerHeaderState.progress;
        }
        if ((mask & 2) != 0) {
            syncText = drawerHeaderState.syncText;
        }
        if ((mask & 4) != 0) {
            isOnline = drawerHeaderState.isOnline;
        }
        if ((mask & 8) != 0) {
            isBackgroundSyncRunning = drawerHeaderState.isBackgroundSyncRunning;
        }
        return drawerHeaderState.copy(progress, syncText, isOnline, isBackgroundSyncRunning);
    }

    public final DrawerHeaderState copy(Float progress, String syncText, boolean isOnline, boolean isBackgroundSyncRunning) {
        n_2.k(syncText, "syncText");
        return new DrawerHeaderState(progress, syncText, isOnline, isBackgroundSyncRunning);
    }


    public final Float getProgress() {
        return this.progress;
    }

    public final String getSyncText() {
        return this.syncText;
    }

    public final boolean isBackgroundSyncRunning() {
        return this.isBackgroundSyncRunning;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerHeaderState)) {
            return false;
        }
        DrawerHeaderState drawerHeaderState = (DrawerHeaderState) other;
        return n_2.f(this.progress, drawerHeaderState.progress) && n_2.f(this.syncText, drawerHeaderState.syncText) && this.isOnline == drawerHeaderState.isOnline && this.isBackgroundSyncRunning == drawerHeaderState.isBackgroundSyncRunning;
    }



    public final boolean isOnline() {
        return this.isOnline;
    }

    /**
     * A 31-multiplier fold in field order where each boolean counts 1 or 0; backgroundHash starts
     * at 1 and is reset to 0 when sync is not running. With null progress, an empty syncText (hash
     * 0), online true and sync off: ((0*31 + 0)*31 + 1)*31 + 0 = 31.
     */
    public int hashCode() {
        Float progress = this.progress;
        int result = progress == null ? 0 : progress.hashCode();
        boolean isOnline = this.isOnline;
        int backgroundHash = 1;
        int onlineHash = isOnline ? 1 : 0;
        int hashCode = ((((result * 31) + this.syncText.hashCode()) * 31) + onlineHash) * 31;
        boolean isBackgroundSyncRunning = this.isBackgroundSyncRunning;
        if (!isBackgroundSyncRunning) {
            backgroundHash = 0;
        }
        return hashCode + backgroundHash;
    }

    public String toString() {
        Float progress = this.progress;
        String syncText = this.syncText;
        boolean isOnline = this.isOnline;
        boolean isBackgroundSyncRunning = this.isBackgroundSyncRunning;
        return "DrawerHeaderState(progress=" + progress + ", syncText=" + syncText + ", isOnline=" + isOnline + ", isBackgroundSyncRunning=" + isBackgroundSyncRunning + ")";
    }


}
