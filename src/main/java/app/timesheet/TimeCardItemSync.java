/*
 * Keeps TimeCardStore records and the widget list in step; the list is read from WidgetSuggestions
 * and written back through WidgetSaver. findWidget inserts a card and puts a matching TimeCard
 * widget first, remove deletes a card and its last matching widget, and clear empties the store
 * and drops every TimeCard widget. add only updates the store. Each dependency is looked up
 * through ServiceLocator on every call.
 */
package app.timesheet;

import app.di.ServiceLocator;
import app.model.EntityKind;
import data.timecard.TimeCardItem;
import data.timecard.TimeCardStore;
import app.widget.WidgetEditor;
import app.widget.WidgetSaver;
import app.widget.WidgetSuggestions;
import app.widget2.Widget;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TimeCardItemSync implements WidgetEditor {
    /**
     * Looks in the current Koin scope first, then in the root scope, whose get throws if no
     * definition is registered.
     */
    public final WidgetSuggestions getItemStore() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object o = locator.getCurrentScope().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        return (WidgetSuggestions) (o == null ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null) : o);
    }

    public final WidgetSaver getItemSaver() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object o = locator.getCurrentScope().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null);
        return (WidgetSaver) (o == null ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null) : o);
    }

    public final TimeCardStore getTimeCardStore() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Object o = locator.getCurrentScope().getOrNull(Reflection.getOrCreateKotlinClass(TimeCardStore.class), null, null);
        return (TimeCardStore) (o == null ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeCardStore.class), null, null) : o);
    }

    @Override
    public void clear() {
        getTimeCardStore().deleteAll();
        // Widgets of every other kind are kept in their order, and the filtered list is what gets
        // saved.
        Iterable iterable = CollectionsKt.toMutableList(getItemStore().getExistingWidgets());
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            Object widget;
            Object widget2 = widget = o;
            if (((Widget) widget).getType() != EntityKind.TimeCard) {
                list.add(widget2);
            }
        }
        getItemSaver().save(list);
    }

    @Override
    public void add(TimeCardItem timeCard) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        // This updates an existing record and leaves the widget list untouched.
        getTimeCardStore().update(timeCard);
    }

    @Override
    public int findWidget(TimeCardItem timeCardItem, int status) {
        Intrinsics.checkNotNullParameter(timeCardItem, "timeCardItem");
        // The id from insert becomes the widget's entity id and the return value; plus puts the
        // new widget ahead of the existing ones.
        int id = getTimeCardStore().insert(timeCardItem);
        getItemSaver().save(CollectionsKt.plus(CollectionsKt.listOf(new Widget(EntityKind.TimeCard, id, status)), getItemStore().getExistingWidgets()));
        return id;
    }

    @Override
    public void remove(int entityWebId) {
        // The store record is deleted even when no widget matches.
        getTimeCardStore().deleteById(entityWebId);
        List list = CollectionsKt.toMutableList(getItemStore().getExistingWidgets());
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        int indexToRemove = -1;
        int index = 0;
        // Finds the index of the last widget bound to the removed entity.
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            // This stops the index counter from wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (((Widget) o).getType() == EntityKind.TimeCard && ((Widget) o).getEntityWebId() == entityWebId) {
                indexToRemove = index;
            }
            collection.add(Unit.INSTANCE);
            index = nextIndex;
        }
        // -1 means no match, so the list is saved unchanged. Example: TimeCard widgets with id 5
        // at positions 0 and 2 means only position 2 is removed.
        if (list.size() > indexToRemove && indexToRemove >= 0) {
            list.remove(indexToRemove);
        }
        getItemSaver().save(list);
    }
}
