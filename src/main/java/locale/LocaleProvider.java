/*
 * The contract for supplying a LocaleList and for turning a language tag into a PlatformLocale.
 */
package locale;

public interface LocaleProvider {
    LocaleList getLocaleList();

    PlatformLocale createPlatformLocale(String languageTag);
}
