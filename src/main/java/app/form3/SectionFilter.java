/*
 * Declares a single operation that takes a list of sections and returns a narrowed list, or null.
 */
package app.form3;

import java.util.List;

/**
 * Narrows the sections a form shows; a null result means no narrowing.
 */
public interface SectionFilter {
    List filter(List sections);
}
