/*
 * Lets a sectioned list tell an unloaded adapter from an empty one.
 */
package sections;

/**
 * What a sectioned list asks of its adapter: whether its data has arrived and whether it has any
 * rows.
 */
public interface SectionedAdapter {
    boolean isDataLoaded();

    boolean isEmpty();
}
