/*
 * Declares two list lookups on a FieldContainer: the items available and the items selected.
 */
package app.core;

import app.model2.FieldContainer;

import java.util.List;

public interface ItemListSource {
    public List listAvailableItems(FieldContainer model);
    public List listSelectedItems(FieldContainer form);
}
