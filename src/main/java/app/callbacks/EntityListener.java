/*
 * Callback contract: dismiss takes a Tracking; click, edit and select take a UiEvent; remove and
 * update take a MinMaxMetrics; getItems returns a raw List.
 */
package app.callbacks;

import java.util.List;

import app.model.UiEvent;
import app.model.MinMaxMetrics;
import app.model.Tracking;

public interface EntityListener {
    void onDismiss(Tracking value);

    List getItems();

    void onItemClick(UiEvent value);

    void onItemEdit(UiEvent value);

    void onItemRemoved(MinMaxMetrics value);

    void onItemSelected(UiEvent value);

    void onItemUpdated(MinMaxMetrics value);
}
