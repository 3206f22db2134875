/*
 * Reads the first row of SummaryView and maps it, through SummaryRowMapper, into a SummaryView of
 * status counters.
 */
package app.core2;

import app.forms.DatabaseRepository;
import app.forms.SourceProvider;
import app.query.Query;
import app.summary.SummaryView;

public final class SummaryRepository extends DatabaseRepository implements SourceProvider {
  @Override
  public SummaryView getSource() {
    // LIMIT 1 keeps the query to a single row even if the view has more.
    return (SummaryView)this.queryOne(new Query.RawQuery("select * from SummaryView LIMIT 1"), SummaryRowMapper.INSTANCE);
  }
}
