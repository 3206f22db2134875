/*
 * Wraps each boolean from a stream in a NetworkConnectivityAvailable action, so that connectivity
 * changes join the other dashboard actions.
 */
package app.dashboard;

final class BooleanToEventMapper implements S5.j_2 {
    public static final BooleanToEventMapper INSTANCE = new BooleanToEventMapper();

    public final TimeCardAction.NetworkConnectivityAvailable toEvent(boolean it) {
        return new TimeCardAction.NetworkConnectivityAvailable(it);
    }

    @Override
    public Object apply(Object obj) {
        return toEvent(((Boolean) obj).booleanValue());
    }
}
