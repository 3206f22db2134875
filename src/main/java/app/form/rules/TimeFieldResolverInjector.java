/*
 * Static member-injection helper that assigns the given TimeEntryInfo to a TimeFieldResolver's
 * readSettingsUseCase field.
 */
package app.form.rules;

import app.core.TimeEntryInfo;

import dagger.MembersInjector;

public abstract class TimeFieldResolverInjector implements MembersInjector {
    public static void injectReadSettingsUseCase(TimeFieldResolver timeFieldResolver, TimeEntryInfo timeEntryInfo) {
        timeFieldResolver.readSettingsUseCase = timeEntryInfo;
    }
}
