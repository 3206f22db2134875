/*
 * Wraps one HTTP result: its status code, parsed JSON envelope, raw bytes and error details. From
 * these it derives success checks, the first record id and localized error text. The
 * EntityLocalizer is filled during construction through ComponentRegistry; code paths that reach
 * it without a registry throw UninitializedPropertyAccessException. RestResponseJson and MetaJson
 * supply the data read by getFirstId and isUnauthorizedError.
 */
package app.rest;

import app.core.EntityLocalizer;
import app.di.ComponentRegistry;
import app.forms.ActionHandler;
import app.model2.MessageKey;
import app.model2.ResponseStatus;

import com.oracle.openair.mobile.EntityType;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RestResponse {
    /**
     * Public and mutable so RestResponseInjector can assign it; construction sets it when a
     * registry is available.
     */
    public EntityLocalizer readResourceStringUseCase;
    private final boolean areErrorsUserFixable;
    private final List errorFields;
    private final String errorMessage;
    private final RestResponseJson jsonData;
    private final byte[] rawData;
    private final int responseCode;

    /**
     * errorFields must be non-null, while jsonData, errorMessage and rawData may be null.
     * Injection runs last, after every data field is assigned.
     */
    public RestResponse(int responseCode, RestResponseJson jsonData, String errorMessage,
                        boolean areErrorsUserFixable, List errorFields, byte[] rawData) {
        Intrinsics.checkNotNullParameter(errorFields, "errorFields");
        this.responseCode = responseCode;
        this.jsonData = jsonData;
        this.errorMessage = errorMessage;
        this.areErrorsUserFixable = areErrorsUserFixable;
        this.errorFields = errorFields;
        this.rawData = rawData;
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
    }

    // Default-argument constructor: set bits of mask select the default values.
    public RestResponse(int responseCode, RestResponseJson jsonData, String errorMessage, boolean areErrorsUserFixable, List errorFields, byte[] rawData, int mask, DefaultConstructorMarker marker) {
        // Mask bits 2, 4, 8, 16 and 32 default jsonData to null, errorMessage to null, the fixable
        // flag to false, errorFields to an empty list and rawData to null. responseCode has no
        // default, so mask 62 keeps only the code.
        this(responseCode,
                (mask & 2) != 0 ? null : jsonData,
                (mask & 4) != 0 ? null : errorMessage,
                (mask & 8) != 0 ? false : areErrorsUserFixable,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : errorFields,
                (mask & 32) == 0 ? rawData : null);
    }

    /**
     * For error statuses, it loads the format keyed "api_error_message_" plus the code and fills
     * it with per-code arguments. 403 gets (operation note, entity), 404 gets (entity, entity),
     * and any other error gets (entity, note, entity); code 500, for example, reads
     * "api_error_message_500" with three arguments. Non-error statuses return "". A format with
     * more placeholders than supplied arguments makes String.format throw.
     */
    private final String formatErrorMessage(int code, String entityName, ActionHandler.OperationKind action) {
        String message;
        if (this.isErrorStatus()) {
            String format = this.getReadResourceStringUseCase().escapeValue("api_error_message_" + code);
            if (code == 403) {
                message = String.format(format, Arrays.copyOf(new Object[]{this.getReadResourceStringUseCase().getNote(action), entityName}, 2));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            } else if (code != 404) {
                message = String.format(format, Arrays.copyOf(new Object[]{entityName, this.getReadResourceStringUseCase().getNote(action), entityName}, 3));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            } else {
                message = String.format(format, Arrays.copyOf(new Object[]{entityName, entityName}, 2));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            }
        } else {
            message = "";
        }

        return message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final RestResponseJson getJsonData() {
        return this.jsonData;
    }

    /**
     * A null type, or a null lookup result, yields an empty entity name, so the formatted text
     * never contains "null". action must be non-null.
     */
    public final String getLocalizedErrorMessage(EntityType type, ActionHandler.OperationKind action) {
        Intrinsics.checkNotNullParameter(action, "action");
        String entityName;
        if (type != null) {
            entityName = EntityLocalizer.Defaults.getEntityTypeLocalizedDefaults(this.getReadResourceStringUseCase(), type, false, 2, (Object)null);
        } else {
            entityName = null;
        }

        if (entityName == null) {
            entityName = "";
        }

        return this.formatErrorMessage(this.responseCode, entityName, action);
    }

    public final List getErrorFields() {
        return this.errorFields;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestResponse)){
            return false;
        }else {
            if(this.responseCode != ((RestResponse)other).responseCode) {
                return false;
            }else if(!Intrinsics.areEqual(this.jsonData, ((RestResponse)other).jsonData)) {
                return false;
            }else if(!Intrinsics.areEqual(this.errorMessage, ((RestResponse)other).errorMessage)) {
                return false;
            }else if(this.areErrorsUserFixable != ((RestResponse)other).areErrorsUserFixable) {
                return false;
            }else if(!Intrinsics.areEqual(this.errorFields, ((RestResponse)other).errorFields)) {
                return false;
            }else {
                return Intrinsics.areEqual(this.rawData, ((RestResponse)other).rawData);
            }
        }
    }

    /**
     * True for any non-null message, including an empty one.
     */
    public final boolean hasErrorMessage() {
        return this.errorMessage != null;
    }

    public final RestResponseJson getJsonResponse() {
        return this.jsonData;
    }

    /**
     * Uses the multiplier 31 in field order; null fields add 0 and rawData is hashed by its
     * contents.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.responseCode) * 31;
        RestResponseJson json = this.jsonData;
        result = (result + (json == null ? 0 : json.hashCode())) * 31;
        String message = this.errorMessage;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        int fixable = this.areErrorsUserFixable ? 1 : 0;
        result = ((result + fixable) * 31 + this.errorFields.hashCode()) * 31;
        byte[] raw = this.rawData;
        return result + (raw != null ? Arrays.hashCode(raw) : 0);
    }

    public final byte[] getRawData() {
        return this.rawData;
    }

    /**
     * Throws UninitializedPropertyAccessException when injection never happened; the return after
     * it is not reached.
     */
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer useCase = this.readResourceStringUseCase;
        if (useCase != null) {
            return useCase;
        }

        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final int getStatusCode() {
        return this.responseCode;
    }

    /**
     * True only for status 401 whose meta logout reason equals the localized
     * LOGOUT_REASON_UNAUTHORIZED text. A missing envelope, meta or reason gives null for that
     * comparison. Other codes return false without touching the localizer.
     */
    public final boolean isUnauthorizedError() {
        if (this.responseCode == 401) {
            RestResponseJson json = this.jsonData;

            MetaJson meta;
            if (json != null) {
                meta = json.getMeta();
            } else {
                meta = null;
            }

            String logoutReason;
            if (meta != null) {
                logoutReason = meta.getLogoutReason();
            } else {
                logoutReason = null;
            }

            // An empty logout reason counts as none.
            if(Intrinsics.areEqual(logoutReason != null && logoutReason.length() != 0 ? logoutReason : null, this.getReadResourceStringUseCase().getTitleById(MessageKey.LOGOUT_REASON_UNAUTHORIZED))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only exactly 200 counts; 201 or 204, for example, return false.
     */
    public final boolean isSuccess() {
        if (this.responseCode == 200) {
            return true;
        }

        return false;
    }

    /**
     * Classification of the code is left to ResponseStatus.
     */
    public final boolean isErrorStatus() {
        return ResponseStatus.Companion.isError(this.responseCode);
    }

    /**
     * Reads "id" from the first object in the data array. It returns null when the envelope, the
     * array or that first object is absent. org.json's optInt yields 0 when "id" is missing or not
     * numeric.
     */
    public final Integer getFirstId() {
        Object firstId;
        label26: {
            RestResponseJson json = this.jsonData;
            JSONObject firstObject;
            if (json != null) {
                JSONArray data = json.getData();
                if (data != null) {
                    firstObject = data.optJSONObject(0);
                    if (firstObject != null) {
                        firstId = firstObject.optInt("id");
                        break label26;
                    }
                }
            }

            firstId = null;
        }

        return (Integer)firstId;
    }

    public String toString() {
        Integer responseCode = this.responseCode;
        RestResponseJson jsonData = this.jsonData;
        String errorMessage = this.errorMessage;
        boolean areErrorsUserFixable = this.areErrorsUserFixable;
        List errorFields = this.errorFields;
        // Arrays.toString prints the byte contents, or "null" when rawData is absent.
        String rawData = Arrays.toString(this.rawData);
        return "RestResponse(responseCode=" + responseCode + ", jsonData=" + jsonData + ", errorMessage=" + errorMessage + ", areErrorsUserFixable=" + areErrorsUserFixable + ", errorFields=" + errorFields + ", rawData=" + rawData + ")";
    }
}
