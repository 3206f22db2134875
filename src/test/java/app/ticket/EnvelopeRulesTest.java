/*
 * Checks EnvelopeRules.containsEntry with dynamic proxies in place of its repositories. The rules
 * object gets the SyncCoordinator from Koin's global context. Its ticket and currency repository
 * fields are then overwritten: every call to the ticket loader returns the given tickets, and the
 * rate lookup answers 2.0 when its second argument is "USD" and null otherwise. Envelopes always
 * use EUR here, so only the USD receipt needs a rate.
 */
package app.ticket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.SyncCoordinator;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.forms.DataLoader;
import app.forms.RateLookup;
import app.model2.DecimalField;
import app.model2.FieldKey;

import java.lang.reflect.Proxy;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.JvmClassMappingKt;

/**
 * An envelope's total matches its receipts when the receipts, each converted into the envelope's
 * currency at the rate of its date, add up to it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeRulesTest {

    /**
     * Builds a java.lang.reflect.Proxy for one interface. Every method, whatever its name, answers
     * with the function applied to the call's arguments. A method with no arguments passes null as
     * args.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Function<Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> answer.apply(args));
    }

    private static Ticket ticket(double total, String currency) {
        Ticket ticket = new Ticket(7, 0);
        // The total goes in as a decimal field keyed by FieldKey.total's id. The result of
        // withField is assigned back through setProperties.
        ticket.setProperties(ticket.getProperties().withField(new DecimalField(FieldKey.total.getId(), total)));
        ticket.setCurrency(currency);
        return ticket;
    }

    private static EnvelopeRules rules(Ticket... tickets) {
        SyncCoordinator sync = (SyncCoordinator) GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(SyncCoordinator.class), null, null);
        EnvelopeRules rules = new EnvelopeRules(sync);
        // Every loader call returns the same varargs array, whatever arguments it gets.
        rules.ticketRepository = fake(DataLoader.class, args -> tickets);
        // Two units of the envelope's currency for one US dollar; no rate for anything else.
        rules.currencyRepository = fake(RateLookup.class, args -> "USD".equals(args[1]) ? Double.valueOf(2.0) : null);
        return rules;
    }

    private static Envelope envelope(double total) {
        Envelope envelope = new Envelope(7);
        envelope.setCurrency("EUR");
        envelope.setTotal(total);
        return envelope;
    }

    @Test
    public void foreignReceiptsCountAtTheirRate() {
        EnvelopeRules rules = rules(ticket(100.0, "EUR"), ticket(25.0, "USD"));

        // The EUR receipt counts as 100 and the 25 USD receipt counts as 25 × 2 = 50, so the
        // receipts add up to 150. The 150 envelope matches and the 125 envelope does not.
        assertTrue(rules.containsEntry(envelope(150.0)));
        assertFalse(rules.containsEntry(envelope(125.0)));
    }
}
