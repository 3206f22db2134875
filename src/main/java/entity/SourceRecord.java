package entity;

/**
 * A record read from another source that an entity can be built from.
 */
public interface SourceRecord {
}
