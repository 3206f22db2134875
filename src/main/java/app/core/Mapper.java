/*
 * Declares mapping a FieldContainer into a Pair result.
 */
package app.core;

import app.model2.FieldContainer;

import kotlin.Pair;

public interface Mapper {
    Pair map(FieldContainer fields);
}
