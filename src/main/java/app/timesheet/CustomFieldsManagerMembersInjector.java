/*
 * Static setter that assigns CustomFieldsManager's repository field directly, with no null check.
 */
package app.timesheet;

import dagger.MembersInjector;
import app.forms.EntityRepository2;

public abstract class CustomFieldsManagerMembersInjector implements MembersInjector<CustomFieldsManager> {
   public static void injectCustomFieldsRepository(CustomFieldsManager manager, EntityRepository2 customFieldsRepository) {
      manager.customFieldsRepository = customFieldsRepository;
   }
}
