/*
 * Callback for a single chosen item, with the item's type left generic.
 */
package app.ui.common;

/**
 * Receives the item of a tapped row, card or menu entry.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
