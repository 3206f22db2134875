/*
 * Flattens a list of form sections into one list of their fields, keeping section order and the
 * field order within each section. An empty section list, or sections with no fields, give an
 * empty list.
 */
package app.envelope2;

import app.form3.FormSection;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SectionItemsMapper implements Function {
	public static final SectionItemsMapper INSTANCE = new SectionItemsMapper();

	public final List flattenSectionItems(List<FormSection> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		ArrayList arrayList = new ArrayList();
		Iterator<FormSection> it2 = it.iterator();
		while (it2.hasNext()) {
			CollectionsKt.addAll(arrayList, it2.next().getFields());
		}
		return arrayList;
	}

	@Override
	public Object apply(Object obj) {
		return flattenSectionItems((List) obj);
	}
}
