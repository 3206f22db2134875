/*
 * Declares no members of its own and only inherits FormEntityApi.
 */
package app.data.contracts;

import app.core.FormEntityApi;

public interface ListenerMarker extends FormEntityApi {
}
