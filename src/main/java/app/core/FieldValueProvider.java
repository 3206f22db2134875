package app.core;

import app.overview.FieldValue;

import java.util.List;

/**
 * Looks up field values by position or from a list.
 */
public interface FieldValueProvider {
    FieldValue getFieldValue(int position);
    FieldValue findFieldValue(List values);
    boolean containsField(int startPosition, List fields);
}
