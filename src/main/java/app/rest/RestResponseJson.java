/*
 * Holds the parsed parts of a JSON response envelope: a message, a data array of records, meta
 * with a logout reason, and per-field errors. RestResponse reads data for getFirstId and meta for
 * its unauthorized check. Each part may be null.
 */
package app.rest;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class RestResponseJson {
    private final JSONArray data;
    private final JSONObject errorFields;
    private final String message;
    private final MetaJson meta;

    /**
     * Nothing is checked, so absent envelope parts stay null and their getters return null.
     */
    public RestResponseJson(String message, JSONArray data, MetaJson meta, JSONObject errorFields) {
        this.message = message;
        this.data = data;
        this.meta = meta;
        this.errorFields = errorFields;
    }

    public final JSONArray getData() {
        return this.data;
    }

    public final JSONObject getErrorFields() {
        return this.errorFields;
    }

    public final String getMessage() {
        return this.message;
    }

    public final MetaJson getMeta() {
        return this.meta;
    }

    /**
     * Compares message, data, meta and errorFields in turn. org.json's JSONArray and JSONObject do
     * not override equals, so data and errorFields match only when they are the same objects or
     * both null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestResponseJson)) {
            return false;
        }
        RestResponseJson restResponseJson = (RestResponseJson) obj;
        if (!Intrinsics.areEqual(this.message, restResponseJson.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, restResponseJson.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, restResponseJson.meta)) {
            return false;
        }
        if (Intrinsics.areEqual(this.errorFields, restResponseJson.errorFields)) {
            return true;
        }
        return false;
    }

    /**
     * Follows the same field order as equals with the multiplier 31; each null part adds 0.
     */
    public int hashCode() {
        String str = this.message;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        JSONArray dataArray = this.data;
        int hashCode2 = (hashCode + (dataArray == null ? 0 : dataArray.hashCode())) * 31;
        MetaJson metaJson = this.meta;
        int hashCode3 = (hashCode2 + (metaJson == null ? 0 : metaJson.hashCode())) * 31;
        JSONObject errorObject = this.errorFields;
        if (errorObject != null) {
            i = errorObject.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Nested meta prints through MetaJson.toString, and the JSON parts print through org.json's
     * own text form.
     */
    public String toString() {
        String str = this.message;
        JSONArray dataArray = this.data;
        MetaJson metaJson = this.meta;
        JSONObject errorObject = this.errorFields;
        return "RestResponseJson(message=" + str + ", data=" + dataArray + ", meta=" + metaJson + ", errorFields=" + errorObject + ')';
    }
}
