/*
 * Builds one `<Read>` element of an XML request. `addAttribute` collects attribute text and the
 * `append` methods collect child elements, each in its own buffer. `attach` must run before
 * `finish`, since it sets the parent builder and the entity type. `finish` records a Read
 * operation carrying the parent's current sequence and any id from `appendEntityById`. It then
 * bumps that sequence, writes the element into the parent's buffer and returns the parent for
 * chaining.
 */
package app.network.request;

import app.model2.ActionType;
import app.sync.mobile.EntitySyncHelper;
import com.oracle.openair.mobile.EntityType;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReadRequestBuilder {
    /**
     * Each entry starts with a space and single-quotes its value, so `addAttribute(limit, "1000")`
     * adds ` limit='1000'`.
     */
    private StringBuilder attributesXml = new StringBuilder();
    private StringBuilder bodyXml = new StringBuilder();
    /**
     * Null until `attach`, so every read of it in `finish` throws if `attach` was skipped.
     */
    private XmlRequestBuilder requestBuilder;

    // Attributes that can be set on the <Read> element
    public enum XmlAttribute {
        respect_module_overrides, method, deleted, limit, find, filter, enable_custom,
        clear_filter_cache, field_names, field, base_currency, precision, order,
        calculate_hours, parentid, format
    }

    /**
     * Repeated calls keep appending, so the same attribute given twice appears twice in the
     * element.
     */
    public ReadRequestBuilder addAttribute(XmlAttribute attribute, String value) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Intrinsics.checkNotNullParameter(value, "value");
        this.attributesXml.append(" " + attribute + "='" + value + "'");
        return this;
    }

    /**
     * Calling it again replaces both the parent builder and the entity type used by `finish`.
     */
    public ReadRequestBuilder attach(XmlRequestBuilder xmlRequestBuilder, EntityType entityToAttach) {
        Intrinsics.checkNotNullParameter(xmlRequestBuilder, "requestBuilder");
        Intrinsics.checkNotNullParameter(entityToAttach, "entity");
        requestBuilder = xmlRequestBuilder;
        setEntityType(entityToAttach);
        return this;
    }


    public RequestExecutionKt build() {
        return new RequestExecutionKt().withReadRequest(this);
    }

    // Registers a Read operation on the parent request and appends its XML element
    public XmlRequestBuilder finish() {
        XmlRequestBuilder xmlRequestBuilder = this.requestBuilder;
        if (xmlRequestBuilder == null) {
            // This call always throws, so the null assignment below it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
            xmlRequestBuilder = null;
        }
        List operations = xmlRequestBuilder.getOperations();
        XmlRequestBuilder xmlRequestBuilder2 = this.requestBuilder;
        if (xmlRequestBuilder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
            xmlRequestBuilder2 = null;
        }
        // The operation takes the parent's sequence before the increment below. `localDbId` is
        // null unless `appendEntityById` ran first.
        operations.add(new AttachmentControllerInjector(xmlRequestBuilder2.getSequence(), getEntityType(), ActionType.Read, null, localDbId, null, null, null, 192, null));
        XmlRequestBuilder xmlRequestBuilder3 = this.requestBuilder;
        if (xmlRequestBuilder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
            xmlRequestBuilder3 = null;
        }
        // Incrementing after recording gives the next operation added to this parent a number one
        // higher.
        xmlRequestBuilder3.setSequence(xmlRequestBuilder3.getSequence() + 1);
        XmlRequestBuilder xmlRequestBuilder4 = this.requestBuilder;
        if (xmlRequestBuilder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
            xmlRequestBuilder4 = null;
        }
        StringBuilder buffer = xmlRequestBuilder4.getBuffer();
        String simpleName = getEntityType().getSimpleName();
        StringBuilder sb = this.attributesXml;
        StringBuilder sb2 = this.bodyXml;
        // With simple name `Project` and attributes ` limit='1'`, the opening tag is `<Read
        // type='Project'  limit='1'>`, with a double space.
        buffer.append("\n            <Read type='" + simpleName + "' " + sb + ">\n                " + sb2 + "\n            </Read>\n            ");
        XmlRequestBuilder xmlRequestBuilder5 = this.requestBuilder;
        if (xmlRequestBuilder5 != null) {
            return xmlRequestBuilder5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
        return null;
    }

    public StringBuilder getBodyXml() {
        return this.bodyXml;
    }

    public EntityType getEntityType() {
        // Throws if neither `attach` nor `setEntityType` has set the type.
        EntityType entityType = this.entityType;
        if (entityType != null) {
            return entityType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entity");
        return null;
    }

    public EntityType entityType;

    public void setEntityType(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }


    /**
     * Set only by `appendEntityById`, and later calls overwrite it.
     */
    private Integer localDbId;


    public ReadRequestBuilder appendDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The formatted date goes into the body bare, with no wrapping element.
        this.bodyXml.append(EntitySyncHelper.Companion.toXmlDateTime(date));
        return this;
    }

    public ReadRequestBuilder appendEntityWithAttributes(EntityType entityType, Map<String, String> attributes) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.bodyXml.append("<" + entityType.getSimpleName() + ">");
        // Child elements follow the map's iteration order.
        for (Map.Entry<String, String> elem : attributes.entrySet()) {
            String key2 = elem.getKey();
            String value = elem.getValue();
            this.bodyXml.append("<" + key2 + ">" + value + "</" + key2 + ">");
        }
        this.bodyXml.append("</" + entityType.getSimpleName() + ">");
        return this;
    }

    public ReadRequestBuilder appendEntityId(EntityType entityType, int id) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Tags use `getDisplayName`, whereas `appendEntityWithAttributes` uses `getSimpleName`.
        this.bodyXml.append("<" + entityType.getDisplayName() + "><id>" + id + "</id></" + entityType.getDisplayName() + ">");
        return this;
    }

    public ReadRequestBuilder appendEntityById(EntityType entityType, int id) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Keeps the id so `finish` can pass it into the recorded operation.
        this.localDbId = Integer.valueOf(id);
        // For id 42 this appends `<SimpleName><id>42</id></SimpleName>`, using the entity's simple
        // name.
        return appendEntityWithAttributes(entityType, MapsKt.mapOf(TuplesKt.to("id", String.valueOf(id))));
    }



}
