/*
 * Position-indexed access to Envelope entries: validate an index, open it as a Pair, or test
 * membership.
 */
package app.data.contracts;

import kotlin.Pair;

import app.envelope.Envelope;

public interface PositionLookup {
    int getPosition(int mode);

    boolean isValidIndex(int position);

    Pair openAt(int position);

    Envelope getEntryAt(int position);

    boolean containsEntry(Envelope entry);
}
