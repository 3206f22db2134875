/*
 * Declares an active flag, a Boolean state stream, observation tied to an androidx lifecycle
 * owner, and disposal.
 */
package app.core;

import P5.l_2;

public interface LifecycleBinding {
    boolean isActive();
    l_2<Boolean> getStateStream();
    void observe(androidx.lifecycle.i_2 owner);
    void dispose();

    // The names callers use for the same two members.
    default boolean isOnline() { return isActive(); }
    /**
     * This alias and the five after it all return getStateStream unchanged. Changing the stream's
     * source therefore changes all six at once.
     */
    default l_2<Boolean> connectivity() { return getStateStream(); }
    default l_2<Boolean> observeConnectivity() { return getStateStream(); }
    default l_2<Boolean> observeOnline() { return getStateStream(); }
    default l_2<Boolean> getOnlineStatus() { return getStateStream(); }
    default l_2<Boolean> getNetworkAvailable() { return getStateStream(); }
    default l_2<Boolean> observeNetworkAvailable() { return getStateStream(); }
}
