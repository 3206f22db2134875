/*
 * Attaches to a form context by id and receives selection changes.
 */
package picker;

import app.model2.Selectable;

public interface PickerView {
    void attach(int id ,FormContext context);

    void onSelectionChanged(int col, int count, Selectable selectedItem);
}
