/*
 * Maps numeric action codes to named actions and, for a subset of them, to a command string. Each
 * constant carries a fixed int code. The nested Lookup scans the cached entry list to turn a code
 * back into a constant, and falls back to Unknown when nothing matches. getSarCommand maps only
 * the submit, approve and reject actions and throws for the rest.
 */
package app.model2;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ActionType {
    Unknown(-1),
    Submit(0),
    AttachmentUpload(1),
    AttachmentDownload(2),
    Upload(3),
    Download(4),
    Delete(5),
    Approve(6),
    Reject(7),
    LineReject(8),
    Conflict(9),
    Create(10),
    Modify(11),
    Read(12);

    /**
     * Cached list of all constants in declaration order; Lookup.fromCode iterates over it.
     */
    private static final EnumEntries lookupTable = EnumEntriesKt.enumEntries(ActionType.values());
    public static final ActionType.Lookup lookup = new ActionType.Lookup(null);
    private final int code;

    private ActionType(int code) {
        this.code = code;
    }

    public static EnumEntries getLookup() {
        return lookupTable;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * LineReject shares the "Reject" command with Reject, so the mapping is not one-to-one; every
     * constant not listed here, Unknown included, throws.
     */
    public final String getSarCommand() {
        String sarCommand;
        switch(this) {
            case Submit:
                sarCommand = "Submit";
                break;
            case Approve:
                sarCommand = "Approve";
                break;
            case Reject:
                sarCommand = "Reject";
                break;
            case LineReject:
                sarCommand = "Reject";
                break;
            default:
                throw new IllegalArgumentException("sarCommand is not supported for " + this);
        }

        return sarCommand;
    }

    public static final class Lookup {
        private Lookup() {
        }

        /**
         * Linear scan returning the first constant whose code equals the argument. For example, 8
         * yields LineReject, while 42 runs off the end, leaves candidate null and yields Unknown;
         * -1 also yields Unknown because that is its own code.
         */
        public final ActionType fromCode(int code) {
            Iterator iterator = ActionType.getLookup().iterator();

            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
            } while (((ActionType) candidate).getCode() != code);

            ActionType found = (ActionType) candidate;
            return found != null ? found : ActionType.Unknown;
        }

        /**
         * The marker argument is ignored; this constructor creates the single shared lookup
         * instance held in the static field.
         */
        public Lookup(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
