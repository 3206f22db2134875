/*
 * A stateless two-argument function, shared through INSTANCE, that buildDelete records with every
 * Delete command. XmlRequestBuilder.createEntity calls it with the fields parsed for that command
 * and the server's ApiError. It returns a copy flagged deleted 1 when no error came back and 0
 * otherwise, so a failed delete keeps the local entity alive; the input map is left unchanged.
 */
package app.network.request;

import java.util.Map;

import app.model2.ApiError;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkDeletedByResponseProcessor extends Lambda implements Function2 {
    public static final MarkDeletedByResponseProcessor INSTANCE = new MarkDeletedByResponseProcessor();

    MarkDeletedByResponseProcessor() {
        super(2);
    }

    public final Map<String, String> apply(Map<String, String> parsedEntityFromResponse, ApiError apiError) {
        Intrinsics.checkNotNullParameter(parsedEntityFromResponse, "parsedEntityFromResponse");
        Map<String, String> parsedEntityFromResponseWithDeleted = MapsKt.toMutableMap(parsedEntityFromResponse);
        // the entity only counts as deleted when the server reported no error
        parsedEntityFromResponseWithDeleted.put("deleted", apiError == null ? "1" : "0");
        return parsedEntityFromResponseWithDeleted;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return apply((Map<String, String>) o, (ApiError) o1);
    }
}
