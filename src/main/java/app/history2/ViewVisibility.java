/*
 * Models how a screen's controls are shown, as one of three states. HiddenByKeyboard and Gone are
 * data-free singletons, and Visible is an immutable value of 22 booleans saying which buttons and
 * menus are visible and which are enabled. All three subclasses reach the base class through its
 * public constructor taking a DefaultConstructorMarker, passing null, and that constructor
 * delegates to the private no-argument one. The singletons compare equal to any instance of their
 * own class and return a fixed hash, while Visible compares, hashes and prints all 22 flags in
 * declaration order.
 */
package app.history2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for the three states; it declares no members of its own, so callers tell states apart by
 * their class or by the Visible flags.
 */
public abstract class ViewVisibility {

    /**
     * The marker argument is ignored; it only gives this constructor a signature distinct from the
     * private one, so the nested classes can reach it by passing null.
     */
    public ViewVisibility(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so the only route in from outside is the marker constructor above.
     */
    private ViewVisibility() {
    }

    /**
     * Singleton state: INSTANCE is the only object created here, since the constructor is private.
     */
    public static final class HiddenByKeyboard extends ViewVisibility {
        /**
         * The single shared instance, so reference comparison and equals agree for this state.
         */
        public static final HiddenByKeyboard INSTANCE = new HiddenByKeyboard();

        private HiddenByKeyboard() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Identity is checked first as a shortcut; any other HiddenByKeyboard also counts as
            // equal because the class carries no fields.
            if (this == other) {
                return true;
            }
            if (!(other instanceof HiddenByKeyboard)) {
                return false;
            }
            HiddenByKeyboard that = (HiddenByKeyboard) other;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every
            // HiddenByKeyboard as equal.
            return 873275945;
        }

        @Override
        public String toString() {
            // Returns the bare class name with no field list, since there are no fields.
            return "HiddenByKeyboard";
        }
    }

    /**
     * Second data-free singleton, built the same way as HiddenByKeyboard with its own fixed hash
     * and name.
     */
    public static final class Gone extends ViewVisibility {
        public static final Gone INSTANCE = new Gone();

        private Gone() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Equal to itself and to any other Gone, since there are no fields to compare.
            if (this == other) {
                return true;
            } else if (!(other instanceof Gone)) {
                return false;
            } else {
                Gone that = (Gone) other;
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 313954720;
        }

        @Override
        public String toString() {
            return "Gone";
        }
    }

    /**
     * Immutable set of per-control flags; two Visible values are equal exactly when all 22 flags
     * match.
     */
    public static final class Visible extends ViewVisibility {
        /**
         * The first twelve flags say whether each control is shown; fab, duplicate and edit have
         * no matching enabled flag.
         */
        private final boolean fabVisible;
        private final boolean deleteVisible;
        private final boolean submitVisible;
        private final boolean approveVisible;
        private final boolean rejectVisible;
        private final boolean duplicateVisible;
        private final boolean lineRejectVisible;
        private final boolean editVisible;
        private final boolean cameraVisible;
        private final boolean fileVisible;
        private final boolean galleryVisible;
        private final boolean downloadAllVisible;
        /**
         * These nine flags say whether a shown control can be used; they are stored apart from
         * visibility, so a control may be enabled while hidden.
         */
        private final boolean deleteEnabled;
        private final boolean submitEnabled;
        private final boolean approveEnabled;
        private final boolean rejectEnabled;
        private final boolean lineRejectEnabled;
        private final boolean cameraEnabled;
        private final boolean fileEnabled;
        private final boolean galleryEnabled;
        private final boolean downloadAllEnabled;
        /**
         * Drawer menu visibility has no enabled counterpart and is the last field in equals,
         * hashCode and toString.
         */
        private final boolean drawerMenuVisible;

        /**
         * Plain accessors, one per flag, each returning the value fixed at construction.
         */
        public final boolean isApproveEnabled() {
            return this.approveEnabled;
        }

        public final boolean isApproveVisible() {
            return this.approveVisible;
        }

        public final boolean isCameraEnabled() {
            return this.cameraEnabled;
        }

        public final boolean isCameraVisible() {
            return this.cameraVisible;
        }

        public final boolean isDeleteEnabled() {
            return this.deleteEnabled;
        }

        public final boolean isDeleteVisible() {
            return this.deleteVisible;
        }

        public final boolean isDownloadAllEnabled() {
            return this.downloadAllEnabled;
        }

        public final boolean isDownloadAllVisible() {
            return this.downloadAllVisible;
        }

        public final boolean isDrawerMenuVisible() {
            return this.drawerMenuVisible;
        }

        public final boolean isDuplicateVisible() {
            return this.duplicateVisible;
        }

        public final boolean isEditVisible() {
            return this.editVisible;
        }

        public final boolean isFabVisible() {
            return this.fabVisible;
        }

        public final boolean isFileEnabled() {
            return this.fileEnabled;
        }

        public final boolean isFileVisible() {
            return this.fileVisible;
        }

        public final boolean isGalleryEnabled() {
            return this.galleryEnabled;
        }

