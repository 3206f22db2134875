/*
 * Declares one getter that returns all time card grouping fields as an ArrayList.
 */
package app.core;

import java.util.ArrayList;
import timeentry.TimeCardGroupingField;

public interface ItemListProvider {
    public ArrayList<TimeCardGroupingField> getAllItems();
}
