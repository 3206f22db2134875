/*
 * Maps an integer id to its display label.
 */
package app.forms;

public interface Labeler {
    String getLabel(int id);
}
