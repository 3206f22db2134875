/*
 * Wraps a PlatformLocale and treats its language tag as its identity: two AppLocale objects are
 * equal, hash alike and print the same exactly when their tags match, whatever PlatformLocale sits
 * behind them. The String constructor builds the PlatformLocale through the provider returned by
 * LocaleProviderHolder.getProvider.
 */
package locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import y6.Intrinsics;

public final class AppLocale {
    public static final Companion Companion = new Companion(null);
    private final PlatformLocale platformLocale;

    public AppLocale(PlatformLocale platformLocale) {
        Intrinsics.checkNotNullParameter(platformLocale, "platformLocale");
        this.platformLocale = platformLocale;
    }

    public AppLocale(String languageTag) {
        // This constructor depends on LocaleProviderHolder.getProvider() returning a provider at
        // call time.
        this(LocaleProviderHolder.getProvider().createPlatformLocale(languageTag));
    }

    public final PlatformLocale getPlatformLocale() {
        return this.platformLocale;
    }

    public final String getLanguageTag() {
        return this.platformLocale.languageTag();
    }

    /**
     * The companion holds no state, and its public constructor simply forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {

        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is already false for null, so the explicit null test only makes that case
        // plain.
        if (obj == null || !(obj instanceof AppLocale)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Equality compares only the tags, so two wrappers around different PlatformLocale objects
        // with the same tag are equal.
        return Intrinsics.areEqual(getLanguageTag(), ((AppLocale) obj).getLanguageTag());
    }

    @Override
    public int hashCode() {
        return getLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return getLanguageTag();
    }
}
