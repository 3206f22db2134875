/*
 * Supplies ResourceStrings to the dependency graph: each get() builds a fresh instance and assigns
 * it the Labeler from the wrapped provider.
 */
package app.di2;

import app.forms.Labeler;

import javax.inject.Provider;

public final class ResourceStringsFactory implements Provider<ResourceStrings> {
    private final Provider<Labeler> provider;

    public ResourceStringsFactory(Provider<Labeler> provider) {
        this.provider = provider;
    }

    public static ResourceStringsFactory create(Provider<Labeler> provider) {
        return new ResourceStringsFactory(provider);
    }

    public static ResourceStrings newInstance() {
        return new ResourceStrings();
    }

    /**
     * Creates a new instance per call. The Labeler set here replaces any Labeler the constructor
     * already injected.
     */
    @Override
    public ResourceStrings get() {
        ResourceStrings instance = newInstance();
        ResourceStringsInjector.injectStringRepository(instance, provider.get());
        return instance;
    }
}
