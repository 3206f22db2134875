/*
 * A stateless two-argument function, shared through INSTANCE, that
 * XmlRequestBuilder.readUserDeletedNewerThan files under its Read with method user. For each
 * matching response entity it returns a copy of the parsed fields with deleted set to 1, whatever
 * ApiError is passed.
 */
package app.network.request;

import java.util.Map;

import app.model2.ApiError;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkDeletedUserProcessor extends Lambda implements Function2 {
    public static final MarkDeletedUserProcessor INSTANCE = new MarkDeletedUserProcessor();

    MarkDeletedUserProcessor() {
        super(2);
    }

    public final Map<String, String> apply(Map<String, String> parsedData, ApiError apiError) {
        Intrinsics.checkNotNullParameter(parsedData, "parsedData");
        Map<String, String> modifiableParsedData = MapsKt.toMutableMap(parsedData);
        modifiableParsedData.put("deleted", "1");
        return modifiableParsedData;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return apply((Map<String, String>) o, (ApiError) o1);
    }
}
