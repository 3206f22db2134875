package app.core;

import app.overview.TimesheetDetails;
import app.overview.TimesheetOverview;

/**
 * Builds details from an overview period.
 */
public interface FilterFactory {
    TimesheetDetails createFilter(TimesheetOverview period);
}
