/*
 * Declares paged access to items by page index, page size and key, plus a presence check.
 */
package app.core;

import app.envelope.ExtraItemInfo;

import java.util.List;

public interface PageSource {
    ExtraItemInfo getPage(int pageIndex, int pageSize);
    List getItems(int pageSize);
    boolean hasItems(int pageSize);
    List getItemsByKey(int pageSize, String key);
}
