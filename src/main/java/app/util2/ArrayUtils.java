/*
 * Linear membership checks for int and Object arrays, returning false for a null array just as for
 * no match; objects are compared through ObjectEquality.areEqual.
 */
package app.util2;

import c2.ObjectEquality;

public abstract class ArrayUtils {
    public static boolean containsInt(int[] iArr, int i) {
        if (iArr == null) {
            return false;
        }
        // Returns at the first match, so later elements, duplicates included, are not visited.
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsObject(Object[] objArr, Object obj) {
        int length = 0;
        int length2 = objArr != null ? objArr.length : 0;
        while (length < length2) {
            if (ObjectEquality.areEqual(objArr[length], obj)) {
                if (length >= 0) {
                    return true;
                }
                break;
            }
            length++;
        }
        return false;
    }
}
