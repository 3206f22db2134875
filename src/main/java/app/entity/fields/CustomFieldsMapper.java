/*
 * Serializes a submitted form entity into one flat JSON object string. toJson2 settles which
 * fields go out, turns each into zero or more name/value pairs and merges them into a map for
 * Gson. Persisted fields go through customFieldsFor, which matches a custom field definition from
 * the repository and keys it as "cf" plus its web id. Other fields go through mapFieldToJson and a
 * FieldRegistry mapping. Both routes share toJsonValue to encode values.
 */
package app.entity.fields;

import android.text.format.DateFormat;

import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.IntField;
import app.model2.SelectableList;
import app.model2.SelectableValue;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFieldsMapper {
    /**
     * Source of custom field definitions per entity type, queried once for each field routed
     * through customFieldsFor.
     */
    private final TimesheetRepository2 customFieldsUseCase;

    public CustomFieldsMapper(TimesheetRepository2 customFieldsUseCase) {
        Intrinsics.checkNotNullParameter(customFieldsUseCase, "customFieldsUseCase");
        this.customFieldsUseCase = customFieldsUseCase;
    }

    /**
     * Returns a single-pair list keyed "cf" plus the definition's web id, or an empty list when no
     * definition of this entity type has a web id equal to the field id, which drops the field
     * from the output. Example: field id 7 matching definition web id 7 gives ("cf7", encoded
     * value).
     */
    private final List customFieldsFor(EntityType entityType, Field2 field) {
        CustomFieldDefinition customField;
        Iterable customFields = this.customFieldsUseCase.listEntities(entityType);
        Iterator iterator = customFields.iterator();

        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                CustomFieldDefinition it = (CustomFieldDefinition) element;
                if (it.getWebid() != field.getFieldId()) {
                    continue;
                }

                customField = (CustomFieldDefinition) element;
                break;
            }

            customField = null;
            break;
        }

        CustomFieldDefinition f = customField;
        if (f == null) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(new Pair("cf" + f.getWebid(), toJsonValue(field)));
    }

    /**
     * Finds the mapping registered for the field's key. A plain mapping pairs its name with
     * toJsonValue, a single-name mapping pairs its name with its converter's result, which may be
     * null, and a multi-name mapping yields one pair per JSON name. A field with no registered
     * mapping produces an empty list and is left out of the JSON.
     */
    private final List mapFieldToJson(Field2 field) {
        List mapped;
        FieldKey fieldType = FieldKey.Companion.fromId(field.getFieldId());
        FieldMapping mapping = (FieldMapping) FieldRegistry.Companion.getMappings().get(fieldType);
        if (mapping == null) {
            return CollectionsKt.emptyList();
        }
        if (mapping instanceof FieldMapping.PlainNameMapping) {
            mapped = CollectionsKt.listOf(new Pair(mapping.getPrimaryName(), toJsonValue(field)));
        } else if (mapping instanceof FieldMapping.SingleNameMapping) {
            mapped = CollectionsKt.listOf(new Pair(mapping.getPrimaryName(), ((FieldMapping.SingleNameMapping) mapping).getConverter().invoke(field)));
        } else {
            if (mapping instanceof FieldMapping.MultiNameMapping) {
                mapped = ((FieldMapping.MultiNameMapping) mapping).convertField(field);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return mapped;
    }

    /**
     * Encodes the value by its variant: booleans, decimals, ints and strings as themselves, dates
     * as yyyy-MM-dd text, and an int pair as "first:second", so first id 12 and second id 40 give
     * "12:40". Empty values, as judged by SelectableValue.isEmpty with its default argument,
     * become an empty string.
     */
    private final JsonPrimitive toJsonValue(Field2 field) {
        JsonPrimitive result;
        SelectableValue fieldValue = field.getFieldValue();
        // A selection list with id 0 means nothing is selected
        if (field instanceof SelectableList && fieldValue instanceof SelectableValue.IntValue) {
            Integer selectedId = (Integer) ((SelectableValue.IntValue) fieldValue).getValue();
            // A null id inside the value skips this shortcut and falls through to the general
            // checks below.
            if (selectedId != null && selectedId == 0) {
                result = new JsonPrimitive((String) "");
                return result;
            }
        }

        if (SelectableValue.isEmpty$default(fieldValue, false, 1, null)) {
            result = new JsonPrimitive((String) "");
        } else {
            JsonPrimitive primitive;
            if (fieldValue instanceof SelectableValue.BoolValue) {
                primitive = new JsonPrimitive((Boolean) ((SelectableValue.BoolValue) fieldValue).getValue());
            } else if (fieldValue instanceof SelectableValue.DateValue) {
                result = new JsonPrimitive(DateFormat.format("yyyy-MM-dd", ((SelectableValue.DateValue) fieldValue).getValue()).toString());
                return result;
            } else if (fieldValue instanceof SelectableValue.DecimalValue) {
                primitive = new JsonPrimitive((Double) ((SelectableValue.DecimalValue) fieldValue).getValue());
            } else if (fieldValue instanceof SelectableValue.IntValue) {
                primitive = new JsonPrimitive((Integer) ((SelectableValue.IntValue) fieldValue).getValue());
            } else if (fieldValue instanceof SelectableValue.IntPairValue) {
                SelectableValue.IntPairValue pairValue = (SelectableValue.IntPairValue) fieldValue;
                String pairText = pairValue.getFirstId() + ":" + pairValue.getSecondId();
                primitive = new JsonPrimitive(pairText);
            } else {
                if (!(fieldValue instanceof SelectableValue.StringValue)) {
                    throw new NoWhenBranchMatchedException();
                }

                primitive = new JsonPrimitive(((SelectableValue.StringValue) fieldValue).getValue());
            }

            result = primitive;
        }

        return result;
    }

    /**
     * Returns the JSON object text for the entity's fields that are marked to send. Pairs are
     * merged with toMap, so when two sent fields map to the same name, such as a project id field
     * and a later customer/project field both writing "projectId", the later value is kept.
     */
    public final String toJson2(FormResultEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Synthetic id field carrying the entity's web id, used only when that id is positive.
        FormResultField modelIdField = new FormResultField(new IntField(FieldKey.webId.getId(), entity.getWebId()), true, true);
        Object fields;

        // An existing entity always sends its own id field
        if (entity.getWebId() > 0) {
            Iterable entityFields = entity.getFields();
            Collection otherFields = new ArrayList();
            Iterator fieldIterator = entityFields.iterator();

            while (fieldIterator.hasNext()) {
                Object element = fieldIterator.next();
                FormResultField it = (FormResultField) element;
                // Removes every field sharing the id field's key so the synthetic field is the
                // only one and ends up last.
                if (it.getField().getFieldId() != modelIdField.getField().getFieldId()) {
                    otherFields.add(element);
                }
            }
            fields = CollectionsKt.plus(otherFields, CollectionsKt.listOf(modelIdField));
        } else {
            // A web id of zero or below keeps the entity's own field list unchanged, with no id
            // field added.
            fields = entity.getFields();
        }

        Iterable allFields = (Iterable) fields;
        Collection fieldsToSend = new ArrayList();
        Iterator sendIterator = allFields.iterator();

        while (sendIterator.hasNext()) {
            Object element = sendIterator.next();
            FormResultField it = (FormResultField) element;
            // Attachments are never serialized here, even when marked to send.
            if (it.isToSend() && it.getField().getFieldId() != FieldKey.attachments.getId()) {
                fieldsToSend.add(element);
            }
        }

        Collection mappedFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(fieldsToSend, 10));
        Iterator mapIterator = fieldsToSend.iterator();

        while (mapIterator.hasNext()) {
            Object item = mapIterator.next();
            FormResultField it = (FormResultField) item;
            mappedFields.add(it.getField().isPersisted()
                    ? customFieldsFor(entity.getEntityType(), it.getField())
                    : mapFieldToJson(it.getField()));
        }
        List pairs = CollectionsKt.flatten(mappedFields);
        String json = new Gson().toJson(MapsKt.toMap(pairs));
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }


}
