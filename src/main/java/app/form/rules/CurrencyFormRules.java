/*
 * Extends the receipt rule set with a default-currency rule. queryEntities first works out one
 * currency code, trying the session, then the user's default record, then the company. It then
 * finds the first currency field definition and attaches a CurrencyDefaultValue built with that
 * code. The two use cases arrive by field injection, either from the component registry in the
 * constructor or through CurrencyFormRules_MembersInjector, and are read through getters that
 * report an unset field by name.
 */
package app.form.rules;

import app.core.FieldParser;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.di.ServiceLocator;
import app.form2.DirectFieldRestriction;
import app.form2.FormRuleInstance;
import app.di.ComponentRegistry;
import app.model2.FieldKey;
import app.model2.UserInfo;
import app.drafts.DateRangeCalculator;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class CurrencyFormRules extends ReceiptFormResolver {
    @Inject
    public SelectionProvider userUseCase;

    @Inject
    public RecordSource companyUseCase;

    /**
     * When the registry has no instance the constructor injects nothing, and the fields stay null
     * until they are set another way.
     */
    public CurrencyFormRules() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectCurrencyFormRules(this);
        }
    }

    private final DateRangeCalculator getSessionUser() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        // Looked up in the current scope first, then in the root scope.
        Object instance = locator.getScope().getOrNull(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        return (DateRangeCalculator) (instance == null ? locator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null) : instance);
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List rules = new ArrayList();
        String defaultCurrency = getSessionUser().getCurrencyCode();
        // Only a null session code triggers the fallback; an empty string from the session is kept
        // as the default.
        if (defaultCurrency == null) {
            UserInfo user = getUserUseCase().getDefault();
            String str = user != null ? user.getCurrency() : null;
            // A null or empty user currency counts as missing: with no session code and a user
            // currency of "", the company title becomes the default.
            if (!(str != null && str.length() != 0)) {
                str = null;
            }
            if (str == null) {
                str = getCompanyUseCase().getTitle();
            }
            defaultCurrency = str;
        }
        Iterable definitions = formInstance.getFieldDefinitions();
        Iterator it = definitions.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((FormFieldDefinition) next).getId() == FieldKey.currency.getId()) {
                match = next;
                break;
            }
        }
        FormFieldDefinition currencyField = (FormFieldDefinition) match;
        if (currencyField != null) {
            rules.add(new DirectFieldRestriction(currencyField, new CurrencyDefaultValue(defaultCurrency)));
        }
        // The parent's rules come first in the returned list, and the currency rule, if any, is
        // appended.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), rules);
    }

    /**
     * Returns the injected company use case, or hands the field name to Intrinsics.w when
     * injection never happened.
     */
    public final RecordSource getCompanyUseCase() {
        RecordSource recordSource = this.companyUseCase;
        if (recordSource != null) {
            return recordSource;
        }
        Intrinsics.w("companyUseCase");
        return null;
    }

    public final SelectionProvider getUserUseCase() {
        SelectionProvider selectionProvider = this.userUseCase;
        if (selectionProvider != null) {
            return selectionProvider;
        }
        Intrinsics.w("userUseCase");
        return null;
    }
}
