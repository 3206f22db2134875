/*
 * Declares operations for editing a list of widgets built from time card items.
 */
package app.widget;

import data.timecard.TimeCardItem;

public interface WidgetEditor {
    void clear();
    void add(TimeCardItem adjustment);
    int findWidget(TimeCardItem adjustment, int flags);
    void remove(int index);

}
