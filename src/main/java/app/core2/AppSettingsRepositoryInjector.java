/*
 * Holds the static setter that writes the TimesheetSettings dependency into an
 * AppSettingsRepository's public field. getMinutes needs that field.
 */
package app.core2;

import dagger.MembersInjector;

public abstract class AppSettingsRepositoryInjector implements MembersInjector {

    public AppSettingsRepositoryInjector() {
    }

    public static void injectReadFlagsRepository(AppSettingsRepository instance, TimesheetSettings readFlagsRepository) {
        instance.readFlagsRepository = readFlagsRepository;
    }
}
