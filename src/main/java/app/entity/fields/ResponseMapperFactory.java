/*
 * Dependency-injection provider that builds a new ResponseMapper on every get(), pulling the
 * localizer from the wrapped provider each time; create and newInstance are static shortcuts for
 * the same construction.
 */
package app.entity.fields;

import app.core.EntityLocalizer;

import javax.inject.Provider;

public final class ResponseMapperFactory implements Provider {
    private final Provider provider;

    public ResponseMapperFactory(Provider provider) {
        this.provider = provider;
    }

    public static ResponseMapperFactory create(Provider provider) {
        return new ResponseMapperFactory(provider);
    }

    public static ResponseMapper newInstance(EntityLocalizer readResourceStringUseCase) {
        return new ResponseMapper(readResourceStringUseCase);
    }

    @Override
    public ResponseMapper get() {
        return newInstance((EntityLocalizer) this.provider.get());
    }
}
