/*
 * Pairs each grant kind with its wire string, stored in value, such as "authorization_code" or
 * "refresh_token".
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GrantType {
    AuthorizationCode("authorization_code"),
    RefreshToken("refresh_token");

    private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    private final String value;

    GrantType(String value) {
        this.value = value;
    }
}
