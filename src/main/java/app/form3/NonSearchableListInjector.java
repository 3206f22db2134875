/*
 * Static setter that a dependency injector calls to store a SyncStateProvider in
 * NonSearchableListModel's selectionUseCase field.
 */
package app.form3;

import app.core.SyncStateProvider;
import dagger.MembersInjector;

public abstract class NonSearchableListInjector implements MembersInjector<NonSearchableListModel> {

    public static void setSelectionUseCase(NonSearchableListModel nonSearchableListModel, SyncStateProvider syncStateProvider) {
        nonSearchableListModel.selectionUseCase = syncStateProvider;
    }
}
