/*
 * Immutable value describing one widget row: its entity kind, web id and status. equals and
 * hashCode both use all three fields, so widgets with the same kind, id and status are
 * interchangeable in sets and maps. The kind must be non-null, while the numbers accept any int.
 */
package app.widget2;

import app.model.EntityKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Widget {
    private final int entityWebId;
    private final int status;
    private final EntityKind type;

    public Widget(EntityKind type, int entityWebId, int status) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.entityWebId = entityWebId;
        this.status = status;
    }

    // bits 2 and 4 of the mask fall back to 0 for entityWebId and status
    public Widget(EntityKind type, int entityWebId, int status, int mask, DefaultConstructorMarker marker) {
        // WidgetCatalog passes mask 6, which sets both bits, so its widgets always get entityWebId
        // 0 and status 0 whatever values are given; a mask without those bits, such as 0, keeps
        // both values.
        this(type, (mask & 2) != 0 ? 0 : entityWebId, (mask & 4) != 0 ? 0 : status);
    }

    public final int getEntityWebId() {
        return this.entityWebId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final EntityKind getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Widget)) {
            return false;
        }
        Widget widget = (Widget) other;
        return this.type == widget.type && this.entityWebId == widget.entityWebId && this.status == widget.status;
    }

    public int hashCode() {
        return (((this.type.hashCode() * 31) + Integer.hashCode(this.entityWebId)) * 31) + Integer.hashCode(this.status);
    }

    public String toString() {
        EntityKind entityKind = this.type;
        int webId = this.entityWebId;
        return "Widget(type=" + entityKind + ", entityWebId=" + webId + ", status=" + this.status + ")";
    }
}
