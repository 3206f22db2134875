/*
 * Builds TimeCardLabelFormatter instances. Each get call creates a fresh target, asks the four
 * providers for a localizer, a timesheet service, a repository and a status, and stores each one
 * through the matching PresenterMembersInjector helper before returning it. No instance is cached
 * between calls.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final Provider sourceProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;

    /**
     * Each provider's position decides which field of the formatter its value lands in when get
     * runs.
     */
    public PresenterFactory(Provider<EntityLocalizer> provider, Provider<TimesheetService> provider2, Provider<TimesheetRepository2> provider3, Provider<TimesheetStatus> provider4) {
        this.sourceProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static PresenterFactory create(Provider<EntityLocalizer> provider, Provider<TimesheetService> provider2, Provider<TimesheetRepository2> provider3, Provider<TimesheetStatus> provider4) {
        return new PresenterFactory(provider, provider2, provider3, provider4);
    }

    public static TimeCardLabelFormatter createTarget() {
        return new TimeCardLabelFormatter();
    }

    @Override // javax.inject.Provider
    public TimeCardLabelFormatter get() {
        // Fields are filled in first-to-fourth order right after construction, so the formatter is
        // handed out only after all four have been assigned.
        TimeCardLabelFormatter timeCardLabelFormatterCreateTarget = createTarget();
        PresenterMembersInjector.injectFirstUseCase(timeCardLabelFormatterCreateTarget, (EntityLocalizer) this.sourceProvider.get());
        PresenterMembersInjector.injectSecondUseCase(timeCardLabelFormatterCreateTarget, (TimesheetService) this.secondProvider.get());
        PresenterMembersInjector.injectThirdUseCase(timeCardLabelFormatterCreateTarget, (TimesheetRepository2) this.thirdProvider.get());
        PresenterMembersInjector.injectFourthUseCase(timeCardLabelFormatterCreateTarget, (TimesheetStatus) this.fourthProvider.get());
        return timeCardLabelFormatterCreateTarget;
    }
}
