/*
 * Decides which widgets a user sees and may add, and supplies their localized labels.
 * isTypeVisible gates each widget kind on flags from three flag sources, and getExistingWidgets
 * applies it to stored widgets. getAvailableWidgets applies it to a catalog and drops kinds
 * already present, while isWidgetPresent searches the visible stored widgets. Titles, descriptions
 * and term names are built from string keys resolved through escapeValue on every call, with
 * nothing cached.
 */
package app.widget;

import com.oracle.openair.mobile.FormName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.EntityKind;

import app.timecard.forms.ApprovalFlags;
import app.timecard.forms.FormRuleSet;
import app.timecard.forms.StatusFlags;
import app.timecard.forms.TemplateResolver;

import app.widget2.Widget;
import app.widget2.WidgetCatalog;
import app.widget2.WidgetDao;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetSuggestionsImpl implements WidgetSuggestions {
    private final WidgetDao widgetRepository;

    /**
     * Supplies isEditable and isLocked, the flags isTypeVisible reads for time, expense, draft and
     * Create kinds.
     */
    private final StatusFlags readSettingsUseCase;

    /**
     * Resolves every title, description and term key through escapeValue.
     */
    private final TemplateResolver readResourceStringUseCase;

    /**
     * Its isReadOnly and canSubmit flags only affect draft kinds.
     */
    private final ApprovalFlags staticDataUseCase;

    /**
     * Only used to check whether the two edit forms are supported, and only for draft kinds.
     */
    private final FormRuleSet attachmentUseCase;

    public WidgetSuggestionsImpl(WidgetDao widgetRepository, StatusFlags readSettingsUseCase, TemplateResolver readResourceStringUseCase, ApprovalFlags staticDataUseCase, FormRuleSet attachmentUseCase) {
        Intrinsics.checkNotNullParameter(widgetRepository, "widgetRepository");
        Intrinsics.checkNotNullParameter(readSettingsUseCase, "readSettingsUseCase");
        Intrinsics.checkNotNullParameter(readResourceStringUseCase, "readResourceStringUseCase");
        Intrinsics.checkNotNullParameter(staticDataUseCase, "staticDataUseCase");
        Intrinsics.checkNotNullParameter(attachmentUseCase, "attachmentUseCase");
        this.widgetRepository = widgetRepository;
        this.readSettingsUseCase = readSettingsUseCase;
        this.readResourceStringUseCase = readResourceStringUseCase;
        this.staticDataUseCase = staticDataUseCase;
        this.attachmentUseCase = attachmentUseCase;
    }

    /**
     * Time kinds follow isLocked alone and expense kinds follow isEditable. Draft kinds need
     * isEditable, must not be both read-only and submittable, and must not have both edit forms
     * supported. The Create kind needs isEditable or isLocked, and every other kind is always
     * visible. The time check runs first and expense comes before draft, so a kind that is both
     * time and expense is judged by isLocked alone.
     */
    private final boolean isTypeVisible(EntityKind type) {
        if (!type.isTimeType()) {
            return type.isExpenseType() ? this.readSettingsUseCase.isEditable() : type.isDraftType() ? !(this.staticDataUseCase.isReadOnly() && this.staticDataUseCase.canSubmit()) && (!this.attachmentUseCase.isFormSupported(FormName.editEnvelope) || !this.attachmentUseCase.isFormSupported(FormName.editTicket)) && this.readSettingsUseCase.isEditable() : type != EntityKind.Create || this.readSettingsUseCase.isEditable() || this.readSettingsUseCase.isLocked();
        }
        return this.readSettingsUseCase.isLocked();
    }

    @Override // app.widget.WidgetSuggestions
    public List getAvailableWidgets() {
        // Only the kinds of the existing widgets matter here; the last filter uses them to exclude
        // kinds already present.
        Iterable iterableExistingWidgets = getExistingWidgets();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableExistingWidgets, 10));
        Iterator it = iterableExistingWidgets.iterator();
        while (it.hasNext()) {
            arrayList.add(((Widget) it.next()).getType());
        }
        List builder = CollectionsKt.createListBuilder();
        // The catalog is rebuilt on every call, and its four groups are joined in this order,
        // which is also the order of the returned list.
        WidgetCatalog widgetCatalog = new WidgetCatalog();
        builder.addAll(widgetCatalog.getAdvancedWidgets());
        builder.addAll(widgetCatalog.getSecondaryWidgets());
        builder.addAll(widgetCatalog.getPrimaryWidgets());
        builder.addAll(widgetCatalog.getTertiaryWidgets());
        List catalog = CollectionsKt.build(builder);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = catalog.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // Three filters run in sequence, each keeping order: addable kinds, then kinds
            // isTypeVisible allows, then kinds not already among the existing widgets.
            if (((Widget) next).getType().isAddable()) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (isTypeVisible(((Widget) next2).getType())) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            Object next3 = it4.next();
            // Example: if a stored, visible widget has kind Timesheet, every catalog entry of kind
            // Timesheet is dropped at this step, while a kind listed twice in the catalog and not
            // stored survives twice.
            if (!arrayList.contains(((Widget) next3).getType())) {
                arrayList4.add(next3);
            }
        }
        return arrayList4;
    }

    @Override // app.widget.WidgetSuggestions
    public List getExistingWidgets() {
        // Stored widgets whose kind is not currently visible are left out of this result, though
        // they stay in the repository.
        Iterable all = this.widgetRepository.getAll();
        ArrayList arrayList = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (isTypeVisible(((Widget) next).getType())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override // app.widget.WidgetSuggestions
    public String getTitle(EntityKind entityKind) {
        Intrinsics.checkNotNullParameter(entityKind, "type");
        // All twelve strings are resolved on every call, even though each branch uses at most two.
        String timesheets = this.readResourceStringUseCase.escapeValue("openair_timesheets_term_lower");
        String timesheet = this.readResourceStringUseCase.escapeValue("openair_timesheet_term_lower");
        String envelopes = this.readResourceStringUseCase.escapeValue("openair_envelopes_term_lower");
        String envelope = this.readResourceStringUseCase.escapeValue("openair_envelope_term_lower");
        String ticket = this.readResourceStringUseCase.escapeValue("openair_ticket_term_lower");
        String timeCard = this.readResourceStringUseCase.escapeValue("openair_time_card_lower");
        String timeEntry = this.readResourceStringUseCase.escapeValue("openair_timeentry_term_lower");
        String opened = this.readResourceStringUseCase.escapeValue("opened");
        String create = this.readResourceStringUseCase.escapeValue("create");
        String recent = this.readResourceStringUseCase.escapeValue("recent");
        String upload = this.readResourceStringUseCase.escapeValue("upload");
        String pinned = this.readResourceStringUseCase.escapeValue("pinned");
        switch (entityKind) {
            // Each title joins a qualifier and a term with one space; for example, CreateTimesheet
            // gives the create string, a space, then the singular timesheet term.
            case OpenTimesheets:
                return opened + " " + timesheets;
            case RecentTimesheet:
                return recent + " " + timesheet;
            case CreateTimesheet:
                return create + " " + timesheet;
            case OpenEnvelopes:
                return opened + " " + envelopes;
            case CreateEnvelope:
                return create + " " + envelope;
            case RecentEnvelope:
                return recent + " " + envelope;
            case CreateReceipt:
                return create + " " + ticket;
            case CreateTimeCard:
                return create + " " + timeCard;
            case Envelope:
                return pinned + " " + envelope;
            case Timesheet:
                return pinned + " " + timesheet;
            case Receipt:
                return pinned + " " + ticket;
            case TimeCard:
                return pinned + " " + timeCard;
            case Create:
                return create;
            case Upload:
                return upload;
            // The trailing " draft" is a literal, not a resolved string.
            case TimeEntryDraft:
                return pinned + " " + timeEntry + " draft";
            case ReceiptDraft:
                return pinned + " " + ticket + " draft";
            case CreateTimeEntryDraft:
                return create + " " + timeEntry + " draft";
            case CreateReceiptDraft:
                return create + " " + ticket + " draft";
            // Any kind not listed here throws rather than returning a title.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // app.widget.WidgetSuggestions
    public String getDescription(EntityKind entityKind) {
        String key;
        Intrinsics.checkNotNullParameter(entityKind, "type");
        switch (entityKind) {
            case OpenTimesheets:
                key = "widget_description_open_timesheets";
                break;
            case RecentTimesheet:
                key = "widget_description_recent_timesheet";
                break;
            case CreateTimesheet:
                key = "widget_description_create_timesheet";
                break;
            case OpenEnvelopes:
                key = "widget_description_open_envelopes";
                break;
            case CreateEnvelope:
                key = "widget_description_create_envelope";
                break;
            case RecentEnvelope:
                key = "widget_description_recent_envelope";
                break;
            case CreateReceipt:
                key = "widget_description_create_receipt";
                break;
            case CreateTimeCard:
                key = "widget_description_create_timecard";
                break;
            case Envelope:
            case Timesheet:
            case Receipt:
            case TimeCard:
            case TimeEntryDraft:
            case ReceiptDraft:
                // These pinned and draft kinds share one key instead of having a dedicated
                // description key.
                key = "";
                break;
            case Create:
                key = "widget_description_create";
                break;
            case Upload:
                key = "widget_description_upload";
                break;
            case CreateTimeEntryDraft:
                key = "widget_description_time_entry_draft";
                break;
            case CreateReceiptDraft:
                key = "widget_description_ticket_draft";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every branch ends in one escapeValue lookup, so the result is whatever the resolver
        // returns for the chosen key.
        return this.readResourceStringUseCase.escapeValue(key);
    }

    @Override // app.widget.WidgetSuggestions
    public boolean isWidgetPresent(EntityKind type, int weburn, int number) {
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable<Widget> existingWidgets = getExistingWidgets();
        boolean present = false;
        // An empty list skips the loop and returns false.
        if (!(existingWidgets instanceof Collection) || !((Collection) existingWidgets).isEmpty()) {
            Iterator<Widget> it = existingWidgets.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Widget widget = (Widget) it.next();
                // Example: a stored widget of the given kind with id 5 and status 2 matches (type,
                // 5, 2) but not (type, 5, 1); the same widget with status 1 matches both.
                if (widget.getStatus() == 2) {
                    if ((widget.getType() == type && widget.getEntityWebId() == weburn) && widget.getStatus() == number) {
                        present = true;
                        break;
                    }
                } else if (widget.getType() == type && widget.getEntityWebId() == weburn) {
                    present = true;
                    break;
                }
            }
        }
        return present;
    }

    @Override // app.widget.WidgetSuggestions
    public String getTermName(EntityKind entityKind) {
        Intrinsics.checkNotNullParameter(entityKind, "type");
        String timesheetsTerm = this.readResourceStringUseCase.escapeValue("openair_timesheets_term");
        String envelopesTerm = this.readResourceStringUseCase.escapeValue("openair_envelopes_term");
        String other = this.readResourceStringUseCase.escapeValue("other");
        // Branches on ordinal, so the mapping depends on EntityKind's declaration order, and
        // reordering or inserting constants changes which term each kind gets. Ordinals 1 and 2,
        // and any ordinal not listed, return the other string.
        switch (entityKind.ordinal()) {
            case 0:
            case 3:
            case 4:
            case 5:
            case 17:
                return timesheetsTerm;
            case 1:
            case 2:
            default:
                return other;
            case 6:
            case 7:
            case 10:
            case 11:
            case 16:
                return envelopesTerm;
        }
    }
}
