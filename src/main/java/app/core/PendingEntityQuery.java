/*
 * Marks another kind of entity query provider and adds nothing beyond queryEntities.
 */
package app.core;

public interface PendingEntityQuery extends EntityQueryProvider {}
