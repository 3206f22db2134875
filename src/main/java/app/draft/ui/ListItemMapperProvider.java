/*
 * Zero-argument function that fetches the DraftItemMapper from the Koin container held by
 * ServiceLocator each time it is invoked. TimeEntryPresenter hands it to a lazy, so there the
 * lookup runs only on first use.
 */
package app.draft.ui;

import app.di.ServiceLocator;
import app.draft.DraftItemMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListItemMapperProvider extends Lambda implements Function0 {
    public static final ListItemMapperProvider INSTANCE = new ListItemMapperProvider();

    ListItemMapperProvider() {
        super(0);
    }

    @Override
    public final DraftItemMapper invoke() {
        return (DraftItemMapper) ServiceLocator.INSTANCE.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftItemMapper.class), null, null);
    }
}