        public final boolean isGalleryVisible() {
            return this.galleryVisible;
        }

        public final boolean isLineRejectEnabled() {
            return this.lineRejectEnabled;
        }

        public final boolean isLineRejectVisible() {
            return this.lineRejectVisible;
        }

        public final boolean isRejectEnabled() {
            return this.rejectEnabled;
        }

        public final boolean isRejectVisible() {
            return this.rejectVisible;
        }

        public final boolean isSubmitEnabled() {
            return this.submitEnabled;
        }

        public final boolean isSubmitVisible() {
            return this.submitVisible;
        }

        /**
         * Same-reference and type checks come first, so null or another ViewVisibility subclass
         * yields false before any field is read.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Visible)) {
                return false;
            } else {
                Visible that = (Visible) other;
                // Flags are compared in declaration order, and the method returns false at the
                // first mismatch.
                if (fabVisible != that.fabVisible) {
                    return false;
                } else if (deleteVisible != that.deleteVisible) {
                    return false;
                } else if (submitVisible != that.submitVisible) {
                    return false;
                } else if (approveVisible != that.approveVisible) {
                    return false;
                } else if (rejectVisible != that.rejectVisible) {
                    return false;
                } else if (duplicateVisible != that.duplicateVisible) {
                    return false;
                } else if (lineRejectVisible != that.lineRejectVisible) {
                    return false;
                } else if (editVisible != that.editVisible) {
                    return false;
                } else if (cameraVisible != that.cameraVisible) {
                    return false;
                } else if (fileVisible != that.fileVisible) {
                    return false;
                } else if (galleryVisible != that.galleryVisible) {
                    return false;
                } else if (downloadAllVisible != that.downloadAllVisible) {
                    return false;
                } else if (deleteEnabled != that.deleteEnabled) {
                    return false;
                } else if (submitEnabled != that.submitEnabled) {
                    return false;
                } else if (approveEnabled != that.approveEnabled) {
                    return false;
                } else if (rejectEnabled != that.rejectEnabled) {
                    return false;
                } else if (lineRejectEnabled != that.lineRejectEnabled) {
                    return false;
                } else if (cameraEnabled != that.cameraEnabled) {
                    return false;
                } else if (fileEnabled != that.fileEnabled) {
                    return false;
                } else if (galleryEnabled != that.galleryEnabled) {
                    return false;
                } else if (downloadAllEnabled != that.downloadAllEnabled) {
                    return false;
                } else {
                    // Reached only when the other 21 flags already match.
                    return drawerMenuVisible == that.drawerMenuVisible;
                }
            }
        }

        @Override
        public int hashCode() {
            // Each flag maps to 1 or 0 and is folded in with the multiply-by-31 step in
            // declaration order. All false gives 0, and only drawerMenuVisible true gives 1. Only
            // downloadAllEnabled true gives 31, and only fabVisible true gives 31 to the power 21,
            // which wraps in int arithmetic.
            int result = fabVisible ? 1 : 0;
            result = result * 31 + (deleteVisible ? 1 : 0);
            result = result * 31 + (submitVisible ? 1 : 0);
            result = result * 31 + (approveVisible ? 1 : 0);
            result = result * 31 + (rejectVisible ? 1 : 0);
            result = result * 31 + (duplicateVisible ? 1 : 0);
            result = result * 31 + (lineRejectVisible ? 1 : 0);
            result = result * 31 + (editVisible ? 1 : 0);
            result = result * 31 + (cameraVisible ? 1 : 0);
            result = result * 31 + (fileVisible ? 1 : 0);
            result = result * 31 + (galleryVisible ? 1 : 0);
            result = result * 31 + (downloadAllVisible ? 1 : 0);
            result = result * 31 + (deleteEnabled ? 1 : 0);
            result = result * 31 + (submitEnabled ? 1 : 0);
            result = result * 31 + (approveEnabled ? 1 : 0);
            result = result * 31 + (rejectEnabled ? 1 : 0);
            result = result * 31 + (lineRejectEnabled ? 1 : 0);
            result = result * 31 + (cameraEnabled ? 1 : 0);
            result = result * 31 + (fileEnabled ? 1 : 0);
            result = result * 31 + (galleryEnabled ? 1 : 0);
            result = result * 31 + (downloadAllEnabled ? 1 : 0);
            result = result * 31 + (drawerMenuVisible ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Lists every flag as name=value in declaration order inside Visible(...), for example
            // Visible(fabVisible=true, deleteVisible=false, ...).
            return "Visible(fabVisible=" + this.fabVisible + ", deleteVisible=" + this.deleteVisible + ", submitVisible=" + this.submitVisible + ", approveVisible=" + this.approveVisible + ", rejectVisible=" + this.rejectVisible + ", duplicateVisible=" + this.duplicateVisible + ", lineRejectVisible=" + this.lineRejectVisible + ", editVisible=" + this.editVisible + ", cameraVisible=" + this.cameraVisible + ", fileVisible=" + this.fileVisible + ", galleryVisible=" + this.galleryVisible + ", downloadAllVisible=" + this.downloadAllVisible + ", deleteEnabled=" + this.deleteEnabled + ", submitEnabled=" + this.submitEnabled + ", approveEnabled=" + this.approveEnabled + ", rejectEnabled=" + this.rejectEnabled + ", lineRejectEnabled=" + this.lineRejectEnabled + ", cameraEnabled=" + this.cameraEnabled + ", fileEnabled=" + this.fileEnabled + ", galleryEnabled=" + this.galleryEnabled + ", downloadAllEnabled=" + this.downloadAllEnabled + ", drawerMenuVisible=" + this.drawerMenuVisible + ")";
        }

        /**
         * Stores each argument in the field of the same name, in parameter order; since all flags
         * are passed positionally, swapping two arguments silently swaps two flags.
         */
        public Visible(boolean fabVisible, boolean deleteVisible, boolean submitVisible, boolean approveVisible, boolean rejectVisible, boolean duplicateVisible, boolean lineRejectVisible, boolean editVisible, boolean cameraVisible, boolean fileVisible, boolean galleryVisible, boolean downloadAllVisible, boolean deleteEnabled, boolean submitEnabled, boolean approveEnabled, boolean rejectEnabled, boolean lineRejectEnabled, boolean cameraEnabled, boolean fileEnabled, boolean galleryEnabled, boolean downloadAllEnabled, boolean drawerMenuVisible) {
            // Passes null as the marker to reach the base constructor.
            super(null);
            this.fabVisible = fabVisible;
            this.deleteVisible = deleteVisible;
            this.submitVisible = submitVisible;
            this.approveVisible = approveVisible;
            this.rejectVisible = rejectVisible;
            this.duplicateVisible = duplicateVisible;
            this.lineRejectVisible = lineRejectVisible;
            this.editVisible = editVisible;
            this.cameraVisible = cameraVisible;
            this.fileVisible = fileVisible;
            this.galleryVisible = galleryVisible;
            this.downloadAllVisible = downloadAllVisible;
            this.deleteEnabled = deleteEnabled;
            this.submitEnabled = submitEnabled;
            this.approveEnabled = approveEnabled;
            this.rejectEnabled = rejectEnabled;
            this.lineRejectEnabled = lineRejectEnabled;
            this.cameraEnabled = cameraEnabled;
            this.fileEnabled = fileEnabled;
            this.galleryEnabled = galleryEnabled;
            this.downloadAllEnabled = downloadAllEnabled;
            this.drawerMenuVisible = drawerMenuVisible;
        }

