/*
 * Static helpers that give Set equality and hash codes following the java.util.Set contract.
 */
package app.collections;

import java.util.Iterator;
import java.util.Set;

public abstract class SetUtils {
    /**
     * Two sets of the same size where one contains all of the other are equal. A
     * NullPointerException or ClassCastException thrown by containsAll counts as not equal.
     */
    static boolean setEquals(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set2 = (Set) object;
        try {
            if (set.size() == set2.size()) {
                return set.containsAll(set2);
            }
            return false;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    /**
     * Sums the element hash codes, with null counting as 0. Int overflow wraps, so the result does
     * not depend on iteration order.
     */
    static int setHashCode(Set set) {
        Iterator it = set.iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
