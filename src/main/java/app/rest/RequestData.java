/*
 * Describes one REST request: an endpoint with extra path segments, an operation kind that picks
 * the HTTP verb, an auth flag, query parameters and an optional body with a boundary UUID.
 * getFullPath and getHttpMethod turn these fields into the URL path and the verb. equals,
 * hashCode, copy and toString use only the five core fields. body and boundary are set only by the
 * seven-argument constructor and are never carried into copies.
 */
package app.rest;

import app.forms.ActionHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestData {
    /**
     * Only getHttpMethod reads this value, to choose the verb.
     */
    private final ActionHandler.OperationKind action;
    private final List additionalPathComponents;
    /**
     * Stays null unless the seven-argument constructor runs, as does body.
     */
    private UUID boundary;
    private byte[] body;
    private final String endpoint;
    private final boolean needsAuth;
    private final Map queryParameters;

    /**
     * Primary constructor; it rejects a null endpoint, path list, action or query map, while
     * needsAuth has no check.
     */
    public RequestData(String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean z, Map queryParameters) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(additionalPathComponents, "additionalPathComponents");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(queryParameters, "queryParameters");
        this.endpoint = endpoint;
        this.additionalPathComponents = additionalPathComponents;
        this.action = action;
        this.needsAuth = z;
        this.queryParameters = queryParameters;
    }

    // Default-argument constructor: set bits of mask select the default values.
    public RequestData(String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean needsAuth, Map queryParameters, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 16 are tested. Bit 8 forces needsAuth to true and bit 16 substitutes a
        // new empty HashMap. For example, mask 24 ignores both passed values; lower bits change
        // nothing here.
        this(endpoint, additionalPathComponents, action, (mask & 8) != 0 ? true : needsAuth,
                (mask & 16) != 0 ? new HashMap() : queryParameters);
    }

    /**
     * Delegates to the primary constructor for the shared fields, then stores body and boundary.
     * boundary must be non-null; body may be null.
     */
    public RequestData(String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean z, Map queryParameters, byte[] body, UUID boundary) {
        this(endpoint, additionalPathComponents, action, z, queryParameters);
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(additionalPathComponents, "additionalPathComponents");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(queryParameters, "queryParameters");
        Intrinsics.checkNotNullParameter(boundary, "boundary");
        this.boundary = boundary;
        this.body = body;
    }

    // Default-argument constructor: set bits of mask select the default values.
    public RequestData(String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean needsAuth, Map queryParameters, byte[] body, UUID boundary, int mask, DefaultConstructorMarker marker) {
        // Besides bits 8 and 16, bit 32 makes body null and bit 64 generates a fresh random
        // boundary UUID.
        this(endpoint, additionalPathComponents, action, (mask & 8) != 0 ? true : needsAuth,
                (mask & 16) != 0 ? new HashMap() : queryParameters,
                (mask & 32) != 0 ? null : body,
                (mask & 64) != 0 ? UUID.randomUUID() : boundary);
    }

    /**
     * Each set mask bit keeps the source's field instead of the argument: 1 endpoint, 2 path list,
     * 4 action, 8 needsAuth, 16 query map. For example, mask 31 yields a copy equal to the source.
     */
    public static RequestData copy$default(RequestData requestData, String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean needsAuth, Map queryParameters, int mask, Object marker) {
        if ((mask & 1) != 0) {
            endpoint = requestData.endpoint;
        }

        if ((mask & 2) != 0) {
            additionalPathComponents = requestData.additionalPathComponents;
        }

        if ((mask & 4) != 0) {
            action = requestData.action;
        }

        if ((mask & 8) != 0) {
            needsAuth = requestData.needsAuth;
        }

        if ((mask & 16) != 0) {
            queryParameters = requestData.queryParameters;
        }

        return requestData.copy(endpoint, additionalPathComponents, action, needsAuth, queryParameters);
    }

    /**
     * The result is built with the five-field constructor, so its body and boundary are null
     * whatever the source held.
     */
    public final RequestData copy(String endpoint, List additionalPathComponents, ActionHandler.OperationKind action, boolean z, Map queryParameters) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(additionalPathComponents, "additionalPathComponents");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(queryParameters, "queryParameters");
        return new RequestData(endpoint, additionalPathComponents, action, z, queryParameters);
    }

    public final ActionHandler.OperationKind getAction() {
        return this.action;
    }

    public final List getAdditionalPathComponents() {
        return this.additionalPathComponents;
    }

    public final UUID getBoundary() {
        return this.boundary;
    }

    /**
     * Compares the five core fields in declaration order; body and boundary take no part.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RequestData)) {
            return false;
        } else {
            RequestData requestData = (RequestData)object;
            if (!Intrinsics.areEqual(this.endpoint, requestData.endpoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalPathComponents, requestData.additionalPathComponents)) {
                return false;
            } else if (this.action != requestData.action) {
                return false;
            } else if (this.needsAuth != requestData.needsAuth) {
                return false;
            } else {
                return Intrinsics.areEqual(this.queryParameters, requestData.queryParameters);
            }
        }
    }

    /**
     * Unlisted operation kinds keep the POST default. For example, oaAuth maps to GET and oaModify
     * to PUT.
     */
    public final String getHttpMethod() {
        String method = "POST";
        switch (this.action) {
            case oaModify:
                method = "PUT";
                break;
            case oaRead:
            case oaReadList:
            case oaAuth:
                method = "GET";
                break;
            case oaDelete:
                method = "DELETE";
                break;
            default:
                break;
        }

        return method;
    }

    public final boolean getNeedsAuth() {
        return this.needsAuth;
    }

    public final Map getQueryParameters() {
        return this.queryParameters;
    }

    /**
     * Combines the same five fields as equals with the usual multiplier of 31, so equal instances
     * always hash alike.
     */
    public int hashCode() {
        int endpointHash = this.endpoint.hashCode();
        int pathHash = this.additionalPathComponents.hashCode();
        int actionHash = this.action.hashCode();
        int needsAuthHash = this.needsAuth ? 1 : 0;
        int queryHash = this.queryParameters.hashCode();
        return (((endpointHash * 31 + pathHash) * 31 + actionHash) * 31 + needsAuthHash) * 31 + queryHash;
    }

    public final byte[] getBody() {
        return this.body;
    }

    /**
     * Appends each component after a slash, without encoding. For example, endpoint "users" with
     * ["5","notes"] gives "users/5/notes". An empty list returns the endpoint unchanged.
     */
    public final String getFullPath() {
        StringBuilder builder = new StringBuilder(this.endpoint);
        Iterator iterator = this.additionalPathComponents.iterator();

        while(iterator.hasNext()) {
            String component = (String)iterator.next();
            builder.append("/" + component);
        }

        String path = builder.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return path;
    }

    /**
     * body and boundary are left out of the text.
     */
    public String toString() {
        String endpoint = this.endpoint;
        List additionalPathComponents = this.additionalPathComponents;
        ActionHandler.OperationKind action = this.action;
        boolean needsAuth = this.needsAuth;
        Map queryParameters = this.queryParameters;
        return "RequestData(endpoint=" + endpoint + ", additionalPathComponents=" + additionalPathComponents + ", action=" + action + ", needsAuth=" + needsAuth + ", queryParameters=" + queryParameters + ")";
    }

}
