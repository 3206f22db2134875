/*
 * Turns a list of form sections into a single header-type section titled sectionTitle. It holds
 * only the currency and quantity fields found across all input sections, in their original order.
 */
package app.envelope2;

import app.form3.FormField2;
import app.form3.FormSection;
import app.model2.ExpenseFieldGroups;
import app.model2.FieldType2;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TitledPriceSectionMapper implements Function {
  final String sectionTitle;

  TitledPriceSectionMapper(String sectionTitle) {
    this.sectionTitle = sectionTitle;
  }

  public final List<FormSection> applyTitle(List<FormSection> sections) {
    Intrinsics.checkNotNullParameter(sections, "sections");
    ArrayList<FormField2> arrayList = new ArrayList<>();
    Iterator<FormSection> it = sections.iterator();
    while (it.hasNext()) {
			CollectionsKt.addAll(arrayList, it.next().getFields());
		}
		ArrayList arrayList2 = new ArrayList();
		for (FormField2 formField : arrayList) {
			int fieldId = formField.getDefinition().getId();
			// Section boundaries are gone by this point, so kept fields from different input
			// sections end up side by side.
			if (ExpenseFieldGroups.INSTANCE.getCurrencyIds().contains(fieldId) || ExpenseFieldGroups.INSTANCE.getQuantityIds().contains(fieldId)) {
				arrayList2.add(formField);
			}
		}
		// Always exactly one section, even when no field matches; its field list is then empty.
		return CollectionsKt.listOf(new FormSection(sectionTitle, arrayList2, FieldType2.header));
	}

	@Override
	public Object apply(Object obj) {
		return applyTitle((List) obj);
	}
}
