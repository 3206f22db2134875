/*
 * Maps an RxJava boolean signal to a restriction list: true gives an empty list and false gives a
 * one-element list holding the NoInternet restriction.
 */
package app.form3;

import kotlin.collections.CollectionsKt;
import app.restriction.RestrictionState;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class BooleanToListMapper implements Function {
    public static final BooleanToListMapper INSTANCE;

    static {
        INSTANCE = new BooleanToListMapper();
    }

    BooleanToListMapper() {
        super();
    }

    public final List toList(boolean toIt) {
        if (toIt) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(RestrictionState.NoInternet.INSTANCE);
    }

    @Override
    public Object apply(Object it) {
        // Unboxes the incoming Boolean and delegates to toList; INSTANCE is the shared instance
        // and holds no state.
        return toList(((Boolean) it).booleanValue());
    }
}
