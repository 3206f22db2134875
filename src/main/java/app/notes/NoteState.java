/*
 * Maps an HTML string to display text. Android's Html parser in legacy mode strips the tags and
 * resolves entities, and trim drops the whitespace left at either end.
 */
package app.notes;

import android.text.Html;

import app.model2.StringMapper;

/**
 * Turns the HTML of a history note's action and notes into the plain text shown to the user.
 * Holds no state, so any two instances are equal.
 */
public final class NoteState implements StringMapper {
    @Override
    public String map(String value) {
        return Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoteState;
    }

    @Override
    public int hashCode() {
        // One hash for all instances, as the class-based equals requires.
        return NoteState.class.hashCode();
    }
}
