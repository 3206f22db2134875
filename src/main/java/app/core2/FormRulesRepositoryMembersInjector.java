/*
 * Assigns the field resolver straight to the repository's public field; filterForms depends on it
 * being set.
 */
package app.core2;

import app.core.FieldParser;

import dagger.MembersInjector;

public abstract class FormRulesRepositoryMembersInjector implements MembersInjector {
    public static void injectFieldResolver(FormRulesRepository formRulesRepository, FieldParser fieldParser) {
        formRulesRepository.fieldResolver = fieldParser;
    }
}
