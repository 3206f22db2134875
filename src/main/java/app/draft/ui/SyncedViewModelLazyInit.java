/*
 * Koin lookup wrapped as a Kotlin function for use with lazy: it keeps a scope, qualifier and
 * parameter function and resolves a DraftListViewModel when invoked.
 */
package app.draft.ui;

import app.draft.DraftListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SyncedViewModelLazyInit extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public SyncedViewModelLazyInit(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope targetScope = this.scope;
        Qualifier targetQualifier = this.qualifier;
        Function0 targetParameters = this.parameters;
        // Each invoke runs a new scope lookup; a null qualifier and null parameters ask for the
        // unqualified binding with no parameters.
        return targetScope.get(Reflection.getOrCreateKotlinClass(DraftListViewModel.class), targetQualifier, targetParameters);
    }
}
