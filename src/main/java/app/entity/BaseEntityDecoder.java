/*
 * Decodes one JSON entity object into a flat map of database column values paired with the
 * entity's numeric "id". The constructor records the entity type and, when a registry instance
 * exists, injects the custom-field repository. decode fills the map from the type's column
 * mapping, stamps a sync status, normalises "updated", adds one entry per custom field definition,
 * and then passes the map to the subclass hook adjustFields, whose returned map is the one kept.
 * Subclasses only supply adjustFields.
 */
package app.entity;

import app.di.ComponentRegistry;
import app.forms.EntityRepository2;
import model2.CustomFieldDefinition;
import app.sync.mobile.EntitySyncHelper;
import app.util.DateUtils;
import app.util.ValueResolver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.openair.mobile.EntityType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEntityDecoder implements EntityDecoder {

    /**
     * Set either by registry injection in the constructor or through CustomFieldsInjector; read
     * through getCustomFieldsRepository, which throws while it is still null.
     */
    @Inject
    public EntityRepository2 customFieldsRepository;

    private final EntityType entityType;

    /**
     * Injection runs here, so decode can reach the repository once construction ends; with no
     * registry instance the field stays null until injected some other way.
     */
    public BaseEntityDecoder(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        this.entityType = entityType;
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }

    }

    /**
     * Throws ParseException when a non-empty "updated" value does not match the expected pattern;
     * parsing fails outright if the text is not a JSON object.
     */
    public DecodedEntityResponse decode(String json) throws ParseException {
        Intrinsics.checkNotNullParameter(json, "json");
        JsonObject j = JsonParser.parseString(json).getAsJsonObject();
        // Each entry maps a database column name to the JSON key that ValueResolver reads; the
        // LinkedHashMap keeps entries in column order, followed by syncstatus and then the custom
        // fields.
        Map columns = EntitySyncHelper.Companion.getColumnMap(this.entityType);
        Map dbFields = new LinkedHashMap();



        for (Object o : columns.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            dbFields.put(key, ValueResolver.getConfigString(j, value));
        }



        // Every decoded row gets syncstatus "1", replacing any value a mapped column of that name
        // produced.
        dbFields.put("syncstatus", "1");
        // Only a present "updated" value is rewritten; an empty string stays empty, and if
        // DateUtils.formatDateAsDb yields null the value becomes "" rather than null.
        String dateUpdateStr = (String) dbFields.get("updated");
        if (dateUpdateStr != null) {
            Date date;
            if (dateUpdateStr.length() > 0) {
                // Locale.US keeps parsing of the "yyyy-MM-dd HH:mm:ss" text independent of the
                // device locale.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                date = df.parse(dateUpdateStr);
            } else {
                date = null;
            }
            String formattedDate = null;
            if (date != null) {
                formattedDate = DateUtils.formatDateAsDb(date);
            }
            if (formattedDate == null) {
                formattedDate = "";
            }
            dbFields.put("updated", formattedDate);
        }

        // custom fields are stored under their lower-cased name with a "__c" suffix
        for (CustomFieldDefinition order : (List<CustomFieldDefinition>) this.getCustomFieldsRepository().countAll(entityType)) {
            String fieldName = order.getName();

            Locale locale  = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");

            // Locale.ROOT avoids locale-specific case rules; for example, a definition named
            // "Cost" becomes key "cost__c" and is read from JSON key "cfCost".
            fieldName = fieldName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(fieldName, "this as java.lang.String).toLowerCase(locale)");
            fieldName = fieldName + ("__c");
            dbFields.put(fieldName, ValueResolver.getConfigString(j, "cf" + order.getName()));
        }




        // Runs last so subclasses see every column and custom field and can overwrite any of them.
        dbFields = adjustFields(dbFields);
        // The JSON must carry a numeric "id"; a missing one fails here, after all fields are
        // built.
        int originalWebId = j.get("id").getAsInt();

        return new DecodedEntityResponse(dbFields, originalWebId);
    }

    /**
     * Receives the fully built map; may return the same map or a new one, and may throw
     * ParseException while reformatting values.
     */
    protected abstract Map adjustFields(Map map) throws ParseException;

    /**
     * Fails with an uninitialized-property exception instead of returning null when injection
     * never happened.
     */
    public final EntityRepository2 getCustomFieldsRepository() {
        EntityRepository2 repository = this.customFieldsRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customFieldsRepository");
            return null;
        } else {
            return repository;
        }
    }


}
