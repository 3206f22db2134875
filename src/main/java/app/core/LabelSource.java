package app.core;

import java.util.List;

/**
 * Declares per-day lookups of a label, a count and a list of child items.
 */
public interface LabelSource {
    String getLabel(int day);
    Integer getCount(int day);
    List getChildren(int day);
}
