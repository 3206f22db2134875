/*
 * Contract for a paged, id-indexed store of tickets. Callers look items up by position or by id,
 * convert between the two with getIndex and getIdAt, mark ids visible, and bulk-insert a range of
 * values with putRange.
 */
package app.forms;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.envelope.Ticket;
import app.form.FormResultEntity;

public interface DataLoader {
    Integer getCount(Ticket ticket);

    boolean isLoaded();

    boolean containsAll(Integer[] ids);

    boolean isVisible(int id);

    void setVisible(int id);

    Date getDateAt(int index);

    Integer getIdAt(int index);

    int getIndex(int id);

    void putRange(Integer start, Integer end, Map values);

    Ticket getItemAt(int index);

    Ticket[] getItems(int id);

    kotlin.Pair getStore(int id);

    List getAllItems();

    kotlin.Pair getStoreFor(FormResultEntity entity, int id);

    /**
     * The tax location for an item at a user location.
     */
    int getTaxLocationForItem(int itemId, int userLocationId);
}
