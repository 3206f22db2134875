/*
 * Static setters that write a CustomFieldRepository's receiptRepository and taxRepository fields
 * directly; ReceiptRepositoryFactory.get calls both right after injecting the database helper and
 * API factory.
 */
package app.core2;

import app.core.SyncCoordinator;
import app.forms.SyncState;
import dagger.MembersInjector;
import redesign.models.platform.repository.CustomFieldRepository;

public abstract class ReceiptRepositoryInjector implements MembersInjector {
    public static void setReceiptRepository(CustomFieldRepository instance, SyncState receiptRepository) {
        instance.receiptRepository = receiptRepository;
    }

    public static void setTaxRepository(CustomFieldRepository instance, SyncCoordinator taxRepository) {
        instance.taxRepository = taxRepository;
    }
}
