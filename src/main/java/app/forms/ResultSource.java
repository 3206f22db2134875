/*
 * Fetches time entries and result ids by id, and merges or filters result lists into one
 * XmlApiResult.
 */
package app.forms;

import java.util.List;

import timeentry.TimeEntry;

public interface ResultSource {
    TimeEntry getResult(int id);

    SyncApi.XmlApiResult mergeResults(List results);

    SyncApi.XmlApiResult filterResults(List results, boolean flag);

    List getResultIds(int id);
}
