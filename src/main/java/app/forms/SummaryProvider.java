/*
 * Declares access to a Company summary, an availability check by company id, and a count.
 */
package app.forms;

import app.model2.Company;

public interface SummaryProvider {

   Company getSummary();

   boolean isAvailable(String companyId);

   int getCount();
}
