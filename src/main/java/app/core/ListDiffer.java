/*
 * Declares four set-style operations on two lists: intersection, union, difference and symmetric
 * difference.
 */
package app.core;

import java.util.List;

public interface ListDiffer {
    public List intersect(List list1, List list2);

    public List union(List initial, List updates);

    public List difference(List source, List exclude);

    public List symmetricDifference(List list1, List list2);
}
