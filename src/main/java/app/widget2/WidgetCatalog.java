/*
 * Builds default widget lists for four groups of entity kinds provided by EntityKind.Companion.
 * Each method maps its group, in the order given, to new widgets with entityWebId and status both
 * 0, and returns a fresh ArrayList on every call.
 */
package app.widget2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.EntityKind;

public final class WidgetCatalog {
    public final List getAdvancedWidgets() {
        Iterable<EntityKind> types = EntityKind.Companion.advancedTypes();
        // collectionSizeOrDefault presizes the list to the group's size when the group is a
        // Collection and to 10 otherwise; this affects capacity only, not contents.
        ArrayList widgets = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (EntityKind entityKind : types) {
            // Mask 6 clears both numeric fields, so the 0 arguments are ignored either way.
            widgets.add(new Widget(entityKind, 0, 0, 6, null));
        }
        return widgets;
    }

    public final List getPrimaryWidgets() {
        Iterable<EntityKind> types = EntityKind.Companion.primaryTypes();
        ArrayList widgets = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (EntityKind entityKind : types) {
            widgets.add(new Widget(entityKind, 0, 0, 6, null));
        }
        return widgets;
    }

    public final List getSecondaryWidgets() {
        Iterable<EntityKind> types = EntityKind.Companion.secondaryTypes();
        ArrayList widgets = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (EntityKind entityKind : types) {
            widgets.add(new Widget(entityKind, 0, 0, 6, null));
        }
        return widgets;
    }

    public final List getTertiaryWidgets() {
        Iterable<EntityKind> types = EntityKind.Companion.tertiaryTypes();
        ArrayList widgets = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (EntityKind entityKind : types) {
            widgets.add(new Widget(entityKind, 0, 0, 6, null));
        }
        return widgets;
    }
}
