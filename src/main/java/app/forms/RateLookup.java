/*
 * Declares four Double lookups keyed by employee id, report id and date, and a closed check on a
 * date. The boxed return type allows null.
 */
package app.forms;

import java.util.Date;

public interface RateLookup {

   Double findAverageRate(String employeeId,
                          String reportId, Date date);

   Double findCost(String employeeId,
                   String reportId, Date date);

   Double findRate(String employeeId,
                   String reportId, Date date);

   Double findTotal(String employeeId,
                    String reportId, Date date);

   boolean isClosed(Date periodId);
}
