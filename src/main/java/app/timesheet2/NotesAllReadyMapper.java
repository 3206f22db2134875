/*
 * Reports whether the notes field of a form is empty: it finds the field state whose field id
 * matches FieldKey.notes and returns its isEmptyValue(true).
 */
package app.timesheet2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import io.reactivex.rxjava3.functions.Function;

final class NotesAllReadyMapper implements Function<List, Boolean> {
    public static final NotesAllReadyMapper INSTANCE = new NotesAllReadyMapper();

    @Override
    public final Boolean apply(List it) {
        // An empty list counts as empty notes and answers true without any search.
        boolean empty = it.isEmpty();
        boolean flag = true;
        if (!empty) {
            Iterator iterator = it.iterator();
            FormFieldState fieldState;
            // The loop stops at the first match; a non-empty list without a notes field throws
            // NoSuchElementException, which errors the stream it runs in.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                fieldState = (FormFieldState) iterator.next();
            } while (fieldState.getField().getFieldId() != FieldKey.notes.getId());
            flag = fieldState.getField().isEmptyValue(true);
        }
        return flag;
    }
}
