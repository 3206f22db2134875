/*
 * Dagger member-injection helper that stores the EntityLocalizer in a RestResponse's public
 * readResourceStringUseCase field.
 */
package app.rest;

import app.core.EntityLocalizer;

import dagger.MembersInjector;

public abstract class RestResponseInjector implements MembersInjector {

    public static void injectReadResourceStringUseCase(RestResponse instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }
}
