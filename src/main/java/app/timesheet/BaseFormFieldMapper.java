/*
 * Maps between form field definitions, per-field UI state and an entity's property fields for the
 * timesheet forms. buildForm turns a definition into a typed Field2 through
 * createFieldForDefinition and gives it a copy of the default value. updateEntity pushes field
 * values into the entity, validateEntity pulls entity values back into the field states, and
 * mergeLists and filterRows replace fields inside existing states. Matching is by field id, taking
 * the first field with that id, and states are mutated in place, with returned lists holding those
 * same objects in input order. FormFieldMapperInjector fills the dependency fields, and the
 * getters throw if a needed one was never set.
 */
package app.timesheet;

import app.core.FormEntityApi;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.forms.FormScreenProvider;
import app.forms.SyncState;
import app.model2.IntItem;
import app.model2.BoolItem;
import app.model2.DateField;
import app.model2.DateRangeField;
import app.model2.DecimalField;
import app.model2.ProjectIdNode;
import app.model2.Field2;
import app.model2.FieldType2;
import app.model2.FormFieldState;
import app.model2.IntField;
import app.model2.ProjectRestrictedNode;
import app.model2.PairItem;
import app.model2.PickerType;
import app.model2.ProjectTaskProperty;
import app.model2.PropertiesHolder;
import app.model2.SelectableCsvValue;
import app.model2.SelectableList;
import app.model2.SelectableReimbursable;
import app.model2.Selectable;
import app.model2.SelectableValue;
import app.model2.StringField;
import app.model2.TableField;
import app.model2.TimesheetClone;
import app.model2.TextSelection;
import com.oracle.openair.mobile.FormName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * createFieldForDefinition is public and not final, so a subclass can override how definition
 * types map to field classes.
 */
public abstract class BaseFormFieldMapper implements FormEntityApi {

    @Override
    public TimeCardSource loadForm(FormName formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        return getFormDefinitionRepository().createScreen(formName);
    }

