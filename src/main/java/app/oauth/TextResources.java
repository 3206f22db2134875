/*
 * Gathers the view models' string resource ids as static constants in one place. Each value is
 * read from R.string, so renaming or removing a resource breaks compilation here rather than at
 * runtime. The constant names mix upper snake case and camel case and do not always match their
 * resource names, so callers must use them exactly as written.
 */
package app.oauth;

import com.oracle.openair.android.R;

/**
 * Ids of the string resources the view models show; read through getTitleById / getString /
 * getText.
 */
public final class TextResources {
    /**
     * The name says format, so the text may expect arguments; check the resource before showing it
     * with none.
     */
    public static final int ADD_ATTACHMENTS_FORMAT = R.string.add_attachments_format;
    public static final int ATTACHMENT_NOUN = R.string.attachment_noun;
    public static final int ATTACHMENT_TITLE = R.string.attachment_title;
    public static final int AUTHOR_LABEL = R.string.author_label;
    public static final int CLONE_TICKET = R.string.clone_ticket;
    public static final int DEFAULT_TITLE = R.string.default_title;
    public static final int DRAFT_SUBTITLE = R.string.draft_subtitle;
    public static final int EDIT_TICKET = R.string.edit_ticket;
    public static final int EXISTING_DRAFT_TITLE = R.string.existing_draft_title;
    public static final int EXISTING_ENVELOPE_TITLE = R.string.existing_envelope_title;
    public static final int EXISTING_RECEIPT_TITLE = R.string.existing_receipt_title;
    public static final int EXISTING_SUBTITLE = R.string.existing_subtitle;
    public static final int HINT = R.string.hint;
    /**
     * LOGIN and LOGOUT are separate resources, so a toggle picks one in code.
     */
    public static final int LOGIN = R.string.login;
    public static final int LOGOUT = R.string.logout;
    public static final int MOVE_TICKET = R.string.move_ticket;
    public static final int NEW_DRAFT_TITLE = R.string.new_draft_title;
    public static final int NEW_ENVELOPE_TITLE = R.string.new_envelope_title;
    public static final int NEW_RECEIPT_TITLE = R.string.new_receipt_title;
    public static final int NEW_TICKET = R.string.new_ticket;
    /**
     * Singular and plural are two plain string resources rather than one plurals entry, so the
     * calling code must choose between them by count.
     */
    public static final int ROW_PLURAL = R.string.row_plural;
    public static final int ROW_SINGULAR = R.string.row_singular;
    public static final int SUGGEST_PRICE_MESSAGE = R.string.suggest_price_message;
    public static final int SUGGEST_PRICE_TITLE = R.string.suggest_price_title;
    public static final int TIMESHEET_LABEL = R.string.timesheet_label;
    /**
     * The constant name differs from its resource, time_entry_title; search by the resource name
     * when tracing the text.
     */
    public static final int TimeEntry = R.string.time_entry_title;
    public static final int VIEW_TICKET = R.string.view_ticket;
    public static final int bulkSelection = R.string.bulk_selection;
    public static final int bulkSelectedCount = R.string.bulk_selected_count;
    /**
     * cloneSuccessOne and cloneSuccessMany split singular and plural the same way, with
     * cloneSuccessTitle as their shared heading.
     */
    public static final int cloneSuccessMany = R.string.clone_success_many;
    public static final int cloneSuccessOne = R.string.clone_success_one;
    public static final int cloneSuccessTitle = R.string.clone_success_title;
    public static final int customValueHint = R.string.custom_value_hint;
    public static final int dashboardEditHint = R.string.dashboard_edit_hint;
    public static final int defaultUserName = R.string.default_user_name;
    public static final int drawerEditHint = R.string.drawer_edit_hint;
    public static final int emptyBulkList = R.string.empty_bulk_list;
    public static final int mandatoryHint = R.string.mandatory_hint;
    public static final int mandatoryTitle = R.string.mandatory_title;
    public static final int noErrorMessage = R.string.no_error_message;
    public static final int offlineMessage = R.string.offline_message;
    public static final int onlineSearchHint = R.string.online_search_hint;
    public static final int readOnlyTitle = R.string.read_only_title;
    public static final int requiredTitle = R.string.required_title;
    public static final int restrictedHint = R.string.restricted_hint;
    public static final int restrictedSearchHint = R.string.restricted_search_hint;
    public static final int searchingOnlineHint = R.string.searching_online_hint;
    public static final int selection = R.string.selection;
    public static final int signedOutMessage = R.string.signed_out_message;
    public static final int timesheet_removed = R.string.timesheet_removed;
    public static final int unknownError = R.string.unknown_error;

    /**
     * Private constructor: the class only holds ids and is never created.
     */
    private TextResources() {
    }
}
