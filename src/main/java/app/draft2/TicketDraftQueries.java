/*
 * Builds raw SQL over TicketDraft, left-joining attachments whose parentid is 'D' followed by the
 * draft id, and counting them per draft. queryById narrows the result to one id, and queryAll
 * returns every draft.
 */
package app.draft2;

import kotlin.text.StringsKt;

import app.query.Query;

public abstract class TicketDraftQueries {

    private static final String baseSql = "SELECT T.id, T.date, currency, total, name, notes, T.created, count(A.id) as attachmentCount\nFROM TicketDraft T\nLEFT JOIN attachment as A \nON A.parentid = 'D' || T.id";

    public static final Query queryById(final int id) {
        // GROUP BY gives one row per draft. Because of the left join, count(A.id) is 0 for a draft
        // with no attachments.
        return new Query.RawQuery(StringsKt.trimIndent("\n        " + baseSql + "\n        WHERE T.id=" + id + "\n        GROUP BY T.id\n    "));
    }

    public static final Query queryAll() {
        return new Query.RawQuery(StringsKt.trimIndent("\n        " + baseSql + "\n        GROUP BY T.id\n    "));
    }
}
