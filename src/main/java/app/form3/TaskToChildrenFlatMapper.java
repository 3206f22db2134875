/*
 * Flattens the children of a Pipeline.Task, each an EntityWithFormFields, into one list of their
 * form fields for an RxJava map step.
 */
package app.form3;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class TaskToChildrenFlatMapper implements Function {
    public static final TaskToChildrenFlatMapper INSTANCE = new TaskToChildrenFlatMapper();

    TaskToChildrenFlatMapper() {
    }

    // Collects the form fields of all the task's children into one list.
    public final List flattenChildren(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Iterable children = task.getChildren();
        ArrayList fields = new ArrayList<>();
        // Child order is kept and then field order within each child, so children with fields [a,
        // b] and [c] give [a, b, c], and a task without children gives an empty list.
        for (EntityWithFormFields it : (Iterable<EntityWithFormFields>) children) {
            CollectionsKt.addAll(fields, it.getFields());
        }
        return fields;
    }

    @Override
    public Object apply(Object o) {
        return flattenChildren((Pipeline.Task) o);
    }
}
