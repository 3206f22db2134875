/*
 * Saves widgets by handing the whole list to the widget DAO's insertAll in one call; it checks the
 * list for null but not its contents.
 */
package app.widget;

import java.util.List;

import app.widget2.WidgetDao;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetSaverImpl implements WidgetSaver {
    private final WidgetDao widgetRepository;

    public WidgetSaverImpl(WidgetDao widgetRepository) {
        Intrinsics.checkNotNullParameter(widgetRepository, "widgetRepository");
        this.widgetRepository = widgetRepository;
    }

    @Override // app.widget.WidgetSaver
    public void save(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.widgetRepository.insertAll(items);
    }
}
