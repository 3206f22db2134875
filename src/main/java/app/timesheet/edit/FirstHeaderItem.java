/*
 * Returns whatever l6.s_2.Y yields for the given list, wrapped as a shared RxJava Function; apply
 * casts its input to List first.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class FirstHeaderItem implements Function {
    public static final FirstHeaderItem INSTANCE = new FirstHeaderItem();
    private FirstHeaderItem() {
    }
    public final Object first(List list) {
        return l6.s_2.Y(list);
    }
    @Override
    public Object apply(Object o) {
        return first((List) o);
    }
}
