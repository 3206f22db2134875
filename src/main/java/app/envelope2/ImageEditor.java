/*
 * Declares a contract with accessors for both an input bundle and an output bundle, each a small
 * immutable value holder. ImageEditorInput keeps two j6.b_2 handles and ImageEditorOutput keeps
 * three P5.l_2 values. Both constructors null-check every argument before storing, and equals,
 * hashCode and toString read the fields in declaration order.
 */
package app.envelope2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike EnvelopeTabs, this contract exposes the input bundle as well as the output, so callers
 * reach both through one implementation.
 */
public interface ImageEditor {

    ImageEditorOutput getOutput();

    ImageEditorInput getInput();

    final class ImageEditorInput {

        private final j6.b_2 saveImage;
        private final j6.b_2 updateImage;

        /**
         * Both checks run before either field is set, so a null in either slot throws and leaves
         * no object.
         */
        public ImageEditorInput(j6.b_2 saveImage, j6.b_2 updateImage) {
            Intrinsics.checkNotNullParameter(saveImage, "saveImage");
            Intrinsics.checkNotNullParameter(updateImage, "updateImage");
            this.saveImage = saveImage;
            this.updateImage = updateImage;
        }

        // Default-arguments constructor: every bit set in mask replaces that argument with a new relay
        public ImageEditorInput(j6.b_2 saveImage, j6.b_2 updateImage, int mask, DefaultConstructorMarker marker) {
            // Bit 1 stands for saveImage and bit 2 for updateImage; a caller that omits one gets a
            // fresh, unshared sink from j6.b_2.D0(), so a mask of 3 ignores both passed values.
            // The substituted sinks go through the same null checks as explicit ones.
            this((mask & 1) != 0 ? j6.b_2.D0() : saveImage, (mask & 2) != 0 ? j6.b_2.D0() : updateImage);
        }

        public final j6.b_2 getSaveImage() {
            return this.saveImage;
        }

        public final j6.b_2 getUpdateImage() {
            return this.updateImage;
        }

        /**
         * Field-wise equality with early exits: the identity test short-circuits, instanceof turns
         * null or another type into false, and a saveImage mismatch returns before updateImage is
         * compared.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageEditorInput)) {
                return false;
            }
            ImageEditorInput that = (ImageEditorInput) other;
            if (!Intrinsics.areEqual(this.saveImage, that.saveImage)) {
                return false;
            }
            return Intrinsics.areEqual(this.updateImage, that.updateImage);
        }

        @Override
        public int hashCode() {
            // Two-field base-31 hash, consistent with equals. For example, saveImage hashing to 2
            // and updateImage to 5 gives 2 * 31 + 5 = 67.
            return this.saveImage.hashCode() * 31 + this.updateImage.hashCode();
        }

        @Override
        public String toString() {
            return "Input(saveImage=" + this.saveImage + ", updateImage=" + this.updateImage + ")";
        }
    }

    final class ImageEditorOutput {

        private final P5.l_2 navigateToDetailPage;
        private final P5.l_2 image;
        private final P5.l_2 doneButtonEnabled;

        /**
         * All three values are checked for null before any is stored; there is no defaults
         * constructor, so each must be passed.
         */
        public ImageEditorOutput(P5.l_2 navigateToDetailPage, P5.l_2 image, P5.l_2 doneButtonEnabled) {
            Intrinsics.checkNotNullParameter(navigateToDetailPage, "navigateToDetailPage");
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(doneButtonEnabled, "doneButtonEnabled");
            this.navigateToDetailPage = navigateToDetailPage;
            this.image = image;
            this.doneButtonEnabled = doneButtonEnabled;
        }

        public final P5.l_2 getDoneButtonEnabled() {
            return this.doneButtonEnabled;
        }

        public final P5.l_2 getImage() {
            return this.image;
        }

        public final P5.l_2 getNavigateToDetailPage() {
            return this.navigateToDetailPage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageEditorOutput)) {
                return false;
            }
            ImageEditorOutput that = (ImageEditorOutput) other;
            if (!Intrinsics.areEqual(this.navigateToDetailPage, that.navigateToDetailPage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            }
            return Intrinsics.areEqual(this.doneButtonEnabled, that.doneButtonEnabled);
        }

        @Override
        public int hashCode() {
            // Base-31 fold over three fields; hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            return (this.navigateToDetailPage.hashCode() * 31 + this.image.hashCode()) * 31
                    + this.doneButtonEnabled.hashCode();
        }

        @Override
        public String toString() {
            // The label is Output, not the class name, so only the field list tells this text
            // apart from the other Output bundles.
            return "Output(navigateToDetailPage=" + this.navigateToDetailPage + ", image=" + this.image
                    + ", doneButtonEnabled=" + this.doneButtonEnabled + ")";
        }
    }
}
