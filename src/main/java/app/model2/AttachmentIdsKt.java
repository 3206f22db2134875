/*
 * Builds and parses string ids that tag an attachment's parent with a one-letter type prefix
 * followed by its numeric id. formatId and formatInfoId both build their result with prefixOf. A
 * Ticket with id 42 becomes "T42", and a None parent becomes just "42". typeFromId and infoFromId
 * read such a string back: the type comes from which letter appears, and the number comes from
 * everything after the first character.
 */
package app.model2;

import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public abstract class AttachmentIdsKt {
    @NotNull
    public static final String formatId(@NotNull AttachmentEntityType $this$formatId, int id) {
        Intrinsics.checkNotNullParameter($this$formatId, "<this>");
        return prefixOf($this$formatId) + id;
    }

    @NotNull
    public static final String formatInfoId(@NotNull AttachmentParent info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return prefixOf(info.getParentType()) + info.getParentId();
    }

    /**
     * A constant not listed below reaches the default branch and throws
     * NoWhenBranchMatchedException instead of returning a prefix.
     */
    @NotNull
    public static final String prefixOf(@NotNull AttachmentEntityType $this$prefixOf) {
        Intrinsics.checkNotNullParameter($this$prefixOf, "<this>");
        switch ($this$prefixOf) {
            case None:
                return "";
            case Envelope:
                return "E";
            case Ticket:
                return "T";
            case TicketDraft:
                return "D";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks for the letters anywhere in the string, not only at the start, and tests them in the
     * order E, T, D, so the first letter found in that order wins. "T5" gives Ticket, and a string
     * with none of the letters gives None.
     */
    @NotNull
    public static final AttachmentEntityType typeFromId(@NotNull String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return StringsKt.contains(parentId, "E", false)
                ? AttachmentEntityType.Envelope
                : (StringsKt.contains(parentId, "T", false)
                ? AttachmentEntityType.Ticket
                : (StringsKt.contains(parentId, "D", false)
                ? AttachmentEntityType.TicketDraft
                : AttachmentEntityType.None));
    }

    /**
     * Expects exactly one prefix character before the digits: "E17" yields id 17 with type
     * Envelope. A remainder that is not an integer makes parseInt throw NumberFormatException, and
     * an empty string makes substring throw.
     */
    @NotNull
    public static final AttachmentParent infoFromId(@NotNull String attachmentId) {
        Intrinsics.checkNotNullParameter(attachmentId, "attachmentId");
        String digits = attachmentId.substring(1);
        Intrinsics.checkNotNullExpressionValue(digits, "this as java.lang.String).substring(startIndex)");
        return new AttachmentParent(
            Integer.parseInt(digits),
            typeFromId(attachmentId)
        );
    }
}
