/*
 * Common read-only view of a stored draft: id, name, notes, dates.
 */
package app.draft2;

import kotlinx.datetime.LocalDateTime;

public interface Draft {
   LocalDateTime getCreated();

   LocalDateTime getDate();

   int getId();

   String getName();

   String getNotes();
}
