/*
 * Answers permission and display questions from the Flag table, whose name and setting rows are
 * grouped by owner type: company, user or role. Each owner type loads lazily into a static map
 * shared by all instances, and a computed job-code flag is cached beside them. Public checks such
 * as canEdit and getMessage go through getFlagValue, which merges or overrides some flags, and
 * then through describeTransition, which reads one owner's map and also treats a flag as on when
 * any flag listed for it in PermissionFlag.lookup is on. The constructor subscribes to sync-end
 * notifications so each finished sync empties all the caches.
 */
package app.core2;

import com.oracle.openair.android.OpenAirApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.SyncCoordinator;
import app.forms.DatabaseRepository;
import app.forms.ProjectDao;
import app.forms.SyncState;
import app.injection3.AppComponent2;
import app.model2.OwnerType;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;
import app.model2.UserInfo;
import E6.k_2;
import H6.m_2;
import k6.j_2;
import kotlin.Pair;
import k6.r_2;
import k6.v_2;
import l6.N_2;
import l6.s_2;
import app.query.Query;
import Q5.a_2;
import Q5.b_2;
import S5.e_2;
import Z5.Q_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;

public final class TimesheetSettings extends DatabaseRepository implements SyncState {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_CACHE_SIZE = 8;
    /**
     * Computed flags keyed by a string name; unlike the owner maps it is emptied in place by
     * clearState rather than replaced.
     */
    private static Map derivedFlagCache = new LinkedHashMap();
    /**
     * Owner maps start empty and an empty map means not loaded, so an owner type with no rows in
     * the table is queried again on every lookup.
     */
    private static Map roleFlagCache = N_2.g();
    private static Map userFlagCache = N_2.g();
    private static Map companyFlagCache = N_2.g();
    public ProjectDao userRepository;
    private a_2 compositeDisposable = new a_2();
    public SyncCoordinator syncNotificationUseCase;

    public TimesheetSettings() {
        // Injection has to come before the subscription below, because that step reads
        // syncNotificationUseCase, which is still unset unless inject(this) has run.
        AppComponent2 data_component = OpenAirApplication.koinApplication;
        if (data_component != null) {
            data_component.inject(this);
        }
        // Cached flags are dropped whenever a sync notification arrives
        b_2 subscription = getSyncNotificationUseCase().getOutput().getSyncEndNotification().m0(new e_2() {
            @Override
            public void a(Object value) {
                onChanged((kotlin.Unit) value);
            }

            // Runs on every sync-end event, so the next lookup of any flag reloads from the
            // database.
            public final void onChanged(kotlin.Unit unit) {
                TimesheetSettings.this.clearState();
            }
        });
        n_2.j(subscription, "subscribe(...)");
        Q_2.b(subscription, this.compositeDisposable);
    }

    /**
     * Picks the user value, or the company value when the user one is null or empty, then applies
     * the same test against "1" that canEdit uses.
     */
    private final boolean isFlagSetForUserOrCompany(PermissionFlag flag) {
        String v = getUserOrCompanyValue(flag);
        return n_2.f(v != null ? m_2.M0(v).toString() : null, "1");
    }

    /**
     * Loads the company map on first use and afterwards returns the cached map; the empty check
     * and the load happen while holding the map's lock.
     */
    private final Map getCompanyFlags() {
        Map map;
        synchronized (companyFlagCache) {
            if (companyFlagCache.isEmpty()) {
                companyFlagCache = loadFlagMap(OwnerType.company);
            }
            map = companyFlagCache;
        }
        return map;
    }

    /**
     * A user-level value wins unless it is null or empty; otherwise the company value is returned,
     * which can be null. Example: user "" and company "1" gives "1".
     */
    private final String getUserOrCompanyValue(PermissionFlag flag) {
        String value = describeTransition(flag, OwnerType.user);
        if (value != null && value.length() != 0) {
            return value;
        }
        return describeTransition(flag, OwnerType.company);
    }

    /**
     * Same lazy load as the company map, for role rows.
     */
    private final Map getRoleFlags() {
        Map map;
        synchronized (roleFlagCache) {
            if (roleFlagCache.isEmpty()) {
                roleFlagCache = loadFlagMap(OwnerType.role);
            }
            map = roleFlagCache;
        }
        return map;
    }

