package app.callbacks;

import java.util.List;

import app.model.ItemSelection;
import app.model.MinMaxMetrics;
import app.model.Tracking;

/**
 * Callbacks for list items; removals, updates and clicks receive metrics, while edit and selection
 * receive a selection.
 */
public interface EntityListener {
    void onDismiss(Tracking value);

    List getItems();

    void onItemClick(MinMaxMetrics value);

    void onItemEdit(ItemSelection value);

    void onItemRemoved(MinMaxMetrics value);

    void onItemSelected(ItemSelection value);

    void onItemUpdated(MinMaxMetrics value);
}
