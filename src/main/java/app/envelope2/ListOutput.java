/*
 * Immutable holder of ten RxJava Observables: list items, title, navigation to an edit page, a
 * document view and up, current position, share content, edit image button state, current
 * attachment id and bottom bar button state. The constructor hands each argument to Intrinsics.k
 * with its own name before storing it. Each stream is then exposed through a getter, and equals,
 * hashCode and toString cover all ten fields in constructor order.
 */
package app.envelope2;

import io.reactivex.rxjava3.core.Observable;
import y6.Intrinsics;

public final class ListOutput {
    private final Observable listItems;
    private final Observable title;
    private final Observable navigateToEditPage;
    private final Observable navigateToViewDocument;
    private final Observable currentPosition;
    private final Observable shareContent;
    private final Observable editImageButtonState;
    private final Observable currentAttachmentId;
    private final Observable navigateUp;
    private final Observable bottomBarButtonsState;

    /**
     * The parameter order here also fixes the order used by equals, hashCode and toString. All ten
     * Intrinsics.k calls run before any field is assigned.
     */
    public ListOutput(Observable listItems, Observable title, Observable navigateToEditPage, Observable navigateToViewDocument, Observable currentPosition, Observable shareContent, Observable editImageButtonState, Observable currentAttachmentId, Observable navigateUp, Observable bottomBarButtonsState) {
        Intrinsics.k(listItems, "listItems");
        Intrinsics.k(title, "title");
        Intrinsics.k(navigateToEditPage, "navigateToEditPage");
        Intrinsics.k(navigateToViewDocument, "navigateToViewDocument");
        Intrinsics.k(currentPosition, "currentPosition");
        Intrinsics.k(shareContent, "shareContent");
        Intrinsics.k(editImageButtonState, "editImageButtonState");
        Intrinsics.k(currentAttachmentId, "currentAttachmentId");
        Intrinsics.k(navigateUp, "navigateUp");
        Intrinsics.k(bottomBarButtonsState, "bottomBarButtonsState");
        this.listItems = listItems;
        this.title = title;
        this.navigateToEditPage = navigateToEditPage;
        this.navigateToViewDocument = navigateToViewDocument;
        this.currentPosition = currentPosition;
        this.shareContent = shareContent;
        this.editImageButtonState = editImageButtonState;
        this.currentAttachmentId = currentAttachmentId;
        this.navigateUp = navigateUp;
        this.bottomBarButtonsState = bottomBarButtonsState;
    }

    public final Observable getBottomBarButtonsState() {
        return this.bottomBarButtonsState;
    }

    public final Observable getCurrentAttachmentId() {
        return this.currentAttachmentId;
    }

    public final Observable getCurrentPosition() {
        return this.currentPosition;
    }

    public final Observable getEditImageButtonState() {
        return this.editImageButtonState;
    }

    public final Observable getListItems() {
        return this.listItems;
    }

    /**
     * Compares the ten Observables pairwise with Intrinsics.f and stops at the first difference.
     * Two outputs are equal only if every stream compares equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ListOutput)) {
            return false;
        } else {
            ListOutput other = (ListOutput) o;
            if (!Intrinsics.f(this.listItems, other.listItems)) {
                return false;
            } else if (!Intrinsics.f(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.f(this.navigateToEditPage, other.navigateToEditPage)) {
                return false;
            } else if (!Intrinsics.f(this.navigateToViewDocument, other.navigateToViewDocument)) {
                return false;
            } else if (!Intrinsics.f(this.currentPosition, other.currentPosition)) {
                return false;
            } else if (!Intrinsics.f(this.shareContent, other.shareContent)) {
                return false;
            } else if (!Intrinsics.f(this.editImageButtonState, other.editImageButtonState)) {
                return false;
            } else if (!Intrinsics.f(this.currentAttachmentId, other.currentAttachmentId)) {
                return false;
            } else if (!Intrinsics.f(this.navigateUp, other.navigateUp)) {
                return false;
            } else if (!Intrinsics.f(this.bottomBarButtonsState, other.bottomBarButtonsState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Observable getNavigateToEditPage() {
        return this.navigateToEditPage;
    }

    public final Observable getNavigateToViewDocument() {
        return this.navigateToViewDocument;
    }

    public final Observable getNavigateUp() {
        return this.navigateUp;
    }

    public int hashCode() {
        // Folds the ten field hashes with multiplier 31, starting from listItems. For example, if
        // listItems hashed to 1 and title to 2, the first step gives 1*31+2 = 33, and each later
        // field repeats the multiply-and-add.
        int result = this.listItems.hashCode();
        return ((((((((result * 31 + this.title.hashCode()) * 31 + this.navigateToEditPage.hashCode()) * 31 + this.navigateToViewDocument.hashCode()) * 31 + this.currentPosition.hashCode()) * 31 + this.shareContent.hashCode()) * 31 + this.editImageButtonState.hashCode()) * 31 + this.currentAttachmentId.hashCode()) * 31 + this.navigateUp.hashCode()) * 31 + this.bottomBarButtonsState.hashCode();
    }

    public final Observable getShareContent() {
        return this.shareContent;
    }

    public final Observable getTitle() {
        return this.title;
    }

    public String toString() {
        Observable listItems = this.listItems;
        Observable title = this.title;
        Observable navigateToEditPage = this.navigateToEditPage;
        Observable navigateToViewDocument = this.navigateToViewDocument;
        Observable currentPosition = this.currentPosition;
        Observable shareContent = this.shareContent;
        Observable editImageButtonState = this.editImageButtonState;
        Observable currentAttachmentId = this.currentAttachmentId;
        Observable navigateUp = this.navigateUp;
        Observable bottomBarButtonsState = this.bottomBarButtonsState;
        // The text starts with "Output(" rather than the class name, and each Observable appears
        // through its own toString.
        return "Output(listItems=" + listItems + ", title=" + title + ", navigateToEditPage=" + navigateToEditPage + ", navigateToViewDocument=" + navigateToViewDocument + ", currentPosition=" + currentPosition + ", shareContent=" + shareContent + ", editImageButtonState=" + editImageButtonState + ", currentAttachmentId=" + currentAttachmentId + ", navigateUp=" + navigateUp + ", bottomBarButtonsState=" + bottomBarButtonsState + ")";
    }
}
