/*
 * Static setters that write KeyChainEditor's public dependency fields directly, called by its
 * factory. Null is stored without a check, so the getters would then throw.
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.forms.ResultListener;
import dagger.MembersInjector;

public abstract class KeyChainEditor_MembersInjector implements MembersInjector {

    public static void injectEditKeyChainRepository(KeyChainEditor instance,
            ResultListener resultListener) {
        instance.editKeyChainRepository = resultListener;
    }

    public static void injectConstantUseCase(KeyChainEditor instance, ColumnSpec columnSpec) {
        instance.constantUseCase = columnSpec;
    }
}
