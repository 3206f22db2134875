/*
 * Turns string keys, entity types, status flags and actions into display text for the
 * EntityLocalizer contract. Most lookups go through escapeValue, which maps a key to a fixed
 * resource id and reads that resource's text from the injected Labeler. Entity and template terms
 * come instead from a TermsProvider, which is fetched from the Koin container on every call.
 * Composite methods chain these steps: getEntityTitle resolves an action label and an entity term,
 * then formats both into a title template. The Labeler must be injected before any label-reading
 * method runs, either by the app component in the constructor or by ResourceStringsFactory;
 * otherwise getStringRepository throws.
 */
package app.di2;

import app.core.EntityLocalizer;
import app.di.ServiceLocator;
import app.forms.ActionHandler;
import app.forms.Labeler;
import app.injection3.AppComponent2;
import app.model2.PersonItem;
import app.model2.StatusFlag;
import app.terms.TermsProvider;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.mobile.EntityType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds no caches and no state besides the Labeler field. Every TermsProvider lookup and every
 * label read happens again on each call, so results follow whatever the container and the Labeler
 * return at that moment.
 */
public final class ResourceStrings implements EntityLocalizer {
    /**
     * Public and mutable so that ResourceStringsInjector can assign it directly. It stays null
     * until injection, and getStringRepository turns that null into a named exception instead of a
     * later NullPointerException.
     */
    public Labeler stringRepository;

