/*
 * Writes the constants and flags dependencies straight into the public fields of a
 * TimeEntryRepository, with no checking of its own.
 */
package app.core2;

import K5.b_2;
import app.forms.RecordView;
import app.forms.SyncState;

public abstract class TimeEntryRepositoryInjector implements b_2 {
    public static void injectConstants(TimeEntryRepository instance, RecordView constants) {
        instance.constants = constants;
    }

    public static void injectFlagsRepository(TimeEntryRepository instance, SyncState flagsRepository) {
        instance.flagsRepository = flagsRepository;
    }
}
