/*
 * Builds the return-field part of a read request body. withReadRequest must be called first: every
 * add method and endRead work on the stored ReadRequestBuilder, and the add methods throw
 * NullPointerException without it. Each add call appends its own block to the same body, and each
 * returns this so calls chain until endRead.
 */
package app.network.request;

import app.di.ComponentRegistry;
import app.sync.mobile.EntitySyncHelper;

import java.util.List;

/**
 * The return-field part of a Read command: adds the &lt;_Return&gt; block to the body of the read it
 * was built from, and hands that read back for finishing.
 */
public final class RequestExecutionKt {
    /** Fields the server can return per entity. */
    public EntitySyncHelper entityDefinitions;

    private ReadRequestBuilder read;

    public RequestExecutionKt() {
        // When the registry has no instance, entityDefinitions stays null and addReturnFields
        // writes an empty <_Return></_Return>.
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    public RequestExecutionKt withReadRequest(ReadRequestBuilder read) {
        this.read = read;
        return this;
    }

    /** Asks for every field the entity has, custom fields included. */
    public RequestExecutionKt addReturnFields() {
        return addReturnFields(true);
    }

    /** Asks for every field the entity has; custom fields (ending in "__c") only when custom is set. */
    public RequestExecutionKt addReturnFields(boolean custom) {
        return addReturnFields(custom, java.util.Collections.<String>emptyList());
    }

    /** As addReturnFields(custom), leaving out the named fields (e.g. large data fields). */
    public RequestExecutionKt addReturnFields(boolean custom, List<String> exclude) {
        // An entity type with no entry yields null and, like a missing entityDefinitions, an empty
        // block.
        List<String> fields = entityDefinitions == null ? null
                : (List<String>) entityDefinitions.getSupportedEntities().get(read.getEntityType());
        StringBuilder body = read.getBodyXml().append("<_Return>");
        if (fields != null) {
            for (String field : fields) {
                // Exclude wins over custom, so a listed custom field is left out even when custom
                // is true.
                if ((custom || !field.endsWith("__c")) && !exclude.contains(field)) {
                    body.append('<').append(field).append("/>");
                }
            }
        }
        body.append("</_Return>");
        return this;
    }

    /** Asks for one field only. */
    public RequestExecutionKt addReturnField(String field) {
        // The name goes into the tag unchanged.
        read.getBodyXml().append("<_Return><").append(field).append("/></_Return>");
        return this;
    }

    public ReadRequestBuilder endRead() {
        return read;
    }
}
