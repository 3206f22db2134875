/*
 * Maps a flattened field list to FormViewModelBase.Companion.isValid. TimeEntryFormViewModel
 * publishes the result as the validity stream of its Output.
 */
package app.timesheet2;

import app.form3.FormViewModelBase;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class SectionValidityMapper implements Function<List, Boolean> {
    public static final SectionValidityMapper INSTANCE = new SectionValidityMapper();

    public final Boolean transform(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return FormViewModelBase.Companion.isValid(it);
    }

    @Override
    public Boolean apply(List list) {
        return transform(list);
    }
}
