/*
 * Marks another FormEntityApi subtype with no members of its own.
 */
package app.core;

public interface ReadOnlyEntityApi extends FormEntityApi {
}
