/*
 * Declares access to a Company record and a title string.
 */
package app.core;

import app.model2.Company;

public interface RecordSource {
    Company getRecord();
    String getTitle();
}
