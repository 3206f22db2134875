/*
 * Supplies restrictions for the server and company fields, both driven by the sign-in state from
 * oAuthUseCase. queryEntities finds each definition by id and attaches a builder to it. Each
 * builder queries isSignedIn when it runs, so the request reflects the sign-in state at that
 * moment, not at setup. Unlike the other rule classes, this one implements EntityQueryProvider
 * directly and returns only its own rules.
 */
package app.form.rules;

import app.core.EntityQueryProvider;
import app.core.FieldParser;
import app.core.ShareUrlManager;
import app.di.ComponentRegistry;
import app.forms.EntryRecord;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServerAndCompanyRules implements EntityQueryProvider {

    public EntryRecord contextUseCase;
    /**
     * Read by both builders through getOAuthUseCase.
     */
    public ShareUrlManager oAuthUseCase;

    public ServerAndCompanyRules() {
        // Without a registry instance, both fields stay null and getOAuthUseCase takes its null
        // branch.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.injectServerAndCompanyRules(this);
        }
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List result = new ArrayList<>();
        FormFieldDefinition serverField = null;
        Iterator it = formInstance.getFieldDefinitions().iterator();
        while (it.hasNext()) {
            FormFieldDefinition candidate = (FormFieldDefinition) it.next();
            if (candidate.getId() == FieldKey.server.getId()) {
                serverField = candidate;
                break;
            }
        }
        if (serverField != null) {
            result.add(new DirectFieldRestriction(serverField, new ServerFieldState()));
        }
        FormFieldDefinition companyField = null;
        Iterator it2 = formInstance.getFieldDefinitions().iterator();
        while (it2.hasNext()) {
            FormFieldDefinition candidate2 = (FormFieldDefinition) it2.next();
            if (candidate2.getId() == FieldKey.company.getId()) {
                companyField = candidate2;
                break;
            }
        }
        if (companyField != null) {
            result.add(new DirectFieldRestriction(companyField, new CompanyFieldState()));
        }
        // The result holds at most two entries, server first and then company, and is empty when
        // the form defines neither field.
        return result;
    }

    public final class ServerFieldState extends Lambda implements Function2 {
        ServerFieldState() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return build((PropertiesHolder) obj, (List) obj2);
        }

        public final FormFieldRestrictionRequest build(PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 1>");
            // The second slot carries the sign-in state: TRUE when signed in, FALSE otherwise.
            return new FormFieldRestrictionRequest(null, Boolean.valueOf(getOAuthUseCase().isSignedIn()), false, null, null, null, null, null, null, null, null, false, false, null, 16381, null);
        }
    }

    public final class CompanyFieldState extends Lambda implements Function2 {
        CompanyFieldState() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return build((PropertiesHolder) obj, (List) obj2);
        }

        public final FormFieldRestrictionRequest build(PropertiesHolder properties, List fieldStates) {
            Intrinsics.k(fieldStates, "<anonymous parameter 1>");
            // isSignedIn is called twice; the first slot gets the negated result and the second
            // slot the plain one. Signed in therefore gives (FALSE, TRUE) and signed out (TRUE,
            // FALSE) when both calls return the same value.
            boolean serverSignedIn = getOAuthUseCase().isSignedIn();
            return new FormFieldRestrictionRequest(Boolean.valueOf(!getOAuthUseCase().isSignedIn()), Boolean.valueOf(serverSignedIn), false, null, null, null, null, null, null, null, null, false, false, null, 16380, null);
        }
    }

    /**
     * Returns the injected sign-in source, or null after the Intrinsics.w call when nothing was
     * injected.
     */
    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager shareUrlManager = this.oAuthUseCase;
        if (shareUrlManager != null) {
            return shareUrlManager;
        }
        Intrinsics.w("oAuthUseCase");
        return null;
    }
}
