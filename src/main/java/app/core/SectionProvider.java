/*
 * Declares section and row lists, Envelope items by index, a title and subtitle, and loading items
 * from a FormResultEntity.
 */
package app.core;

import app.envelope.Envelope;

import app.form.FormResultEntity;

import java.util.List;

import kotlin.Pair;

public interface SectionProvider {
    List getSections();
    Envelope getItemAt(int index);

    List getRows();
    String getTitle();
    String getSubtitle();
    Pair loadItems(FormResultEntity entity, int minDate);
}
