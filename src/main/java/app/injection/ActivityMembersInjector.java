/*
 * Static setters that store each given dependency in the matching field of an XmlApiClient, one
 * field per method.
 */
package app.injection;

import K5.b_2;
import app.core.EntityLocalizer;
import app.core.HeaderFormatter;
import app.core.ShareUrlManager;
import app.core.TimeEntryInfo;
import app.forms.PreferenceStore;

public abstract class ActivityMembersInjector implements b_2 {

    /**
     * No check is made on the value, and each call overwrites the field, so the last call wins.
     */
    public static void injectApplicationRepository(final XmlApiClient instance, final PreferenceStore useCase) {
        instance.applicationRepository = useCase;
    }

    public static void injectOAuthUseCase(final XmlApiClient instance, final ShareUrlManager useCase) {
        instance.oAuthUseCase = useCase;
    }

    public static void injectReadSettingsUseCase(final XmlApiClient instance, final TimeEntryInfo useCase) {
        instance.readSettingsUseCase = useCase;
    }

    public static void injectServerEndPointUseCase(final XmlApiClient instance, final HeaderFormatter useCase) {
        instance.serverEndPointUseCase = useCase;
    }

    public static void injectStringUseCase(final XmlApiClient instance, final EntityLocalizer useCase) {
        instance.stringUseCase = useCase;
    }

}
