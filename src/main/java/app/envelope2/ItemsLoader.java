/*
 * Maps an Envelope and a flag to a raw List; may throw IOException.
 */
package app.envelope2;

import app.envelope.Envelope;
import java.io.IOException;
import java.util.List;

public interface ItemsLoader {

    List loadItems(Envelope envelope, boolean lookForDuplicates) throws IOException;

}
