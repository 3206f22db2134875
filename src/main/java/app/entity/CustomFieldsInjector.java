/*
 * Assigns a repository straight into a BaseEntityDecoder's public field, independent of the
 * constructor's registry-based injection.
 */
package app.entity;

import app.forms.EntityRepository2;

import dagger.MembersInjector;

public abstract class CustomFieldsInjector implements MembersInjector {
    public static void injectCustomFieldsRepository(BaseEntityDecoder instance, EntityRepository2 customFieldsRepository) {
        instance.customFieldsRepository = customFieldsRepository;
    }
}
