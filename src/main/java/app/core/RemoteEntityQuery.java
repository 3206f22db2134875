/*
 * A further marker kind of entity query provider, with no methods of its own.
 */
package app.core;

public interface RemoteEntityQuery extends EntityQueryProvider {}
