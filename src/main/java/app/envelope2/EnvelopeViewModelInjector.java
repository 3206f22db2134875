/*
 * Static setters for the injected fields of EnvelopeViewModel, twelve in all, one per field. Each
 * writes its argument straight into the matching public field with no validation. Every setter
 * touches a single field, so they can run in any order, and a field stays null until its own
 * setter has run. The parameter types are the field types as declared, so a setter's name says
 * which field it fills, not what kind of service it takes.
 */
package app.envelope2;

import dagger.MembersInjector;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.tracking.ScreenModel;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.LabelSource;
import app.core.LifecycleBinding;
import app.core.PreferenceStore;
import app.core.ReleasableSource;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

public abstract class EnvelopeViewModelInjector implements MembersInjector {
    public static void injectEnvelopeUseCase(EnvelopeViewModel instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }

    /**
     * The field name and the parameter type differ in wording; the assignment is what ties them,
     * so renaming either side must keep this pairing.
     */
    public static void injectReadAccountUseCase(EnvelopeViewModel instance, Formatter readAccountUseCase) {
        instance.readAccountUseCase = readAccountUseCase;
    }

    public static void injectNetworkUseCase(EnvelopeViewModel instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }

    public static void injectReadEnvelopeUseCase(EnvelopeViewModel instance, PositionLookup readEnvelopeUseCase) {
        instance.readEnvelopeUseCase = readEnvelopeUseCase;
    }

    public static void injectReadFlagsUseCase(EnvelopeViewModel instance, TimesheetStatus readFlagsUseCase) {
        instance.readFlagsUseCase = readFlagsUseCase;
    }

    public static void injectReadExpensePolicyUseCase(EnvelopeViewModel instance,
            LabelSource readExpensePolicyUseCase) {
        instance.readExpensePolicyUseCase = readExpensePolicyUseCase;
    }

    public static void injectReadResourceStringUseCase(EnvelopeViewModel instance,
            EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void injectReadUserUseCase(EnvelopeViewModel instance, ReleasableSource readUserUseCase) {
        instance.readUserUseCase = readUserUseCase;
    }

    public static void injectReadSettingsUseCase(EnvelopeViewModel instance, TimeEntryInfo readSettingsUseCase) {
        instance.readSettingsUseCase = readSettingsUseCase;
    }

    public static void injectSharedPreferencesUseCase(EnvelopeViewModel instance,
            PreferenceStore sharedPreferencesUseCase) {
        instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
    }

    public static void injectStaticDataUseCase(EnvelopeViewModel instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    public static void injectTrackingUseCase(EnvelopeViewModel instance, ScreenModel trackingUseCase) {
        instance.trackingUseCase = trackingUseCase;
    }
}
