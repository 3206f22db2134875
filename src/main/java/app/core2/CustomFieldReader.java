/*
 * Turns one row of the query built by TicketRepository.getStore into a pair of the mapped ticket
 * and its custom-field values. The CfValues column is group_concat output: entries joined by
 * rowSeparator, each entry a field webid and a value joined by fieldSeparator. getStore passes in
 * the same two separator strings it writes into the SQL, so the split here mirrors that
 * concatenation.
 */
package app.core2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.util.CursorUtils;
import app.envelope.Ticket;
import app.model2.CustomFieldValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class CustomFieldReader extends Lambda implements Function1 {
    final String rowSeparator;
    final TicketRepository repository;
    final String fieldSeparator;

    CustomFieldReader(String rowSeparator, TicketRepository repository, String fieldSeparator) {
        super(1);
        this.rowSeparator = rowSeparator;
        this.repository = repository;
        this.fieldSeparator = fieldSeparator;
    }

    @Override
    public Object invoke(Object o) {
        return read((Cursor) o);
    }

    public final Pair<Ticket, List<CustomFieldValue>> read(Cursor c) {
        Intrinsics.checkNotNullParameter(c, "c");
        String cfValues = CursorUtils.getString(c, "CfValues", "");
        // An empty CfValues string splits into one empty string, so a ticket without custom fields
        // still yields a single CustomFieldValue(0, "").
        List<String> cfValuesRows = StringsKt.split(cfValues, new String[]{this.rowSeparator}, false, 0);
        String separator = this.fieldSeparator;
        List<CustomFieldValue> cfValueSet = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cfValuesRows, 10));

        // Each row is "<field webid><separator><value>"; empty rows become an empty value
        for (String row : cfValuesRows) {
            CustomFieldValue value;
            if (row.length() > 0) {
                List<String> fieldNameValue = StringsKt.split(row, new String[]{separator}, false, 0);
                // For "42|*s*|Blue" this gives webid 42 and value "Blue"; a webid part that is not
                // a number makes parseInt throw NumberFormatException.
                value = new CustomFieldValue(Integer.parseInt(fieldNameValue.get(0)), fieldNameValue.get(1));
            } else {
                value = new CustomFieldValue(0, "");
            }

            cfValueSet.add(value);
        }

        // The ticket itself is mapped from the same cursor row, through readTicket and so through
        // TicketRepository.mapTicket.
        Ticket ticket = TicketRepository.readTicket(this.repository, c);
        return new Pair<>(ticket, cfValueSet);
    }
}
