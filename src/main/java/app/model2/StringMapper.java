package app.model2;

/**
 * Transforms one string into another.
 */
public interface StringMapper {
    String map(String value);
}
