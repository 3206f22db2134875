package common;

/**
 * Server time data that a TimeDb row could be built from.
 */
public interface TimeSource {
}
