/*
 * An Rx function that concatenates the fields of every FormSection, in section order, into one
 * list; an empty input gives an empty list. TimeEntryFormViewModel maps this list to both validity
 * and emptiness.
 */
package app.timesheet2;

import app.form3.FormSection;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SectionItemsFlattener implements Function<List<FormSection>, List> {
    public static final SectionItemsFlattener INSTANCE = new SectionItemsFlattener();

    public final List transform(List<FormSection> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List arrayList = new ArrayList();
        Iterator<FormSection> iterator = it.iterator();
        while (iterator.hasNext()) {
            FormSection item = iterator.next();
            CollectionsKt.addAll(arrayList, item.getFields());
        }
        return arrayList;
    }

    @Override
    public List apply(List<FormSection> list) {
        return transform(list);
    }
}
