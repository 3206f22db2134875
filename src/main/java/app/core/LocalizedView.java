/*
 * Marks an EntityQueryProvider subtype that adds no members.
 */
package app.core;

public interface LocalizedView extends EntityQueryProvider {
}
