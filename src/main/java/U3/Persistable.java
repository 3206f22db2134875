/*
 * One operation, save; what its boolean result reports is left to each implementer.
 */
package U3;

/**
 * A row that writes itself to the database.
 */
public interface Persistable {
    boolean save();
}
