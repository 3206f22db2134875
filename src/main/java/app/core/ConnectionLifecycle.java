/*
 * Declares a connect and disconnect pair that implementers supply to open and close their
 * connection.
 */
package app.core;

public interface ConnectionLifecycle {
    public void connect();

    public void disconnect();
}
