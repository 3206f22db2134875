/*
 * Parser fed from an InputStream; reset prepares the parser for reading another stream.
 */
package app.entity.xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public interface StreamParser {
    void reset();

    void parse(InputStream inputStream) throws IOException, XmlPullParserException;
}
