/*
 * Static setter that gives a SqlSyncHandler its data source by writing the public
 * synchronizationRepository field.
 */
package app.sync;

import app.forms.EntityDataSource;

import dagger.MembersInjector;

public abstract class SyncRepositoryInjector implements MembersInjector<SqlSyncHandler> {

    public static void setRepository(SqlSyncHandler instance, EntityDataSource arg) {
        instance.synchronizationRepository = arg;
    }

}
