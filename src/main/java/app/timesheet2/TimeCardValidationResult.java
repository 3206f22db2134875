/*
 * Value holder pairing a validity flag with a list of tag errors. Equality, hashing and the text
 * form all cover exactly these two fields. The list is stored as passed and not copied.
 */
package app.timesheet2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of validating a time card: whether it is valid and the errors of its tags.
 */
public final class TimeCardValidationResult {
    private final boolean valid;
    @org.jetbrains.annotations.NotNull()
    private final java.util.List tagErrors;
    
    public TimeCardValidationResult(boolean valid, @org.jetbrains.annotations.NotNull()
    java.util.List tagErrors) {
        super();
        this.valid = valid;
        this.tagErrors = tagErrors;
    }
    
    public final boolean isValid() {
        return valid;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List getTagErrors() {
        return tagErrors;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TimeCardValidationResult)) {
            return false;
        }
        TimeCardValidationResult other = (TimeCardValidationResult) p0;
        if (valid != other.valid) {
            return false;
        }
        if (!Intrinsics.areEqual(tagErrors, other.tagErrors)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The flag counts as 1 or 0 before the multiply; for example, valid with an empty list
        // gives 1 * 31 + 1 = 32, since an empty List hashes to 1.
        return (valid ? 1 : 0) * 31 + tagErrors.hashCode();
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "TimeCardValidationResult(isValid=" + valid + ", tagErrors=" + tagErrors + ")";
    }
}
