/*
 * Detail tabs; declaration order gives each tab's position before hidden tabs are removed.
 */
package app.envelope2;

public enum EnvelopeTab {
    Receipts,
    Attachments,
    Policy,
    History
}
