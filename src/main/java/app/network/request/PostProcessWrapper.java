/*
 * Adapts a one-argument map transform to the two-argument processor shape that
 * XmlRequestBuilder.createEntity invokes, for readAll with a post-process entity. The ApiError is
 * ignored. The parsed map is handed to the action as is, without a copy, and the action's result
 * replaces the entity's data.
 */
package app.network.request;

import java.util.Map;

import app.model2.ApiError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PostProcessWrapper extends Lambda implements Function2 {
    final Function1<? super Map<String, String>, ? extends Map<String, String>> action;

    PostProcessWrapper(Function1<? super Map<String, String>, ? extends Map<String, String>> action) {
        super(2);
        this.action = action;
    }

    public final Map<String, String> apply(Map<String, String> parsedData, ApiError apiError) {
        Intrinsics.checkNotNullParameter(parsedData, "parsedData");
        return (Map<String, String>) action.invoke(parsedData);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return apply((Map<String, String>) o, (ApiError) o1);
    }
}
