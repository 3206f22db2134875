/*
 * Declares the same four set-style list operations as ListDiffer, in a separate interface with
 * left and right parameters.
 */
package app.core;

import java.util.List;

public interface ListMerger {
    public List intersect(List left, List right);
    public List union(List left, List right);
    public List difference(List source, List excluded);
    public List symmetricDifference(List left, List right);
}
