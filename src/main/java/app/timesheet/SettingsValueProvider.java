/*
 * Supplies a timestamp by reading the cost value from an injected EntryRecord. The constructor
 * asks the component registry for injection, and SettingsValueProviderFactory can set the field
 * afterwards.
 */
package app.timesheet;

import app.core.TimestampProvider;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import kotlin.jvm.internal.Intrinsics;

public class SettingsValueProvider implements TimestampProvider {
    public EntryRecord settingsRepository;

    public SettingsValueProvider() {
        ComponentRegistry instance = ComponentRegistry.companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    /**
     * Throws an uninitialized-property exception when no injection has set the repository.
     */
    public final EntryRecord getSettingsRepository() {
        EntryRecord entryRecord = this.settingsRepository;
        if (entryRecord != null) {
            return entryRecord;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
        return null;
    }

    @Override
    public long getTimestamp() {
        // The value is read on every call, so a change in the repository shows up at once.
        return getSettingsRepository().getCost();
    }
}
