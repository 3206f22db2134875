/*
 * Adds a cc-address check to the rules inherited from CustomFieldsFormResolver. queryEntities
 * looks up the submitCc1 field definition and, when it exists, attaches a CcEmailValidation
 * builder to it. When the form runs that builder, it reads the field's current text from the field
 * states. It returns an error request with the invalidEmail message only when the text is
 * non-blank and fails isValidAddressList. That method splits on separators and matches each part
 * against Android's e-mail pattern.
 */
package app.form.rules;

import app.core.FieldParser;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.MessageKey;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import android.util.Patterns;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CcEmailFieldRule extends CustomFieldsFormResolver {
    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List rules = new ArrayList();
        FormFieldDefinition ccField = null;
        Iterator it = formInstance.getFieldDefinitions().iterator();
        while (it.hasNext()) {
            FormFieldDefinition candidate = (FormFieldDefinition) it.next();
            // The scan takes the first definition whose id equals submitCc1's id, so a duplicate
            // id further down is ignored.
            if (candidate.getId() == FieldKey.submitCc1.getId()) {
                ccField = candidate;
                break;
            }
        }
        if (ccField != null) {
            rules.add(new DirectFieldRestriction(ccField, new CcEmailValidation()));
        }
        // The inherited rules come first and the cc rule follows; without a submitCc1 definition
        // only the inherited rules are returned.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), rules);
    }

    private final boolean isValidAddressList(String value) {
        // Any one semicolon, comma, space or newline switches to split mode; text with none of
        // them is matched as a single address.
        if (StringsKt.contains(value, ';', false) || StringsKt.contains(value, ',', false) || StringsKt.contains(value, ' ', false) || StringsKt.contains(value, '\n', false)) {
            // several addresses: every non-empty part has to be a valid address
            Iterable parts = StringsKt.split(value, new String[]{";", ",", " ", "\n"}, false, 0);
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String part = (String) it.next();
                results.add(part.length() > 0 ? isValidAddressList(part) : true);
            }
            // Valid only if no part produced false, so text made only of separators, such as ";;",
            // also passes.
            return !results.contains(Boolean.FALSE);
        }
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public final class CcEmailValidation extends Lambda implements Function2 {
        CcEmailValidation() {
            super(2);
        }

        /**
         * Scans for the first state whose field id equals submitCc1's id, leaving value null when
         * none matches; properties is not read.
         */
        public final FormFieldRestrictionRequest build(PropertiesHolder properties, List fieldStates) {
            Object value;
            Intrinsics.k(fieldStates, "fieldStates");
            Iterator it = fieldStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    value = null;
                    break;
                }
                value = it.next();
                FormFieldState fieldState = (FormFieldState) value;
                if (fieldState.getField().getFieldId() == FieldKey.submitCc1.getId()) {
                    break;
                }
            }
            FormFieldState fieldState2 = (FormFieldState) value;
            Field2 field = fieldState2 != null ? fieldState2.getField() : null;
            String value2 = (String) (field != null ? field.getUnwrappedValue() : null);
            if (value2 == null || StringsKt.isBlank(value2) || isValidAddressList(value2)) {
                return null;
            }
            // The message comes from the enclosing rule's resource lookup, which is why this
            // builder is an inner class tied to a CcEmailFieldRule instance.
            String message = CcEmailFieldRule.this.getResourceStringUseCase().getTitleById(MessageKey.invalidEmail);
            // Only the message-list argument carries data; every other argument is null, false or
            // empty.
            return new FormFieldRestrictionRequest(null, null, false, null, null, null, CollectionsKt.mutableListOf(new String[]{message}), null, null, null, null, false, false, null, 16319, null);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return build((PropertiesHolder) obj, (List) obj2);
        }
    }
}
