/*
 * Static setter that HistoryNoteManagerFactory uses to assign historyRepository once construction
 * has finished.
 */
package app.timesheet;

import app.forms.HistoryNoteSource;

public abstract class HistoryNoteManagerInjector implements K5.b_2 {
  public static void setHistoryRepository(HistoryNoteManager instance,
      HistoryNoteSource historyRepository) {
    instance.historyRepository = historyRepository;
  }
}
