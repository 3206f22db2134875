/*
 * Declares a single accessor for a timestamp as a long.
 */
package app.core;

public interface TimestampProvider {
    long getTimestamp();
}
