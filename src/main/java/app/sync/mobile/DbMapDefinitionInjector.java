/*
 * Static setters that each write one dependency straight into a field of an EntitySyncHelper,
 * called by DbMapDefinitionFactory.get right after construction. Method names follow the provider
 * names rather than the target fields; for example injectDefaults sets syncNotificationUseCase. No
 * argument is checked, so a null dependency is stored as null.
 */
package app.sync.mobile;

import app.core.SyncCoordinator;
import app.forms.EntityDataSource;
import app.forms.EntityRepository2;
import app.forms.SyncState;

import K5.b_2;

public abstract class DbMapDefinitionInjector
    implements b_2
{

    public static void injectDefaults(EntitySyncHelper entitysynchelper, SyncCoordinator syncnotificationusecase)
    {
        entitysynchelper.syncNotificationUseCase = syncnotificationusecase;
    }

    public static void injectFilter(EntitySyncHelper entitysynchelper, EntityRepository2 customfieldsrepository)
    {
        entitysynchelper.customFieldsRepository = customfieldsrepository;
    }

    public static void injectMapToDbName(EntitySyncHelper entitysynchelper, SyncState flagsrepository)
    {
        entitysynchelper.flagsRepository = flagsrepository;
    }

    public static void injectQuotes(EntitySyncHelper entitysynchelper, EntityDataSource synchronizationrepository)
    {
        entitysynchelper.synchronizationRepository = synchronizationrepository;
    }
}
