package app.core;

import app.model2.FieldContainer;

import k6.l_2;

/**
 * Maps a FieldContainer to an l_2 result.
 */
public interface Mapper {
    l_2 map(FieldContainer fields);
}
