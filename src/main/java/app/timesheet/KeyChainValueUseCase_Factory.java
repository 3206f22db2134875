/*
 * Creates KeyChainValueUseCase instances for injection. Each get() builds a new object through
 * newInstance() and then fills its four dependency fields from the stored providers through
 * KeyChainValueUseCase_MembersInjector, calling each provider once per get().
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.forms.EntryRecord;
import app.forms.ResultListener;
import app.forms.Transformer;
import javax.inject.Provider;

public final class KeyChainValueUseCase_Factory implements Provider {
    private final Provider editKeyChainRepositoryProvider;

    private final Provider readKeyChainRepositoryProvider;

    private final Provider settingsRepositoryProvider;

    private final Provider constantUseCaseProvider;

    /**
     * Provider order is listener, transformer, EntryRecord, ColumnSpec. This differs from the
     * field declaration order in KeyChainValueUseCase, so calls to create must follow this
     * signature.
     */
    public KeyChainValueUseCase_Factory(Provider provider, Provider provider2,
            Provider provider3, Provider provider4) {
        editKeyChainRepositoryProvider = provider;
        readKeyChainRepositoryProvider = provider2;
        settingsRepositoryProvider = provider3;
        constantUseCaseProvider = provider4;
    }

    public static KeyChainValueUseCase_Factory create(Provider provider, Provider provider2,
            Provider provider3, Provider provider4) {
        return new KeyChainValueUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static KeyChainValueUseCase newInstance() {
        return new KeyChainValueUseCase();
    }

    @Override
    public KeyChainValueUseCase get() {
        // Values set here replace any that the constructor took from ComponentRegistry; because
        // the providers are raw, a wrongly typed binding surfaces as ClassCastException at the
        // casts below.
        KeyChainValueUseCase newInstance = newInstance();
        KeyChainValueUseCase_MembersInjector.injectEditKeyChainRepository(newInstance, (ResultListener) editKeyChainRepositoryProvider.get());
        KeyChainValueUseCase_MembersInjector.injectReadKeyChainRepository(newInstance, (Transformer) readKeyChainRepositoryProvider.get());
        KeyChainValueUseCase_MembersInjector.injectSettingsRepository(newInstance, (EntryRecord) settingsRepositoryProvider.get());
        KeyChainValueUseCase_MembersInjector.injectConstantUseCase(newInstance, (ColumnSpec) constantUseCaseProvider.get());
        return newInstance;
    }
}
