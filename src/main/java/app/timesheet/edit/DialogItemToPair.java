/*
 * Turns a display-dialog effect into one kotlin Pair so that a single emission carries both
 * values: the title is first and the message is second. apply casts its input, so other effect
 * types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class DialogItemToPair implements Function {
    public static final DialogItemToPair INSTANCE = new DialogItemToPair();
    private DialogItemToPair() {
    }
    public final Pair toPair(ItemListViewModel.Effect.DisplayDialogEffect displayDialogEffect) {
        return new Pair(displayDialogEffect.getTitle(), displayDialogEffect.getMessage());
    }
    @Override
    public Object apply(Object o) {
        return toPair((ItemListViewModel.Effect.DisplayDialogEffect) o);
    }
}
