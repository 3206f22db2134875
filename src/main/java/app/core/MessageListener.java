/*
 * Callback that receives one string message per call to onMessage.
 */
package app.core;

public interface MessageListener {
    public void onMessage(String message);
}
