/*
 * Storage operations for widgets: table setup, bulk replace, full read and full delete.
 */
package app.widget2;

import java.util.List;

public interface WidgetDao {
    void createTable();

    void deleteAll();

    List getAll();

    void insertAll(List list);
}
