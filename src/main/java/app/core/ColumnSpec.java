/*
 * Declares read-only layout and input settings for one column: display text and colour, size and
 * position, length limits, prefix and suffix, and a default value. It also gives the row and
 * column counts used for decimal, integer and currency input, and the default digit limits.
 */
package app.core;

public interface ColumnSpec {
    public String getIcon();
    public String getLabel();
    public String getType();
    public String getName();
    public int getSpan();
    public int getColumnIndex();
    public int getWidth();
    public int getHeight();
    public int getPosition();
    public int getMinLength();
    public int getMaxLength();
    public String getPrefix();
    public String getSuffix();
    public int getDefaultValue();
    public String getHint();
    public String getDescription();
    public String getColor();
    /**
     * Digit limits of number fields: a field's own custom-field limits win over these defaults.
     */
    public int getDefaultMinDigits();
    public int getDefaultMaxDigits();
    public int getDecimalRows();
    public int getDecimalColumns();
    public int getIntegerColumns();
    public int getCurrencyRows();
    public int getCurrencyColumns();
}
