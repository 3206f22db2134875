/*
 * Supplies a SummaryView for the given visibility flag.
 */
package app.color;

import app.summary.SummaryView;

public interface ColorSource {
    SummaryView withVisibility(boolean isVisible);
}