        // Each argument whose bit is set in mask falls back to false
        public Visible(boolean fabVisible, boolean deleteVisible, boolean submitVisible, boolean approveVisible, boolean rejectVisible, boolean duplicateVisible, boolean lineRejectVisible, boolean editVisible, boolean cameraVisible, boolean fileVisible, boolean galleryVisible, boolean downloadAllVisible, boolean deleteEnabled, boolean submitEnabled, boolean approveEnabled, boolean rejectEnabled, boolean lineRejectEnabled, boolean cameraEnabled, boolean fileEnabled, boolean galleryEnabled, boolean downloadAllEnabled, boolean drawerMenuVisible, int mask, DefaultConstructorMarker marker) {
            // Bit n of mask, counting from 0, stands for the n-th parameter, from fabVisible at
            // bit 0 (value 1) to drawerMenuVisible at bit 21 (value 2097152). For example, mask
            // 4097 is 1 plus 4096, so fabVisible and deleteEnabled become false whatever was
            // passed, while every other argument is kept. Bits above 21 have no effect, and the
            // marker is never read.
            this((mask & 1) != 0 ? false : fabVisible,
                    (mask & 2) != 0 ? false : deleteVisible,
                    (mask & 4) != 0 ? false : submitVisible,
                    (mask & 8) != 0 ? false : approveVisible,
                    (mask & 16) != 0 ? false : rejectVisible,
                    (mask & 32) != 0 ? false : duplicateVisible,
                    (mask & 64) != 0 ? false : lineRejectVisible,
                    (mask & 128) != 0 ? false : editVisible,
                    (mask & 256) != 0 ? false : cameraVisible,
                    (mask & 512) != 0 ? false : fileVisible,
                    (mask & 1024) != 0 ? false : galleryVisible,
                    (mask & 2048) != 0 ? false : downloadAllVisible,
                    (mask & 4096) != 0 ? false : deleteEnabled,
                    (mask & 8192) != 0 ? false : submitEnabled,
                    (mask & 16384) != 0 ? false : approveEnabled,
                    (mask & 32768) != 0 ? false : rejectEnabled,
                    (mask & 65536) != 0 ? false : lineRejectEnabled,
                    (mask & 131072) != 0 ? false : cameraEnabled,
                    (mask & 262144) != 0 ? false : fileEnabled,
                    (mask & 524288) != 0 ? false : galleryEnabled,
                    (mask & 1048576) != 0 ? false : downloadAllEnabled,
                    (mask & 2097152) != 0 ? false : drawerMenuVisible);
        }
    }
}
