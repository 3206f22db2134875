/*
 * Builds CustomFieldsManager instances in two steps: construct with the sync coordinator, then
 * write the repository field through CustomFieldsManagerMembersInjector. Each get() asks both
 * providers again and returns a new manager.
 */
package app.timesheet;

import javax.inject.Provider;

import app.forms.EntityRepository2;
import app.core.SyncCoordinator;

public final class CustomFieldsManagerFactory implements Provider<CustomFieldsManager> {
   private final Provider<SyncCoordinator> syncNotificationUseCaseProvider;
   private final Provider<EntityRepository2> customFieldsRepositoryProvider;

   public CustomFieldsManagerFactory(Provider<SyncCoordinator> syncNotificationUseCaseProvider, Provider<EntityRepository2> customFieldsRepositoryProvider) {
      this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
      this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
   }

   public static CustomFieldsManagerFactory create(Provider<SyncCoordinator> syncNotificationUseCaseProvider, Provider<EntityRepository2> customFieldsRepositoryProvider) {
      return new CustomFieldsManagerFactory(syncNotificationUseCaseProvider, customFieldsRepositoryProvider);
   }

   /**
    * Skips member injection, so callers of newInstance must set the repository themselves unless
    * the registry already did.
    */
   public static CustomFieldsManager newInstance(SyncCoordinator syncNotificationUseCase) {
      return new CustomFieldsManager(syncNotificationUseCase);
   }

   @Override
   public CustomFieldsManager get() {
      CustomFieldsManager manager = newInstance((SyncCoordinator) this.syncNotificationUseCaseProvider.get());
      // The constructor may already have set the repository through the registry; this injection
      // then replaces it with the provider's value.
      CustomFieldsManagerMembersInjector.injectCustomFieldsRepository(manager, (EntityRepository2) this.customFieldsRepositoryProvider.get());
      return manager;
   }
}
