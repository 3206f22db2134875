/*
 * Runs ServerAndCompanyRules through a FormRestrictionStep for a two-field login form and reads
 * back what the rules request for each field. evaluate() replaces every collaborator with a proxy,
 * so the signed-in answer is the only input that changes between tests. Each test compares the
 * read-only and required requests for server and company against exact Boolean values, including
 * null.
 */
package app.form.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.FieldParser;
import app.core.ShareUrlManager;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRestrictionStep;
import app.form2.FormRestrictions;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.PropertiesHolder;
import app.model2.RestrictionSource;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.FormName;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The login form's server and company rules, run by the form rule engine: while signed in both
 * fields are read-only; while signed out the company must be filled in.
 */
public class ServerAndCompanyRulesTest {
    private static <T> T answering(Class<T> type, Object answer) {
        // Methods that return boolean get the given answer and all others get null, so the proxy
        // suits interfaces that are asked only for booleans or objects.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? answer : null));
    }

    private static FormRestrictions evaluate(boolean signedIn) {
        ServerAndCompanyRules rules = new ServerAndCompanyRules();
        // Every boolean question to the OAuth use case answers signedIn, which is how the test
        // switches between the two states.
        rules.oAuthUseCase = answering(ShareUrlManager.class, signedIn);
        // The parser answers false to every boolean question, and the same instance serves both
        // the step and the evaluation.
        FieldParser parser = answering(FieldParser.class, false);
        FormRuleInstance form = new FormRuleInstance(FormName.login, Arrays.asList(
                new FormFieldDefinition(FieldKey.server, "Server", FieldType2.valueKeyPicker),
                new FormFieldDefinition(FieldKey.company, "Company", FieldType2.text)));
        FormRestrictionStep step = new FormRestrictionStep(form, rules, parser, RestrictionSource.formLogic);
        // The evaluation gets a properties holder that answers false, an empty list and a false
        // last flag, so the rules' own logic is what varies.
        return step.evaluate(answering(PropertiesHolder.class, false), Collections.emptyList(), parser, false);
    }

    @Test
    public void signedInLocksServerAndCompany() {
        FormRestrictions restrictions = evaluate(true);
        FormFieldRestrictionRequest server = restrictions.getFieldRestriction(FieldKey.server.getId());
        FormFieldRestrictionRequest company = restrictions.getFieldRestriction(FieldKey.company.getId());

        assertEquals(Boolean.TRUE, server.getReadOnlyRequested());
        // A null request means the rules said nothing about that property, which is different from
        // an explicit FALSE. Signed in, the server's requirement is left alone while the company
        // is explicitly made optional.
        assertNull(server.getRequirementRequested());
        assertEquals(Boolean.TRUE, company.getReadOnlyRequested());
        assertEquals(Boolean.FALSE, company.getRequirementRequested());
    }

    @Test
    public void signedOutAsksForTheCompany() {
        FormRestrictions restrictions = evaluate(false);
        FormFieldRestrictionRequest server = restrictions.getFieldRestriction(FieldKey.server.getId());
        FormFieldRestrictionRequest company = restrictions.getFieldRestriction(FieldKey.company.getId());

        // Signed out, both fields become editable and only the company is made required; the
        // server's requirement isn't checked here.
        assertEquals(Boolean.FALSE, server.getReadOnlyRequested());
        assertEquals(Boolean.FALSE, company.getReadOnlyRequested());
        assertEquals(Boolean.TRUE, company.getRequirementRequested());
    }
}
