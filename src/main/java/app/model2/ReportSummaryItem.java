/*
 * Selectable report summary row holding display strings for a title, three subtitles, a total and
 * a date, plus an integer position. The title and the three subtitles are concatenated and passed
 * to SelectableId in the slot that TimeCardPickerItem fills with its name.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSummaryItem extends SelectableId {
    private final String date;
    private final int position;
    private final String subtitle;
    private final String subtitle2;
    private final String subtitle3;
    private final String title;
    private final String total;

    public ReportSummaryItem(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String date, int position, Long firstLong, Long secondLong, String text) {
        // Example: title "Trip", subtitle "A", subtitle2 "" and subtitle3 "B" pass "TripAB". The
        // concatenation runs before the null checks below, so a null title reaches super as the
        // text "null" before checkNotNullParameter throws.
        super(id, title + subtitle + subtitle2 + subtitle3, firstLong, secondLong, text, null, 32, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(subtitle3, "subtitle3");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(date, "date");
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.total = total;
        this.date = date;
        this.position = position;
    }

    public /* synthetic */ ReportSummaryItem(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String date, int position, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit matches a parameter position: 256, 512 and 1024 null out the ninth, tenth
        // and eleventh parameters (firstLong, secondLong and text); other bits have no effect.
        this(id, title, subtitle, subtitle2, subtitle3, total, date, position, (mask & 256) != 0 ? null : firstLong, (mask & 512) != 0 ? null : secondLong, (mask & 1024) != 0 ? null : text);
    }

    public final String getDate() {
        return this.date;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getSubtitle2() {
        return this.subtitle2;
    }

    public final String getSubtitle3() {
        return this.subtitle3;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotal() {
        return this.total;
    }
}