    /**
     * Injects itself through the application-wide component when one exists. If that static
     * component is still null, nothing is assigned, and the instance only works after something
     * else sets the field, such as ResourceStringsFactory.get().
     */
    public ResourceStrings() {
        AppComponent2 component = OpenAirApplication.appComponent;
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Looked up on every call rather than cached, so each call to localize or
     * getEntityTypeLocalized pays for one container lookup. It first asks the Koin instance held
     * by ServiceLocator. Only if that yields null does it query the root scope explicitly. A null
     * from both lookups passes through the cast unchanged, because casting null is allowed in
     * Java.
     */
    private final TermsProvider resolveCacheService() {
        ServiceLocator dc = ServiceLocator.INSTANCE;
        Object termsProvider = dc.getKoin().get(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null);
        if (termsProvider == null) {
            // Fallback path: it asks the same class from the root scope of the scope registry,
            // with no qualifier and no parameters, mirroring the first call.
            termsProvider = dc.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsProvider.class), null, null);
        }
        return (TermsProvider) termsProvider;
    }

    /**
     * Passes the caller's resource id straight to the Labeler. Unlike escapeValue and localize, no
     * key table and no TermsProvider term are involved.
     */
    @Override
    public String getTitleById(int id) {
        return getStringRepository().getLabel(id);
    }

    /**
     * Builds an error-style title from two localized parts. Example: for an action whose
     * getActionName() is "save" and a plural timesheet type, getNote resolves
     * "api_error_title_action_save" to its label. getEntityTypeLocalized then looks up the plural
     * term. Both are fed, in that order, as the first and second arguments to the
     * "api_error_title" template.
     */
    @Override
    public String getEntityTitle(ActionHandler.OperationKind action, EntityType entityType, boolean isPlural) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Each part is resolved on its own. An action name with no entry in the key table still
        // yields a title, with the raw built key in place of the action label.
        String actionName = getNote(action);
        String entityType2 = getEntityTypeLocalized(entityType, isPlural);
        String expesc = escapeValue("api_error_title");
        // Formats with the JVM default locale. Arguments beyond the template's specifiers are
        // ignored. If the template asks for more than two arguments, String.format throws
        // MissingFormatArgumentException.
        String title = String.format(expesc, Arrays.copyOf(new Object[]{actionName, entityType2}, 2));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");
        return title;
    }

    /**
     * The key is resolved through escapeValue first, so an unmapped key is itself used as the
     * format pattern. For example, formatTemplate("%s-%s", ["a", "b"]) yields "a-b". Values are
     * applied by position, in list order.
     */
    @Override
    public String formatTemplate(String resourceValue, List values) {
        Intrinsics.checkNotNullParameter(resourceValue, "resourceValue");
        Intrinsics.checkNotNullParameter(values, "values");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String template = escapeValue(resourceValue);
        // toArray with a zero-length String array returns a correctly sized String array. An
        // element that is not a String makes it throw ArrayStoreException. An empty list gives
        // zero arguments, so a template containing a specifier then throws
        // MissingFormatArgumentException.
        String[] array = (String[]) values.toArray(new String[0]);
        String formatted = String.format(template, Arrays.copyOf((Object[]) array, array.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    /**
     * Derives the display name from client and project. Client "C1" with project "P2" gives
     * "C1:P2", while an empty project leaves just "C1". The two raw parts are passed to PersonItem
     * as well, next to the combined name.
     */
    @Override
    public PersonItem createRecord(int id, int index, String client, String project) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(project, "project");
        String name = client;
        // Only a zero-length project is skipped. A project made of spaces still adds the colon and
        // the spaces.
        if (project.length() > 0) {
            name = client + ":" + project;
        }
        return new PersonItem(id, index, name, client, project, null, null, null, 224, null);
    }

    /**
     * Never consults escapeValue's key table. The whole string goes to
     * TermsProvider.expandTemplate, so any placeholder handling belongs entirely to that provider.
     */
    @Override
    public String localize(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return resolveCacheService().expandTemplate(string);
    }

    /**
     * Builds a term key from the entity type and asks TermsProvider.lookupTerm for it. Example: a
     * type whose base name is "Envelope", with isPlural true, gives the key "envelopes".
     * submit_envelope is first remapped to envelope, so it produces that same key.
     */
    @Override
    public String getEntityTypeLocalized(EntityType entityType, boolean isPlural) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // submit types share the term of the entity they submit
        switch (entityType) {
            case submit_timesheet:
                entityType = EntityType.timeSheet;
                break;
            case submit_envelope:
                entityType = EntityType.envelope;
                break;
        }
        // Any type other than the two submit types reaches this point unchanged. The parameter is
        // reassigned, so from here on only the target type is used.
        String type2 = entityType.getBaseName();
        // Locale.ROOT keeps the lowercasing independent of the device language. Under a locale
        // such as Turkish, "I" would lowercase to a dotless i, and the term key would no longer
        // match.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowered = type2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        // The plural is formed by appending a single "s" to the lowercased base name, so the
        // provider's term keys must use exactly that spelling.
        String type = lowered + (isPlural ? "s" : "");
        return resolveCacheService().lookupTerm(type);
    }

    /**
     * Returns the label for one hard-coded resource id, read through the Labeler on each call. The
     * same pattern holds for the other no-argument getters below.
     */
    @Override
    public String getDefaultLabel() {
        return getStringRepository().getLabel(2131951762);
    }

    /**
     * Maps each of five status flags to its own label. A flag outside these five is not an error:
     * the method returns an empty string for it.
     */
    @Override
    public String getTypeName(StatusFlag filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // A switch on a null enum would throw NullPointerException. The parameter check above
        // already rejects null first, with the parameter's name in the message.
        switch (filter) {
            case Approved: {
                return getStringRepository().getLabel(2131952475);
            }
            case Rejected: {
                return getStringRepository().getLabel(2131952477);
            }
            case Submitted: {
                return getStringRepository().getLabel(2131952478);
            }
            case Await: {
                return getStringRepository().getLabel(2131952479);
            }
            case Open: {
                return getStringRepository().getLabel(2131952476);
            }
        }
        return "";
    }

    /**
     * Covers the same five flags as getTypeName, but each resolves to a different resource id,
     * giving a second label set. Unlisted flags again yield "".
     */
    @Override
    public String getShortName(StatusFlag filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        switch (filter) {
            case Approved: {
                return getStringRepository().getLabel(2131951947);
            }
            case Rejected: {
                return getStringRepository().getLabel(2131951949);
            }
            case Submitted: {
                return getStringRepository().getLabel(2131951950);
            }
            case Await: {
                return getStringRepository().getLabel(2131951951);
            }
            case Open: {
                return getStringRepository().getLabel(2131951948);
            }
        }
        return "";
    }

    /**
     * Forwards to the interface's shared default implementation, passing this so that logic runs
     * against this instance. The namespace and name arguments are handed over unchanged.
     */
    @Override
    public String formatPair(String namespace, String name) {
        // JVM default implementation
        return EntityLocalizer.Defaults.localizeValue(this, namespace, name);
    }

    @Override
    public String getDefaultTitle() {
        return getStringRepository().getLabel(2131952494);
    }

    /**
     * Only StatusFlag.Open has a description. Every other flag returns the empty string assigned
     * before the check.
     */
    @Override
    public String getDescriptionFor(StatusFlag filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        String translationGetDescription = "";
        // The condition is inverted, with an empty first branch, so the label is read only in the
        // else branch, which means only for Open.
        if (filter != StatusFlag.Open) {
        } else {
            translationGetDescription = getStringRepository().getLabel(2131952493);
        }
        return translationGetDescription;
    }

    /**
     * Like getDefaultLabel, returns the text of one fixed resource id. Changing what users see
     * here means changing that resource, not this method.
     */
    @Override
    public String getEmptyMessage() {
        return getStringRepository().getLabel(2131951761);
    }

    @Override
    public String getErrorMessage() {
        return getStringRepository().getLabel(2131951763);
    }

    /**
     * Returns the localized name of an action, not a note. The key is "api_error_title_action_"
     * plus getActionName(). The suffixes approve, create, delete, edit, reject, save and submit
     * have entries in escapeValue. Any other name returns the built key itself, for example
     * "api_error_title_action_foo".
     */
    @Override
    public String getNote(ActionHandler.OperationKind action) {
        Intrinsics.checkNotNullParameter(action, "action");
        String expesc = escapeValue("api_error_title_action_" + action.getActionName());
        return expesc;
    }

    @Override
    public String getHint() {
        return getStringRepository().getLabel(2131951764);
    }

    @Override
    public String getPlaceholder() {
        return getStringRepository().getLabel(2131952419);
    }

    /**
     * Despite its name, escapes nothing: it maps a key to a fixed resource id and returns that
     * resource's text from the Labeler. Matching is exact and case-sensitive, so "EditTitle_date"
     * matches but "editTitle_date" does not. Example: "api_error_title" selects its id and returns
     * the label, while "xyz" returns "xyz" without touching the Labeler.
     */
    @Override
    public String escapeValue(String resourceValue) {
        Intrinsics.checkNotNullParameter(resourceValue, "resourceValue");
        int rid = 2131951856; // shared by keys without a resource of their own
        // A Java string switch compares the hash code first and then uses equals, so lookup cost
        // does not grow key by key as entries are added.
        switch (resourceValue) {
            case "no_value_available": {
                rid = 2131952210;
            }
            break;
            case "move_te_draft": {
                rid = 2131952139;
            }
            break;
            case "envelope_default_custproject": {
                rid = 2131952468;
            }
            break;
            case "server_title": {
                rid = 2131951654;
            }
            break;
            case "widget_description_create": {
                rid = 2131952541;
            }
            break;
            case "rejecting_envelopes": {
                rid = 2131952307;
            }
            break;
            case "entity_rejected": {
                rid = 2131951942;
            }
            break;
            case "select_label": {
                rid = 2131952327;
            }
            break;
            case "timesheet_entity": {
                rid = 2131952472;
            }
            break;
            case "pin_to_dashboard": {
                rid = 2131952289;
            }
            break;
            case "ticket_type_tag_mileage": {
                rid = 2131952425;
            }
            break;
            case "ticket_change_price_fixed": {
                rid = 2131952414;
            }
            break;
            // The api_error_title_action_* entries are what getNote resolves. A new action needs
            // an entry here; without one, its raw key appears inside getEntityTitle's output.
            case "api_error_title_action_create": {
                rid = 2131951675;
            }
            break;
            case "ticket_change_price_title": {
                rid = 2131952415;
            }
            break;
            case "no_exact_rate": {
                rid = 2131952200;
            }
            break;
            case "api_error_title_action_delete": {
                rid = 2131951676;
            }
            break;
            case "timesheet_header": {
                rid = 2131952474;
            }
            break;
            case "range_used": {
                rid = 2131952295;
            }
            break;
            case "clone_timecard_form": {
                rid = 2131951760;
            }
            break;
            case "expense_policy_controller_expense_item": {
                rid = 2131951987;
            }
            break;
            case "openair_timeentry_draft_term_lower": {
                rid = 2131952258;
            }
            break;
            case "expense_policy_controller_fixed_price": {
                rid = 2131951988;
            }
            break;
            case "main_section": {
                rid = 2131952111;
            }
            break;
            case "envelope_list_header_term": {
                rid = 2131951953;
            }
            break;
            case "edit_title_allow_overlap": {
                rid = 2131951902;
            }
            break;
            case "timesheet_preferences_section": {
                rid = 2131952488;
            }
            break;
            case "attachment_list_header_term_singular": {
                rid = 2131951705;
            }
            break;
            case "EditTitle_expenseLocation": {
                rid = 2131951913;
            }
            break;
            case "expense_policy_fixed_short": {
                rid = 2131951990;
            }
            break;
            case "approving_envelopes": {
                rid = 2131951689;
            }
            break;
            case "empty_ticket_attachments_list": {
                rid = 2131951937;
            }
            break;
            case "openair_ticket_term_lower": {
                rid = 2131952252;
            }
            break;
            case "timesheet_no_open_periods": {
                rid = 2131952485;
            }
            break;
            case "drawer_last_sync_infix": {
                rid = 2131951885;
            }
            break;
            case "widget_description_upload": {
                rid = 2131952552;
            }
            break;
            case "drawer_last_sync_never": {
                rid = 2131951886;
            }
            break;
            case "editTitle_custproject": {
                rid = 2131951908;
            }
            break;
            case "timesheetcard_list_reject_entire_timesheet": {
                rid = 2131952495;
            }
            break;
            case "a_project": {
                rid = 2131951624;
            }
            break;
            case "openair_time_card": {
                rid = 2131952256;
            }
            break;
            case "api_error_title_action_reject": {
                rid = 2131951678;
            }
            break;
            case "Task_description": {
                rid = 2131952409;
            }
            break;
            case "non_reimbursable": {
                rid = 2131952212;
            }
            break;
            case "api_error_title_action_submit": {
                rid = 2131951680;
            }
            break;
            case "missing_paper_receipt_title": {
                rid = 2131952135;
            }
            break;
            // A separate key from "api_error_title_action_create", mapped to a different id, so
            // the plain word and the action label can differ.
            case "create": {
                rid = 2131951801;
            }
            break;
            case "openair_timeentry_term": {
                rid = 2131952259;
            }
            break;
            case "timesheet_default_category": {
                rid = 2131952467;
            }
            break;
            case "openair_ticket_draft_term": {
                rid = 2131952249;
            }
            break;
            case "jobcode_emptyValueHint": {
                rid = 2131952049;
            }
            break;
            case "insufficient_permissions": {
                rid = 2131952046;
            }
            break;
            case "empty_envelope_attachments_list": {
                rid = 2131951935;
            }
            break;
            case "AddTitle_attachments": {
                rid = 2131951655;
            }
            break;
            case "envelope_no_open_periods": {
                rid = 2131951959;
            }
            break;
            case "timeentry_invalid_time": {
                rid = 2131952464;
            }
            break;
            case "EditTitle_date": {
                rid = 2131951909;
            }
            break;
            case "EditTitle_item": {
                rid = 2131951914;
            }
            break;
            case "EditTitle_name": {
                rid = 2131951917;
            }
            break;
            case "EditTitle_time": {
                rid = 2131951928;
            }
            break;
            // Assigns the same id that rid starts with, as "not_selected" also does, so these two
            // keys yield identical text.
            case "default_emptyPickerItemHint": {
                rid = 2131951856;
            }
            break;
            case "widget_description_create_receipt": {
                rid = 2131952543;
            }
            break;
            case "openair_ticket_draft_term_lower": {
                rid = 2131952250;
            }
            break;
            case "dashboard": {
                rid = 2131951824;
            }
            break;
            case "approving_information": {
                rid = 2131951690;
            }
            break;
            case "approving_timesheets": {
                rid = 2131951691;
            }
            break;
            case "no_options_available": {
                rid = 2131952205;
            }
            break;
            case "openair_ticket_term": {
                rid = 2131952251;
            }
            break;
            case "opened": {
                rid = 2131952266;
            }
            break;
            case "openair_timesheet_term_lower": {
                rid = 2131952262;
            }
            break;
            case "widget_description_create_timesheet": {
                rid = 2131952545;
            }
            break;
            case "pinned": {
                rid = 2131952290;
            }
            break;
            case "openair_timesheet_term": {
                rid = 2131952261;
            }
            break;
            case "openair_timesheets_term_lower": {
                rid = 2131952264;
            }
            break;
            case "envelope_list_header_term_singular": {
                rid = 2131951954;
            }
            break;
            case "openair_tickets_term": {
                rid = 2131952253;
            }
            break;
            case "reason": {
                rid = 2131952297;
            }
            break;
            case "recent": {
                rid = 2131952298;
            }
            break;
            case "reject": {
                rid = 2131952300;
            }
            break;
            case "login_idp_title": {
                rid = 2131952390;
            }
            break;
            case "editTitle_jobcode": {
                rid = 2131951915;
            }
            break;
            case "submit": {
                rid = 2131952392;
            }
            break;
            case "Timeentries": {
                rid = 2131951622;
            }
            break;
            case "expense_policy_controller_maximum_or_price": {
                rid = 2131951989;
            }
            break;
            case "move_ticket_draft": {
                rid = 2131952137;
            }
            break;
            case "ticket_failed_to_be_submitted": {
                rid = 2131952417;
            }
            break;
            case "upload": {
                rid = 2131952507;
            }
            break;
            case "timesheet_list_last_2_years": {
                rid = 2131952482;
            }
            break;
            case "EditTitle_location": {
                rid = 2131951916;
            }
            break;
            case "editTitle_taxLocation": {
                rid = 2131951927;
            }
            break;
            case "approve": {
                rid = 2131951685;
            }
            break;
            case "submitting_timesheets": {
                rid = 2131952403;
            }
            break;
            case "timesheet_overlapping_error": {
                rid = 2131952487;
            }
            break;
            case "envelope_auto_date_warning": {
                rid = 2131951945;
            }
            break;
            case "openair_envelope_term_lower": {
                rid = 2131952245;
            }
            break;
            case "view_timesheet": {
                rid = 2131952513;
            }
            break;
            case "favorite_drawer_section": {
                rid = 2131952000;
            }
            break;
            // Same id as the initial value and as "default_emptyPickerItemHint".
            case "not_selected": {
                rid = 2131951856;
            }
            break;
            case "EditTitle_status": {
                rid = 2131951925;
            }
            break;
            case "rejected": {
                rid = 2131952306;
            }
            break;
            case "envelope_failed_to_be_submitted": {
                rid = 2131951946;
            }
            break;
            case "delete_ticket_draft": {
                rid = 2131951864;
            }
            break;
            case "bottomsheet_note_tab_title": {
                rid = 2131951733;
            }
            break;
            case "EditTitle_vendor": {
                rid = 2131951930;
            }
            break;
            case "No_name": {
                rid = 2131952204;
            }
            break;
            case "rejecting_tickets": {
                rid = 2131952309;
            }
            break;
            case "EditTitle_paymentType": {
                rid = 2131951919;
            }
            break;
            case "widget_description_open_envelopes": {
                rid = 2131952546;
            }
            break;
            case "NotAvailable": {
                rid = 2131951619;
            }
            break;
            case "date_must_be_between": {
                rid = 2131952012;
            }
            break;
            case "editTitle_cashAdvance": {
                rid = 2131951904;
            }
            break;
            case "login_idp_info": {
                rid = 2131952093;
            }
            break;
            case "pin_item": {
                rid = 2131952288;
            }
            break;
            case "expense_price_not_fixed": {
                rid = 2131951993;
            }
            break;
            case "required": {
                rid = 2131952313;
            }
            break;
            case "select_client_in_envelope": {
                rid = 2131952324;
            }
            break;
            case "timesheets_failed_to_be_submitted": {
                rid = 2131952498;
            }
            break;
            case "widget_description_recent_timesheet": {
                rid = 2131952549;
            }
            break;
            case "project": {
                rid = 2131952292;
            }
            break;
            case "unpin_from_dashboard": {
                rid = 2131952505;
            }
            break;
            case "view_envelope": {
                rid = 2131952511;
            }
            break;
            case "editTitle_payroll": {
                rid = 2131951920;
            }
            break;
            case "autogeneratedTimesheetNameFormat": {
                rid = 2131951722;
            }
            break;
            case "timecard_main": {
                rid = 2131952452;
            }
            break;
            case "editTitle_category": {
                rid = 2131951905;
            }
            break;
            case "editTitle_task": {
                rid = 2131951926;
            }
            break;
            case "exchange_rate_update": {
                rid = 2131951980;
            }
            break;
            case "entity_approved": {
                rid = 2131951941;
            }
            break;
            case "ticket_was_saved": {
                rid = 2131952426;
            }
            break;
            case "envelopes_failed_to_be_submitted": {
                rid = 2131951963;
            }
            break;
            case "draft_name_default": {
                rid = 2131951883;
            }
            break;
            case "submitOnWarning": {
                rid = 2131952398;
            }
            break;
            case "notes_to_approver": {
                rid = 2131952220;
            }
            break;
            case "timecard_clientandarojectdidchange_message": {
                rid = 2131952448;
            }
            break;
            case "in_total": {
                rid = 2131952043;
            }
            break;
            case "submitting_information": {
                rid = 2131952402;
            }
            break;
            case "on": {
                rid = 2131952235;
            }
            break;
            case "for": {
                rid = 2131952011;
            }
            break;
            case "hrs": {
                rid = 2131952029;
            }
            break;
            case "from": {
                rid = 2131952014;
            }
            break;
            case "note": {
                rid = 2131952219;
            }
            break;
            case "timesheetcard_list_select_and_reject_time_entries": {
                rid = 2131952496;
            }
            break;
            case "time_type": {
                rid = 2131952447;
            }
            break;
            case "timeentry": {
                rid = 2131952461;
            }
            break;
            // Shares its resource id with "envelope_default_custproject", so the two default
            // custproject keys show the same text.
            case "timesheet_default_custproject": {
                rid = 2131952468;
            }
            break;
            case "openair_timesheets_term": {
                rid = 2131952263;
            }
            break;
            case "api_error_connection_timeout_title": {
                rid = 2131951672;
            }
            break;
            case "editTitle_currencySymbol": {
                rid = 2131951907;
            }
            break;
            case "openair_tickets_term_lower": {
                rid = 2131952254;
            }
            break;
            case "openair_timecard": {
                rid = 2131952256;
            }
            break;
            case "clear": {
                rid = 2131951744;
            }
            break;
            case "https": {
                rid = 2131952030;
            }
            break;
            case "inbox": {
                rid = 2131951880;
            }
            break;
            case "login": {
                rid = 2131951653;
            }
            break;
            case "other": {
                rid = 2131952268;
            }
            break;
            case "current_user_not_found": {
                rid = 2131951820;
            }
            break;
            case "openair_timeentry_term_lower": {
                rid = 2131952260;
            }
            break;
            case "expense_price_fixed": {
                rid = 2131951992;
            }
            break;
            case "EditTitle_exchangeRate": {
                rid = 2131951912;
            }
            break;
            case "clone_timesheet_settings": {
                rid = 2131951767;
            }
            break;
            case "some_records_failed_to_be_submitted": {
                rid = 2131952385;
            }
            break;
            case "select_date": {
                rid = 2131952325;
            }
            break;
            case "select_task": {
                rid = 2131952328;
            }
            break;
            case "no_internet": {
                rid = 2131952202;
            }
            break;
            case "api_error_title_action_approve": {
                rid = 2131951674;
            }
            break;
            case "edit_timecard_form": {
                rid = 2131951900;
            }
            break;
            case "timesheets_submitted_sucesfully": {
                rid = 2131952499;
            }
            break;
            case "EditTitle_quantity": {
                rid = 2131951923;
            }
            break;
            case "editTitle_currency": {
                rid = 2131951906;
            }
            break;
            case "bottomsheet_detail_tab_title": {
                rid = 2131951732;
            }
            break;
            case "submitCc1": {
                rid = 2131951657;
            }
            break;
            case "submitted": {
                rid = 2131952400;
            }
            break;
            case "empty_attachments_list": {
                rid = 2131951933;
            }
            break;
            case "openair_envelopes_term_lower": {
                rid = 2131952247;
            }
            break;
            case "openair_timeentry_draft_term": {
                rid = 2131952257;
            }
            break;
            case "enter_label": {
                rid = 2131951940;
            }
            break;
            case "attachment_list_header_term": {
                rid = 2131951704;
            }
            break;
            case "reject_submit": {
                rid = 2131952302;
            }
            break;
            case "timesheet_default_task": {
                rid = 2131952470;
            }
            break;
            case "api_error_connection_timeout_text": {
                rid = 2131951671;
            }
            break;
            case "submitting_envelopes": {
                rid = 2131952401;
            }
            break;
            case "openair_time_card_lower": {
                rid = 2131952255;
            }
            break;
            case "envelope_list_last_n": {
                rid = 2131951956;
            }
            break;
            case "expense_policy_max_short": {
                rid = 2131951991;
            }
            break;
            case "widget_description_time_entry_draft": {
                rid = 2131952551;
            }
            break;
            case "envelope_list_advance": {
                rid = 2131951952;
            }
            break;
            case "editTitle_billable": {
                rid = 2131951903;
            }
            break;
            case "new_envelope": {
                rid = 2131952184;
            }
            break;
            case "timesheet_auto_date_warning": {
                rid = 2131952466;
            }
            break;
            case "openair_envelope_term": {
                rid = 2131952244;
            }
            break;
            case "timesheet_submitted_sucesfully": {
                rid = 2131952490;
            }
            break;
            case "no_expense_policy_exists": {
                rid = 2131952201;
            }
            break;
            case "envelope_already_exists": {
                rid = 2131951944;
            }
            break;
            case "new_timecard_form": {
                rid = 2131952193;
            }
            break;
            case "tickets_failed_to_be_submitted": {
                rid = 2131952428;
            }
            break;
            case "widget_description_recent_envelope": {
                rid = 2131952548;
            }
            break;
            case "timesheet_default_timetype": {
                rid = 2131952471;
            }
            break;
            case "formdata_ticket_error_message_positive_number": {
                rid = 2131952013;
            }
            break;
            case "bulk_selection": {
                rid = 2131951736;
            }
            break;
            case "envelope_title": {
                rid = 2131951962;
            }
            break;
            // Same id as "EditTitle_referenceNumber" further down, so both spellings of the key
            // return one label.
            case "EditTitle_referenceNumberV1": {
                rid = 2131951924;
            }
            break;
            case "new_te_draft": {
                rid = 2131952192;
            }
            break;
            case "reimbursable": {
                rid = 2131952299;
            }
            break;
            case "approval_submit": {
                rid = 2131951684;
            }
            break;
            case "submit_hint_reason": {
                rid = 2131952397;
            }
            break;
            case "timecard_minutes": {
                rid = 2131952453;
            }
            break;
            case "created": {
                rid = 2131951814;
            }
            break;
            case "rejecting_timeentries": {
                rid = 2131952310;
            }
            break;
            case "widget_description_ticket_draft": {
                rid = 2131952550;
            }
            break;
            case "unpin_item": {
                rid = 2131952506;
            }
            break;
            case "edit_ticket_draft": {
                rid = 2131951896;
            }
            break;
            case "timesheet_list_last_n": {
                rid = 2131952483;
            }
            break;
            case "EditTitle_company": {
                rid = 2131951939;
            }
            break;
            case "approved": {
                rid = 2131951688;
            }
            break;
            case "submit_hint_additional_emails": {
                rid = 2131952394;
            }
            break;
            case "no_customer_project_selected": {
                rid = 2131952197;
            }
            break;
            case "EditTitle_price_calculation": {
                rid = 2131951922;
            }
            break;
            case "openair_envelopes_term": {
                rid = 2131952246;
            }
            break;
            case "rejecting_information": {
                rid = 2131952308;
            }
            break;
            case "new_timesheet_form": {
                rid = 2131952195;
            }
            break;
            case "picker_total_minutes_description": {
                rid = 2131952286;
            }
            break;
            case "ticket_type_tag_foreign_currency": {
                rid = 2131952424;
            }
            break;
            case "widget_description_create_timecard": {
                rid = 2131952544;
            }
            break;
            case "not_available_automatic": {
                rid = 2131952215;
            }
            break;
            case "envelope_period_closed": {
                rid = 2131951960;
            }
            break;
            case "widget_description_create_envelope": {
                rid = 2131952542;
            }
            break;
            case "company_title": {
                rid = 2131951794;
            }
            break;
            case "rejecting_timesheets": {
                rid = 2131952312;
            }
            break;
            case "not_a_number": {
                rid = 2131952213;
            }
            break;
            case "rejecting_timeentry": {
                rid = 2131952311;
            }
            break;
            case "timesheet_list_header_term_singular": {
                rid = 2131952481;
            }
            break;
            case "delete_te_draft": {
                rid = 2131951865;
            }
            break;
            case "settings": {
                rid = 2131952382;
            }
            break;
            case "selected_term": {
                rid = 2131952331;
            }
            break;
            case "submit_hint_optional_notes": {
                rid = 2131952396;
            }
            break;
            case "to_approve": {
                rid = 2131952500;
            }
            break;
            case "EditTitle_notes": {
                rid = 2131951918;
            }
            break;
            case "EditTitle_price": {
                rid = 2131951921;
            }
            break;
            case "timeentry_failed_to_be_submitted": {
                rid = 2131952463;
            }
            break;
            case "timeentries_failed_to_be_submitted": {
                rid = 2131952459;
            }
            break;
            // Template used by getEntityTitle. It receives the action label as its first argument
            // and the entity term as its second.
            case "api_error_title": {
                rid = 2131951673;
            }
            break;
            case "attachment_download_success": {
                rid = 2131951696;
            }
            break;
            case "jobcode_emptyPickerItemHint": {
                rid = 2131952048;
            }
            break;
            case "bottomsheet_time_tab_title": {
                rid = 2131951734;
            }
            break;
            case "entity_submitted": {
                rid = 2131951943;
            }
            break;
            // Shares its id with "entity_rejected", so both keys return the same label.
            case "timeentry_rejected": {
                rid = 2131951942;
            }
            break;
            case "clone_timesheet_form": {
                rid = 2131951766;
            }
            break;
            case "picker_total_hours_description": {
                rid = 2131952285;
            }
            break;
            case "timesheet_list_header_term": {
                rid = 2131952480;
            }
            break;
            case "editTitle_defaultTaxLocation": {
                rid = 2131951910;
            }
            break;
            case "attachment_download_error": {
                rid = 2131951695;
            }
            break;
            case "timeentries": {
                rid = 2131952458;
            }
            break;
            case "api_error_title_action_edit": {
                rid = 2131951677;
            }
            break;
            case "api_error_title_action_save": {
                rid = 2131951679;
            }
            break;
            case "default_emptyValueHint": {
                rid = 2131951857;
            }
            break;
            case "widget_description_open_timesheets": {
                rid = 2131952547;
            }
            break;
            case "EditTitle_referenceNumber": {
                rid = 2131951924;
            }
            break;
            case "timecard_hours": {
                rid = 2131952451;
            }
            break;
            case "editTitle_description": {
                rid = 2131951911;
            }
            break;
            case "timecard_notes": {
                rid = 2131952454;
            }
            break;
            case "timesheet_failed_to_be_submitted": {
                rid = 2131952473;
            }
            break;
            case "timesheet_default_payroll": {
                rid = 2131952469;
            }
            break;
            case "editTitle_timetype": {
                rid = 2131951929;
            }
            break;
            case "Timeentry": {
                rid = 2131951623;
            }
            break;
            case "clone_envelope_form": {
                rid = 2131951751;
            }
            break;
            case "envelope_edit_header": {
                rid = 2131951894;
            }
            break;
            case "new_ticket_draft": {
                rid = 2131952187;
            }
            break;
            case "edit_te_draft": {
                rid = 2131951898;
            }
            break;
            case "envelope_list_last_2_years": {
                rid = 2131951955;
            }
            break;
            case "submit_hint_obligatory_notes": {
                rid = 2131952395;
            }
            break;
            // These seven keys differ only by their numeric suffix. A suffix not listed here
            // misses the table and comes back as the unchanged key.
            case "api_error_message_400": {
                rid = 2131951664;
            }
            break;
            case "api_error_message_403": {
                rid = 2131951665;
            }
            break;
            case "api_error_message_404": {
                rid = 2131951666;
            }
            break;
            case "api_error_message_405": {
                rid = 2131951667;
            }
            break;
            case "api_error_message_429": {
                rid = 2131951668;
            }
            break;
            case "api_error_message_500": {
                rid = 2131951669;
            }
            break;
            case "api_error_message_503": {
                rid = 2131951670;
            }
            break;
            default:
                // unknown keys are returned unchanged
                return resourceValue;
        }

        // Reached only after a case has matched. The Labeler is needed only on this line, so
        // unmapped keys still work even before injection has happened.
        return getStringRepository().getLabel(rid);
    }

    /**
     * Accessor for the Labeler, used by every label-reading method. While the field is still null,
     * it throws Kotlin's UninitializedPropertyAccessException naming "stringRepository", so a
     * missed injection fails at first use with a clear message.
     */
    public final Labeler getStringRepository() {
        Labeler labeler = stringRepository;
        if (labeler != null) {
            return labeler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringRepository");
        return null;
    }
}
