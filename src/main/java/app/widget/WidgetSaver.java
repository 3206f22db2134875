/*
 * Declares one operation that persists a whole list of widgets.
 */
package app.widget;

import java.util.List;

public interface WidgetSaver {
    void save(List widgets);
}
