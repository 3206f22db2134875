/*
 * Storage contract for TimeCardItem records keyed by int id; insert returns the stored record's
 * id.
 */
package data.timecard;

import java.util.List;

public interface TimeCardStore {
    void deleteAll();

    void deleteById(int i);

    TimeCardItem getById(int i);

    List<TimeCardItem> getAll();

    int insert(TimeCardItem timeCardItem);

    void update(TimeCardItem timeCardItem);
}
