/*
 * Models the states a sync can report as nested types under one interface: Idle, Start, Progress,
 * Info, Message, End and Fail. Idle is a single shared instance. The other types are immutable
 * holders of a message, of a title and a message, or of a progress value with a full-sync flag.
 * End, Fail, Info, Progress and Start compare and hash by their fields, while Idle and Message
 * keep Object's identity equality.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface SyncState  {

    public static final class End implements SyncState {
        private final String message;

        public End(String message) {
            // Rejects a null message, so getMessage never returns null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * The message is the only field, so copy gives the same result as calling the constructor.
         */
        public final SyncState.End copy(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new SyncState.End(message);
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncState.End)) {
                return false;
            }
            SyncState.End end = (SyncState.End) obj;
            if (!Intrinsics.areEqual(this.message, end.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "End(message=" + this.message + ")";
        }
    }


    public static final class Fail implements SyncState {
        private final String message;
        private final String title;

        public Fail(String title, String message) {
            // Both title and message are checked for null before either is assigned.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
        }

        // The title defaults to an empty string when flagged in the mask.
        public Fail(String str, String str2, int n, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, n = 1 gives Fail("", str2) and n = 0 keeps str. The message has no
            // default and is still null-checked by the main constructor.
            this((n & 1) != 0 ? "" : str, str2);
        }

        public static SyncState.Fail copy(SyncState.Fail fail, String title, String message, int mask, Object object) {
            // Bit 1 keeps the current title and bit 2 keeps the current message. For example, mask
            // 2 with the title "Error" yields Fail("Error", old message).
            if ((mask & 1) != 0) {
                title = fail.title;
            }
            if ((mask & 2) != 0) {
                message = fail.message;
            }
            return fail.copy(title, message);
        }

        public final SyncState.Fail copy(String title, String message) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            return new SyncState.Fail(title, message);
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncState.Fail)) {
                return false;
            }
            SyncState.Fail fail = (SyncState.Fail) obj;
            if (!Intrinsics.areEqual(this.title, fail.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, fail.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, title "" (hash 0) and message "a" (97) give 0*31+97 = 97.
            return this.title.hashCode() * 31 + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Fail(title=" + this.title + ", message=" + this.message + ")";
        }
    }


    public static final class Info implements SyncState {
        private final String message;

        public Info(String message) {
            // Uses the same null rule as End. An Info and an End with equal messages are still
            // unequal, because each equals tests its own exact type.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncState.Info)) {
                return false;
            }
            SyncState.Info info = (SyncState.Info) obj;
            if (!Intrinsics.areEqual(this.message, info.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Info(message=" + this.message + ")";
        }
    }


    public static final class Idle implements SyncState {
        /**
         * The one shared instance has a private constructor and carries no data, so it is compared
         * by identity.
         */
        public static final SyncState.Idle INSTANCE = new SyncState.Idle();

        private Idle() {
        }
    }

    /** A plain text message, shown as a toast when asked. */
    public static final class Message implements SyncState {
        private final String message;

        public Message(String message) {
            // Unlike the other message holders, Message does not null-check its message, so
            // getMessage may return null.
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }


    public static final class Progress implements SyncState {
        private final boolean fullSync;
        private final int progress;

        public Progress(int progress, boolean fullSync) {
            // No range or null check applies, and progress is stored as given.
            this.progress = progress;
            this.fullSync = fullSync;
        }

        public final int getProgress() {
            return progress;
        }

        public final boolean isFullSync() {
            return fullSync;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncState.Progress)) {
                return false;
            }
            SyncState.Progress progress = (SyncState.Progress) obj;
            if (this.progress != progress.progress) {
                return false;
            }
            // Both fields must match. For example, Progress(50, true) is not equal to Progress(50,
            // false).
            if (fullSync != progress.fullSync) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as SyncProgress: progress times 31, plus 1 for a full sync.
            int result = Integer.hashCode(this.progress);
            result = result * 31;
            boolean fullSync = this.fullSync;
            result += fullSync ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "Progress(progress=" + this.progress + ", isFullSync=" + this.fullSync + ")";
        }
    }


    public static final class Start implements SyncState {
        private final String message;

        public Start(String message) {
            // Rejects a null message in the same way as End and Info.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) is false.
            if (!(obj instanceof SyncState.Start)) {
                return false;
            }
            SyncState.Start start = (SyncState.Start) obj;
            if (!Intrinsics.areEqual(this.message, start.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Start(message=" + this.message + ")";
        }
    }

}
