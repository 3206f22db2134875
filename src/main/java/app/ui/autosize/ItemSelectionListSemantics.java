/*
 * Singleton one-argument function that applies the fixed string "ItemSelectionList" to a semantics
 * receiver via SemanticsPropertiesKt.J; ItemSelectionList attaches it to its outer column.
 */
package app.ui.autosize;

import kotlin.Unit;

import s0.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ItemSelectionListSemantics extends Lambda implements Function1 {
    public static final ItemSelectionListSemantics INSTANCE = new ItemSelectionListSemantics();

    ItemSelectionListSemantics() {
        super(1);
    }

    @Override
    public Object S(Object obj) {
        // Any argument that is not a SemanticsPropertyReceiver throws ClassCastException.
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        SemanticsPropertiesKt.J(semantics, "ItemSelectionList");
    }
}
