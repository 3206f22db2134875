/*
 * Declares the queries a widget picker needs: which widgets exist or can be added, the display
 * text for each kind, and presence checks.
 */
package app.widget;

import java.util.List;

import app.model.EntityKind;

public interface WidgetSuggestions {
    List getAvailableWidgets();

    List getExistingWidgets();

    String getTitle(EntityKind entityKind);

    String getDescription(EntityKind entityKind);

    boolean isWidgetPresent(EntityKind entityKind, int entityWebId, int status);

    String getTermName(EntityKind entityKind);
}
