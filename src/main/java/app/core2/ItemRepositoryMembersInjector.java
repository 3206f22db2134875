/*
 * Static setters that write the two public ItemRepository fields directly.
 * ItemRepositoryFactory.get calls both, and no null check stops a null from being stored.
 */
package app.core2;

import app.core.EntityLocalizer;
import app.core.Formatter;
import dagger.MembersInjector;

public abstract class ItemRepositoryMembersInjector implements MembersInjector {
    public static void setFormatterUseCase(ItemRepository instance, Formatter formatterUseCase) {
        instance.formatterUseCase = formatterUseCase;
    }

    public static void setReadResourceStringUseCase(ItemRepository instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }
}
