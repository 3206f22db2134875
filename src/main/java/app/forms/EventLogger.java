/*
 * Records an operation of a given kind on an id, with or without a message.
 */
package app.forms;

public interface EventLogger {
    void logEvent(String source, ActionHandler.OperationKind kind, int id, String message);

    void logOperation(String source, ActionHandler.OperationKind kind, int id);
}
