/*
 * Read access to list rows by page, name, key or parent id, plus item lookup with lock and
 * selection state. It also formats labels and reports whether changes are pending.
 */
package app.forms;

import java.util.List;

import app.envelope.ExtraItemInfo;
import app.model2.Item;

public interface ListDataSource {
    boolean hasPendingChanges();

    ExtraItemInfo getPageWindow(int page, int size);

    List getChildRows(int id);

    List getRowsByName(String name);

    List getRowsByKey(int id, String key);

    String formatLabel(Integer value);

    Item getItem(int id);

    boolean isItemLocked(int id);

    List getRowsForPage(int page);

    boolean isItemSelected(int id);
}
