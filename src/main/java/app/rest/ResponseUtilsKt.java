/*
 * Static helpers that sum up a group of responses: whether all succeeded, whether any carries an
 * error message, and one combined error text. Each helper walks the iterable once and casts every
 * element to RestResponse.
 */
package app.rest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseUtilsKt {
    /**
     * Returns true for empty input. Otherwise it stops at the first response that is neither
     * status 200 nor listed in ignoreResponseCodes. For example, codes [200, 404] with ignore
     * [404] give true, while [200, 500] give false. The list must hold Integers, since the status
     * code is boxed for contains.
     */
    public static final boolean isAllSuccessful(Iterable childReferences, List ignoreResponseCodes) {
        Intrinsics.checkNotNullParameter(childReferences, "<this>");
        Intrinsics.checkNotNullParameter(ignoreResponseCodes, "ignoreResponseCodes");
        if ((childReferences instanceof Collection) && ((Collection) childReferences).isEmpty()) {
            return true;
        }
        Iterator iterator = childReferences.iterator();
        RestResponse response;

        do {
            if (!iterator.hasNext()) {
                return true;
            }
            response = (RestResponse) iterator.next();
        } while (response.isSuccess() || ignoreResponseCodes.contains(response.getStatusCode()));

        return false;
    }

    /**
     * Mask bit 1 swaps in an empty ignore list, so only status 200 counts as success.
     */
    public static boolean isAllSuccessful$default(Iterable responses, List ignoreResponseCodes, int mask, Object marker) {
        return isAllSuccessful(responses, (mask & 1) != 0 ? CollectionsKt.emptyList() : ignoreResponseCodes);
    }

    /**
     * Returns true at the first response with a non-null error message. Empty input gives false.
     */
    public static final boolean anyHasErrorMessage(Iterable parameterReferences) {
        Intrinsics.checkNotNullParameter(parameterReferences, "<this>");
        if ((parameterReferences instanceof Collection) && ((Collection) parameterReferences).isEmpty()) {
            return false;
        }
        Iterator iterator = parameterReferences.iterator();

        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!((RestResponse) iterator.next()).hasErrorMessage());

        return true;
    }

    /**
     * Keeps the non-null messages, drops duplicates in first-seen order and joins the rest with
     * newlines. For example, "A", null, "B", "A" gives "A\nB". At least one message must exist, or
     * the reduce step throws UnsupportedOperationException.
     */
    public static final String joinErrorMessages(Iterable instructions) {
        Intrinsics.checkNotNullParameter(instructions, "<this>");
        Collection vals = new ArrayList();
        Iterator referenceIter = instructions.iterator();

        while (referenceIter.hasNext()) {
            RestResponse valRef = (RestResponse) referenceIter.next();
            String joined = valRef.getErrorMessage();
            if (joined != null) {
                vals.add(joined);
            }
        }
        Iterator iter = CollectionsKt.distinct((Iterable) vals).iterator();
        if (!iter.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        } else {
            Object acc = iter.next();

            while (iter.hasNext()) {
                String next = (String) iter.next();
                acc = (String) acc + "\n" + next;
            }

            return (String) acc;
        }
    }
}
