/*
 * Extends FormEntityApi without adding members, so it serves only as a distinct type.
 */
package app.core;

public interface SyncMarker extends FormEntityApi {}
