/*
 * Supplies a single Date through one getter, so callers depend only on this interface.
 */
package app.core;

import java.util.Date;

public interface DateSource {
    public Date getDate();
}
