/*
 * Declares a coordinator that is also a NotificationListener: it exposes start, stop and clear,
 * and runs callbacks through runSync and runSyncOnce. Its inputs and outputs come as two immutable
 * holders reached through getInput and getOutput. Each holder is filled once in its constructor
 * and compared field by field. SyncInput holds four j6 fields, which can be defaulted through a
 * bitmask constructor. SyncOutput holds ten, all of which must be passed explicitly.
 */
package app.core;

import app.notification.NotificationListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SyncCoordinator extends NotificationListener {
    /**
     * Returns the output holder; SyncOutput has no setters, so its ten references stay fixed once
     * it is built.
     */
    SyncOutput getOutput();

    SyncInput getInput();

    public void clear();

    public void start();

    public void stop();

    /**
     * The callback's result is returned as a plain Object, so callers must cast it; delay is a
     * boxed Long and so may be null.
     */
    public Object runSync(kotlin.jvm.functions.Function0 callback, Long delay);

    /**
     * Generic counterpart of runSync: it returns a T that matches the callback's result type, so
     * callers need no cast.
     */
    public <T> T runSyncOnce(kotlin.jvm.functions.Function0<? extends T> callback);

    /**
     * Immutable holder of the coordinator's four input fields; toString labels it Input.
     */
    public final class SyncInput {

        /**
         * Two fields are of type j6.a_2 and two of type j6.b_2. silentFailNotifications has no
         * getter and is read only by equals, hashCode and toString.
         */
        private final j6.a_2 isUIBlocking;
        private final j6.a_2 silentFailNotifications;
        private final j6.b_2 newCurrentUser;
        private final j6.b_2 syncNotification;

        /**
         * Stores the four references as given, with no null checks; hashCode later calls hashCode
         * on each, so all four must be non-null.
         */
        public SyncInput(j6.a_2 isUIBlocking, j6.a_2 silentFailNotifications, j6.b_2 newCurrentUser,
                j6.b_2 syncNotification) {
            this.isUIBlocking = isUIBlocking;
            this.silentFailNotifications = silentFailNotifications;
            this.newCurrentUser = newCurrentUser;
            this.syncNotification = syncNotification;
        }

        /**
         * Default-argument constructor: bits 1, 2, 4 and 8 of defaults replace the matching argument with a new relay.
         */
        public SyncInput(j6.a_2 isUIBlocking, j6.a_2 silentFailNotifications, j6.b_2 newCurrentUser,
                j6.b_2 syncNotification, int defaults, DefaultConstructorMarker marker) {
            // With defaults = 5 (bits 1 and 4), isUIBlocking and newCurrentUser come from D0(),
            // while silentFailNotifications and syncNotification keep the values passed in. The
            // marker argument only tells this constructor apart from the four-argument one and is
            // not read.
            this((defaults & 1) != 0 ? j6.a_2.D0() : isUIBlocking,
                    (defaults & 2) != 0 ? j6.a_2.D0() : silentFailNotifications,
                    (defaults & 4) != 0 ? j6.b_2.D0() : newCurrentUser,
                    (defaults & 8) != 0 ? j6.b_2.D0() : syncNotification);
        }

        public final j6.b_2 getNewCurrentUser() {
            return newCurrentUser;
        }

        public final j6.b_2 getSyncNotification() {
            return syncNotification;
        }

        /**
         * Despite the boolean-style name, this returns the j6.a_2 field itself.
         */
        public final j6.a_2 isUIBlocking() {
            return isUIBlocking;
        }

        /**
         * Equality needs all four fields to match under areEqual; they are checked in declaration
         * order and the check stops at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SyncInput)) {
                return false;
            }
            SyncInput input = (SyncInput) other;
            if (!Intrinsics.areEqual(isUIBlocking, input.isUIBlocking)) {
                return false;
            }
            if (!Intrinsics.areEqual(silentFailNotifications, input.silentFailNotifications)) {
                return false;
            }
            if (!Intrinsics.areEqual(newCurrentUser, input.newCurrentUser)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncNotification, input.syncNotification)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four field hashes as h = h*31 + next. For four hashes of 1 this gives
            // ((1*31+1)*31+1)*31+1 = 30784.
            return ((isUIBlocking.hashCode() * 31 + silentFailNotifications.hashCode()) * 31 + newCurrentUser.hashCode())
                    * 31 + syncNotification.hashCode();
        }

        @Override
        public String toString() {
            // The text is labelled Input rather than SyncInput, so logs show that shorter name.
            return "Input(isUIBlocking=" + isUIBlocking + ", silentFailNotifications=" + silentFailNotifications
                    + ", newCurrentUser=" + newCurrentUser + ", syncNotification=" + syncNotification + ")";
        }
    }

    /**
     * Immutable holder of ten output fields: three of type j6.a_2 (background synchronization,
     * progress, info) and seven of type j6.b_2. Every field has a getter.
     */
    public final class SyncOutput {

        private final j6.a_2 backgroundSynchronization;
        private final j6.b_2 syncStartNotification;
        private final j6.b_2 syncEndNotification;
        private final j6.b_2 syncFailNotification;
        private final j6.a_2 syncProgressNotification;
        private final j6.a_2 syncInfoNotification;
        private final j6.b_2 clearCacheNeeded;
        private final j6.b_2 resetCurrentUser;
        private final j6.b_2 timesheetsChanged;
        private final j6.b_2 envelopesChanged;

        /**
         * Unlike SyncInput, this class has no default-argument constructor, so callers must supply
         * all ten values. Each is stored as given and must be non-null, because hashCode
         * dereferences every field.
         */
        public SyncOutput(j6.a_2 backgroundSynchronization, j6.b_2 syncStartNotification,
                j6.b_2 syncEndNotification, j6.b_2 syncFailNotification, j6.a_2 syncProgressNotification,
                j6.a_2 syncInfoNotification, j6.b_2 clearCacheNeeded, j6.b_2 resetCurrentUser,
                j6.b_2 timesheetsChanged, j6.b_2 envelopesChanged) {
            this.backgroundSynchronization = backgroundSynchronization;
            this.syncStartNotification = syncStartNotification;
            this.syncEndNotification = syncEndNotification;
            this.syncFailNotification = syncFailNotification;
            this.syncProgressNotification = syncProgressNotification;
            this.syncInfoNotification = syncInfoNotification;
            this.clearCacheNeeded = clearCacheNeeded;
            this.resetCurrentUser = resetCurrentUser;
            this.timesheetsChanged = timesheetsChanged;
            this.envelopesChanged = envelopesChanged;
        }

        public final j6.a_2 getBackgroundSynchronization() {
            return backgroundSynchronization;
        }

        public final j6.b_2 getClearCacheNeeded() {
            return clearCacheNeeded;
        }

        public final j6.b_2 getEnvelopesChanged() {
            return envelopesChanged;
        }

        public final j6.b_2 getResetCurrentUser() {
            return resetCurrentUser;
        }

        public final j6.b_2 getSyncEndNotification() {
            return syncEndNotification;
        }

        /**
         * Compares all ten fields with areEqual in constructor order and returns false at the
         * first difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SyncOutput)) {
                return false;
            }
            SyncOutput output = (SyncOutput) other;
            if (!Intrinsics.areEqual(backgroundSynchronization, output.backgroundSynchronization)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncStartNotification, output.syncStartNotification)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncEndNotification, output.syncEndNotification)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncFailNotification, output.syncFailNotification)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncProgressNotification, output.syncProgressNotification)) {
                return false;
            }
            if (!Intrinsics.areEqual(syncInfoNotification, output.syncInfoNotification)) {
                return false;
            }
            if (!Intrinsics.areEqual(clearCacheNeeded, output.clearCacheNeeded)) {
                return false;
            }
            if (!Intrinsics.areEqual(resetCurrentUser, output.resetCurrentUser)) {
                return false;
            }
            if (!Intrinsics.areEqual(timesheetsChanged, output.timesheetsChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(envelopesChanged, output.envelopesChanged)) {
                return false;
            }
            return true;
        }

        public final j6.b_2 getSyncFailNotification() {
            return syncFailNotification;
        }

        public final j6.a_2 getSyncInfoNotification() {
            return syncInfoNotification;
        }

        public final j6.a_2 getSyncProgressNotification() {
            return syncProgressNotification;
        }

        @Override
        public int hashCode() {
            // Applies the same h = h*31 + next fold over all ten fields in constructor order.
            // Because it reads the same fields as equals, equal outputs always give equal hashes.
            return ((((((((backgroundSynchronization.hashCode() * 31 + syncStartNotification.hashCode()) * 31
                    + syncEndNotification.hashCode()) * 31 + syncFailNotification.hashCode()) * 31
                    + syncProgressNotification.hashCode()) * 31 + syncInfoNotification.hashCode()) * 31
                    + clearCacheNeeded.hashCode()) * 31 + resetCurrentUser.hashCode()) * 31
                    + timesheetsChanged.hashCode()) * 31 + envelopesChanged.hashCode();
        }

        public final j6.b_2 getSyncStartNotification() {
            return syncStartNotification;
        }

        public final j6.b_2 getTimesheetsChanged() {
            return timesheetsChanged;
        }

        @Override
        public String toString() {
            // Labels the text Output and lists the fields in constructor order.
            return "Output(backgroundSynchronization=" + backgroundSynchronization + ", syncStartNotification="
                    + syncStartNotification + ", syncEndNotification=" + syncEndNotification
                    + ", syncFailNotification=" + syncFailNotification + ", syncProgressNotification="
                    + syncProgressNotification + ", syncInfoNotification=" + syncInfoNotification
                    + ", clearCacheNeeded=" + clearCacheNeeded + ", resetCurrentUser=" + resetCurrentUser
                    + ", timesheetsChanged=" + timesheetsChanged + ", envelopesChanged=" + envelopesChanged + ")";
        }
    }
}
