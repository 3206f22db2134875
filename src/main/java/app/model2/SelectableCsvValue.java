/*
 * A string field that post-processes the inherited serialized string with a quote of a double
 * quote and a comma as separator. Copying keeps the field id and the raw unwrapped string.
 */
package app.model2;

import H6.m_2;

public final class SelectableCsvValue extends StringField {
    private final String quote = "\"";
    private final String separator = ",";

    public SelectableCsvValue(int fieldId, String value) {
        super(fieldId, value);
    }

    @Override
    public Field2 copy() {
        return new SelectableCsvValue(getFieldId(), (String) getUnwrappedValue());
    }

    @Override
    public String getSerializedValue() {
        // Strip the outer quotes and drop the quotes around each separator.
        String unquoted = m_2.m0(super.getSerializedValue(), this.quote);
        String str = this.quote;
        return m_2.y(unquoted, str + this.separator + str, this.separator, false, 4, (Object) null);
    }
}
