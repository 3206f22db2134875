/*
 * Builds the raw SQL read by SqlDraftStore.getEntityDrafts. Each query returns every Envelope or
 * Timesheet row with STATUS 'O', LEFT JOINed to the one draft row with the given id, so the draft
 * date repeats on every row and is null when no such draft exists.
 */
package app.draft2;

import kotlin.text.StringsKt;

import app.query.Query;

public abstract class DraftQueriesKt {
   public static final Query ticketDraftEntityQuery(int draftId) {
      return new Query.RawQuery(
         StringsKt.trimIndent(
            "\n        SELECT e.date as entityDate, e.date_start as entityStarts, e.date_end as entityEnds, TD.date as draftDate, e.id as entityId\n        FROM Envelope e\n        LEFT JOIN TicketDraft as TD ON TD.id = "
               + draftId
               + "\n        WHERE e.STATUS='O'\n    "
         )
      );
   }

   /**
    * Selects start_end_month_ts but no entityDate column; the ticket query does the reverse.
    */
   public static final Query timeEntryDraftEntityQuery(int draftId) {
      return new Query.RawQuery(
         StringsKt.trimIndent(
            "\n        SELECT t.starts as entityStarts, t.ends as entityEnds, TED.date as draftDate, t.id as entityId, t.start_end_month_ts\n        FROM Timesheet t\n\t\tLEFT JOIN TimeEntryDraft as TED ON TED.id = "
               + draftId
               + "\n        WHERE t.STATUS='O'\n    "
         )
      );
   }
}
