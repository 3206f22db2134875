/*
 * Static setters that fill two fields of a CloneSyncErrorHandler: an EntityRepository into
 * persistentSynchronizationErrorRepository and a DataLoader into ticketRepository.
 */
package app.timesheet;

import app.forms.DataLoader;
import app.forms.EntityRepository;
import dagger.MembersInjector;

public abstract class PrimaryFieldInjector implements MembersInjector {
   public static void setPrimaryInfo(final CloneSyncErrorHandler instance, final EntityRepository primaryGetInfo) {
      instance.persistentSynchronizationErrorRepository = primaryGetInfo;
   }

   public static void setSecondaryInfo(final CloneSyncErrorHandler instance, final DataLoader secondaryGetInfo) {
      instance.ticketRepository = secondaryGetInfo;
   }
}
