/*
 * Adapts java.util.Locale to PlatformLocale. The language tag it reports is the one
 * Locale.toLanguageTag produces; for example, Locale.US yields "en-US".
 */
package locale;

import java.util.Locale;

import y6.Intrinsics;

public final class JavaLocale implements PlatformLocale {
    private final Locale locale;

    public JavaLocale(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "javaLocale");
        this.locale = locale;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    @Override
    public String languageTag() {
        String languageTag = this.locale.toLanguageTag();
        // The check makes the non-null result explicit before the tag is returned to callers.
        Intrinsics.checkNotNullExpressionValue(languageTag, "javaLocale.toLanguageTag()");
        return languageTag;
    }
}
