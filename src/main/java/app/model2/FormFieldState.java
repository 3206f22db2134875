/*
 * Mutable per-field state for a form. It wraps a Field2 and tracks whether the user changed it,
 * whether it changed since rules last ran, whether an asynchronous update is pending along with a
 * call counter, the currency name and date last requested, and visibility. Visibility starts from
 * the field's initialVisibility, and getId returns the field id read at construction. The mask
 * constructors and copyWithDefaults mirror Kotlin default and copy arguments: each bit picks a
 * default or the current value for one parameter. This lets callers build a new state from an old
 * one without naming every argument.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FormFieldState implements IdProvider {
    /**
     * Read from the field once in the constructor. setField does not refresh it, so getId keeps
     * returning the first field's id.
     */
    private final int fieldIdentifier;
    @NotNull
    private Field2 field;
    private boolean modified;
    private boolean modifiedSinceLastRuleEvaluation;
    private boolean asyncUpdateInProgress;
    @NotNull
    private String requestedCurrencyShortName;
    @Nullable
    private Date requestedCurrencyDate;
    private int asyncCallCounter;
    /**
     * Left out of equals, hashCode and toString, so two states that differ only in visibility
     * compare equal.
     */
    private boolean visible;

    public FormFieldState(@NotNull Field2 field, boolean modified, boolean modifiedSinceLastRuleEvaluation, boolean asyncUpdateInProgress, @NotNull String requestedCurrencyShortName, @Nullable Date requestedCurrencyDate, int asyncCallCounter) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(requestedCurrencyShortName, "requestedCurrencyShortName");
        this.field = field;
        this.modified = modified;
        this.modifiedSinceLastRuleEvaluation = modifiedSinceLastRuleEvaluation;
        this.asyncUpdateInProgress = asyncUpdateInProgress;
        this.requestedCurrencyShortName = requestedCurrencyShortName;
        this.requestedCurrencyDate = requestedCurrencyDate;
        this.asyncCallCounter = asyncCallCounter;
        // Derived from the field rather than passed in, so every constructor path and every copy
        // starts with the field's initial visibility.
        this.visible = field.initialVisibility();
        this.fieldIdentifier = this.field.getFieldId();
    }

    // Fills in defaults for the parameters flagged in the mask.
    public FormFieldState(Field2 field, boolean modified, boolean modifiedSinceLastRuleEvaluation, boolean asyncUpdateInProgress, String requestedCurrencyShortName, Date requestedCurrencyDate, int asyncCallCounter, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is modified, 4 the rule flag, 8 the async flag, 16 the currency name, 32 the date
        // and 64 the counter. Bit 1 would be the field, which has no default. The defaults are
        // false, false, false, "", null and 0.
        this(field,
                (mask & 2) != 0 ? false : modified,
                (mask & 4) != 0 ? false : modifiedSinceLastRuleEvaluation,
                (mask & 8) != 0 ? false : asyncUpdateInProgress,
                (mask & 16) != 0 ? "" : requestedCurrencyShortName,
                (mask & 32) != 0 ? null : requestedCurrencyDate,
                (mask & 64) != 0 ? 0 : asyncCallCounter);
    }

    // Fills in the default for the modified flag when the mask flags it.
    public FormFieldState(Field2 field, boolean modified, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 matters here; the two-argument constructor then fills in everything else.
        this(field, (mask & 2) != 0 ? false : modified);
    }

    @NotNull
    public final Field2 getField() {
        return this.field;
    }

    public final void setField(@NotNull Field2 field) {
        Intrinsics.checkNotNullParameter(field, "<set-?>");
        this.field = field;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isModified() {
        return this.modified;
    }

    public final void setModified(boolean modified) {
        this.modified = modified;
    }

    public final boolean isModifiedSinceLastRuleEvaluation() {
        return this.modifiedSinceLastRuleEvaluation;
    }

    public final void setModifiedSinceLastRuleEvaluation(boolean modifiedSinceLastRuleEvaluation) {
        this.modifiedSinceLastRuleEvaluation = modifiedSinceLastRuleEvaluation;
    }

    @Nullable
    public final Date getRequestedCurrencyDate() {
        return this.requestedCurrencyDate;
    }

    public final void setRequestedCurrencyDate(@Nullable Date requestedCurrencyDate) {
        this.requestedCurrencyDate = requestedCurrencyDate;
    }

    @NotNull
    public final String getRequestedCurrencyShortName() {
        return this.requestedCurrencyShortName;
    }

    public final void setRequestedCurrencyShortName(@NotNull String requestedCurrencyShortName) {
        Intrinsics.checkNotNullParameter(requestedCurrencyShortName, "<set-?>");
        this.requestedCurrencyShortName = requestedCurrencyShortName;
    }

    public final boolean isAsyncUpdateInProgress() {
        return this.asyncUpdateInProgress;
    }

    public final void setAsyncUpdateInProgress(boolean asyncUpdateInProgress) {
        this.asyncUpdateInProgress = asyncUpdateInProgress;
    }

    public final int getAsyncCallCounter() {
        return this.asyncCallCounter;
    }

    public final void setAsyncCallCounter(int asyncCallCounter) {
        this.asyncCallCounter = asyncCallCounter;
    }

    public FormFieldState(@NotNull Field2 field, boolean modified) {
        // One flag seeds both modified and modifiedSinceLastRuleEvaluation. Mask 120 is
        // 8+16+32+64, so the async flag becomes false, the currency name "", the date null and the
        // counter 0, even though null is passed for the name.
        this(field, modified, modified, false, (String)null, (Date)null, 0, 120, (DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(field, "field");
    }

    /**
     * Keeps both modification flags but resets the async state and the requested currency through
     * mask 120. It works on field.copy() instead of sharing the field, and the constructor
     * recomputes visibility from that copy.
     */
    @NotNull
    public final FormFieldState copyEmpty() {
        return new FormFieldState(this.field.copy(), this.modified, this.modifiedSinceLastRuleEvaluation, false, (String)null, (Date)null, 0, 120, (DefaultConstructorMarker)null);
    }

    /**
     * Builds a fresh state from the seven given values. Visibility is not carried over; it comes
     * from the new field's initialVisibility.
     */
    @NotNull
    public final FormFieldState copyWith(@NotNull Field2 field, boolean modified, boolean modifiedSinceLastRuleEvaluation, boolean asyncUpdateInProgress, @NotNull String requestedCurrencyShortName, @Nullable Date requestedCurrencyDate, int asyncCallCounter) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(requestedCurrencyShortName, "requestedCurrencyShortName");
        return new FormFieldState(field, modified, modifiedSinceLastRuleEvaluation, asyncUpdateInProgress, requestedCurrencyShortName, requestedCurrencyDate, asyncCallCounter);
    }

    // Copies the state, taking the current value for every parameter flagged in the mask.
    public static FormFieldState copyWithDefaults(FormFieldState state, Field2 field, boolean modified, boolean modifiedSinceLastRuleEvaluation, boolean asyncUpdateInProgress, String requestedCurrencyShortName, Date requestedCurrencyDate, int asyncCallCounter, int mask, Object marker) {
        // Each set bit replaces its argument with this state's value. Mask 126 (2 through 64)
        // keeps everything except the field, so passing field f with mask 126 gives a copy of the
        // state's flags and currency details around f.
        if ((mask & 1) != 0) {
            field = state.field;
        }

        if ((mask & 2) != 0) {
            modified = state.modified;
        }

        if ((mask & 4) != 0) {
            modifiedSinceLastRuleEvaluation = state.modifiedSinceLastRuleEvaluation;
        }

        if ((mask & 8) != 0) {
            asyncUpdateInProgress = state.asyncUpdateInProgress;
        }

        if ((mask & 16) != 0) {
            requestedCurrencyShortName = state.requestedCurrencyShortName;
        }

        if ((mask & 32) != 0) {
            requestedCurrencyDate = state.requestedCurrencyDate;
        }

        if ((mask & 64) != 0) {
            asyncCallCounter = state.asyncCallCounter;
        }

        return state.copyWith(field, modified, modifiedSinceLastRuleEvaluation, asyncUpdateInProgress, requestedCurrencyShortName, requestedCurrencyDate, asyncCallCounter);
    }

    @Override
    @NotNull
    public String toString() {
        return "FormFieldState(field=" + this.field + ", modified=" + this.modified + ", modifiedSinceLastRuleEvaluation=" + this.modifiedSinceLastRuleEvaluation + ", isAsynchronousUpdateInProgress=" + this.asyncUpdateInProgress + ", requestedCurrencyShortName=" + this.requestedCurrencyShortName + ", requestedCurrencyDate=" + this.requestedCurrencyDate + ", asyncCallCounter=" + this.asyncCallCounter + ")";
    }

    /**
     * Combines the same seven values that equals compares, in the same order, counting a null date
     * as 0. Visibility and the captured id are left out of both.
     */
    @Override
    public int hashCode() {
        int result = this.field.hashCode();
        result = result * 31 + (this.modified ? 1 : 0);
        result = result * 31 + (this.modifiedSinceLastRuleEvaluation ? 1 : 0);
        result = (result * 31 + (this.asyncUpdateInProgress ? 1 : 0)) * 31 + this.requestedCurrencyShortName.hashCode();
        Date date = this.requestedCurrencyDate;
        result = result * 31 + (date == null ? 0 : date.hashCode());
        return result * 31 + Integer.hashCode(this.asyncCallCounter);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormFieldState)) {
            return false;
        } else {
            FormFieldState otherState = (FormFieldState)other;
            if (!Intrinsics.areEqual(this.field, otherState.field)) {
                return false;
            } else if (this.modified != otherState.modified) {
                return false;
            } else if (this.modifiedSinceLastRuleEvaluation != otherState.modifiedSinceLastRuleEvaluation) {
                return false;
            } else if (this.asyncUpdateInProgress != otherState.asyncUpdateInProgress) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestedCurrencyShortName, otherState.requestedCurrencyShortName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestedCurrencyDate, otherState.requestedCurrencyDate)) {
                return false;
            } else {
                return this.asyncCallCounter == otherState.asyncCallCounter;
            }
        }
    }

    @Override
    public int getId() {
        return this.fieldIdentifier;
    }
}
