/*
 * Supplies display values for receipts and their tickets: titles, formatted totals, default dates
 * and reimbursement types, the list widget for a ticket inside an envelope, and ticket lookups.
 * All collaborators arrive through the constructor and stay fixed, and the class holds no other
 * state, so each answer comes from the current repositories, flags and settings. fetchInfo is the
 * widest path. It combines static data, user lookups, flags, the formatter and the attachment use
 * case, and it reuses getFileName for the total.
 */
package app.ticket;

import android.graphics.Bitmap;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.SelectionProvider;
import app.core.TimeEntryInfo;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.draft2.TicketDraftItem;
import app.envelope.Envelope;
import app.envelope.EnvelopeWidget;
import app.envelope.Ticket;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.model.AttachmentEntityType;
import app.model2.MessageKey;
import app.model2.PaymentType;
import app.model2.PermissionFlag;
import app.model2.ProjectTask;
import app.model2.ReimbursementType;
import app.model2.StyledText;
import app.model2.UserInfo;

import H6.m_2;

import kotlin.Pair;

import y6.n_2;

import com.oracle.openair.mobile.EntityType;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class TicketDisplayProvider implements DownloadSource {

    private final DataLoader ticketRepository;
    private final TimesheetStatus readFlagsUseCase;
    private final TimesheetService staticDataUseCase;
    private final AttachmentDao envelopeRepository;
    private final TimesheetRepository2 customFieldsUseCase;
    private final Formatter formatterUseCase;
    private final SelectionProvider readUserUseCase;
    private final EntityLocalizer readResourceStringUseCase;
    private final TimeEntryInfo settingsRepository;
    private final ItemListView attachmentUseCase;

    public TicketDisplayProvider(DataLoader ticketRepository, TimesheetStatus readFlagsUseCase,
                                 TimesheetService staticDataUseCase, AttachmentDao envelopeRepository,
                                 TimesheetRepository2 customFieldsUseCase, Formatter formatterUseCase,
                                 SelectionProvider readUserUseCase, EntityLocalizer readResourceStringUseCase,
                                 TimeEntryInfo settingsRepository, ItemListView attachmentUseCase) {
        // Each argument goes to n_2.k with its own name before any field is assigned.
        n_2.k(ticketRepository, "ticketRepository");
        n_2.k(readFlagsUseCase, "readFlagsUseCase");
        n_2.k(staticDataUseCase, "staticDataUseCase");
        n_2.k(envelopeRepository, "envelopeRepository");
        n_2.k(customFieldsUseCase, "customFieldsUseCase");
        n_2.k(formatterUseCase, "formatterUseCase");
        n_2.k(readUserUseCase, "readUserUseCase");
        n_2.k(readResourceStringUseCase, "readResourceStringUseCase");
        n_2.k(settingsRepository, "settingsRepository");
        n_2.k(attachmentUseCase, "attachmentUseCase");
        this.ticketRepository = ticketRepository;
        this.readFlagsUseCase = readFlagsUseCase;
        this.staticDataUseCase = staticDataUseCase;
        this.envelopeRepository = envelopeRepository;
        this.customFieldsUseCase = customFieldsUseCase;
        this.formatterUseCase = formatterUseCase;
        this.readUserUseCase = readUserUseCase;
        this.readResourceStringUseCase = readResourceStringUseCase;
        this.settingsRepository = settingsRepository;
        this.attachmentUseCase = attachmentUseCase;
    }

    @Override
    public Pair openDownload(Ticket ticket, TicketDraftItem ticketDraft) {
        n_2.k(ticket, "ticket");
        CharSequence title = this.staticDataUseCase
                .getTitleFor(ticket.getItemId());
        CharSequence name;
        // An empty title selects the fallbacks: the draft's name when a draft exists and has one,
        // otherwise the defaultTitle resource. The returned boolean is true in both fallback
        // cases, so an empty title with draft name "Taxi" gives ("Taxi", true).
        if (title.length() == 0) {
            if (ticketDraft != null) {
                name = ticketDraft.getName();
                if (name == null) {
                    name = this.readResourceStringUseCase.getTitleById(MessageKey.defaultTitle);
                }
            } else {
                name = this.readResourceStringUseCase.getTitleById(MessageKey.defaultTitle);
            }
        } else {
            name = title;
        }
        // The second value tells whether the fallback title is shown
        return new Pair(name, title.length() == 0);
    }

    @Override
    public String getFileName(Ticket ticket) {
        // A null ticket yields an empty string instead of a formatted amount, and fetchInfo uses
        // this value as the widget total.
        return ticket != null ? this.formatterUseCase.formatAmount(ticket.getTotal(), ticket.getCurrency()) : "";
    }

    @Override
    public Date getDateAt(int envelopeId) {
        Envelope envelope2 = this.envelopeRepository.getReference(envelopeId);
        if (envelope2 == null) return null;
        // An envelope date that n_2.f matches to new Date(0) counts as unset. The current time is
        // then the default, unless the te_tickets_no_default_current_date flag is editable, in
        // which case null is returned; a missing envelope also gives null.
        if (!n_2.f(envelope2.getDate(), new Date(0))) {
            return envelope2.getDate();
        } else {
            if (!this.readFlagsUseCase.isEditable(PermissionFlag.te_tickets_no_default_current_date)) {
                return new Date();
            } else {
                return null;
            }
        }
    }

    @Override
    public ReimbursementType getPlaylist(int envelopeId) {
        // The envelopeId is used as the key for staticDataUseCase.getEntry, and an unknown entry
        // gives null rather than a default.
        PaymentType ticketType = this.staticDataUseCase.getEntry(envelopeId);
        if (ticketType != null) {
            return ticketType.getDefaultStatus();
        } else {
            return null;
        }
    }

    @Override
    public ReimbursementType getAlbum(int envelopeId) {
        // nonReimbursable is returned only when the te_company_paid_non_reimbursable flag is
        // editable and n_2.f matches the type's display name to "Company paid". Every other case,
        // including a missing type, returns null.
        if (this.readFlagsUseCase.isEditable(PermissionFlag.te_company_paid_non_reimbursable)) {
            PaymentType ticketType = this.staticDataUseCase.getEntry(envelopeId);
            if (ticketType != null && n_2.f(ticketType.getDisplayName(), "Company paid")) {
                return ReimbursementType.nonReimbursable;
            }
        }
        return null;
    }

    @Override
    public EnvelopeWidget.Widget fetchInfo(Ticket ticket, Envelope envelope) throws IOException {
        n_2.k(ticket, "ticket");
        n_2.k(envelope, "envelope");
        String ticketName = this.staticDataUseCase.getTitleFor(ticket.getItemId());
        String total = this.getFileName(ticket);
        // An unknown user leaves ownerName null, which shows as an empty owner in the widget.
        UserInfo user = this.readUserUseCase.getItemOrNull(envelope.getUserId());
        String ownerName;
        if (user != null) {
            ownerName = user.getName();
        } else {
            ownerName = null;
        }

        UserInfo currentUser = this.readUserUseCase.getDefault();
        n_2.h(currentUser);
        // No owner is shown when the envelope belongs to the current user
        if (n_2.f(currentUser.getName(), ownerName)) {
            ownerName = "";
        }

        Pair label;
        // When isSubmitted is true, customer and project come from the envelope, otherwise from
        // the ticket. In both cases formatterUseCase.loadLabel supplies the label text and its
        // boolean style flag.
        if (this.readFlagsUseCase.isSubmitted()) {
            String description = this.staticDataUseCase.getDescription(envelope.getCustomerId());
            String projectLabel = this.staticDataUseCase.getLabelFor(envelope.getProjectId());
            label = this.formatterUseCase.loadLabel(description, projectLabel);
        }
        else {
            String description = this.staticDataUseCase.getDescription(ticket.getCustomerId());
            String projectLabel = this.staticDataUseCase.getLabelFor(ticket.getProjectId());
            label = this.formatterUseCase.loadLabel(description, projectLabel);
        }

        // Null when project tasks are not shown
        String projectTaskName;
        // Task names are looked up when te_use_project_task is editable or the settings report
        // hidden. A missing task or task name then becomes "", which stays distinct from null.
        if (!this.readFlagsUseCase.isEditable(PermissionFlag.te_use_project_task) && !this.settingsRepository.isHidden()) {
            projectTaskName = null;
        } else {
            ProjectTask projectTask = this.staticDataUseCase.getDetail(ticket.getProjectTaskId());
            if (projectTask != null) {
                projectTaskName = projectTask.getName();
                if (projectTaskName == null) {
                    projectTaskName = "";
                }
            } else {
                projectTaskName = "";
            }
        }

        String date;
        // Only a date after the epoch is formatted; a time of 0 or less shows as an empty string.
        if (ticket.getDate().getTime() > 0L) {
            date = this.formatterUseCase.formatDate(ticket.getDate());
        }
        else {
            date = "";
        }

        int webId = ticket.getWebIdValue();
        int localId = ticket.getLocalId();
        StyledText styledText = new StyledText((String) label.getFirst(), ((Boolean) label.getSecond()).booleanValue(), false, 0, 12, null);
        String taskText;
        // A null name gives "" with no marking, and "" gives the defaultProjectTask resource and
        // sets empty to true, which marks the second StyledText. Any other name is shown as it is.
        if (projectTaskName != null) {
            if (projectTaskName.length() == 0) {
                taskText = readResourceStringUseCase.getTitleById(MessageKey.defaultProjectTask);
            }
            else {
                taskText = projectTaskName;
            }
            if (taskText == null) {
                taskText = "";
            }
        }
        else {
            taskText = "";
        }
        boolean empty = projectTaskName != null && projectTaskName.length() == 0;
        String owner = ownerName == null ? "" : ownerName;
        boolean hasNotes = !m_2.s(ticket.getNotes());
        int sequence = ticket.getSequence();
        String message = attachmentUseCase.formatMessage(ticket.getSequence(), ticket.getTicketId(), AttachmentEntityType.Ticket);
        Bitmap bitmap = null;
        // A thumbnail is loaded only for sequence 1. Tickets with a webId of 0 or less are looked
        // up as TicketDraft attachments, and the others as Ticket.
        if (ticket.getSequence() == 1) {
            AttachmentEntityType entityType = ticket.getWebIdValue() <= 0 ? AttachmentEntityType.TicketDraft : AttachmentEntityType.Ticket;
            bitmap = attachmentUseCase.loadThumbnail(ticket.getTicketId(), entityType);
        }
        return new EnvelopeWidget.Widget(webId, localId, ticketName, styledText, new StyledText(taskText, empty, false, 0, 12, null), owner, date, total, hasNotes, sequence, message, bitmap, false, 0x1000, null);
    }

    @Override
    public int getCountAt(int ticketId) {
        return this.ticketRepository.getIndex(ticketId);
    }

    @Override
    public Ticket getTrackAt(int ticketId) {
        // Id 0 returns null without a repository call; getTrack follows the same rule.
        if (ticketId == 0) return null;
        return this.ticketRepository.getItemAt(ticketId);
    }

    @Override
    public Ticket[] getTracks(int envelopeId) {
        return this.ticketRepository.getItems(envelopeId);
    }

    @Override
    public Ticket getTrack(int ticketId) {
        if (ticketId == 0) return null;
        // getStore returns the ticket with its custom field list, or null. The fields are filtered
        // to receipt fields and merged into the ticket's properties, and an empty list leaves the
        // stored properties as they are. The Ticket object from the pair is changed and returned.
        Pair projectMap = this.ticketRepository.getStore(ticketId);

        if (projectMap == null) return null;
        Ticket ticket = (Ticket) projectMap.component1();
        List fields = (List) projectMap.component2();
        if (!fields.isEmpty()) {
            List filtered = this.customFieldsUseCase.filterByEntity(fields, EntityType.receipt);
            ticket.setProperties(ticket.getProperties().mergeFields(filtered));
        }
        return ticket;
    }

}
