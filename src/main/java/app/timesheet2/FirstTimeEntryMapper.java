/*
 * Casts the first element of a list to FormSection; it runs on the time form's sections after
 * NonEmptyListFilter, because first throws on empty input.
 */
package app.timesheet2;

import java.util.List;

import app.form3.FormSection;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

final class FirstTimeEntryMapper implements Function<List, FormSection> {
    public static final FirstTimeEntryMapper INSTANCE = new FirstTimeEntryMapper();

    @Override
    public final FormSection apply(List it) {
        return (FormSection) CollectionsKt.first(it);
    }
}
