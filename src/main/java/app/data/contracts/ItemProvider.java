/*
 * Single-method contract supplying one Envelope through getItem on demand.
 */
package app.data.contracts;

import app.envelope.Envelope;

public interface ItemProvider {
    Envelope getItem();
}
