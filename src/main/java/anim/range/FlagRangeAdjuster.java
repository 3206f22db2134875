/*
 * Widens a start/end step range according to feature flags. When range extension is enabled and
 * not blocked, it multiplies the range's inclusive step count by a flag factor. The flag's mode
 * string then selects how that offset moves the range: the start is shifted by the negative
 * offset, the end by the positive offset, or both.
 */
package anim.range;

import timecard.FormRestrictionStep;
import timecard.TimeCardDisplayMode;
import timecard.ValueType;

import kotlin.Pair;

import flags.ReadFlagsUseCaseApi;

import kotlin.jvm.internal.Intrinsics;

public final class FlagRangeAdjuster implements RangeAdjuster {

    private final ReadFlagsUseCaseApi flagReader;

    public FlagRangeAdjuster(ReadFlagsUseCaseApi readFlagsUseCase) {
        Intrinsics.checkNotNullParameter(readFlagsUseCase, "readFlagsUseCase");
        flagReader = readFlagsUseCase;
    }

    @Override
    public Pair adjust(FormRestrictionStep starts, FormRestrictionStep ends) {
        Intrinsics.checkNotNullParameter(starts, "starts");
        Intrinsics.checkNotNullParameter(ends, "ends");

        // Null tells the caller that no adjustment applies. A flag that is enabled but also
        // blocked gives null as well.
        if (!flagReader.isRangeExtensionEnabled() || flagReader.isRangeExtensionBlocked()) {
            return null;
        }

        // The range is widened by the flag's factor for every step it covers.
        int countFrames = ends.position() - starts.position() + 1;
        // Adding one counts both endpoints: a start at 2 and an end at 5 give 4 steps, and a
        // factor of 3 then gives an offset of 12.
        int displayOffset = countFrames * flagReader.rangeExtensionFactor();

        switch (flagReader.rangeExtensionMode()) {
            case "before": return new Pair(ValueType.shift(starts, new TimeCardDisplayMode(0, 0, -displayOffset, 3, null)), ends);
            case "after": return new Pair(starts, ValueType.shift(ends, new TimeCardDisplayMode(0, 0, displayOffset, 3, null)));
            case "before_after": return new Pair(ValueType.shift(starts, new TimeCardDisplayMode(0, 0, -displayOffset, 3, null)), ValueType.shift(ends, new TimeCardDisplayMode(0, 0, displayOffset, 3, null)));
        }
        // An unrecognised mode still returns a new pair holding the unchanged inputs, not null.
        return new Pair(starts, ends);
    }
}
