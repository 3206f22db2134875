/*
 * Marks a FormEntityApi subtype that declares no members of its own.
 */
package app.core;

public interface EntityApi extends FormEntityApi {
}
