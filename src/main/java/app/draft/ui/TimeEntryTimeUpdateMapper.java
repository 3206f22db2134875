package app.draft.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.form3.FormSection;
import app.form3.FormField2;
import timeentry.TimeEntryTime;

final class TimeEntryTimeUpdateMapper implements S5.j_2 {
    public static final TimeEntryTimeUpdateMapper INSTANCE = new TimeEntryTimeUpdateMapper();

    // The time fields live in the second section of the form; before the form is laid out there
    // is no such section, and so no time.
    public final TimeEntryPresenter.Action map(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable fields = it.size() > 1 ? ((FormSection) it.get(1)).getFields() : CollectionsKt.emptyList();
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (FormField2 row : (Iterable<FormField2>) fields) {
            destination.add(row.getState().getField());
        }
        return new TimeEntryPresenter.Action.TimeEntryTimeUpdate(TimeEntryTime.Companion.fromFields(destination));
    }

    @Override
    public Object apply(Object obj) {
        return map((List) obj);
    }
}
