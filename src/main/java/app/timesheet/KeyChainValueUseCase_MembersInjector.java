/*
 * Static setters for the four public dependency fields of KeyChainValueUseCase, called by its
 * factory after construction. Each assigns without checks, so a null is stored as is and the
 * matching getter then throws when getDescription runs.
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.forms.EntryRecord;
import app.forms.ResultListener;
import app.forms.Transformer;
import dagger.MembersInjector;

public abstract class KeyChainValueUseCase_MembersInjector implements MembersInjector {

    public static void injectEditKeyChainRepository(KeyChainValueUseCase instance,
            ResultListener resultListener) {
        instance.editKeyChainRepository = resultListener;
    }

    public static void injectReadKeyChainRepository(KeyChainValueUseCase instance,
            Transformer transformer) {
        instance.readKeyChainRepository = transformer;
    }

    public static void injectSettingsRepository(KeyChainValueUseCase instance,
            EntryRecord entryRecord) {
        instance.settingsRepository = entryRecord;
    }

    public static void injectConstantUseCase(KeyChainValueUseCase instance, ColumnSpec columnSpec) {
        instance.constantUseCase = columnSpec;
    }
}
