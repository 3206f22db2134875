/*
 * Read-only view of a record through named getters: code, label and title text, integer layout and
 * ranking values, and start and end times as longs.
 */
package app.forms;

public interface RecordView {

   String getCode();

   String getDescription();

   int getDepth();

   int getHeight();

   int getIndex();

   String getLabel();

   int getLevel();

   String getName();

   int getOrder();

   int getRank();

   int getScore();

   long getStartTime();

   long getEndTime();

   String getTitle();

   int getTotal();

   int getType();

   int getWidth();

   int getX();

   int getY();
}
