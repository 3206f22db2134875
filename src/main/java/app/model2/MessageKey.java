/*
 * Gathers string resource ids under fixed names, so forms, rules and repositories refer to one
 * place. Each field holds an int id from R.string, not text, and turning it into text needs the
 * app's resources. The private constructor leaves the class as a holder of constants only.
 */
package app.model2;

import com.oracle.openair.android.R;

/**
 * Ids of the string resources that forms, rules and repositories show; read through
 * getTitleById / getLabel.
 */
public final class MessageKey {
    /**
     * Fields are sorted by name, with upper-case names first, so a new key goes in by its name
     * rather than by the screen that uses it.
     */
    public static final int ITEM = R.string.item;
    public static final int L = R.string.zero_hours_not_allowed;
    public static final int LOGOUT_REASON_UNAUTHORIZED = R.string.logout_reason_unauthorized;
    public static final int M = R.string.timesheet_counterpart_missing;
    public static final int NOT_AVAILABLE = R.string.not_available;
    public static final int NO_RESULTS = R.string.no_results;
    public static final int PLACEHOLDER = R.string.placeholder;
    /**
     * The seven server entries pair up by number: SERVER_LABEL_n names the server whose host is
     * SERVER_URL_n, so adding a server needs both a label resource and a host resource.
     */
    public static final int SERVER_LABEL_1 = R.string.server_1_name;
    public static final int SERVER_LABEL_2 = R.string.server_2_name;
    public static final int SERVER_LABEL_3 = R.string.server_3_name;
    public static final int SERVER_LABEL_4 = R.string.server_4_name;
    public static final int SERVER_LABEL_5 = R.string.server_5_name;
    public static final int SERVER_LABEL_6 = R.string.server_6_name;
    public static final int SERVER_LABEL_7 = R.string.server_7_name;
    /**
     * Host values come from string resources, so a server's address is changed in the resources,
     * not here.
     */
    public static final int SERVER_URL_1 = R.string.server_1_host;
    public static final int SERVER_URL_2 = R.string.server_2_host;
    public static final int SERVER_URL_3 = R.string.server_3_host;
    public static final int SERVER_URL_4 = R.string.server_4_host;
    public static final int SERVER_URL_5 = R.string.server_5_host;
    public static final int SERVER_URL_6 = R.string.server_6_host;
    public static final int SERVER_URL_7 = R.string.server_7_host;
    public static final int UNNAMED = R.string.unnamed;
    public static final int cloneAmountTitle = R.string.clone_amount_title;
    public static final int cloneDateTitle = R.string.clone_date_title;
    public static final int cloneOptionsSection = R.string.clone_options_section;
    public static final int customFieldsSection = R.string.custom_fields_section;
    public static final int defaultProjectTask = R.string.default_project_task;
    public static final int defaultTitle = R.string.default_title;
    public static final int details = R.string.details;
    public static final int foreignCurrencyTitle = R.string.foreign_currency_title;
    public static final int general = R.string.general;
    public static final int invalidEmail = R.string.invalid_email;
    public static final int jobCodeNotice = R.string.job_code_notice;
    public static final int mainSection = R.string.main_section;
    public static final int mileageTitle = R.string.mileage_title;
    public static final int noTask = R.string.no_task;
    public static final int projectNotSet = R.string.project_not_set;
    public static final int recordNotFound = R.string.record_not_found;
    public static final int serviceNotAllowedForTask = R.string.service_not_allowed_for_task;
    public static final int targetEnvelopeFieldTitle = R.string.target_envelope_field_title;
    public static final int targetEnvelopeSectionTitle = R.string.target_envelope_section_title;
    public static final int timesheetSection = R.string.timesheet_section;

    /**
     * Never called, so no instance of the class can exist.
     */
    private MessageKey() {
    }
}
