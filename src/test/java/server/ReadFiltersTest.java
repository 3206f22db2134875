/*
 * Unit test that sends XML requests straight to XmlApi's handler, with no HTTP, and reads receipts
 * back through Read filters. call wraps each command in a request carrying an access token. id
 * takes the first numeric id from an Add answer, and compact takes the text of the first Compact
 * element from a compact Read.
 */
package server;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The stand-in's status filters on receipts and time entries follow the envelope or timesheet they
 * belong to (a receipt carries no status of its own), as the sync's reads of open and submitted
 * envelopes' receipts expect.
 */
public class ReadFiltersTest {
    /**
     * The lambda maps every token to user 1, so each call acts as that one user whatever token it
     * sends.
     */
    private final XmlApi api = new XmlApi(new Store(), token -> 1);

    @Test
    public void receiptsAreReadByTheirEnvelopesStatus() {
        String open = id(call("<Add type='Envelope'><Envelope><name>Open trip</name></Envelope></Add>"));
        // Only this envelope is given status S; the first has no status and is the one the
        // open-envelopes filter must match.
        String submitted = id(call("<Add type='Envelope'><Envelope><name>Sent trip</name><status>S</status></Envelope></Add>"));
        String openReceipt = id(call("<Add type='Ticket'><Ticket><envelopeid>" + open + "</envelopeid><total>5</total></Ticket></Add>"));
        String sentReceipt = id(call("<Add type='Ticket'><Ticket><envelopeid>" + submitted + "</envelopeid><total>7</total></Ticket></Add>"));

        // Each filter must return exactly one receipt's id, so a second match would change the
        // string and fail the assertion.
        assertEquals(openReceipt, compact("<Read type='Ticket' method='all' format='compact' filter='open-envelopes,current-user'/>"));
        assertEquals(sentReceipt, compact("<Read type='Ticket' method='all' format='compact' filter='submitted-envelopes,current-user'/>"));
        // the submitted envelope waits for its owner's approver, the seeded user himself
        assertEquals(sentReceipt, compact("<Read type='Ticket' method='all' format='compact' filter='waiting-my-approval'/>"));
    }

    private String call(String command) {
        return api.handle(("<request><Auth><Login><access_token>t</access_token></Login></Auth>" + command + "</request>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String id(String answer) {
        Matcher m = Pattern.compile("<id>(\\d+)</id>").matcher(answer);
        // The result of find is not checked; with no match, group throws IllegalStateException and
        // the test fails.
        m.find();
        return m.group(1);
    }

    private String compact(String read) {
        Matcher m = Pattern.compile("<Compact>([^<]*)</Compact>").matcher(call(read));
        m.find();
        return m.group(1);
    }
}
