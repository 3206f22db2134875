/*
 * Three outcomes of a token refresh attempt: refreshed, not refreshed, or failed.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TokenRefreshResult {
    TOKEN_REFRESHED,
    TOKEN_NOT_REFRESHED,
    TOKEN_REFRESH_FAILED;
    
    private static final EnumEntries<TokenRefreshResult> entries = EnumEntriesKt.enumEntries(values());
}
