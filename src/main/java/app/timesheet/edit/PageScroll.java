/*
 * Immutable value pairing an int page position with a float offset within it, with equals and
 * hashCode that agree. The offset is compared with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f.
 */
package app.timesheet.edit;

public final class PageScroll {
    private final int pagePosition;
    private final float positionOffset;

    public PageScroll(int pagePosition, float positionOffset) {
        this.pagePosition = pagePosition;
        this.positionOffset = positionOffset;
    }

    public final int getPagePosition() {
        return this.pagePosition;
    }

    public final float getPositionOffset() {
        return this.positionOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageScroll)) {
            return false;
        }
        PageScroll pageScroll = (PageScroll) obj;
        if (this.pagePosition != pageScroll.pagePosition) {
            return false;
        }
        if (Float.compare(this.positionOffset, pageScroll.positionOffset) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, position 2 and offset 0.0f give 2 * 31 + Float.hashCode(0.0f) = 62 + 0 =
        // 62.
        return (Integer.hashCode(this.pagePosition) * 31) + Float.hashCode(this.positionOffset);
    }

    @Override
    public String toString() {
        int pagePosition = this.pagePosition;
        float positionOffset = this.positionOffset;
        return "PageScroll(pagePosition=" + pagePosition + ", positionOffset=" + positionOffset + ")";
    }
}
