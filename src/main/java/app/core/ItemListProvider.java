package app.core;

import java.util.ArrayList;

/**
 * The returned list type is ArrayList, not List.
 */
public interface ItemListProvider {
    public ArrayList getAllItems();
}
