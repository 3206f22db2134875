/*
 * Holds the outcome of one submit: an entity id, a success flag, a message and an optional error
 * code. When a code is given, an ApiError is built from it. Equality, hashing and text use only
 * id, success, message and code, so the error wrapper and the original submit never affect them.
 */
package app.timesheet;

import app.model2.ApiError;
import app.model2.Submit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SarResult {
    private int entityId;
    private ApiError errorWrapper;
    private Integer errorCode;
    private String message;
    private Submit originalData;
    private boolean success;

    public SarResult(int entityId, boolean success, String message, Integer errorCode, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks errorCode as omitted: mask 8 passes null, mask 0 passes the given
        // code.
        this(entityId, success, message, (mask & 8) != 0 ? null : errorCode);
    }

    public SarResult(Submit originalData, boolean success, String message, ApiError errorWrapper) {
        // originalData.getId() runs before the null check below, so a null submit fails there with
        // NullPointerException rather than through the check.
        this(originalData.getId(), success, message, errorWrapper != null ? Integer.valueOf(errorWrapper.getErrorCode()) : null);
        Intrinsics.checkNotNullParameter(originalData, "originalData");
        this.originalData = originalData;
        // Replaces the ApiError that the delegated constructor built from the code with the
        // caller's own wrapper.
        this.errorWrapper = errorWrapper;
    }

    public SarResult(int entityId, boolean success, String message, Integer errorCode) {
        this.entityId = entityId;
        this.success = success;
        this.message = message;
        this.errorCode = errorCode;
        // errorWrapper is still null on entry here, so any non-null code gets a fresh ApiError;
        // the Submit constructor may overwrite it afterwards.
        if (this.errorWrapper == null && this.errorCode != null) {
            Object companion = ApiError.companion;
            Integer code = this.errorCode;
            Intrinsics.checkNotNull(code);
            int intValue = code;
            this.errorWrapper = new ApiError(intValue);
        }

    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final ApiError getErrorWrapper() {
        return this.errorWrapper;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Submit getOriginalData() {
        return this.originalData;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SarResult)) {
                return false;
            }

            SarResult that = (SarResult)other;
            if (this.entityId != that.entityId) {
                return false;
            }

            if (this.success != that.success) {
                return false;
            }

            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
                return false;
            }
        }

        return true;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public int hashCode() {
        // Mixes the same four fields as equals. With entityId 5, success true and the other two
        // null: (5*31+1)*31 = 4836, then 4836*31 = 149916.
        int result = Integer.hashCode(this.entityId);
        int successHash = this.success ? 1 : 0;

        result = (result * 31 + successHash) * 31;
        String message = this.message;
        int messageHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        }

        result = (result + messageHash) * 31;
        Integer errorCode = this.errorCode;
        int errorCodeHash = 0;
        if (errorCode != null) {
            errorCodeHash = errorCode.hashCode();
        }

        return result + errorCodeHash;
    }

    public String toString() {
        return "SARResult(entityId=" + this.entityId + ", success=" + this.success + ", message=" + this.message + ", errorCode=" + this.errorCode + ')';
    }
}