    /**
     * Same lazy load as the company map, for user rows.
     */
    private final Map getUserFlags() {
        Map map;
        synchronized (userFlagCache) {
            if (userFlagCache.isEmpty()) {
                userFlagCache = loadFlagMap(OwnerType.user);
            }
            map = userFlagCache;
        }
        return map;
    }

    /**
     * Most flags fall through to the plain user-or-company lookup; the cases below either turn
     * null into "" or combine several flags into a fixed "1" or "0".
     */
    private final String getFlagValue(PermissionFlag flag) {
        UserInfo defaultProject;
        int accountId;
        String value;
        switch (flag) {
            // Null becomes "" here, so getLastSyncTime and getLastError always receive a string.
            case ta_custom_fields_on_timesheet_grid:
                value = getUserOrCompanyValue(PermissionFlag.ta_custom_fields_on_timesheet_grid);
                if (value != null) {
                    return value;
                }
                return "";
            case ta_custom_fields_on_timesheet_grid_left:
                value = getUserOrCompanyValue(PermissionFlag.ta_custom_fields_on_timesheet_grid_left);
                if (value != null) {
                    return value;
                }
                return "";
            case show_category_on_ta_grid:
                // On when either the category flag or the category-limit-by-project flag is on.
                return !isFlagSetForUserOrCompany(PermissionFlag.show_category_on_ta_grid) && !isFlagSetForUserOrCompany(PermissionFlag.ta_category_limit_by_project) ? "0" : "1";
            case show_cp_on_ta_grid:
                // On when any one of the three flags is on, not only show_cp_on_ta_grid itself.
                return isFlagSetForUserOrCompany(PermissionFlag.show_pt_on_ta_grid) || isFlagSetForUserOrCompany(PermissionFlag.ta_category_limit_by_project) || isFlagSetForUserOrCompany(PermissionFlag.show_cp_on_ta_grid) ? "1" : "0";
            case enable_close_project_task_assignment:
                // On only if closing assignments is enabled and the all-tasks-for-all-users flag
                // is off.
                if (!isFlagSetForUserOrCompany(PermissionFlag.pm_enable_all_tasks_all_users) && isFlagSetForUserOrCompany(PermissionFlag.enable_close_project_task_assignment)) {
                    return "1";
                }
                return "0";
            case te_start_dow:
                // "7" maps to "0"; a missing, empty or "0" value falls back to the user record
                String startDay = getUserOrCompanyValue(flag);
                String empty = "0";
                if (startDay != null) {
                    // Dispatches on hashCode and then confirms with equals: 0 is the hash of "",
                    // 48 of "0" and 55 of "7". Example: "3" has another hash and is returned as
                    // is, while "" and "0" break out to the fallback below.
                    switch (startDay.hashCode()) {
                        case 0:
                            if (!startDay.equals("")) {
                                return startDay;
                            }
                            break;
                        case 48:
                            if (!startDay.equals("0")) {
                                return startDay;
                            }
                            break;
                        case 55:
                            if (startDay.equals("7")) {
                                return empty;
                            }
                            return startDay;
                        default:
                            return startDay;
                    }
                }
                // Fallback when the value is missing, empty or "0": the default project's account
                // id as a string, or "0" when there is no default project.
                defaultProject = getUserRepository().getDefaultProject();
                if (defaultProject != null) {
                    accountId = defaultProject.getAccountId();
                } else {
                    accountId = 0;
                }
                return String.valueOf(accountId);
            default:
                return getUserOrCompanyValue(flag);
        }
    }

    /**
     * Counts JobCodeUsed rows for the task table; CountRowMapper turns a count above zero into
     * true.
     */
    private final boolean hasJobCodesUsedForTasks() {
        Object result = queryOne(new Query.RawQuery("select count() as COUNT from JobCodeUsed where table_name = 'task'"), CountRowMapper.INSTANCE);
        n_2.h(result);
        return (Boolean) result;
    }

