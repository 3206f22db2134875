/*
 * Wraps a list from an RxJava stream in a ResetForm action, after Intrinsics.checkNotNull rejects
 * a null list.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class ListWrapMapper implements Function {
    public static final ListWrapMapper INSTANCE;

    static {
        INSTANCE = new ListWrapMapper();
    }

    ListWrapMapper() {
        super();
    }

    public final FormViewModelBase.Action.ResetForm wrapList(List it) {
        Intrinsics.checkNotNull(it);
        return new FormViewModelBase.Action.ResetForm(it);
    }

    @Override
    public Object apply(Object p1) {
        return wrapList((List) p1);
    }
}
