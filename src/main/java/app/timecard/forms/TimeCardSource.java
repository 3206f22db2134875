package app.timecard.forms;

import java.util.List;

import app.timecard.data.CardAdjustment;

public interface TimeCardSource {
   CardAdjustment getTimeCard(int timeCardId);

   /**
    * Picks one card among several sharing an id, using dpr and entries.
    */
   CardAdjustment findMatchingTimeCard(int timeCardId, String dpr, List timeEntries);
}
