/*
 * Static setter that a dependency injector calls to store a ListDataSource in
 * SearchableSubListModel's useCase field.
 */
package app.form3;

import app.forms.ListDataSource;
import dagger.MembersInjector;

public abstract class SearchableSubListInjector implements MembersInjector<SearchableSubListModel> {

    public static void setUseCase(SearchableSubListModel searchableSubListModel, ListDataSource listDataSource) {
        searchableSubListModel.useCase = listDataSource;
    }
}
