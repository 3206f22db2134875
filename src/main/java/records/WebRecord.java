package records;

import model.Record;

/**
 * A record that is read from the server and kept by its web id (time entries).
 */
public interface WebRecord extends Record {
}
