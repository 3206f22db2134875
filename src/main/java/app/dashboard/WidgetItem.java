/*
 * Value types for the dashboard's widget list: an abstract base holding a kind and a position, and
 * eight final subclasses, one per kind of card, each carrying the data that card shows. Every
 * subclass passes a kind and its position up to the base and also keeps its own copies, and its
 * equals, hashCode and toString read only those copies, while the base getters read only the base
 * fields. Constructors reject null object arguments through Intrinsics.checkNotNullParameter,
 * which throws with the parameter's name. Equality is field by field within one subclass, and
 * because each subclass is final and tested with instanceof, items of different subclasses never
 * compare equal.
 */
package app.dashboard;

import app.draft.DraftItem;
import app.envelope.EnvelopeWidget;
import app.envelope.EnvelopeWidgetDetails;
import app.model.EntityKind;
import app.oauth.TimeCardWidgetState;
import timesheet.TimesheetDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the two values every item shares. getPosition and getWidgetItemType are final, so no
 * subclass can change what they return. For Receipt, ReceiptDraft, TimeCard2 and TimeEntryDraft
 * the kind returned here is the constant they pass to super, not their widgetItemType argument.
 */
public abstract class WidgetItem {

    /**
     * Set once by the private constructor. No subclass equals or hashCode reads this field or
     * widgetItemType; they compare their own copies instead.
     */
    private final int position;
    private final EntityKind widgetItemType;

    // Synthetic constructor through which the subclasses reach the private one.
    public WidgetItem(EntityKind type, int position, DefaultConstructorMarker marker) {
        // The marker argument is never read, and every subclass passes null for it; only type and
        // position reach the private constructor.
        this(type, position);
    }

