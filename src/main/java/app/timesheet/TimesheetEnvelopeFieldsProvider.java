/*
 * Maps an Envelope onto form field states and defines the envelope-specific date range field, on
 * top of BaseFormFieldMapper. validateEntity takes the base result and, for Envelope entities,
 * fills each field's value from the matching envelope property. createNewEntity ignores its id and
 * returns a new item from createEnvelopeUseCase. createFieldForDefinition builds a DateRangeField
 * for the date range picker, using the editable flag as it stands when the field is created.
 * setEnabled must therefore be called before fields are created for it to affect them.
 */
package app.timesheet;

import app.data.contracts.FeedRepository;
import app.data.contracts.ItemProvider;
import app.data.contracts.Toggleable;
import app.envelope.Envelope;
import app.model2.DateRangeField;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.di.ComponentRegistry;
import y6.Intrinsics;

/**
 * Envelope fields Class
 */
public final class TimesheetEnvelopeFieldsProvider extends BaseFormFieldMapper implements Toggleable {

    public ItemProvider createEnvelopeUseCase;

    public FeedRepository envelopeUseCase;

    /**
     * Read only in createFieldForDefinition; changing it later does not alter fields already
     * built.
     */
    private boolean fieldsEditable;

    public TimesheetEnvelopeFieldsProvider() {
        var instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.fieldsEditable = enabled;
    }

    @Override
    public List validateEntity(PropertiesHolder entity, List fieldsState, boolean readOnly) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
        var validation = super.validateEntity(entity, fieldsState, readOnly);
        // Non-Envelope entities get the base validation result back unchanged.
        if (!(entity instanceof Envelope)) return validation;
        var collection = validation;
        var destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (var item : collection) {
            var vr = (FormFieldState) item;
            // A copy is edited so the state's original field is untouched unless the copy is
            // written back below.
            var field = vr.getField().copy();
            // The field key is resolved from the field id; keys without a case hit default and
            // keep the copied value.
            switch (FieldKey.Companion.fromId(vr.getField().getFieldId())) {
                case date, dateRange: {
                    // An epoch date together with sequence number 0 marks an unsaved envelope,
                    // which gets the current date. Example: a new envelope with Date(0) and
                    // sequence 0 shows now, while a saved one with sequence 3 keeps its stored
                    // date even if it is the epoch. Both date and dateRange receive a single
                    // DateValue.
                    if (Intrinsics.areEqual(((Envelope) entity).getDate(), new Date(0L)) && ((Envelope) entity).getSequenceNumber() == 0) {
                        field.setFieldValue(new SelectableValue.DateValue(new Date()));
                    } else {
                        field.setFieldValue(new SelectableValue.DateValue(((Envelope) entity).getDate()));
                    }
                    break;
                }
                case customer_project:
                    field.setFieldValue(new SelectableValue.IntPairValue(((Envelope) entity).getCustomerId(), ((Envelope) entity).getProjectId()));
                    break;
                case taxLocationid:
                    field.setFieldValue(new SelectableValue.IntValue(((Envelope) entity).getTaxLocationId()));
                    break;
                case description:
                    field.setFieldValue(new SelectableValue.StringValue(((Envelope) entity).getDescription()));
                    break;
                case currency:
                    field.setFieldValue(new SelectableValue.StringValue(((Envelope) entity).getCurrency()));
                    break;
                case notes:
                    field.setFieldValue(new SelectableValue.StringValue(((Envelope) entity).getNotes()));
                    break;
                case Name: {
                    var value = new SelectableValue.StringValue(((Envelope) entity).getName());
                    // Always non-null here because non-Envelope entities returned earlier, so the
                    // getName value is always replaced: sequence 0 gives an empty name and any
                    // other sequence gives formatEntry's text.
                    var it = entity instanceof Envelope ? (Envelope) entity : null;
                    if (it != null) {
                        value = it.getSequenceNumber() == 0
                                ? new SelectableValue.StringValue("")
                                : new SelectableValue.StringValue(getEnvelopeUseCase().formatEntry(entity instanceof Envelope ? (Envelope) entity : null));
                    }
                    field.setFieldValue(value);
                    break;
                }
                case referenceNumberEnvelope:
                    field.setFieldValue(new SelectableValue.StringValue(((Envelope) entity).getReferenceNumber()));
                    break;
                case projecttaskid:
                    field.setFieldValue(new SelectableValue.IntValue(((Envelope) entity).getProjectId()));
                    break;
                case advance:
                    field.setFieldValue(new SelectableValue.DecimalValue(((Envelope) entity).getAdvance()));
                    break;
                case attachments:
                    field.setFieldValue(new SelectableValue.IntValue(((Envelope) entity).getAttachmentId()));
                    break;
                default:
                    break;
            }
            // An edited value is always written when editable. In read-only mode an empty copy is
            // discarded, so the original field stays. Example: readOnly true with an empty
            // description keeps the base field.
            if (!readOnly || !field.isEmptyValue(true)) {
                vr.setField(field);
            }
            // Adds copyEmpty() of the state after any write-back, so the result list does not hold
            // the state objects from the base result.
            destination.add(vr.copyEmpty());
        }
        return (List) destination;
    }

    @Override
    public PropertiesHolder createNewEntity(int id) {
        // The id argument is not used; each call asks createEnvelopeUseCase for an item.
        return getCreateEnvelopeUseCase().getItem();
    }

    @Override
    public Field2 createFieldForDefinition(FormFieldDefinition fieldDef) {
        Intrinsics.checkNotNullParameter(fieldDef, "fieldDef");
        // Both the dateRange id and the dateRangePicker type must match; any other combination,
        // including a dateRange id with another type, goes to the base mapper.
        return fieldDef.getId() == FieldKey.dateRange.getId() && fieldDef.getType() == FieldType2.dateRangePicker
                ? new DateRangeField(fieldDef.getId(), null, isFieldsEditable(), fieldDef.getModule())
                : super.createFieldForDefinition(fieldDef);
    }

    /**
     * Returns the injected field, or passes its name to
     * Intrinsics.throwUninitializedPropertyAccessException when it is still null.
     */
    public final ItemProvider getCreateEnvelopeUseCase() {
        var repository = this.createEnvelopeUseCase;
        if (repository != null) return repository;
        Intrinsics.throwUninitializedPropertyAccessException("createEnvelopeUseCase");
        return null;
    }

    public final FeedRepository getEnvelopeUseCase() {
        var repository = this.envelopeUseCase;
        if (repository != null) return repository;
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    public boolean isFieldsEditable() {
        return this.fieldsEditable;
    }
}
