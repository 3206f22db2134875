/*
 * A string field that keeps a display text beside its stored value; copies carry both, and picking
 * an option updates both.
 */
package app.model2;

public final class TextSelection extends StringField {
    private String text;

    public TextSelection(int fieldId, String text , String value) {
        super(fieldId, value);
        this.text = text;
    }

    @Override
    public Field2 copy() {
        TextSelection copy = new TextSelection(this.getFieldId(),text, (String)this.getUnwrappedValue());
        return copy;
    }

    @Override
    public void applySelectable(Selectable selectable) {
        y6.n_2.k(selectable, "selectable");
        if (selectable.isGroup()) {
            // A group clears the value and the text, and a SelectableKeyValue sets the value from
            // its value and the text from its key. Other options change nothing.
            this.getFieldValue().clear();
            text = "";
        } else if (selectable instanceof SelectableKeyValue) {
            this.setFieldValue((SelectableValue)(new SelectableValue.StringValue(((SelectableKeyValue)selectable).getValue())));
            text = ((SelectableKeyValue)selectable).getKey();
        }
    }
}
