/*
 * Backs the theme-setting screen's one-time hint. The constructor registers the instance with
 * ViewModelRegistry when one exists and wraps a stream built from emitHintIfNeeded in output.
 * Because that stream's body reads the two injected fields only when it runs, ViewModelInjector
 * must have set them before it runs, or their getters throw.
 */
package app.oauth;

import androidx.lifecycle.ViewModel;
import app.core.EntityLocalizer;
import app.core.PreferenceStore;
import app.di.ViewModelRegistry;
import app.model2.FeatureDiscovery;
import app.scheduling.DependencyHolder;
import P5.l_2;
import P5.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingViewModel extends ViewModel {
    public RestrictionLevel output;
    public EntityLocalizer resourceStringUseCase;
    public PreferenceStore sharedPreferencesUseCase;

    public ThemeSettingViewModel() {
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
        // Builds the stream from a lambda that calls emitHintIfNeeded with this instance and the
        // emitter it is given.
        l_2 observable = l_2.s((emitter) -> ThemeSettingViewModel.emitHintIfNeeded(ThemeSettingViewModel.this, emitter));
        DependencyHolder.Dependencies dependencies = DependencyHolder.dependencies;
        // Applies the io and mainThread schedulers from the shared DependencyHolder to the stream;
        // the resulting chain is what output wraps.
        l_2 observedOnMain = observable.q0(dependencies.getSchedulers().io()).b0(dependencies.getSchedulers().mainThread());
        // Throws if the scheduler chain returned null, so output never wraps a null stream.
        Intrinsics.checkNotNullExpressionValue(observedOnMain, "observeOn(...)");
        setOutput(new RestrictionLevel(observedOnMain));
    }

    // Emits the hint while the stored show count is below the setting's limit, then bumps the count
    private static final void emitHintIfNeeded(ThemeSettingViewModel this$0, m_2 it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        PreferenceStore sharedPreferencesUseCase = this$0.getSharedPreferencesUseCase();
        FeatureDiscovery featureDiscovery = FeatureDiscovery.ThemeSetting;
        // A missing key reads as 0, so the first run with a feature version of 1 shows the hint.
        int shownCount = sharedPreferencesUseCase.getInt(featureDiscovery.getKey(), 0);
        // Example: stored 0 and version 1 gives 0 < 1, so the hint title is passed on; the next
        // run reads 1, 1 < 1 is false, and no hint is passed.
        if (shownCount < featureDiscovery.getVersion()) {
            it.h(this$0.getResourceStringUseCase().getTitleById(TextResources.HINT));
        }
        // The count is written back as shownCount + 1 on every run, whether or not the hint was
        // passed on, so after the example above the stored value keeps rising to 2, 3 and so on.
        this$0.getSharedPreferencesUseCase().putInt(featureDiscovery.getKey(), shownCount + 1);
        it.c();
    }

    public RestrictionLevel getOutput() {
        RestrictionLevel restrictionLevel = this.output;
        if (restrictionLevel != null) {
            return restrictionLevel;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null below is
        // never reached; the same holds in the other two getters.
        Intrinsics.throwUninitializedPropertyAccessException("output");
        return null;
    }

    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.resourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceStringUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore preferenceStore = this.sharedPreferencesUseCase;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUseCase");
        return null;
    }

    public void setOutput(RestrictionLevel restrictionLevel) {
        // A null argument throws here, so output can only be replaced with a non-null value.
        Intrinsics.checkNotNullParameter(restrictionLevel, "<set-?>");
        this.output = restrictionLevel;
    }
}
