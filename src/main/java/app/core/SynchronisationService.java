package app.core;

/**
 * The submit use case the history view model is given; it calls none of its members.
 */
public interface SynchronisationService {
}
