/*
 * Describes one command of an XML API request as a value object. Sequence, entity type and action
 * type are always taken from the caller. The ids, model, response and processor are optional and
 * fall back to null through the short or masked constructors. Only response can change after
 * construction. equals and hashCode cover all eight fields, the mutable response included.
 */
package app.network.request;

import app.model2.ActionType;
import app.model2.ApiError;

import com.oracle.openair.mobile.EntityType;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One command of an XML API request: its position in the request, the entity and action it stands
 * for, the local and server ids of the record it was built from, the record itself, the error the
 * server answered with, and the processor that rewrites the parsed answer's fields.
 */
public final class AttachmentControllerInjector {
    private final int sequence;
    private final EntityType entityType;
    private final ActionType actionType;
    private final Integer localDbId;
    private final Integer webId;
    private final Object model;
    /**
     * The one non-final field: null unless passed, and replaced later through setResponse.
     */
    private ApiError response;
    /**
     * Raw Function2, so its argument and result types are not checked at compile time; it may be
     * null.
     */
    private final Function2 processor;

    public AttachmentControllerInjector(int sequence, EntityType entityType, ActionType actionType, Integer localDbId,
                                        Integer webId, Object model, ApiError response, Function2 processor) {
        this.sequence = sequence;
        this.entityType = entityType;
        this.actionType = actionType;
        this.localDbId = localDbId;
        this.webId = webId;
        this.model = model;
        this.response = response;
        this.processor = processor;
    }

    public AttachmentControllerInjector(int sequence, EntityType entityType, ActionType actionType) {
        // Leaves every optional field null, the same as the masked constructor with mask 248
        // (8+16+32+64+128).
        this(sequence, entityType, actionType, null, null, null, null, null);
    }

    /**
     * Bits of mask leave out, in order from 8: localDbId, webId, model, response, processor.
     */
    public AttachmentControllerInjector(int sequence, EntityType entityType, ActionType actionType, Integer localDbId,
                                        Integer webId, Object model, ApiError response, Function2 processor, int mask,
                                        DefaultConstructorMarker marker) {
        // Each set bit nulls one argument whatever was passed in. Bits 1, 2 and 4 are not read, so
        // sequence, entityType and actionType always pass through. For example, mask 40 (8 + 32)
        // keeps webId, response and processor but drops localDbId and model.
        this(sequence, entityType, actionType,
                (mask & 8) != 0 ? null : localDbId,
                (mask & 16) != 0 ? null : webId,
                (mask & 32) != 0 ? null : model,
                (mask & 64) != 0 ? null : response,
                (mask & 128) != 0 ? null : processor);
    }

    public int getSequence() {
        return sequence;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public Integer getLocalDbId() {
        return localDbId;
    }

    public Integer getWebId() {
        return webId;
    }

    public Object getModel() {
        return model;
    }

    public ApiError getResponse() {
        return response;
    }

    /**
     * Changing response changes equals and hashCode, so an instance held as a hash set element or
     * map key while this is called can no longer be found.
     */
    public void setResponse(ApiError response) {
        this.response = response;
    }

    public Function2 getProcessor() {
        return processor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentControllerInjector)) {
            return false;
        }
        AttachmentControllerInjector other = (AttachmentControllerInjector) o;
        // Enums compare by identity; the nullable fields go through Objects.equals, so two nulls
        // match.
        return sequence == other.sequence && entityType == other.entityType && actionType == other.actionType
                && Objects.equals(localDbId, other.localDbId) && Objects.equals(webId, other.webId)
                && Objects.equals(model, other.model) && Objects.equals(response, other.response)
                && Objects.equals(processor, other.processor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sequence, entityType, actionType, localDbId, webId, model, response, processor);
    }

    @Override
    public String toString() {
        // Leaves out model and processor, so logging an instance does not print the whole record.
        return "AttachmentControllerInjector(sequence=" + sequence + ", entityType=" + entityType + ", actionType="
                + actionType + ", localDbId=" + localDbId + ", webId=" + webId + ", response=" + response + ")";
    }
}