    /**
     * Builds a flag-to-setting map for one owner type; the query compares lower(type) with
     * getCode(), so stored type values in any letter case match a lower-case code.
     */
    private final Map loadFlagMap(OwnerType ownerType) {
        String str;
        str = "select name, setting from Flag where lower(type) = '" + ownerType.getCode() + "'";
        Query.RawQuery query_request = new Query.RawQuery(str);
        Iterable rows = readQueryDataset(query_request, FlagRowMapper.INSTANCE);
        ArrayList arrayList = new ArrayList();
        for (Object element : rows) {
            // Rows whose name is not a known flag are skipped
            if (((Pair) element).getFirst() != null) {
                arrayList.add(element);
            }
        }
        int capacity = k_2.e(N_2.d(s_2.w(arrayList, 10)), 16);
        final Map linkedHashMap = new LinkedHashMap(capacity);
        // A later row with the same flag overwrites the earlier setting but keeps that key's first
        // position in the linked map.
        for (Object element : arrayList) {
            Pair row = (Pair) element;
            Object key = row.getFirst();
            n_2.h(key);
            Pair pair = r_2.a(key, row.getSecond());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    @Override
    public boolean isDirty() {
        // Computed once per cache lifetime: true when task job codes exist, enhanced job codes are
        // on, and either job codes are not hidden on lists or the role grants job code view.
        Object derivedFlag;
        final String str = "internal_custom_flag_job_code_used_for_time_entry";
        synchronized (derivedFlagCache) {
            // Checks the key rather than the value, so a cached false still counts as present and
            // skips the query.
            if (!derivedFlagCache.keySet().contains(str)) {
                derivedFlagCache.put(str, Boolean.valueOf(hasJobCodesUsedForTasks() && canEdit(PermissionFlag.pm_enhanced_job_code) && (!canEdit(PermissionFlag.hide_job_code_on_lists) || canTransition(PermissionFlag.role_job_code_view, OwnerType.role))));
            }
            Object cached = derivedFlagCache.get(str);
            n_2.h(cached);
            derivedFlag = cached;
            return (Boolean) derivedFlag;
        }
    }

    @Override
    public boolean canEdit(PermissionFlag permissionFlag) {
        // Goes through getFlagValue, so the combined rules there apply before the value is
        // compared with "1".
        n_2.k(permissionFlag, "flag");
        String flagValue = getFlagValue(permissionFlag);
        return n_2.f(flagValue != null ? m_2.M0(flagValue).toString() : null, "1");
    }

    @Override
    public boolean isOnline() {
        // Uses the plain user-or-company value of show_pt_on_ta_grid, which has no special case in
        // getFlagValue.
        return canEdit(PermissionFlag.show_pt_on_ta_grid);
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator syncCoordinator = this.syncNotificationUseCase;
        if (syncCoordinator != null) {
            return syncCoordinator;
        }
        n_2.w("syncNotificationUseCase");
        return null;
    }

    @Override
    public boolean isPending() {
        // Follows the combined rule, so it is also on when show_pt_on_ta_grid or the category
        // limit flag is on.
        return canEdit(PermissionFlag.show_cp_on_ta_grid);
    }

    @Override
    public boolean isReady() {
        // Follows the combined rule, so it is also on when the category limit flag is on.
        return canEdit(PermissionFlag.show_category_on_ta_grid);
    }

    public final ProjectDao getUserRepository() {
        ProjectDao projectDao = this.userRepository;
        if (projectDao != null) {
            return projectDao;
        }
        n_2.w("userRepository");
        return null;
    }

    @Override
    public PayFrequency getStatus() {
        String valueOf;
        // Both values are upper-cased with Locale.ROOT, so code matching does not depend on the
        // device locale.
        final String str = describeTransition(PermissionFlag.ta_length, OwnerType.company);
        String upperCase = null;
        if (str != null) {
            final Locale root = Locale.ROOT;
            n_2.j(root, "ROOT");
            valueOf = str.toUpperCase(root);
            n_2.j(valueOf, "toUpperCase(...)");
        } else {
            valueOf = null;
        }
        final String userValue = getMessage(PermissionFlag.ta_length_user);
        if (userValue != null) {
            final Locale root2 = Locale.ROOT;
            n_2.j(root2, "ROOT");
            upperCase = userValue.toUpperCase(root2);
            n_2.j(upperCase, "toUpperCase(...)");
        }
        // The user length replaces the company one only when enable_ta_length_user is on and the
        // user value is neither empty nor "A". Example: company "w" and user "a" gives "W",
        // because "A" is ignored.
        if (canEdit(PermissionFlag.enable_ta_length_user) && !n_2.f(upperCase, "A") && !(upperCase == null || upperCase.length() == 0)) {
            valueOf = upperCase;
        }
        PayFrequency payFrequency = PayFrequency.Companion.fromCode(valueOf);
        // A missing or unrecognised code falls back to Weekly.
        if (payFrequency == null) {
            payFrequency = PayFrequency.Weekly;
        }
        return payFrequency;
    }

    @Override
    public String getMessage(PermissionFlag permissionFlag) {
        n_2.k(permissionFlag, "flag");
        return getFlagValue(permissionFlag);
    }

    @Override
    public void clearState() {
        // Each owner map is replaced with a fresh empty map under that map's lock, so the next
        // getter reloads it.
        synchronized (companyFlagCache) {
            companyFlagCache = N_2.g();
            kotlin.Unit unit = v_2.a;
        }
        synchronized (userFlagCache) {
            userFlagCache = N_2.g();
        }
        synchronized (roleFlagCache) {
            roleFlagCache = N_2.g();
        }
        // The derived flag must be emptied too, since it was computed from the owner maps that
        // were just dropped.
        synchronized (derivedFlagCache) {
            derivedFlagCache.clear();
        }
    }

    @Override
    public String getLastError() {
        // Never null, because getFlagValue turns a missing value for this flag into "".
        String message = getMessage(PermissionFlag.ta_custom_fields_on_timesheet_grid_left);
        n_2.h(message);
        return message;
    }

    @Override
    public boolean isSynced() {
        return canEdit(PermissionFlag.show_payroll_type_on_ta_grid);
    }

    @Override
    public String getLastSyncTime() {
        // Never null, for the same reason as getLastError.
        String message = getMessage(PermissionFlag.ta_custom_fields_on_timesheet_grid);
        n_2.h(message);
        return message;
    }

    @Override
    public boolean hasConflict() {
        return canEdit(PermissionFlag.show_timetype_on_ta_grid);
    }

    @Override
    public boolean canTransition(PermissionFlag permissionFlag, OwnerType ownerType) {
        // Same "1" test as canEdit, but reads only the given owner type and skips the combined
        // rules of getFlagValue.
        n_2.k(permissionFlag, "flag");
        n_2.k(ownerType, "type");
        String flagValue = describeTransition(permissionFlag, ownerType);
        return n_2.f(flagValue != null ? m_2.M0(flagValue).toString() : null, "1");
    }

    @Override
    public String describeTransition(PermissionFlag permissionFlag, OwnerType ownerType) {
        String value;
        n_2.k(permissionFlag, "flag");
        n_2.k(ownerType, "type");
        switch (ownerType) {
            case company:
                value = (String) getCompanyFlags().get(permissionFlag);
                break;
            case user:
                value = (String) getUserFlags().get(permissionFlag);
                break;
            case role:
                value = (String) getRoleFlags().get(permissionFlag);
                break;
            // Any owner type other than company, user or role ends in an exception.
            default:
                throw new j_2();
        }
        // A flag that is not set is still on when any flag it depends on is on
        PermissionFlag.Lookup lookup = PermissionFlag.lookup;
        if (lookup.getAll().keySet().contains(permissionFlag) && !n_2.f(value, "1")) {
            List list = (List) lookup.getAll().get(permissionFlag);
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each dependent flag is resolved through canTransition again, so chains of
                    // dependencies are followed within the same owner type. Example: if A is "0"
                    // and its list holds B, which is "1", A resolves to "1".
                    if (canTransition((PermissionFlag) iterator.next(), ownerType)) {
                        return "1";
                    }
                }
            }
        }
        // When no dependency is on, the stored value comes back unchanged and may be null.
        return value;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
