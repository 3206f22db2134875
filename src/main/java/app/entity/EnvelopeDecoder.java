/*
 * Decoder for envelope entities that, after the base decoding, rewrites the three date columns
 * into database format and sets fixed values for attachmentId and total_to_reimburse plus the
 * waiting flag. Date text must be "yyyy-MM-dd"; other text makes decode throw ParseException.
 */
package app.entity;

import app.util.DateUtils;

import com.oracle.openair.mobile.EntityType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnvelopeDecoder extends BaseEntityDecoder {
    /**
     * Fixed at construction and written to every decoded row as "1" or "0".
     */
    private final boolean waiting;

    public EnvelopeDecoder(boolean waiting) {
        super(EntityType.envelope);
        this.waiting = waiting;
    }

    @Override
    protected Map adjustFields(Map map) throws ParseException {
        Intrinsics.checkNotNullParameter(map, "map");
        // Works on a mutable copy, so the map passed in is left unchanged.
        Map decodedValues = MapsKt.toMutableMap(map);
        String date = (String) map.get("date");
        String dateStart = (String) map.get("date_start");
        String dateEnd = (String) map.get("date_end");
        // Absent dates stay absent; present ones, including empty strings, go through parseDate.
        if (date != null) {
            decodedValues.put("date", parseDate(date));
        }

        if (dateStart != null) {
            decodedValues.put("date_start", parseDate(dateStart));
        }

        if (dateEnd != null) {
            decodedValues.put("date_end", parseDate(dateEnd));
        }



        // These columns are always reset to zero, overriding anything the column mapping produced.
        decodedValues.put("attachmentId", "0");
        decodedValues.put("total_to_reimburse", "0.0");

        decodedValues.put("waiting", this.waiting ? "1" : "0");

        return decodedValues;
    }

    /**
     * Returns "" for empty input or when parsing or formatting yields null; otherwise the date
     * formatted by DateUtils.formatDateAsDb.
     */
    private String parseDate(String dateString) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String decodedDate = "";
        if (dateString.length() > 0) {
            Date dateDate = df.parse(dateString);
            if (dateDate != null) {
                String d = DateUtils.formatDateAsDb(dateDate);
                if (d != null) {
                    decodedDate = d;
                }
            }
        }

        return decodedDate;
    }
}
