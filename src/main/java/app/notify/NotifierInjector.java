/*
 * Gives dependency injection a static setter that stores the EntitySyncHelper in a Notifier's
 * entityDefinition field.
 */
package app.notify;

import dagger.MembersInjector;

import app.sync.mobile.EntitySyncHelper;

public abstract class NotifierInjector implements MembersInjector<Notifier> {
	public static void setEntityDefinition(Notifier instance, EntitySyncHelper entityDefinition) {instance.entityDefinition = entityDefinition;}
}
