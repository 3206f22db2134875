/*
 * Finds the price calculation field among all fields of the given sections and returns its label
 * for display. Sections are flattened in order, and the first field whose definition id equals the
 * price calculation key wins.
 */
package app.envelope2;

import app.form3.FormField2;
import app.form3.FormSection;
import app.model2.FieldKey;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PriceCalculationTextMapper implements Function {
	public static final PriceCalculationTextMapper INSTANCE = new PriceCalculationTextMapper();

	public final String extractPriceText(List<FormSection> sections) {
		Intrinsics.checkNotNullParameter(sections, "sections");
		ArrayList<FormField2> arrayList = new ArrayList<>();
		Iterator<FormSection> it = sections.iterator();
		while (it.hasNext()) {
			CollectionsKt.addAll(arrayList, it.next().getFields());
		}
		FormField2 formField = null;
		Iterator<FormField2> it2 = arrayList.iterator();
		while (true) {
			if (!it2.hasNext()) {
				break;
			}
			FormField2 next = it2.next();
			if (next.getDefinition().getId() == FieldKey.priceCalculation.getId()) {
				formField = next;
				break;
			}
		}
		FormField2 formField2 = formField;
		String label = formField2 != null ? formField2.getLabel() : null;
		// A missing field and a null label both give "" rather than null, which an RxJava 3 stream
		// cannot carry; for example, sections without a price calculation field map to "".
		if (label == null) {
			return "";
		}
		return label;
	}

	@Override
	public Object apply(Object obj) {
		return extractPriceText((List) obj);
	}
}
