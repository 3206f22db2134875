/*
 * Holds one parsed entity's field map plus the optional request command built for it. equals,
 * hashCode and toString all work over both values. The synthetic copy and constructor variants
 * take a bit mask that selects which arguments fall back to defaults.
 */
package app.entity.xml;

import app.network.request.AttachmentControllerInjector;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;

public final class ParsedEntity {
    /**
     * The map is stored as given and not copied, so later changes through the caller's reference
     * show here.
     */
    private Map<String, String> data;
    private AttachmentControllerInjector requestCommand;

    public ParsedEntity(Map map, AttachmentControllerInjector requestCommand) {
        n_2.k(map, "data");
        this.data = map;
        this.requestCommand = requestCommand;
    }

    /**
     * Bit 1 keeps the current data and bit 2 keeps the current command. For example, mask 2 copies
     * with the new data but the same command, and mask 3 reproduces the entity unchanged.
     */
    public static /* synthetic */ ParsedEntity copy$default(ParsedEntity parsedEntity, Map map, AttachmentControllerInjector requestCommand, int mask, Object obj) {
        if ((mask & 1) != 0) {
            map = parsedEntity.data;
        }
        if ((mask & 2) != 0) {
            requestCommand = parsedEntity.requestCommand;
        }
        return parsedEntity.copy(map, requestCommand);
    }

    public final ParsedEntity copy(Map data, AttachmentControllerInjector requestCommand) {
        n_2.k(data, "data");
        return new ParsedEntity(data, requestCommand);
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public final AttachmentControllerInjector getRequestCommand() {
        return this.requestCommand;
    }

    public final void setData(Map map) {
        n_2.k(map, "<set-?>");
        this.data = map;
    }

    public final void setRequestCommand(AttachmentControllerInjector requestCommand) {
        this.requestCommand = requestCommand;
    }

    @Override
    public int hashCode() {
        // Multiplies the data hash by 31 and adds the command hash, or 0 when there is no command,
        // so it depends on the same two values as equals.
        int hashCode = this.data.hashCode() * 31;
        AttachmentControllerInjector command = this.requestCommand;
        return hashCode + (command == null ? 0 : command.hashCode());
    }

    @Override
    public String toString() {
        Map map = this.data;
        AttachmentControllerInjector command = this.requestCommand;
        return "ParsedEntity(data=" + map + ", requestCommand=" + command + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedEntity)) {
            return false;
        }
        ParsedEntity parsedEntity = (ParsedEntity) obj;
        if (!n_2.f(this.data, parsedEntity.data)) {
            return false;
        }
        return n_2.f(this.requestCommand, parsedEntity.requestCommand);
    }

    /**
     * Bit 2 of mask replaces the command with null, while data is always taken as given.
     */
    public /* synthetic */ ParsedEntity(Map map, AttachmentControllerInjector requestCommand, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(map, (mask & 2) != 0 ? null : requestCommand);
    }
}
