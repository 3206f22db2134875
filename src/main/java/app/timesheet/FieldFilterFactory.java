/*
 * Creates a new FieldFilter on every get call and passes it, together with the TimesheetStatus
 * from the single provider, to AttachmentLoaderInjector.injectDependency before returning it.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import javax.inject.Provider;

public final class FieldFilterFactory implements Provider {
    private final Provider readFlagsUseCaseProvider;

    public FieldFilterFactory(Provider<TimesheetStatus> provider) {
        this.readFlagsUseCaseProvider = provider;
    }

    public static FieldFilterFactory create(Provider<TimesheetStatus> provider) {
        return new FieldFilterFactory(provider);
    }

    public static FieldFilter createTarget() {
        return new FieldFilter();
    }

    @Override // javax.inject.Provider
    public FieldFilter get() {
        FieldFilter fieldFilterCreateTarget = createTarget();
        // The provider is queried once per get, so separate filters may receive different status
        // instances if the provider does not reuse one.
        AttachmentLoaderInjector.injectDependency(fieldFilterCreateTarget, (TimesheetStatus) this.readFlagsUseCaseProvider.get());
        return fieldFilterCreateTarget;
    }
}
