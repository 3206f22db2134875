package app.core;

import P5.l_2;

/**
 * Ties state observation to an androidx lifecycle owner.
 */
public interface LifecycleBinding {
    boolean isActive();
    l_2 getStateStream();
    void observe(androidx.lifecycle.i_2 owner);
    void dispose();
}
