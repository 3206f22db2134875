/*
 * Extends ColorSource with a start index and an end index for each StatusFlag.
 */
package app.core;

import app.color.ColorSource;

import app.model2.StatusFlag;

public interface IndexRange extends ColorSource {
    int getStartIndex(StatusFlag type);
    int getEndIndex(StatusFlag type);
}
