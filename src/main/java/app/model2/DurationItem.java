/*
 * Selectable entry for a duration that keeps a title, a subtitle and a length in minutes alongside
 * the id-based fields it passes up to SelectableId.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DurationItem extends SelectableId {
    @NotNull
    private String title;
    @NotNull
    private String subtitle;
    private int minutes;

    /**
     * The name sent to the superclass joins title, subtitle, whole hours and leftover minutes with
     * no separator. "A", "B" and 135 give "AB215", since 135/60 is 2 and 135%60 is 15. Mask 32
     * lets SelectableId default its sixth parameter.
     */
    public DurationItem(int id, @NotNull String title, @NotNull String subtitle, int minutes, Long optionalId, Long secondaryId, String label) {
        super(id, title + subtitle + (minutes / 60) + (minutes % 60), optionalId, secondaryId, label, (String)null, 32, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.minutes = minutes;
    }

    // Fills in defaults for the parameters flagged in the mask.
    public DurationItem(int id, String title, String subtitle, int minutes, Long optionalId, Long secondaryId, String label, int mask, DefaultConstructorMarker marker) {
        this(id, title, subtitle, minutes,
                (mask & 16) != 0 ? null : optionalId,
                (mask & 32) != 0 ? null : secondaryId,
                (mask & 64) != 0 ? null : label);
    }

    public final int getMinutes() {
        return this.minutes;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
