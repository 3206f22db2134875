/*
 * Marks a distinct kind of entity query provider and adds no methods of its own.
 */
package app.core;

public interface CachedEntityQuery extends EntityQueryProvider {}