    /**
     * No null check is done here; each subclass checks its own arguments only after this call has
     * returned.
     */
    private WidgetItem(EntityKind type, int position) {
        widgetItemType = type;
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    public final EntityKind getWidgetItemType() {
        return widgetItemType;
    }

    
    /**
     * Card with a name, a message, an add-action content description and a pending TimeCardAction.
     * The kind comes from the caller and is forwarded to the base unchanged, so
     * getWidgetItemType() and widgetItemType2 always agree.
     */
    public static final class EmptyRecent extends WidgetItem {

        private final String name;

        private final String message;

        private final String addActionContentDescription;

        private final EntityKind widgetItemType2;

        private final int position2;

        /**
         * Takes part in equals and hashCode, so two items that differ only in the action they hold
         * are unequal; how two actions compare is decided by TimeCardAction's own equals.
         */
        private final TimeCardAction pendingClickEvent;

        
        /**
         * All five object arguments are checked after super, so a null name, message, description,
         * type or event throws before any field of this class is set. position2 is a primitive and
         * is stored as given, with no range check, so negative values are accepted.
         */
        public EmptyRecent(String name, String message, String addActionContentDescription, EntityKind widgetItemType, int position2, TimeCardAction pendingClickEvent) {
            super(widgetItemType, position2, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(addActionContentDescription, "addActionContentDescription");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            Intrinsics.checkNotNullParameter(pendingClickEvent, "pendingClickEvent");
            this.name = name;
            this.message = message;
            this.addActionContentDescription = addActionContentDescription;
            this.widgetItemType2 = widgetItemType;
            this.position2 = position2;
            this.pendingClickEvent = pendingClickEvent;
        }

        public final String getAddActionContentDescription() {
            return addActionContentDescription;
        }

        public final String getMessage() {
            return message;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, and since every subclass is final, it rejects
            // each of the other seven kinds.
            if (!(other instanceof EmptyRecent)) {
                return false;
            }
            EmptyRecent this_ = (EmptyRecent) other;
            // Compares all six fields. Strings and the action go through Intrinsics.areEqual, a
            // null-safe equals, while the kind is compared by identity with ==.
            return (Intrinsics.areEqual(name, this_.name)
                && Intrinsics.areEqual(message, this_.message)
                && Intrinsics.areEqual(addActionContentDescription, this_.addActionContentDescription)
                && widgetItemType2 == this_.widgetItemType2)
                && position2 == this_.position2
                && Intrinsics.areEqual(pendingClickEvent, this_.pendingClickEvent);
        }

        public final TimeCardAction getPendingClickEvent() {
            return pendingClickEvent;
        }

        @Override
        public int hashCode() {
            // Starts from the first field's hash and, for each later field, multiplies by 31 and
            // adds that field's hash, in wrapping int arithmetic. It reads the same six fields as
            // equals, so equal items always hash alike.
            int result = name.hashCode();
            result = result * 31 + message.hashCode();
            result = result * 31 + addActionContentDescription.hashCode();
            result = result * 31 + widgetItemType2.hashCode();
            result = result * 31 + Integer.hashCode(position2);
            return result * 31 + pendingClickEvent.hashCode();
        }

        @Override
        public String toString() {
            // Copies the fields into locals, then appends them in declaration order. The labels
            // use the constructor parameter names, so position2 prints as position and the result
            // reads EmptyRecent(name=…, …, pendingClickEvent=…).
            String nameValue = name;
            String messageValue = message;
            String descriptionValue = addActionContentDescription;
            EntityKind entityKind = widgetItemType2;
            int positionValue = position2;
            TimeCardAction cardAction = pendingClickEvent;
            StringBuilder builder = new StringBuilder("EmptyRecent(name=");
            builder.append(nameValue);
            builder.append(", message=");
            builder.append(messageValue);
            builder.append(", addActionContentDescription=");
            builder.append(descriptionValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", pendingClickEvent=");
            builder.append(cardAction);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Card built from EnvelopeWidgetDetails, a name and an outlined flag. As in EmptyRecent, the
     * caller's kind is forwarded to the base unchanged.
     */
    public static final class Envelope extends WidgetItem {

        private final EnvelopeWidgetDetails envelopeWidgetDetails;

        private final String name;

        private final EntityKind widgetItemType3;

        private final int position3;

        /**
         * Counted in equality and adds 1 or 0 to the hash, so an outlined and a plain item with
         * otherwise identical fields are distinct.
         */
        private final boolean outlined;

        
        /**
         * Only the details, the name and the type are null-checked; position3 and outlined are
         * primitives and cannot be null.
         */
        public Envelope(EnvelopeWidgetDetails envelopeWidgetDetails, String name, EntityKind widgetItemType, int position3, boolean outlined) {
            super(widgetItemType, position3, null);
            Intrinsics.checkNotNullParameter(envelopeWidgetDetails, "envelopeWidgetDetails");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            this.envelopeWidgetDetails = envelopeWidgetDetails;
            this.name = name;
            this.widgetItemType3 = widgetItemType;
            this.position3 = position3;
            this.outlined = outlined;
        }

        public final EnvelopeWidgetDetails getEnvelopeWidgetDetails() {
            return envelopeWidgetDetails;
        }

        public final String getName() {
            return name;
        }

        public final boolean isOutlined() {
            return outlined;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Envelope)) {
                return false;
            }
            Envelope this_ = (Envelope) other;
            // Details and name use the null-safe Intrinsics.areEqual, so two separately built
            // items match only if EnvelopeWidgetDetails.equals says their details match. The kind
            // is compared by identity.
            return (Intrinsics.areEqual(envelopeWidgetDetails, this_.envelopeWidgetDetails)
                && Intrinsics.areEqual(name, this_.name)
                && widgetItemType3 == this_.widgetItemType3)
                && position3 == this_.position3
                && outlined == this_.outlined;
        }

        @Override
        public int hashCode() {
            // Example: with details hash d, name hash n, kind hash k, position 2 and outlined
            // true, the result is (((d*31+n)*31+k)*31+2)*31+1.
            int result = envelopeWidgetDetails.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + widgetItemType3.hashCode();
            result = result * 31 + Integer.hashCode(position3);
            return result * 31 + (outlined ? 1 : 0);
        }

        @Override
        public String toString() {
            EnvelopeWidgetDetails envelopeWidgetDetails2 = envelopeWidgetDetails;
            String nameValue = name;
            EntityKind entityKind = widgetItemType3;
            int positionValue = position3;
            boolean outlinedValue = outlined;
            StringBuilder builder = new StringBuilder("Envelope(envelopeWidgetDetails=");
            builder.append(envelopeWidgetDetails2);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", outlined=");
            builder.append(outlinedValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Item with no payload beyond a kind and a position, both forwarded to the base and also kept
     * here for equality, hashing and printing.
     */
    public static final class Generic extends WidgetItem {

        private final EntityKind widgetItemType4;

        private final int position4;

        
        public Generic(EntityKind widgetItemType, int position4) {
            super(widgetItemType, position4, null);
            // The check runs after super has stored the type, but a null still makes construction
            // throw, so no Generic with a null kind is ever returned.
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            this.widgetItemType4 = widgetItemType;
            this.position4 = position4;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Generic)) {
                return false;
            }
            Generic this_ = (Generic) other;
            // Equal exactly when the kinds are the same object and the positions match, so one
            // kind placed at two positions gives two distinct items.
            return widgetItemType4 == this_.widgetItemType4
                && position4 == this_.position4;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so with a kind hash of k and position 4 the
            // result is k*31 + 4.
            return widgetItemType4.hashCode() * 31 + Integer.hashCode(position4);
        }

        @Override
        public String toString() {
            EntityKind entityKind = widgetItemType4;
            int positionValue = position4;
            StringBuilder builder = new StringBuilder("Generic(widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Card backed by an EnvelopeWidget.Widget, a name and an outlined flag. The base always
     * receives EntityKind.Receipt, and the widgetItemType argument is kept only in
     * widgetItemType5.
     */
    public static final class Receipt extends WidgetItem {

        private final EnvelopeWidget.Widget ticketWidgetDetails;

        private final String name;

        private final EntityKind widgetItemType5;

        private final int position5;

        private final boolean outlined;

        
        public Receipt(EnvelopeWidget.Widget ticketWidgetDetails, String name, EntityKind widgetItemType, int position5, boolean outlined) {
            // Passes the constant EntityKind.Receipt rather than the argument. getWidgetItemType()
            // therefore reports Receipt even when another kind is passed in, while equals,
            // hashCode and toString see the passed kind.
            super(EntityKind.Receipt, position5, null);
            Intrinsics.checkNotNullParameter(ticketWidgetDetails, "ticketWidgetDetails");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            this.ticketWidgetDetails = ticketWidgetDetails;
            this.name = name;
            this.widgetItemType5 = widgetItemType;
            this.position5 = position5;
            this.outlined = outlined;
        }

        public final String getName() {
            return name;
        }

        public final boolean isOutlined() {
            return outlined;
        }

        public final EnvelopeWidget.Widget getTicketWidgetDetails() {
            return ticketWidgetDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Receipt)) {
                return false;
            }
            Receipt this_ = (Receipt) other;
            // Two receipts whose passed kinds differ are unequal even though both report Receipt
            // from getWidgetItemType().
            return (Intrinsics.areEqual(ticketWidgetDetails, this_.ticketWidgetDetails)
                && Intrinsics.areEqual(name, this_.name)
                && widgetItemType5 == this_.widgetItemType5)
                && position5 == this_.position5
                && outlined == this_.outlined;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as Envelope, over the widget, name, stored kind, position
            // and the 1-or-0 outlined flag.
            int result = ticketWidgetDetails.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + widgetItemType5.hashCode();
            result = result * 31 + Integer.hashCode(position5);
            return result * 31 + (outlined ? 1 : 0);
        }

        @Override
        public String toString() {
            EnvelopeWidget.Widget widget = ticketWidgetDetails;
            String nameValue = name;
            EntityKind entityKind = widgetItemType5;
            int positionValue = position5;
            boolean outlinedValue = outlined;
            // The widget is printed under the label ticketWidgetDetails, the field's own name.
            StringBuilder builder = new StringBuilder("Receipt(ticketWidgetDetails=");
            builder.append(widget);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", outlined=");
            builder.append(outlinedValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Draft card keyed by an int id and holding EnvelopeWidget.DraftWidget details, a name and an
     * entityName. The base kind is fixed to EntityKind.ReceiptDraft.
     */
    public static final class ReceiptDraft extends WidgetItem {

        /**
         * A primitive, so it is never null-checked, and any int, including zero or a negative
         * value, is accepted. It is compared first in equals and seeds the hash.
         */
        private final int id;

        private final EnvelopeWidget.DraftWidget draftDetails;

        private final String name;

        private final EntityKind widgetItemType6;

        private final int position6;

        private final String entityName;

        
        public ReceiptDraft(int id, EnvelopeWidget.DraftWidget draftDetails, String name, EntityKind widgetItemType, int position6, String entityName) {
            // The constant ReceiptDraft goes to the base, and the widgetItemType argument is kept
            // only in widgetItemType6, which has no getter.
            super(EntityKind.ReceiptDraft, position6, null);
            Intrinsics.checkNotNullParameter(draftDetails, "draftDetails");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            Intrinsics.checkNotNullParameter(entityName, "entityName");
            this.id = id;
            this.draftDetails = draftDetails;
            this.name = name;
            this.widgetItemType6 = widgetItemType;
            this.position6 = position6;
            this.entityName = entityName;
        }

        public final EnvelopeWidget.DraftWidget getDraftDetails() {
            return draftDetails;
        }

        public final String getEntityName() {
            return entityName;
        }

        public final int getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReceiptDraft)) {
                return false;
            }
            ReceiptDraft this_ = (ReceiptDraft) other;
            // Every field counts, so two drafts with the same id but different names or entity
            // names are unequal.
            return (id == this_.id
                && Intrinsics.areEqual(draftDetails, this_.draftDetails)
                && Intrinsics.areEqual(name, this_.name)
                && widgetItemType6 == this_.widgetItemType6)
                && position6 == this_.position6
                && Intrinsics.areEqual(entityName, this_.entityName);
        }

        public final String getName() {
            return name;
        }

        @Override
        public int hashCode() {
            // Example: with id 7 the result starts at 7, becomes 217 plus the draft details' hash,
            // and is then folded with name, kind, position and entityName in that order.
            int result = Integer.hashCode(id);
            result = result * 31 + draftDetails.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + widgetItemType6.hashCode();
            result = result * 31 + Integer.hashCode(position6);
            return result * 31 + entityName.hashCode();
        }

        @Override
        public String toString() {
            int idValue = id;
            EnvelopeWidget.DraftWidget draftWidget = draftDetails;
            String nameValue = name;
            EntityKind entityKind = widgetItemType6;
            int positionValue = position6;
            String entityNameValue = entityName;
            StringBuilder builder = new StringBuilder("ReceiptDraft(id=");
            builder.append(idValue);
            builder.append(", draftDetails=");
            builder.append(draftWidget);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", entityName=");
            builder.append(entityNameValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Time card item with two int identifiers, a name, a TimeCardWidgetState and an entityName.
     * The base kind is fixed to EntityKind.TimeCard.
     */
    public static final class TimeCard2 extends WidgetItem {

        private final int id;

        /**
         * Kept alongside id, and both ints take part in equals and hashCode, so items that differ
         * only in timesheetId are unequal.
         */
        private final int timesheetId;

        private final String name;

        private final TimeCardWidgetState details;

        private final EntityKind widgetItemType7;

        private final int position7;

        private final String entityName;

        
        public TimeCard2(int id, int timesheetId, String name, TimeCardWidgetState details, EntityKind widgetItemType, int position7, String entityName) {
            // Forwards the constant TimeCard, so getWidgetItemType() ignores the widgetItemType
            // argument, which survives only in widgetItemType7.
            super(EntityKind.TimeCard, position7, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(details, "details");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            Intrinsics.checkNotNullParameter(entityName, "entityName");
            this.id = id;
            this.timesheetId = timesheetId;
            this.name = name;
            this.details = details;
            this.widgetItemType7 = widgetItemType;
            this.position7 = position7;
            this.entityName = entityName;
        }

        public final TimeCardWidgetState getDetails() {
            return details;
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeCard2)) {
                return false;
            }
            TimeCard2 this_ = (TimeCard2) other;
            // Seven-field comparison: the two ints first, then the null-safe checks of name and
            // details, the identity check of the kind, the position and finally entityName.
            return (id == this_.id && timesheetId == this_.timesheetId && Intrinsics.areEqual(name, this_.name)
                && Intrinsics.areEqual(details, this_.details)
                && widgetItemType7 == this_.widgetItemType7)
                && position7 == this_.position7
                && Intrinsics.areEqual(entityName, this_.entityName);
        }

        public final int getTimesheetId() {
            return timesheetId;
        }

        @Override
        public int hashCode() {
            // Folds id, timesheetId, name, details, kind, position and entityName with the 31
            // multiplier; id 1 and timesheetId 2 give 1*31+2 = 33 before the name is added.
            int result = Integer.hashCode(id);
            result = result * 31 + Integer.hashCode(timesheetId);
            result = result * 31 + name.hashCode();
            result = result * 31 + details.hashCode();
            result = result * 31 + widgetItemType7.hashCode();
            result = result * 31 + Integer.hashCode(position7);
            return result * 31 + entityName.hashCode();
        }

        @Override
        public String toString() {
            int idValue = id;
            int timesheetIdValue = timesheetId;
            String nameValue = name;
            TimeCardWidgetState timeCardWidgetState = details;
            EntityKind entityKind = widgetItemType7;
            int positionValue = position7;
            String entityNameValue = entityName;
            // The label is TimeCard( rather than the class name TimeCard2, so printed text will
            // not contain the class name.
            StringBuilder builder = new StringBuilder("TimeCard(id=");
            builder.append(idValue);
            builder.append(", timesheetId=");
            builder.append(timesheetIdValue);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", details=");
            builder.append(timeCardWidgetState);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", entityName=");
            builder.append(entityNameValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Draft time entry card holding a DraftItem.TimeEntryDraft, an int id, a name and an
     * entityName. The base kind is fixed to EntityKind.TimeEntryDraft.
     */
    public static final class TimeEntryDraft extends WidgetItem {

        private final int id;

        /**
         * Qualified with DraftItem because the simple name TimeEntryDraft here refers to this
         * enclosing class.
         */
        private final DraftItem.TimeEntryDraft draftDetails;

        private final String name;

        private final EntityKind widgetItemType8;

        private final int position8;

        private final String entityName;

        
        public TimeEntryDraft(int id, DraftItem.TimeEntryDraft draftDetails, String name, EntityKind widgetItemType, int position8, String entityName) {
            // The constant kind goes to the base, so getWidgetItemType() always reports
            // TimeEntryDraft; the argument is checked and kept only in widgetItemType8.
            super(EntityKind.TimeEntryDraft, position8, null);
            Intrinsics.checkNotNullParameter(draftDetails, "draftDetails");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            Intrinsics.checkNotNullParameter(entityName, "entityName");
            this.id = id;
            this.draftDetails = draftDetails;
            this.name = name;
            this.widgetItemType8 = widgetItemType;
            this.position8 = position8;
            this.entityName = entityName;
        }

        public final DraftItem.TimeEntryDraft getDraftDetails() {
            return draftDetails;
        }

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryDraft)) {
                return false;
            }
            TimeEntryDraft this_ = (TimeEntryDraft) other;
            // The draft details are compared with their own equals via Intrinsics.areEqual, and
            // the kind by identity.
            return (id == this_.id
                && Intrinsics.areEqual(draftDetails, this_.draftDetails)
                && Intrinsics.areEqual(name, this_.name)
                && widgetItemType8 == this_.widgetItemType8)
                && position8 == this_.position8
                && Intrinsics.areEqual(entityName, this_.entityName);
        }

        @Override
        public int hashCode() {
            // Same fold and field order as ReceiptDraft: id seeds the result, then draft, name,
            // kind, position and entityName.
            int result = Integer.hashCode(id);
            result = result * 31 + draftDetails.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + widgetItemType8.hashCode();
            result = result * 31 + Integer.hashCode(position8);
            return result * 31 + entityName.hashCode();
        }

        @Override
        public String toString() {
            int idValue = id;
            DraftItem.TimeEntryDraft timeEntryDraft = draftDetails;
            String nameValue = name;
            EntityKind entityKind = widgetItemType8;
            int positionValue = position8;
            String entityNameValue = entityName;
            StringBuilder builder = new StringBuilder("TimeEntryDraft(id=");
            builder.append(idValue);
            builder.append(", draftDetails=");
            builder.append(timeEntryDraft);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", entityName=");
            builder.append(entityNameValue);
            builder.append(')');
            return builder.toString();
        }
    }

    
    /**
     * Card built from TimesheetDetails, a name and an outlined flag. Like Envelope, it forwards
     * the caller's kind to the base unchanged.
     */
    public static final class Timesheet2 extends WidgetItem {

