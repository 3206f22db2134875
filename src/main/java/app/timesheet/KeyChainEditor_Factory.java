/*
 * Creates KeyChainEditor instances for injection. Each get() builds a new editor and sets its
 * listener and ColumnSpec from the two stored providers through KeyChainEditor_MembersInjector.
 */
package app.timesheet;

import app.core.ColumnSpec;
import app.forms.ResultListener;
import javax.inject.Provider;

public final class KeyChainEditor_Factory implements Provider {
    private final Provider editKeyChainRepositoryProvider;

    private final Provider constantUseCaseProvider;

    /**
     * The first provider must yield a ResultListener and the second a ColumnSpec; swapping them
     * fails with ClassCastException in get().
     */
    public KeyChainEditor_Factory(Provider provider, Provider provider2) {
        editKeyChainRepositoryProvider = provider;
        constantUseCaseProvider = provider2;
    }

    public static KeyChainEditor_Factory create(Provider provider, Provider provider2) {
        return new KeyChainEditor_Factory(provider, provider2);
    }

    public static KeyChainEditor newInstance() {
        return new KeyChainEditor();
    }

    @Override
    public KeyChainEditor get() {
        // The constructor may already have injected through ComponentRegistry; the assignments
        // below replace those values.
        KeyChainEditor newInstance = newInstance();
        KeyChainEditor_MembersInjector.injectEditKeyChainRepository(newInstance, (ResultListener) editKeyChainRepositoryProvider.get());
        KeyChainEditor_MembersInjector.injectConstantUseCase(newInstance, (ColumnSpec) constantUseCaseProvider.get());
        return newInstance;
    }
}
