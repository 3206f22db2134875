package anim.range;

import timecard.FormRestrictionStep;

import kotlin.Pair;

/**
 * Implementations return null to mean the caller keeps its own start and end.
 */
public interface RangeAdjuster {

    /**
     * Returns the start and end to use for the given range, or null when no adjustment applies.
     */
    Pair adjust(FormRestrictionStep starts, FormRestrictionStep end);
}
