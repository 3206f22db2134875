/*
 * Offers two static entry points that turn a JSON string into a DecodedEntityResponse. Each asks
 * the shared EntityDecoderFactory.factory for a decoder; malformed input surfaces as
 * ParseException.
 */
package app.rest;

import java.text.ParseException;
import java.util.List;

import app.entity.DecodedEntityResponse;
import app.entity.EntityDecoderFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseParsingKt {

    public static final DecodedEntityResponse parseResponse(String jsonString, boolean keepRawResponse) throws ParseException {
        Intrinsics.checkNotNullParameter(jsonString, "<this>");
        // keepRawResponse is handed to the envelope decoder as is.
        return EntityDecoderFactory.factory.createEnvelopeDecoder(keepRawResponse).decode(jsonString);
    }

    public static final DecodedEntityResponse parseWithFields(String response, List fields) throws ParseException {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(fields, "fields");
        // Uses a receipt decoder built for the given field list instead of the envelope decoder.
        return EntityDecoderFactory.factory.createReceiptDecoder(fields).decode(response);
    }
}
