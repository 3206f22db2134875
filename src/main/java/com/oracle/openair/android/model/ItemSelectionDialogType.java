/*
 * Three item-selection dialog kinds: widget creation, rejecting time entries, or Unknown.
 */
package com.oracle.openair.android.model;

public enum ItemSelectionDialogType {
    CreateWidget,
    RejectTimeEntries,
    Unknown;
}
