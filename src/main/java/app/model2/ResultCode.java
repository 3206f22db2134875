/*
 * Lists the possible outcomes of an operation: one success value, Processed, and several distinct
 * error kinds.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultCode {
    Processed,
    LoginError,
    ConnectionError,
    ParseError,
    LimitReachedError,
    GeneralError,
    AuthTokenError,
    RestrictedIPError;

    /**
     * Cached entries in declaration order.
     */
    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(ResultCode.values());
}
