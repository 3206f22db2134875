/*
 * Declares access to a Session as the source's content, plus a delete operation on the source.
 */
package app.core;

import model2.Session;

public interface ReleasableSource {
    public Session getContent();
    public void delete();
}
