/*
 * Immutable value holding ten int counts, a tm group and an en group, each with waiting, open,
 * submitted, approved and rejected. All fields are set once in the constructor and only read
 * afterwards. equals, hashCode and toString each use all ten fields, so two instances with equal
 * counts compare equal and hash alike.
 */
package app.summary;

public final class SummaryView {

    private final int tmWaiting;

    private final int tmOpen;

    private final int tmSubmitted;

    private final int tmApproved;

    private final int tmRejected;

    private final int enWaiting;

    private final int enOpen;

    private final int enSubmitted;

    private final int enApproved;

    private final int enRejected;


    /**
     * Stores every argument as given with no range checks, so zero or negative counts are kept
     * unchanged.
     */
    public SummaryView(int tmWaiting, int tmOpen, int tmSubmitted, int tmApproved, int tmRejected, int enWaiting, int enOpen, int enSubmitted, int enApproved, int enRejected) {
        this.tmWaiting = tmWaiting;
        this.tmOpen = tmOpen;
        this.tmSubmitted = tmSubmitted;
        this.tmApproved = tmApproved;
        this.tmRejected = tmRejected;
        this.enWaiting = enWaiting;
        this.enOpen = enOpen;
        this.enSubmitted = enSubmitted;
        this.enApproved = enApproved;
        this.enRejected = enRejected;
    }

    public final int getEnApproved() {
        return this.enApproved;
    }

    public final int getEnOpen() {
        return this.enOpen;
    }

    public final int getEnRejected() {
        return this.enRejected;
    }

    public final int getEnSubmitted() {
        return this.enSubmitted;
    }

    public final int getEnWaiting() {
        return this.enWaiting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryView)) {
            return false;
        }
        SummaryView that = (SummaryView) other;
        // Compares all ten fields by value; the instanceof test above also makes a null argument
        // return false.
        return this.tmWaiting == that.tmWaiting && this.tmOpen == that.tmOpen && this.tmSubmitted == that.tmSubmitted && this.tmApproved == that.tmApproved && this.tmRejected == that.tmRejected && this.enWaiting == that.enWaiting && this.enOpen == that.enOpen && this.enSubmitted == that.enSubmitted && this.enApproved == that.enApproved && this.enRejected == that.enRejected;
    }

    public final int getTmApproved() {
        return this.tmApproved;
    }

    public final int getTmOpen() {
        return this.tmOpen;
    }

    public final int getTmRejected() {
        return this.tmRejected;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; Integer.hashCode returns the
        // value itself, so with only enRejected = 1 the result is 1, and with only enApproved = 1
        // it is 31. Large sums wrap silently under int arithmetic.
        return (((((((((((((((((Integer.hashCode(this.tmWaiting) * 31) + Integer.hashCode(this.tmOpen)) * 31) + Integer.hashCode(this.tmSubmitted)) * 31) + Integer.hashCode(this.tmApproved)) * 31) + Integer.hashCode(this.tmRejected)) * 31) + Integer.hashCode(this.enWaiting)) * 31) + Integer.hashCode(this.enOpen)) * 31) + Integer.hashCode(this.enSubmitted)) * 31) + Integer.hashCode(this.enApproved)) * 31) + Integer.hashCode(this.enRejected);
    }

    public final int getTmSubmitted() {
        return this.tmSubmitted;
    }

    public final int getTmWaiting() {
        return this.tmWaiting;
    }

    @Override
    public String toString() {
        // Labels use snake_case such as tm_waiting, which differ from the field names.
        return "SummaryView(tm_waiting=" + this.tmWaiting + ", tm_open=" + this.tmOpen + ", tm_submitted=" + this.tmSubmitted + ", tm_approved=" + this.tmApproved + ", tm_rejected=" + this.tmRejected + ", en_waiting=" + this.enWaiting + ", en_open=" + this.enOpen + ", en_submitted=" + this.enSubmitted + ", en_approved=" + this.enApproved + ", en_rejected=" + this.enRejected + ")";
    }

}
