/*
 * Marker interfaces: both extend Handler and add no members.
 */
package app.timecard.nav;

public interface ExtendedHandler extends Handler {
    interface ExtendedHandlerBase extends Handler {
    }
}
