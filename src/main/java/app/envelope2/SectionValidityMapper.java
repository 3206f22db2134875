/*
 * Maps a flat field list to its validity by delegating to FormViewModelBase.Companion.isValid. The
 * price view model applies it right after SectionItemsMapper.
 */
package app.envelope2;

import app.form3.FormViewModelBase;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class SectionValidityMapper implements Function {
	public static final SectionValidityMapper INSTANCE = new SectionValidityMapper();

	public final Boolean isSectionValid(List it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return FormViewModelBase.Companion.isValid(it);
	}

	@Override
	public Object apply(Object obj) {
		return isSectionValid((List) obj);
	}
}
