/*
 * Immutable pair of min and max UiEvent values, with equality, hashing and string form derived
 * from both fields.
 */
package app.model;

public final class MinMaxMetrics {
    private final UiEvent min;
    private final UiEvent max;

    public MinMaxMetrics(UiEvent min, UiEvent max) {
        this.min = min;
        this.max = max;
    }

    public final UiEvent getMax() {
        return this.max;
    }

    public final UiEvent getMin() {
        return this.min;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinMaxMetrics)) {
            return false;
        }
        MinMaxMetrics metrics = (MinMaxMetrics) other;
        // Both fields are compared by reference, so two instances are equal only when they hold
        // the very same min and max objects.
        if (this.min != metrics.min) {
            return false;
        }
        return this.max == metrics.max;
    }

    @Override
    public int hashCode() {
        // Neither field is null-checked, so a null min or max makes this line throw
        // NullPointerException.
        return this.min.hashCode() * 31 + this.max.hashCode();
    }

    @Override
    public String toString() {
        return "MinMaxMetrics(min=" + this.min + ", max=" + this.max + ")";
    }
}
