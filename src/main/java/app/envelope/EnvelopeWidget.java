/*
 * Models the two kinds of envelope card as one abstract type: DraftWidget for ticket drafts and
 * Widget for saved envelopes that carry numeric ids. The abstract getters give a common read view,
 * and each subclass maps its own fields onto it. DraftWidget serves its date text as the
 * client/project value, and Widget serves its project task as the note. EnvelopeWidgetFactory,
 * reached through the static Companion field, builds a DraftWidget from a DraftItem.TicketDraft.
 * Both subclasses are immutable with value equality over all their fields; the attachment icon
 * name and preview bitmap may be null, while the other reference fields may not.
 */
package app.envelope;

import android.graphics.Bitmap;

import app.draft.DraftItem;
import app.model2.StyledText;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnvelopeWidget {
    /**
     * A single shared factory instance; create keeps no state between calls, so every caller can
     * use this one.
     */
    public static final EnvelopeWidgetFactory Companion = new EnvelopeWidgetFactory(null);

    /**
     * Card for a ticket draft. It carries no web or envelope id, so two drafts with identical
     * fields compare equal.
     */
    public static final class DraftWidget extends EnvelopeWidget {
        private final String attachmentIconResourceName;
        /**
         * Nullable: the constructor does not check it and hashCode counts it as 0 when null;
         * attachmentIconResourceName is treated the same way.
         */
        private final Bitmap attachmentPreview;
        private final int attachmentsTotal;
        /**
         * Backs getClientProject, so for drafts the shared client/project slot holds this date
         * text.
         */
        private final StyledText dateText;
        /**
         * Set to true for every draft built by EnvelopeWidgetFactory.create.
         */
        private final boolean displayTicketBadge;
        private final String date;
        private final boolean hasNotes;
        private final String name;
        /**
         * Backs getNote; the factory fills it from the draft's notes string.
         */
        private final StyledText note;
        private final String ownerName;
        private final String total;

        /**
         * Six reference parameters are null-checked and throw at once. attachmentIconResourceName
         * and attachmentPreview may be null, and the int and booleans take any value.
         */
        public DraftWidget(String name, StyledText dateText, StyledText note, String ownerName, String date, String total, boolean hasNotes, int attachmentsTotal, String attachmentIconResourceName, Bitmap attachmentPreview, boolean displayTicketBadge) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(dateText, "dateText");
            Intrinsics.checkNotNullParameter(note, "note");
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(total, "total");
            this.name = name;
            this.dateText = dateText;
            this.note = note;
            this.ownerName = ownerName;
            this.date = date;
            this.total = total;
            this.hasNotes = hasNotes;
            this.attachmentsTotal = attachmentsTotal;
            this.attachmentIconResourceName = attachmentIconResourceName;
            this.attachmentPreview = attachmentPreview;
            this.displayTicketBadge = displayTicketBadge;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getAttachmentIconResourceName() {
            return this.attachmentIconResourceName;
        }

        @Override // app.envelope.EnvelopeWidget
        public Bitmap getAttachmentPreview() {
            return this.attachmentPreview;
        }

        @Override // app.envelope.EnvelopeWidget
        public int getAttachmentsTotal() {
            return this.attachmentsTotal;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getDate() {
            return this.date;
        }

        @Override // app.envelope.EnvelopeWidget
        public boolean getHasNotes() {
            return this.hasNotes;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getName() {
            return this.name;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getOwnerName() {
            return this.ownerName;
        }

        /**
         * Returns dateText rather than a client or project value, so code reading this slot from a
         * draft gets the date line.
         */
        @Override // app.envelope.EnvelopeWidget
        public StyledText getClientProject() {
            return this.dateText;
        }

        @Override // app.envelope.EnvelopeWidget
        public StyledText getNote() {
            return this.note;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getTotal() {
            return this.total;
        }

        /**
         * Only another DraftWidget can be equal, so a DraftWidget and a Widget with matching
         * shared fields are still unequal. The booleans and the count use ==, and the other fields
         * use null-tolerant Intrinsics.areEqual, so two null previews match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftWidget)) {
                return false;
            }
            DraftWidget draftWidget = (DraftWidget) obj;
            if (!Intrinsics.areEqual(this.name, draftWidget.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateText, draftWidget.dateText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.note, draftWidget.note)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ownerName, draftWidget.ownerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, draftWidget.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.total, draftWidget.total)) {
                return false;
            }
            if (this.hasNotes != draftWidget.hasNotes) {
                return false;
            }
            if (this.attachmentsTotal != draftWidget.attachmentsTotal) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentIconResourceName, draftWidget.attachmentIconResourceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentPreview, draftWidget.attachmentPreview)) {
                return false;
            }
            return this.displayTicketBadge == draftWidget.displayTicketBadge;
        }

        public int hashCode() {
            // Folds the eight non-null fields into the same 31-polynomial that follows equals'
            // field order, with each boolean adding 1 or 0. base already ends with the trailing
            // *31, ready for the nullable icon name below.
            int base = ((((((((((((((this.name.hashCode() * 31) + this.dateText.hashCode()) * 31) + this.note.hashCode()) * 31) + this.ownerName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.total.hashCode()) * 31) + (this.hasNotes ? 1 : 0)) * 31) + Integer.hashCode(this.attachmentsTotal)) * 31;
            String iconName = this.attachmentIconResourceName;
            // A null icon name adds 0. For example, a base of 310 with a null icon gives (310 + 0)
            // * 31 = 9610.
            int withIcon = (base + (iconName == null ? 0 : iconName.hashCode())) * 31;
            Bitmap bitmap = this.attachmentPreview;
            // A null bitmap also adds 0, and the badge flag then adds 1 or 0 after the final *31.
            return ((withIcon + (bitmap != null ? bitmap.hashCode() : 0)) * 31) + (this.displayTicketBadge ? 1 : 0);
        }

        /**
         * Prints fields under their own names, so dateText shows as dateText even though
         * getClientProject returns it.
         */
        public String toString() {
            String name = this.name;
            StyledText dateText = this.dateText;
            StyledText note = this.note;
            String ownerName = this.ownerName;
            String date = this.date;
            String total = this.total;
            boolean hasNotes = this.hasNotes;
            int attachmentsTotal = this.attachmentsTotal;
            String attachmentIconResourceName = this.attachmentIconResourceName;
            Bitmap bitmap = this.attachmentPreview;
            boolean displayTicketBadge = this.displayTicketBadge;
            StringBuilder sb = new StringBuilder("DraftWidget(name=");
            sb.append(name);
            sb.append(", dateText=");
            sb.append(dateText);
            sb.append(", note=");
            sb.append(note);
            sb.append(", ownerName=");
            sb.append(ownerName);
            sb.append(", date=");
            sb.append(date);
            sb.append(", total=");
            sb.append(total);
            sb.append(", hasNotes=");
            sb.append(hasNotes);
            sb.append(", attachmentsTotal=");
            sb.append(attachmentsTotal);
            sb.append(", attachmentIconResourceName=");
            sb.append(attachmentIconResourceName);
            sb.append(", attachmentPreview=");
            sb.append(bitmap);
            sb.append(", displayTicketBadge=");
            sb.append(displayTicketBadge);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Card for a saved envelope. It is identified by webId and envelopeId in addition to its
     * display fields.
     */
    public static final class Widget extends EnvelopeWidget {
        private final String attachmentIconResourceName;
        private final Bitmap attachmentPreview;
        private final int attachmentsTotal;
        private final StyledText clientProject;
        private final boolean displayTicketBadge;
        private final String date;
        /**
         * Exposed only through Widget's own getters, like webId, and not through the abstract
         * view, so a caller must hold a Widget to read it.
         */
        private final int envelopeId;
        private final boolean hasNotes;
        private final String name;
        private final String ownerName;
        private final StyledText projectTask;
        private final String total;
        private final int webId;

        /**
         * The same six reference parameters are null-checked as in DraftWidget. The icon name and
         * preview may be null, and both ids accept any int.
         */
        public Widget(int webId, int envelopeId, String name, StyledText clientProject, StyledText projectTask, String ownerName, String date, String total, boolean hasNotes, int attachmentsTotal, String attachmentIconResourceName, Bitmap attachmentPreview, boolean displayTicketBadge) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(clientProject, "clientProject");
            Intrinsics.checkNotNullParameter(projectTask, "projectTask");
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(total, "total");
            this.webId = webId;
            this.envelopeId = envelopeId;
            this.name = name;
            this.clientProject = clientProject;
            this.projectTask = projectTask;
            this.ownerName = ownerName;
            this.date = date;
            this.total = total;
            this.hasNotes = hasNotes;
            this.attachmentsTotal = attachmentsTotal;
            this.attachmentIconResourceName = attachmentIconResourceName;
            this.attachmentPreview = attachmentPreview;
            this.displayTicketBadge = displayTicketBadge;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getAttachmentIconResourceName() {
            return this.attachmentIconResourceName;
        }

        @Override // app.envelope.EnvelopeWidget
        public Bitmap getAttachmentPreview() {
            return this.attachmentPreview;
        }

        @Override // app.envelope.EnvelopeWidget
        public int getAttachmentsTotal() {
            return this.attachmentsTotal;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getDate() {
            return this.date;
        }

        @Override // app.envelope.EnvelopeWidget
        public boolean getHasNotes() {
            return this.hasNotes;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getName() {
            return this.name;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getOwnerName() {
            return this.ownerName;
        }

        @Override // app.envelope.EnvelopeWidget
        public StyledText getClientProject() {
            return this.clientProject;
        }

        /**
         * Serves projectTask through the shared note slot, so callers reading getNote from a
         * Widget receive the project task text.
         */
        @Override // app.envelope.EnvelopeWidget
        public StyledText getNote() {
            return this.projectTask;
        }

        @Override // app.envelope.EnvelopeWidget
        public String getTotal() {
            return this.total;
        }

        /**
         * The ids are compared first, so envelopes with different ids never match even when every
         * display field agrees.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Widget)) {
                return false;
            }
            Widget widget = (Widget) obj;
            if (this.webId != widget.webId) {
                return false;
            }
            if (this.envelopeId != widget.envelopeId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, widget.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientProject, widget.clientProject)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.projectTask, widget.projectTask)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ownerName, widget.ownerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, widget.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.total, widget.total)) {
                return false;
            }
            if (this.hasNotes != widget.hasNotes) {
                return false;
            }
            if (this.attachmentsTotal != widget.attachmentsTotal) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentIconResourceName, widget.attachmentIconResourceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentPreview, widget.attachmentPreview)) {
                return false;
            }
            return this.displayTicketBadge == widget.displayTicketBadge;
        }

        /**
         * Declared only on Widget; code holding an EnvelopeWidget must downcast before calling
         * this or getWebId.
         */
        public final int getEnvelopeId() {
            return this.envelopeId;
        }

        public final int getWebId() {
            return this.webId;
        }

        public int hashCode() {
            // base covers webId, envelopeId and the six non-null reference fields, and already
            // includes the trailing *31.
            int base = ((((((((((((((Integer.hashCode(this.webId) * 31) + Integer.hashCode(this.envelopeId)) * 31) + this.name.hashCode()) * 31) + this.clientProject.hashCode()) * 31) + this.projectTask.hashCode()) * 31) + this.ownerName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.total.hashCode()) * 31;
            // hasNotes adds 1 or 0, then the attachment count's hash is added. Together with the
            // steps below, this produces the same result as one 31-polynomial over all thirteen
            // fields in equals' order.
            int withAttachments = (((base + (this.hasNotes ? 1 : 0)) * 31) + Integer.hashCode(this.attachmentsTotal)) * 31;
            String iconName = this.attachmentIconResourceName;
            // A null icon name adds 0. The preview below follows the same rule, and the badge flag
            // then adds 1 or 0.
            int withIcon = (withAttachments + (iconName == null ? 0 : iconName.hashCode())) * 31;
            Bitmap bitmap = this.attachmentPreview;
            int withPreview = (withIcon + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
            return withPreview + (this.displayTicketBadge ? 1 : 0);
        }

        /**
         * Lists webId and envelopeId first, in the same order equals compares them.
         */
        public String toString() {
            int webId = this.webId;
            int envelopeId = this.envelopeId;
            String name = this.name;
            StyledText clientProject = this.clientProject;
            StyledText projectTask = this.projectTask;
            String ownerName = this.ownerName;
            String date = this.date;
            String total = this.total;
            boolean hasNotes = this.hasNotes;
            int attachmentsTotal = this.attachmentsTotal;
            String attachmentIconResourceName = this.attachmentIconResourceName;
            Bitmap bitmap = this.attachmentPreview;
            boolean displayTicketBadge = this.displayTicketBadge;
            StringBuilder sb = new StringBuilder("Widget(webId=");
            sb.append(webId);
            sb.append(", envelopeId=");
            sb.append(envelopeId);
            sb.append(", name=");
            sb.append(name);
            sb.append(", clientProject=");
            sb.append(clientProject);
            sb.append(", projectTask=");
            sb.append(projectTask);
            sb.append(", ownerName=");
            sb.append(ownerName);
            sb.append(", date=");
            sb.append(date);
            sb.append(", total=");
            sb.append(total);
            sb.append(", hasNotes=");
            sb.append(hasNotes);
            sb.append(", attachmentsTotal=");
            sb.append(attachmentsTotal);
            sb.append(", attachmentIconResourceName=");
            sb.append(attachmentIconResourceName);
            sb.append(", attachmentPreview=");
            sb.append(bitmap);
            sb.append(", displayTicketBadge=");
            sb.append(displayTicketBadge);
            sb.append(")");
            return sb.toString();
        }

        // Default-argument constructor: bit 12 of the mask makes displayTicketBadge default to true
        public /* synthetic */ Widget(int webId, int envelopeId, String name, StyledText clientProject, StyledText projectTask, String ownerName, String date, String total, boolean hasNotes, int attachmentsTotal, String attachmentIconResourceName, Bitmap attachmentPreview, boolean displayTicketBadge, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only displayTicketBadge is substituted. Every other argument is forwarded unchanged
            // and is still null-checked by the main constructor.
            this(webId, envelopeId, name, clientProject, projectTask, ownerName, date, total, hasNotes, attachmentsTotal, attachmentIconResourceName, attachmentPreview, (mask & 4096) != 0 ? true : displayTicketBadge);
        }
    }

    /**
     * Stateless factory, reached through EnvelopeWidget.Companion.
     */
    public static final class EnvelopeWidgetFactory {
        private EnvelopeWidgetFactory() {
        }

        public /* synthetic */ EnvelopeWidgetFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Maps a draft onto a DraftWidget. The date text and notes are wrapped in new StyledText
         * values, owner name and date are set to empty strings, and displayTicketBadge is always
         * true. hasNotes is true only when the notes string has at least one character; notes of
         * "" give hasNotes false and a note wrapping "". The icon name and preview both come from
         * the draft's attachment thumbnail, which is dereferenced twice, so a null thumbnail
         * throws.
         */
        public final DraftWidget create(DraftItem.TicketDraft details) {
            Intrinsics.checkNotNullParameter(details, "details");
            return new DraftWidget(details.getName(), new StyledText(details.getDateText(), false, false, 0, 14, null), new StyledText(details.getNotes(), false, false, 0, 14, null), "", "", details.getTotal(), details.getNotes().length() > 0, details.getAttachmentsTotal(), details.getAttachmentThumbnail().getIconResourceName(), details.getAttachmentThumbnail().getBitmapPreview(), true);
        }
    }

    /**
     * These abstract getters form the shared read view; each subclass decides which of its fields
     * backs each one.
     */
    public abstract String getAttachmentIconResourceName();

    public abstract Bitmap getAttachmentPreview();

    public abstract int getAttachmentsTotal();

    public abstract StyledText getClientProject();

    public abstract String getDate();

    public abstract boolean getHasNotes();

    public abstract String getName();

    public abstract StyledText getNote();

    public abstract String getOwnerName();

    public abstract String getTotal();

    /**
     * The no-argument constructor is private. The public one taking a DefaultConstructorMarker
     * just delegates to it and adds nothing.
     */
    private EnvelopeWidget() {
    }

    public /* synthetic */ EnvelopeWidget(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
