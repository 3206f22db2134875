/*
 * Interface whose single method, entries(), returns a raw List.
 */
package app.timesheet;

import java.util.List;

public interface TimeCardSource {
    List entries();
}
