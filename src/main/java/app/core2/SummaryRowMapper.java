/*
 * Turns one SummaryView cursor row into a SummaryView of ten counts. Five columns are prefixed tm
 * and five en, and each set covers waiting, open, submitted, approved and rejected. Every count is
 * read with a default of 0.
 */
package app.core2;

import android.database.Cursor;

import app.summary.SummaryView;
import app.util.CursorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps one row of SummaryView to its counters.
final class SummaryRowMapper extends Lambda implements Function1 {
  public static final SummaryRowMapper INSTANCE = new SummaryRowMapper();

  @Override
  public Object invoke(Object p1) {
    // The untyped entry point casts its argument to Cursor, so any other argument type throws
    // ClassCastException.
    return this.invoke((Cursor)p1);
  }

  SummaryRowMapper() {
    super(1);
  }

  public final SummaryView invoke(Cursor $this$readRow) {
    Intrinsics.checkNotNullParameter($this$readRow, "$this$readRow");
    // Argument order matters: all five tm counts come before the five en counts, each set in the
    // order waiting, open, submitted, approved, rejected.
    return new SummaryView(CursorUtils.getIntOrDefault($this$readRow, "tm_waiting", 0), CursorUtils.getIntOrDefault($this$readRow, "tm_open", 0), CursorUtils.getIntOrDefault($this$readRow, "tm_submitted", 0), CursorUtils.getIntOrDefault($this$readRow, "tm_approved", 0), CursorUtils.getIntOrDefault($this$readRow, "tm_rejected", 0), CursorUtils.getIntOrDefault($this$readRow, "en_waiting", 0), CursorUtils.getIntOrDefault($this$readRow, "en_open", 0), CursorUtils.getIntOrDefault($this$readRow, "en_submitted", 0), CursorUtils.getIntOrDefault($this$readRow, "en_approved", 0), CursorUtils.getIntOrDefault($this$readRow, "en_rejected", 0));
  }
}