        private final TimesheetDetails timesheetDetails;

        private final String name;

        private final EntityKind widgetItemType9;

        private final int position9;

        private final boolean outlined;

        
        /**
         * Checks details, name and type after super; position9 and outlined are primitives and are
         * stored as given.
         */
        public Timesheet2(TimesheetDetails timesheetDetails, String name, EntityKind widgetItemType, int position9, boolean outlined) {
            super(widgetItemType, position9, null);
            Intrinsics.checkNotNullParameter(timesheetDetails, "timesheetDetails");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(widgetItemType, "widgetItemType");
            this.timesheetDetails = timesheetDetails;
            this.name = name;
            this.widgetItemType9 = widgetItemType;
            this.position9 = position9;
            this.outlined = outlined;
        }

        public final String getName() {
            return name;
        }

        public final boolean isOutlined() {
            return outlined;
        }

        public final TimesheetDetails getTimesheetDetails() {
            return timesheetDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timesheet2)) {
                return false;
            }
            Timesheet2 this_ = (Timesheet2) other;
            // Matching relies on TimesheetDetails.equals for the details. Items that differ only
            // in outlined are unequal.
            return (Intrinsics.areEqual(timesheetDetails, this_.timesheetDetails)
                && Intrinsics.areEqual(name, this_.name)
                && widgetItemType9 == this_.widgetItemType9)
                && position9 == this_.position9
                && outlined == this_.outlined;
        }

        @Override
        public int hashCode() {
            // Uses the same five fields as equals, ending with 1 for outlined and 0 otherwise.
            int result = timesheetDetails.hashCode();
            result = result * 31 + name.hashCode();
            result = result * 31 + widgetItemType9.hashCode();
            result = result * 31 + Integer.hashCode(position9);
            return result * 31 + (outlined ? 1 : 0);
        }

        @Override
        public String toString() {
            TimesheetDetails timesheetDetails2 = timesheetDetails;
            String nameValue = name;
            EntityKind entityKind = widgetItemType9;
            int positionValue = position9;
            boolean outlinedValue = outlined;
            // Printed under the label Timesheet( rather than Timesheet2.
            StringBuilder builder = new StringBuilder("Timesheet(timesheetDetails=");
            builder.append(timesheetDetails2);
            builder.append(", name=");
            builder.append(nameValue);
            builder.append(", widgetItemType=");
            builder.append(entityKind);
            builder.append(", position=");
            builder.append(positionValue);
            builder.append(", outlined=");
            builder.append(outlinedValue);
            builder.append(')');
            return builder.toString();
        }
    }
}
