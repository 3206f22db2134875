/*
 * Adds two rules on top of the parent builder's list. The reference number field gets a fixed
 * request whose first argument is Boolean.FALSE, and the user location field gets a resolver that
 * fills in a default. The resolver is a local class that captures this instance and uses the
 * parent's findField and getReadUserUseCase through it. Each field is found by scanning the
 * definitions for the first matching id, and a missing definition adds no rule.
 */
package app.form.rules;

import app.core.FieldParser;
import app.form2.DirectFieldRestriction;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.UserInfo;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class LocationFormRules extends TicketFormBuilder {
    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List rules = new ArrayList();
        Iterable definitions = formInstance.getFieldDefinitions();
        Iterator it = definitions.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((FormFieldDefinition) next).getId() == FieldKey.referenceNumber.getId()) {
                match = next;
                break;
            }
        }
        FormFieldDefinition referenceNumberField = (FormFieldDefinition) match;
        if (referenceNumberField != null) {
            // Unlike the location rule, this entry holds a ready-made request rather than a
            // resolver over field states.
            rules.add(new FieldStateEntry(referenceNumberField, new FormFieldRestrictionRequest(Boolean.FALSE, null, false, null, null, null, null, null, null, null, null, false, false, null, 16382, null)));
        }
        Iterable definitions2 = formInstance.getFieldDefinitions();
        Iterator it2 = definitions2.iterator();
        Object locationMatch = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            if (((FormFieldDefinition) next2).getId() == FieldKey.userLocationid.getId()) {
                locationMatch = next2;
                break;
            }
        }
        FormFieldDefinition userLocationField = (FormFieldDefinition) locationMatch;
        if (userLocationField != null) {
            // Declared inside the null check, so a resolver is built only when the form has a user
            // location field, and a new one on each queryEntities call.
            final class UserLocationResolver extends Lambda implements Function2 {
                UserLocationResolver() {
                    super(2);
                }

                public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List<FormFieldState> list) {
                    Intrinsics.k(list, "fieldStates");
                    FormFieldState userLocationState = LocationFormRules.this.findField(FieldKey.userLocationid, list);
                    FormFieldRestrictionRequest request = null;
                    // With no location state, request stays null and no restriction is returned.
                    if (userLocationState != null) {
                        LocationFormRules locationFormRules = LocationFormRules.this;
                        // Only an untouched, empty location gets the user's default.
                        if (!userLocationState.isModified() && userLocationState.getField().isEmptyValue(true)) {
                            // The default is the default user's status code turned into a string,
                            // so a status code of 4 gives the value "4"; with no default user,
                            // null is returned.
                            UserInfo user = locationFormRules.getReadUserUseCase().getDefault();
                            if (user != null) {
                                int statusCode = user.getStatusCode();
                                request = new FormFieldRestrictionRequest(null, null, false, null, String.valueOf(statusCode), null, null, null, null, null, null, false, false, null, 16367, null);
                            }
                        }
                    }
                    return request;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    return resolve((PropertiesHolder) obj, (List<FormFieldState>) obj2);
                }
            }
            rules.add(new DirectFieldRestriction(userLocationField, new UserLocationResolver()));
        }
        // The parent's rules come first, then the reference number and location rules in that
        // order.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), rules);
    }
}
