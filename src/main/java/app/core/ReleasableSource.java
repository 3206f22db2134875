package app.core;

import app.data.SessionData;

/**
 * Source of session content that can also be deleted.
 */
public interface ReleasableSource {
    public SessionData getContent();
    public void delete();
}
