/*
 * Sets each dependency of a FormRestrictionResolver by assigning it straight to one of the
 * resolver's fields, with one static method per dependency, for Dagger's member-injection step.
 * The methods keep no state of their own and can be called in any order. Each call overwrites
 * whatever that field held before. The class is abstract and has no instance methods, so only the
 * static methods are used.
 */
package app.form2;

import app.core.CachedEntityQuery;
import app.core.EntityLocalizer;
import app.core.FieldParser;
import app.core.LocalizedView;
import app.core.PendingEntityQuery;
import app.core.RemoteEntityQuery;

import dagger.MembersInjector;

/**
 * Injects the dependencies of {@link FormRestrictionResolver}.
 */
public abstract class FormDependencyInjector implements MembersInjector {

    /**
     * The argument is stored as given. Nothing here checks it, so passing null leaves that
     * resolver field null.
     */
    public static void injectFieldResolverUseCase( FormRestrictionResolver formRestrictionResolver, FieldParser fieldResolverUseCase ) {
        formRestrictionResolver.fieldResolverUseCase = fieldResolverUseCase;
    }

    public static void injectFormPermissionRuleUseCase( FormRestrictionResolver formRestrictionResolver, PendingEntityQuery formPermissionRuleUseCase ) {
        formRestrictionResolver.formPermissionRuleUseCase = formPermissionRuleUseCase;
    }

    public static void injectFormRuleUseCase( FormRestrictionResolver formRestrictionResolver, CachedEntityQuery formRuleUseCase ) {
        formRestrictionResolver.formRuleUseCase = formRuleUseCase;
    }

    public static void injectFormStaticRuleUseCase( FormRestrictionResolver formRestrictionResolver, RemoteEntityQuery formStaticRuleUseCase ) {
        formRestrictionResolver.formStaticRuleUseCase = formStaticRuleUseCase;
    }

    public static void injectFormSwitchRuleUseCase( FormRestrictionResolver formRestrictionResolver, LocalizedView formSwitchRuleUseCase ) {
        formRestrictionResolver.formSwitchRuleUseCase = formSwitchRuleUseCase;
    }

    public static void injectExpensePolicyUseCase( FormRestrictionResolver formRestrictionResolver, EntityLocalizer expensePolicyUseCase ) {
        formRestrictionResolver.expensePolicyUseCase = expensePolicyUseCase;
    }
}
