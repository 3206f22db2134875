/*
 * Contract for turning one JSON entity string into a DecodedEntityResponse.
 */
package app.entity;

import java.text.ParseException;

public interface EntityDecoder {

    DecodedEntityResponse decode(String json) throws ParseException;

}
