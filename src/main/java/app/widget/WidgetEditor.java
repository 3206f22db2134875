package app.widget;

import app.card.CardAdjustment;

/**
 * Edits a list of card adjustments by index.
 */
public interface WidgetEditor {
    void clear();
    void add(CardAdjustment adjustment);
    int findWidget(CardAdjustment adjustment, int flags);
    void remove(int index);

}
