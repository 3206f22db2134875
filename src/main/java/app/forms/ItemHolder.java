/*
 * Holds one SessionData item that can be read, replaced or deleted.
 */
package app.forms;

import app.model2.SessionData;

public interface ItemHolder {
    SessionData getItem();

    void delete();

    void setItem(SessionData item);
}
