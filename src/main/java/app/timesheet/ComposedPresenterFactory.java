/*
 * Builds EnvelopeSettingsMigrator instances by field injection. The factory holds five providers,
 * and each get call constructs a new target with the no-argument constructor, asks every provider
 * for a value and hands it to the matching ComposedMembersInjector helper. Nothing is cached, so
 * two get calls yield two separate migrators, each holding whatever the providers returned at that
 * moment.
 */
package app.timesheet;

import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.forms.CompletionListener;
import app.forms.PreferenceStore;
import javax.inject.Provider;

public final class ComposedPresenterFactory implements Provider {
    private final Provider sourceProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;

    /**
     * Provider order matters: the first must supply the app.forms PreferenceStore and the fifth
     * the app.core one, because get casts each result to the type expected in that position.
     */
    public ComposedPresenterFactory(Provider<PreferenceStore> provider, Provider<SettingsView> provider2, Provider<ShareUrlManager> provider3, Provider<CompletionListener> provider4, Provider<app.core.PreferenceStore> provider5) {
        this.sourceProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    public static ComposedPresenterFactory create(Provider<PreferenceStore> provider, Provider<SettingsView> provider2, Provider<ShareUrlManager> provider3, Provider<CompletionListener> provider4, Provider<app.core.PreferenceStore> provider5) {
        return new ComposedPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static EnvelopeSettingsMigrator createTarget() {
        return new EnvelopeSettingsMigrator();
    }

    @Override // javax.inject.Provider
    public EnvelopeSettingsMigrator get() {
        // Providers are queried in order, first through fifth. A provider that throws stops
        // construction, and no partially filled migrator is returned.
        EnvelopeSettingsMigrator envelopeSettingsMigratorCreateTarget = createTarget();
        ComposedMembersInjector.injectFirstUseCase(envelopeSettingsMigratorCreateTarget, (PreferenceStore) this.sourceProvider.get());
        ComposedMembersInjector.injectSecondUseCase(envelopeSettingsMigratorCreateTarget, (SettingsView) this.secondProvider.get());
        ComposedMembersInjector.injectThirdUseCase(envelopeSettingsMigratorCreateTarget, (ShareUrlManager) this.thirdProvider.get());
        ComposedMembersInjector.injectFourthUseCase(envelopeSettingsMigratorCreateTarget, (CompletionListener) this.fourthProvider.get());
        ComposedMembersInjector.injectFifthUseCase(envelopeSettingsMigratorCreateTarget, (app.core.PreferenceStore) this.fifthProvider.get());
        return envelopeSettingsMigratorCreateTarget;
    }
}
