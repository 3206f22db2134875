/*
 * Supplies the SummaryView that serves as a source.
 */
package app.forms;

import app.summary.SummaryView;

public interface SourceProvider {
    SummaryView getSource();
}
