package app.form2;

/**
 * A restriction a form rule puts on a field: a hide level or a full restriction request.
 */
public interface FieldRestriction {
}
