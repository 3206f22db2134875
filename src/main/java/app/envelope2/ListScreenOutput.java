/*
 * Bundles nine P5.l_2 values into one immutable holder whose constructor null-checks every
 * argument before storing it. Equality, hashing and the text form all come from the nine fields in
 * declaration order, so two holders are equal exactly when each corresponding pair of values is
 * equal.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

public final class ListScreenOutput {

    /**
     * All nine fields share one type, so the compiler cannot catch a swapped pair in the
     * positional constructor. For example, passing navigateToDraftPicker's value in
     * navigateToNewDraftForm's slot compiles cleanly.
     */
    private final P5.l_2 listItems;
    private final P5.l_2 title;
    private final P5.l_2 navigateToNewEnvelopeForm;
    private final P5.l_2 navigateToEnvelopePicker;
    private final P5.l_2 navigateToReceiptPicker;
    private final P5.l_2 navigateToNewDraftForm;
    private final P5.l_2 navigateToDraftPicker;
    private final P5.l_2 entitySource;
    private final P5.l_2 displayDialog;

    /**
     * There is no defaults constructor here, so every one of the nine values must be supplied.
     */
    public ListScreenOutput(
            P5.l_2 listItems, P5.l_2 title, P5.l_2 navigateToNewEnvelopeForm,
            P5.l_2 navigateToEnvelopePicker, P5.l_2 navigateToReceiptPicker,
            P5.l_2 navigateToNewDraftForm, P5.l_2 navigateToDraftPicker,
            P5.l_2 entitySource, P5.l_2 displayDialog
    ) {
        // Every check runs before the first assignment, so a null anywhere throws with that
        // parameter's name in the message and no half-built holder escapes.
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(navigateToNewEnvelopeForm, "navigateToNewEnvelopeForm");
        Intrinsics.checkNotNullParameter(navigateToEnvelopePicker, "navigateToEnvelopePicker");
        Intrinsics.checkNotNullParameter(navigateToReceiptPicker, "navigateToReceiptPicker");
        Intrinsics.checkNotNullParameter(navigateToNewDraftForm, "navigateToNewDraftForm");
        Intrinsics.checkNotNullParameter(navigateToDraftPicker, "navigateToDraftPicker");
        Intrinsics.checkNotNullParameter(entitySource, "entitySource");
        Intrinsics.checkNotNullParameter(displayDialog, "displayDialog");
        this.listItems = listItems;
        this.title = title;
        this.navigateToNewEnvelopeForm = navigateToNewEnvelopeForm;
        this.navigateToEnvelopePicker = navigateToEnvelopePicker;
        this.navigateToReceiptPicker = navigateToReceiptPicker;
        this.navigateToNewDraftForm = navigateToNewDraftForm;
        this.navigateToDraftPicker = navigateToDraftPicker;
        this.entitySource = entitySource;
        this.displayDialog = displayDialog;
    }

    /**
     * Getters hand back the stored references themselves and are ordered alphabetically rather
     * than in field order.
     */
    public final P5.l_2 getDisplayDialog() {
        return this.displayDialog;
    }

    public final P5.l_2 getEntitySource() {
        return this.entitySource;
    }

    public final P5.l_2 getListItems() {
        return this.listItems;
    }

    public final P5.l_2 getNavigateToDraftPicker() {
        return this.navigateToDraftPicker;
    }

    public final P5.l_2 getNavigateToEnvelopePicker() {
        return this.navigateToEnvelopePicker;
    }

    public final P5.l_2 getNavigateToNewDraftForm() {
        return this.navigateToNewDraftForm;
    }

    public final P5.l_2 getNavigateToNewEnvelopeForm() {
        return this.navigateToNewEnvelopeForm;
    }

    public final P5.l_2 getNavigateToReceiptPicker() {
        return this.navigateToReceiptPicker;
    }

    public final P5.l_2 getTitle() {
        return this.title;
    }

    /**
     * Identity short-circuits to true, and instanceof maps null and other types to false;
     * otherwise the nine fields are compared pairwise with null-safe areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListScreenOutput)) {
            return false;
        }
        ListScreenOutput that = (ListScreenOutput) other;
        // The && chain stops at the first mismatch, so a differing listItems decides the result
        // without comparing the other eight.
        return Intrinsics.areEqual(this.listItems, that.listItems)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.navigateToNewEnvelopeForm, that.navigateToNewEnvelopeForm)
                && Intrinsics.areEqual(this.navigateToEnvelopePicker, that.navigateToEnvelopePicker)
                && Intrinsics.areEqual(this.navigateToReceiptPicker, that.navigateToReceiptPicker)
                && Intrinsics.areEqual(this.navigateToNewDraftForm, that.navigateToNewDraftForm)
                && Intrinsics.areEqual(this.navigateToDraftPicker, that.navigateToDraftPicker)
                && Intrinsics.areEqual(this.entitySource, that.entitySource)
                && Intrinsics.areEqual(this.displayDialog, that.displayDialog);
    }

    /**
     * Base-31 fold in declaration order, consistent with equals; ints wrap on overflow. Example:
     * if listItems hashes to 3 and title to 4, result is 3 * 31 + 4 = 97 after the second step.
     */
    @Override
    public int hashCode() {
        // No null guard is needed, since the constructor has already rejected nulls.
        int result = this.listItems.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.navigateToNewEnvelopeForm.hashCode();
        result = result * 31 + this.navigateToEnvelopePicker.hashCode();
        result = result * 31 + this.navigateToReceiptPicker.hashCode();
        result = result * 31 + this.navigateToNewDraftForm.hashCode();
        result = result * 31 + this.navigateToDraftPicker.hashCode();
        result = result * 31 + this.entitySource.hashCode();
        result = result * 31 + this.displayDialog.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The label is Output rather than the class name, and each value appears as name=value
        // using its own toString.
        return "Output(listItems=" + this.listItems + ", title=" + this.title + ", navigateToNewEnvelopeForm="
                + this.navigateToNewEnvelopeForm + ", navigateToEnvelopePicker=" + this.navigateToEnvelopePicker
                + ", navigateToReceiptPicker=" + this.navigateToReceiptPicker + ", navigateToNewDraftForm="
                + this.navigateToNewDraftForm + ", navigateToDraftPicker=" + this.navigateToDraftPicker
                + ", entitySource=" + this.entitySource + ", displayDialog=" + this.displayDialog + ")";
    }
}
