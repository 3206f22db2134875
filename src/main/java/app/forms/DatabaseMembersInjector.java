/*
 * Static injection helpers that assign a DatabaseRepository's dbHelper and apiFactory fields. Both
 * must run before the repository's getters are used.
 */
package app.forms;

import javax.inject.Provider;

import dagger.MembersInjector;

public abstract class DatabaseMembersInjector implements MembersInjector {
    public static void injectApiFactory(DatabaseRepository instance, Provider apiFactory) {
        instance.apiFactory = apiFactory;
    }

    public static void injectDbHelper(DatabaseRepository instance, RecordSource dbHelper) {
        instance.dbHelper = dbHelper;
    }
}
