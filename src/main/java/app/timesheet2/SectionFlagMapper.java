package app.timesheet2;

import app.form3.FormViewModelBase;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Maps the flattened field list to whether the filtered sections hold no fields (the section is empty).
 */
final class SectionFlagMapper implements Function<List, Boolean> {
    public static final SectionFlagMapper INSTANCE = new SectionFlagMapper();

    public final Boolean transform(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEmpty();
    }

    @Override
    public Boolean apply(List list) {
        return transform(list);
    }
}