    @Override
    public PropertiesHolder updateEntity(PropertiesHolder entity, List fields) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(fields, "fields");
        for (Field2 field2 : (List<Field2>) fields) {
            if (field2.getFieldId() > 0) {
                Iterable items = entity.getProperties().getFields();
                ArrayList arrayList = new ArrayList();
                for (Object obj : items) {
                    if (((Field2) obj).getFieldId() == field2.getFieldId()) {
                        arrayList.add(obj);
                    }
                }
                Field2 match = (Field2) CollectionsKt.firstOrNull((List) arrayList);
                if (match != null) {
                    match.setFieldValue(field2.getFieldValue());
                }
            }
        }
        return entity;
    }

    @Override
    public List mergeLists(List stateFields, List fields) {
        Intrinsics.checkNotNullParameter(stateFields, "stateFields");
        Intrinsics.checkNotNullParameter(fields, "fields");
        // The ids of the new fields are collected once, so each state's membership test is a
        // lookup in this list.
        List newFieldsIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            newFieldsIds.add(Integer.valueOf(((Field2) it.next()).getFieldId()));
        }
        List merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(stateFields, 10));
        for (FormFieldState state : (List<FormFieldState>) stateFields) {
            // The membership test and the search below both use the id of the state's field, so
            // the search always finds a match once the test passes.
            if (newFieldsIds.contains(Integer.valueOf(state.getField().getFieldId()))) {
                // The first new field with the state's field id; there must be one
                Iterator fieldsIterator = fields.iterator();
                Field2 field2;
                do {
                    if (!fieldsIterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    field2 = (Field2) fieldsIterator.next();
                } while (field2.getFieldId() != state.getField().getFieldId());
                Field2 fieldCopy = field2.copy();
                // Comparing with equals rather than identity means an incoming field equal to the
                // current one leaves the state unflagged.
                if (!Intrinsics.areEqual(state.getField(), fieldCopy)) {
                    state.setField(fieldCopy);
                    state.setModified(true);
                    state.setModifiedSinceLastRuleEvaluation(true);
                }
            }
            merged.add(state);
        }
        return merged;
    }

    @Override
    public List validateEntity(PropertiesHolder entity, List fieldsState, boolean enforceReadable) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
        List updatedState = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldsState, 10));
        Iterator it = fieldsState.iterator();
        while (it.hasNext()) {
            FormFieldState field = (FormFieldState) it.next();
            if (field.getField().getFieldId() > 0) {
                Iterable formItems = entity.getProperties().getFields();
                ArrayList filteredItems = new ArrayList();
                for (Object item : formItems) {
                    if (((Field2) item).getFieldId() == field.getField().getFieldId()) {
                        filteredItems.add(item);
                    }
                }
                Field2 correspondingField = (Field2) CollectionsKt.firstOrNull((List) filteredItems);
                // When enforcing readable fields, empty values are not copied
                if (correspondingField != null && (!enforceReadable || !SelectableValue.isEmpty$default(correspondingField.getFieldValue(), false, 1, null))) {
                    field.getField().setFieldValue(correspondingField.getFieldValue().copy());
                }
            }
            updatedState.add(field);
        }

        return updatedState;
    }

    @Override
    public PropertiesHolder createNewEntity(int i) {
        return null;
    }

    @Override
    public Field2 buildForm(FormFieldDefinition fieldDef) {
        Intrinsics.checkNotNullParameter(fieldDef, "fieldDef");
        Field2 field = createFieldForDefinition(fieldDef);
        field.setFieldValue(fieldDef.getDefaultValue().copy());
        return field;
    }

    @Override
    public List filterRows(List fields, int fieldId, Selectable selectable) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        List filtered = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (FormFieldState formFieldState : (List<FormFieldState>) fields) {
            if (formFieldState.getField().getFieldId() == fieldId) {
                // The selectable is applied to a copy so the current field stays as it was and the
                // equality check below can compare before and after.
                Field2 fieldCopy = formFieldState.getField().copy();
                fieldCopy.applySelectable(selectable);
                if (!Intrinsics.areEqual(formFieldState.getField(), fieldCopy)) {
                    formFieldState.setField(fieldCopy);
                    formFieldState.setModified(true);
                    formFieldState.setModifiedSinceLastRuleEvaluation(true);
                }
            }
            filtered.add(formFieldState);
        }
        return filtered;
    }


    /**
     * Picks the Field2 subclass from the definition's type; types not listed in the switch fall
     * back to the picker type. Every branch passes only null, 0 or false as the initial value,
     * because buildForm sets the default value afterwards. A null type makes the enum switch throw
     * NullPointerException.
     */
    public Field2 createFieldForDefinition(FormFieldDefinition fieldDef) {
        Intrinsics.checkNotNullParameter(fieldDef, "fieldDef");
        FieldType2 type = fieldDef.getType();
        switch (type) {
            case textDbRecord:
                return new TableField(fieldDef.getId(), 0, fieldDef.getTableName());
            case switcher:
                return new BoolItem(fieldDef.getId(), fieldDef.getTitle(), false);
            case numericDecimal:
            case price:
            case foreignCurrencyPrice:
            case currencyRate:
                return new DecimalField(fieldDef.getId(), null);
            case numericInteger:
            case referenceNumber:
            case ticketTypeSelector:
                return new IntField(fieldDef.getId(), null);
            case dateRangePicker:
                return new DateRangeField(fieldDef.getId(), null, false, fieldDef.getModule());
            case pairIdPicker:
                return new PairItem(fieldDef.getId(), 0, 0, fieldDef.getModule());
            case registerPicker:
                return new SelectableList(fieldDef.getId(), 0, fieldDef.getTableName());
            case datePicker:
                return new DateField(fieldDef.getId(), null);
            case textPicker:
                return new StringField(fieldDef.getId(), null);
            case valueKeyPicker:
                return new TextSelection(fieldDef.getId(), null, null);
            case textSelector:
                return new SelectableCsvValue(fieldDef.getId(), null);
            case textArea:
                return new StringField(fieldDef.getId(), null);
            case referenceNumberEnvelope:
            case text:
                return new StringField(fieldDef.getId(), null);
            case attachments:
                return new IntItem(fieldDef.getId(), null);
            case currencyPicker:
                return new StringField(fieldDef.getId(), null);
            case foreignCurrencyPicker:
                return new StringField(fieldDef.getId(), null);
            // Any other field type is decided by the picker type, and an unlisted picker type also
            // yields a StringField.
            default:
                PickerType pickerType = fieldDef.getPickerType();
                if (pickerType == null) {
                    return new StringField(fieldDef.getId(), null);
                }
                switch (pickerType) {
                    case pickerTicketStatus:
                        return new SelectableReimbursable(fieldDef.getId(), null, 2, null);
                    case pickerProjectTask:
                        return new ProjectTaskProperty(fieldDef.getId(), 0, fieldDef.getModule());
                    case pickerCloneTimesheetOption:
                        return new TimesheetClone(fieldDef.getId(), 0);
                    case pickerItem:
                        return new ProjectRestrictedNode(fieldDef.getId(), null, 2, null);
                    case PickerEnvelopeCloneable:
                    case PickerEnvelopeEditable:
                        return new ProjectIdNode(fieldDef.getId(), null, 2, null);
                    default:
                        return new StringField(fieldDef.getId(), null);
                }
        }
    }

    /**
     * Returns the injected repository, or throws UninitializedPropertyAccessException when it was
     * never set; the return null after the throw is never reached.
     */
    public final FormScreenProvider getFormDefinitionRepository() {
        FormScreenProvider formScreenProvider = this.formDefinitionRepository;
        if (formScreenProvider != null) {
            return formScreenProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formDefinitionRepository");
        return null;
    }

    /**
     * Follows the same pattern as getFormDefinitionRepository, for readTimesheetUseCase.
     */
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }


    /**
     * These fields are public so FormFieldMapperInjector can assign them directly after
     * construction; this class never sets them itself.
     */
    public SyncState fieldRepository;
    public app.forms.TimesheetRepository fieldTypeRepository;
    public FormScreenProvider formDefinitionRepository;
    public TimesheetRepository readTimesheetUseCase;
    public TimesheetService fieldStateUseCase;
}
