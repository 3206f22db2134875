package app.data.contracts;

import k6.l_2;

import app.envelope.Envelope;

/**
 * Maps modes and positions to envelope entries.
 */
public interface PositionLookup {
    int getPosition(int mode);

    boolean isValidIndex(int position);

    l_2 openAt(int position);

    Envelope getEntryAt(int position);

    boolean containsEntry(Envelope entry);
}
