/*
 * Bridges the EventLogger interface to error callbacks. The default methods forward each logged
 * event to onError with its message, and each logged operation to onErrorCode without one. An
 * implementer therefore writes only the two error methods.
 */
package app.notify;

import app.forms.ActionHandler;
import app.forms.EventLogger;

/**
 * Takes the errors of a sync run: the clients (XML API, REST API, server address) report through
 * it as their event logger.
 */
public interface Synchronizer extends EventLogger {
    void onError(String error, ActionHandler.OperationKind operationKind, int code, String description);

    void onErrorCode(String error, ActionHandler.OperationKind operationKind, int code);

    @Override
    default void logEvent(String source, ActionHandler.OperationKind kind, int id, String message) {
        onError(source, kind, id, message);
    }

    @Override
    default void logOperation(String source, ActionHandler.OperationKind kind, int id) {
        onErrorCode(source, kind, id);
    }
}
