/*
 * Maps a Ticket to a nullable Integer index and builds SubmitResult requests from ints, a result
 * list and an optional Integer.
 */
package app.data.contracts;

import java.util.List;

import app.envelope.Ticket;
import app.form.SubmitResult;

public interface Selector {
    Integer findIndex(Ticket params);

    SubmitResult buildRequest(int value, int from, List resultList, Integer field);
}
