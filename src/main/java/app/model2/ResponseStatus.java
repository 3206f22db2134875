/*
 * Classifies an HTTP status code through the single Companion instance; the private constructors
 * allow no other instance.
 */
package app.model2;

/**
 * HTTP status classes of a REST answer.
 */
public final class ResponseStatus {
    public static final Companion Companion = new Companion();

    private ResponseStatus() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** True for a client or server error (4xx, 5xx). */
        public boolean isError(int code) {
            // Half-open range: 400 and 599 count as errors, 600 does not.
            return code >= 400 && code < 600;
        }
    }
}
