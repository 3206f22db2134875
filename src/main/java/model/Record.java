/*
 * The shared contract of stored rows: a local id, a server id, and saving.
 */
package model;

/**
 * A row of one of the app's ORMLite tables: its local id, its id on the server, and saving it.
 */
public interface Record {
    int getId();

    int getWebid();

    boolean save();
}
