/*
 * Builds the concrete view model for one form field state. createFormField first dispatches on the
 * runtime class of the state's field: a date range value, a project-restricted node or a project
 * id node. Otherwise it dispatches on the definition's type, choosing a FormField2 subclass or
 * FormField2 itself. The two node branches search the full formState list for sibling states to
 * resolve a display label. The expense path reads the item and project ids and asks PageSource for
 * a page, and the envelope path formats the target envelope's entry. Each path derives editability
 * by the same rule from modification, visibility and errors.
 */
package app.form3;

import app.core.PageSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.form2.FormFieldRestrictionRequest;
import app.model2.ProjectIdNode;
import app.model2.ProjectRestrictedNode;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.FormFieldState;
import app.timesheet.FormFieldDefinition;
import app.envelope.ExtraItemInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class FormFieldFactory {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a SelectField whose rawValue is "" and whose label is the extended item name of
         * the looked-up page, or null when no page is returned.
         */
        private final SelectField createExpenseFormField(FormFieldState formFieldState, List<FormFieldState> formState, PageSource readExpenseItemUseCase, FormFieldDefinition fieldDef, FormFieldRestrictionRequest fieldEntity, List<String> warnings, List<String> errors, List persistentInfo, boolean required, boolean showsHint) {
            FormFieldState itemState;
            FormFieldState projectState;
            boolean editable;
            Field2 itemField;
            Field2 projectField;
            Pair pair;
            boolean isModified = formFieldState.isModified();
            // Editable when the state is modified, or when it is hidden and has errors. For
            // example, an unmodified hidden field with one error is editable, while an unmodified
            // visible field with errors is not.
            if (isModified || (!formFieldState.isVisible() && !errors.isEmpty())) {
                editable = true;
            } else {
                editable = false;
            }
            // Takes the first state whose field id is the itemid key; itemState stays null when
            // none matches.
            Iterator<FormFieldState> itemIterator = formState.iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    itemState = null;
                    break;
                }
                itemState = itemIterator.next();
                if (itemState.getField().getFieldId() == FieldKey.itemid.getId()) {
                    break;
                }
            }
            Integer itemId = null;
            if (itemState != null) {
                itemField = itemState.getField();
            } else {
                itemField = null;
            }
            if (itemField != null) {
                // The item field's value is cast to Integer, which throws ClassCastException if
                // the field holds another type.
                itemId = (Integer) itemField.getUnwrappedValue();
            }
            Iterator<FormFieldState> projectIterator = formState.iterator();
            while (true) {
                if (!projectIterator.hasNext()) {
                    projectState = null;
                    break;
                }
                projectState = projectIterator.next();
                if (projectState.getField().getFieldId() == FieldKey.customer_project.getId()) {
                    break;
                }
            }
            Integer projectId = null;
            // The customer_project value is a Pair whose second component is taken as the project
            // id; a missing state or a null value leaves projectId null.
            if (!(projectState == null || (projectField = projectState.getField()) == null || (pair = (Pair) projectField.getUnwrappedValue()) == null)) {
                projectId = (Integer) pair.getSecond();
            }
            // A missing item or project id is passed as 0.
            ExtraItemInfo itemInfo = readExpenseItemUseCase.getPage(itemId != null ? itemId.intValue() : 0, projectId != null ? projectId.intValue() : 0);
            SelectField selectField = new SelectField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, "", itemInfo != null ? itemInfo.getItemNameExtended() : null, showsHint);
            return selectField;
        }

        private final SelectField createEnvelopeFormField(FormFieldState formFieldState, List<FormFieldState> formState, PositionLookup readEnvelopeUseCase, FeedRepository envelopeUseCase, FormFieldDefinition fieldDef, FormFieldRestrictionRequest fieldEntity, List<String> warnings, List<String> errors, List persistentInfo, boolean required, boolean showsHint) {
            FormFieldState envelopeState;
            Field2 envelopeField;
            boolean editable;
            boolean isModified = formFieldState.isModified();
            if (isModified || (!formFieldState.isVisible() && !errors.isEmpty())) {
                editable = true;
            } else {
                editable = false;
            }
            // Takes the first state whose field id is the targetEnvelope key; envelopeState stays
            // null when none matches.
            Iterator<FormFieldState> iterator = formState.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    envelopeState = null;
                    break;
                }
                envelopeState = iterator.next();
                if (envelopeState.getField().getFieldId() == FieldKey.targetEnvelope.getId()) {
                    break;
                }
            }
            Integer envelopeId = null;
            if (envelopeState != null) {
                envelopeField = envelopeState.getField();
            } else {
                envelopeField = null;
            }
            if (envelopeField != null) {
                envelopeId = (Integer) envelopeField.getUnwrappedValue();
            }
            // The name is resolved only when an envelope id was found, by reading the entry at
            // that id and formatting it; otherwise the label is null.
            String envelopeName = envelopeId != null ? envelopeUseCase.formatEntry(readEnvelopeUseCase.getEntryAt(envelopeId.intValue())) : null;
            return new SelectField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, (String) null, envelopeName, showsHint, 256, (DefaultConstructorMarker) null);
        }

        /**
         * fieldEntity may be null; every other object parameter is checked for null below.
         */
        public final FormField2 createFormField(FormFieldState formFieldState, FormFieldRestrictionRequest fieldEntity, FormFieldDefinition fieldDef, List<String> warnings, List<String> errors, List persistentInfo, boolean required, PageSource readExpenseItemUseCase, PositionLookup readEnvelopeUseCase, FeedRepository envelopeUseCase, List<FormFieldState> formState, boolean showsHint) {
            Intrinsics.checkNotNullParameter(formFieldState, "formFieldState");
            Intrinsics.checkNotNullParameter(fieldDef, "fieldDef");
            Intrinsics.checkNotNullParameter(warnings, "warnings");
            Intrinsics.checkNotNullParameter(errors, "errors");
            Intrinsics.checkNotNullParameter(persistentInfo, "persistentInfo");
            Intrinsics.checkNotNullParameter(readExpenseItemUseCase, "readExpenseItemUseCase");
            Intrinsics.checkNotNullParameter(readEnvelopeUseCase, "readEnvelopeUseCase");
            Intrinsics.checkNotNullParameter(envelopeUseCase, "envelopeUseCase");
            Intrinsics.checkNotNullParameter(formState, "formState");
            Field2 field = formFieldState.getField();
            boolean editable;
            // This is the same rule as in the two helpers, written negated: not editable only when
            // the state is unmodified and either visible or free of errors.
            if (!formFieldState.isModified() && (formFieldState.isVisible() || errors.isEmpty())) {
                editable = false;
            } else {
                editable = true;
            }
            // These class checks run before the type switch, so a field whose value is one of
            // these node or date range classes gets its specialised view model whatever its
            // definition type says. The check here is on the model2 class, while the object built
            // is this package's DateRangeField.
            if (field instanceof app.model2.DateRangeField) {
                return new DateRangeField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
            }
            if (field instanceof ProjectRestrictedNode) {
                return createExpenseFormField(formFieldState, formState, readExpenseItemUseCase, fieldDef, fieldEntity, warnings, errors, persistentInfo, required, showsHint);
            }
            if (field instanceof ProjectIdNode) {
                return createEnvelopeFormField(formFieldState, formState, readEnvelopeUseCase, envelopeUseCase, fieldDef, fieldEntity, warnings, errors, persistentInfo, required, showsHint);
            }
            FieldType2 type = fieldDef.getType();
            FormField2 formField;
            // A type not listed in any case reaches default and throws
            // NoWhenBranchMatchedException; a null type throws before any case is matched.
            switch (type) {
                case email:
                    formField = new TextInputField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, false, showsHint, 256, null);
                    break;
                case header:
                case text:
                case textArea:
                case numericInteger:
                case referenceNumber:
                case referenceNumberEnvelope:
                case switcher:
                case ticketTypeSelector:
                case foreignCurrencyPriceSubformLink:
                case timePickerLink:
                case unknown:
                    // Mask 1792 keeps the passed lists but makes readOnly false and rawValue and
                    // label null, so the label falls back to the field's display value.
                    formField = new FormField2(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, false, null, null, showsHint, 1792, null);
                    break;
                case textDbRecord:
                case registerPicker:
                case textPicker:
                case valueKeyPicker:
                case textSelector:
                case picker:
                case datePicker:
                case rotatingPicker:
                case dateRangePicker:
                case currencyPicker:
                case ticketStatusPicker:
                case foreignCurrencyPicker:
                    formField = new SelectField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, null, null, showsHint, 768, null);
                    break;
                case pairIdPicker:
                    formField = new MiddleTruncateField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
                    break;
                case numericDecimal:
                    formField = new NumericField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
                    break;
                case attachments:
                    formField = new PlainTextField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
                    break;
                case price:
                    formField = new DecimalField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
                    break;
                case foreignCurrencyPrice:
                    formField = new IntegerField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, required, showsHint);
                    break;
                case currencyRate:
                    formField = new CurrencyField(fieldDef, fieldEntity, warnings, errors, persistentInfo, formFieldState, editable, showsHint);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return formField;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Mask bits 8, 16 and 32 replace warnings, errors and persistentInfo with empty lists, and
         * bit 1024 does the same for formState; the other arguments pass through unchanged.
         */
        public static FormField2 createFormField$default(Companion companion, FormFieldState formFieldState, FormFieldRestrictionRequest fieldEntity, FormFieldDefinition fieldDef, List warnings, List errors, List persistentInfo, boolean required, PageSource readExpenseItemUseCase, PositionLookup readEnvelopeUseCase, FeedRepository envelopeUseCase, List formState, boolean showsHint, int mask, Object marker) {
            return companion.createFormField(formFieldState, fieldEntity, fieldDef, (mask & 8) != 0 ? CollectionsKt.emptyList() : warnings, (mask & 16) != 0 ? CollectionsKt.emptyList() : errors, (mask & 32) != 0 ? CollectionsKt.emptyList() : persistentInfo, required, readExpenseItemUseCase, readEnvelopeUseCase, envelopeUseCase, (mask & 1024) != 0 ? CollectionsKt.emptyList() : formState, showsHint);
        }
    }
}
