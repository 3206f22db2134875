package app.model2;

/**
 * Contract for anything that reports a single integer id.
 */
public interface IdProvider {
    int getId();
}
