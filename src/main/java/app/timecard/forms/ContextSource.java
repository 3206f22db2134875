/*
 * Supplies one LocalDateTime through a single getter.
 */
package app.timecard.forms;

import kotlinx.datetime.LocalDateTime;

public interface ContextSource {
   LocalDateTime getContext();
}
