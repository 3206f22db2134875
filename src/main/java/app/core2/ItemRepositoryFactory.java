/*
 * Builds fully wired ItemRepository objects for the dagger Provider contract. Each get() makes a
 * new repository, then fills its dependencies in a fixed order: database helper, API factory,
 * localizer and formatter. The repository's ExtraItemInfo-based queries fail until the last two
 * are set, so an instance should come from get() rather than from newInstance() alone.
 */
package app.core2;

import javax.inject.Provider;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class ItemRepositoryFactory implements Provider {
    private final Provider baseDependencyProvider;
    private final Provider secondaryDependencyProvider;
    private final Provider readResourceStringUseCaseProvider;
    private final Provider formatterUseCaseProvider;

    public ItemRepositoryFactory(Provider baseDependencyProvider,
                                 Provider secondaryDependencyProvider,
                                 Provider readResourceStringUseCaseProvider,
                                 Provider formatterUseCaseProvider) {
        this.baseDependencyProvider = baseDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
        this.readResourceStringUseCaseProvider = readResourceStringUseCaseProvider;
        this.formatterUseCaseProvider = formatterUseCaseProvider;
    }

    /**
     * A static factory that only forwards its four providers to the constructor.
     */
    public static ItemRepositoryFactory create(Provider baseDependencyProvider,
                                               Provider secondaryDependencyProvider,
                                               Provider readResourceStringUseCaseProvider,
                                               Provider formatterUseCaseProvider) {
        return new ItemRepositoryFactory(baseDependencyProvider, secondaryDependencyProvider,
                readResourceStringUseCaseProvider, formatterUseCaseProvider);
    }

    /**
     * Makes a bare repository with no dependencies set; the callers must inject them, as get()
     * does.
     */
    public static ItemRepository newInstance() {
        return new ItemRepository();
    }

    @Override
    public ItemRepository get() {
        ItemRepository instance = newInstance();
        // The first provider is resolved immediately and cast to RecordSource. The second is
        // passed as a provider itself, so the repository receives the provider rather than a
        // value.
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) baseDependencyProvider.get());
        DatabaseMembersInjector.injectApiFactory(instance, secondaryDependencyProvider);
        ItemRepositoryMembersInjector.setReadResourceStringUseCase(instance, (EntityLocalizer) readResourceStringUseCaseProvider.get());
        ItemRepositoryMembersInjector.setFormatterUseCase(instance, (Formatter) formatterUseCaseProvider.get());
        return instance;
    }
}
