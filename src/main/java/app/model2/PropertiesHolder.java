package app.model2;

/**
 * Contract for objects that expose and replace their FieldContainer properties.
 */
public interface PropertiesHolder {
    FieldContainer getProperties();

    void setProperties(FieldContainer fieldContainer);
}
