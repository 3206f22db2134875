/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package errors;

/**
 * Thrown when a record that another one needs (for example the current user) is not in the
 * database.
 */
public class MissingRecordException extends RuntimeException {
    public MissingRecordException(String message) {
        super(message);
    }
}
