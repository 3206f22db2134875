package app.model2;
import java.util.Map;

/**
 * Enum of permission and feature flags. The nested MapHolder table records, for a flag, the flags
 * listed with it.
 */
public enum PermissionFlag {
    /**
     * The semicolon ends the constant list, so everything after it is a member of the enum.
     */
    ;
    /**
     * Lookup.fromValue reads its result through getValueIndex, not through this field by name.
     */
    private static final Map byValue;

    /**
     * Entry point for finding flags by string and for reading the flag table. The table is fetched
     * once per Lookup instance and then kept.
     */
    public static final class Lookup {
        /**
         * The marker argument is never read. This constructor only delegates to the private one,
         * so a caller may pass null.
         */
        public Lookup(y6.g_2 marker) {
            this();
        }

        /**
         * Private no-argument form that the public marker constructor delegates to.
         */
        private Lookup() {
        }

        /**
         * Resolves a flag from its string value through the value index. A string with no entry in
         * that index yields whatever the index returns for a missing key. The cast assumes every
         * value stored in the index is a PermissionFlag.
         */
        public final PermissionFlag fromValue(String value) {
            // Runs on the argument under the label "value" before any lookup is made.
            y6.n_2.k(value, "value");
            // The cast is unchecked at compile time because the index is a raw Map.
            return (PermissionFlag) getValueIndex().get(value);
        }

        /**
         * Returns the flag table. It is loaded on the first call and cached, so later calls skip
         * MapHolder. Each value is the direct list for its key, not a closure. For example,
         * enable_oa4_ui lists only enable_oa4_ui_phase2, and enable_oa4_ui_phase2 in turn lists
         * enable_inline_edit and enable_oa4_ui_phase3. A caller that needs every flag reachable
         * from enable_oa4_ui must follow the entries itself, visiting three flags past the first.
         */
        public final Map getAll() {
            // The first call, and any call after the cache has been reset to null, goes to
            // MapHolder. This check-then-set is not guarded by a lock. Two threads racing here
            // both store the same object, because MapHolder always hands back its one static map.
            if (getLoadedMap() == null) {
                // This is the first point at which MapHolder may be touched. Its static
                // initializer, and with it the whole table, is deferred until this line runs.
                setLoadedMap(MapHolder.instance.getImplications());
            }
            // Read back through the getter, not the local result, so the cached value is always
            // the one returned.
            Map map = getLoadedMap();
            // Runs on the map before it is handed out. Nothing on this path replaces the map after
            // loading.
            y6.n_2.h(map);
            // The same map object is returned on every call, so callers share it. Any change made
            // through the returned reference is seen by all later callers of getAll.
            return map;
        }
    }

    /**
     * Holder for the flag table. The class is abstract and never subclassed here, and all its
     * members are static. Its static state is built the first time the class is touched, which
     * keeps the large table out of PermissionFlag's own initialization.
     */
    private abstract static class MapHolder {
        /**
         * Static fields initialize in text order, so this Loader exists before the table is built.
         * That is harmless, because constructing a Loader does not read the table. Null is passed
         * for the marker, which the constructor ignores.
         */
        public static final Loader instance = new Loader(null);
        /**
         * Assigned exactly once, in the static block below, and never reassigned. Every reader
         * therefore sees the same map. Keys are the flags on the left of each pair, and each value
         * is the list on the right. Most values hold one flag. Some hold several, such as
         * role_rm_resource_request_view with five. Entries are not flattened consistently.
         * role_user_view lists role_user_create both directly and by way of role_user_edit, while
         * enable_new_ui reaches enable_oa4_ui_phase2 only through enable_inline_filter. Code that
         * walks the table must therefore handle a flag that is reached more than once. Flags can
         * also be shared targets of many keys. For example, api_disable is the sole value for ten
         * *_disable keys and for api_off. Each of the nine *_off entries from ol_off to pc_off
         * lists api_off first, then its own *_disable flag.
         */
        private static final Map implications;

        static {
            // Each flag paired with the list of flags tied to it, kept in declaration order.
            implications = l6.N_2.i(new k6.l_2[]{
                    k6.r_2.a(PermissionFlag.ol_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.im_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.op_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.ce_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.bb_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.ip_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.ad_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.oo_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.ex_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.pc_disable, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.tb_module_off, l6.s_2.e(PermissionFlag.tb_module_disable)),
                    k6.r_2.a(PermissionFlag.te_module_off, l6.s_2.e(PermissionFlag.te_module_disable)),
                    k6.r_2.a(PermissionFlag.po_module_off, l6.s_2.e(PermissionFlag.po_module_disable)),
                    k6.r_2.a(PermissionFlag.ta_module_off, l6.s_2.e(PermissionFlag.ta_module_disable)),
                    k6.r_2.a(PermissionFlag.pm_module_off, l6.s_2.e(PermissionFlag.pm_module_disable)),
                    k6.r_2.a(PermissionFlag.pb_module_off, l6.s_2.e(PermissionFlag.pb_module_disable)),
                    k6.r_2.a(PermissionFlag.ma_module_off, l6.s_2.e(PermissionFlag.ma_module_disable)),
                    k6.r_2.a(PermissionFlag.rm_module_off, l6.s_2.e(PermissionFlag.rm_module_disable)),
                    k6.r_2.a(PermissionFlag.om_module_off, l6.s_2.e(PermissionFlag.om_module_disable)),
                    k6.r_2.a(PermissionFlag.km_module_off, l6.s_2.e(PermissionFlag.km_module_disable)),
                    k6.r_2.a(PermissionFlag.qb_off, l6.s_2.e(PermissionFlag.qb_disable)),
                    k6.r_2.a(PermissionFlag.pt_off, l6.s_2.e(PermissionFlag.pt_disable)),
                    k6.r_2.a(PermissionFlag.api_off, l6.s_2.e(PermissionFlag.api_disable)),
                    k6.r_2.a(PermissionFlag.ol_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.ol_disable})),
                    k6.r_2.a(PermissionFlag.im_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.im_disable})),
                    k6.r_2.a(PermissionFlag.op_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.op_disable})),
                    k6.r_2.a(PermissionFlag.ce_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.ce_disable})),
                    k6.r_2.a(PermissionFlag.bb_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.bb_disable})),
                    k6.r_2.a(PermissionFlag.ip_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.ip_disable})),
                    k6.r_2.a(PermissionFlag.ad_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.ad_disable})),
                    k6.r_2.a(PermissionFlag.oo_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.oo_disable})),
                    k6.r_2.a(PermissionFlag.pc_off, l6.s_2.p(new PermissionFlag[]{PermissionFlag.api_off, PermissionFlag.pc_disable})),
                    k6.r_2.a(PermissionFlag.enable_databasetrigger_support, l6.s_2.p(new PermissionFlag[]{PermissionFlag.enable_calculated_table_import_export_state, PermissionFlag.api_not_exported_optimization_enable})),
                    k6.r_2.a(PermissionFlag.enable_calculated_table_import_export_state, l6.s_2.e(PermissionFlag.enable_import_export_report_sort_filter)),
                    k6.r_2.a(PermissionFlag.enable_portfolio_project, l6.s_2.p(new PermissionFlag[]{PermissionFlag.enable_proportional_revenue, PermissionFlag.enable_billing_rule_customerpo_cap})),
                    k6.r_2.a(PermissionFlag.enable_accounting_periods, l6.s_2.e(PermissionFlag.enable_current_periods)),
                    k6.r_2.a(PermissionFlag.mc_enable_forex_precision, l6.s_2.e(PermissionFlag.mc_enable_forex_precision_invoices_rrt)),
                    k6.r_2.a(PermissionFlag.enable_central_revrec, l6.s_2.e(PermissionFlag.enable_revenue_container)),
                    k6.r_2.a(PermissionFlag.enable_customize_list_view_picker, l6.s_2.e(PermissionFlag.enable_oa4_ui)),
                    k6.r_2.a(PermissionFlag.security_no_sharing, l6.s_2.p(new PermissionFlag[]{PermissionFlag.security_cookie_mismatch_skip_referer_check, PermissionFlag.security_enable_session_client_type_affinity})),
                    k6.r_2.a(PermissionFlag.enable_new_ui, l6.s_2.p(new PermissionFlag[]{PermissionFlag.enable_new_admin_ui, PermissionFlag.enable_app_tab_menus_v1, PermissionFlag.enable_inline_filter})),
                    k6.r_2.a(PermissionFlag.enable_oa4_ui, l6.s_2.e(PermissionFlag.enable_oa4_ui_phase2)),
                    k6.r_2.a(PermissionFlag.enable_oa4_ui_phase2, l6.s_2.p(new PermissionFlag[]{PermissionFlag.enable_inline_edit, PermissionFlag.enable_oa4_ui_phase3})),
                    k6.r_2.a(PermissionFlag.enable_new_admin_ui, l6.s_2.e(PermissionFlag.enable_oa3_ui)),
                    k6.r_2.a(PermissionFlag.enable_inline_filter, l6.s_2.e(PermissionFlag.enable_oa4_ui_phase2)),
                    k6.r_2.a(PermissionFlag.enable_app_tab_menus_v1, l6.s_2.e(PermissionFlag.enable_oa3_ui)),
                    k6.r_2.a(PermissionFlag.add_user_off, l6.s_2.e(PermissionFlag.edit_user_nickname_off)),
                    k6.r_2.a(PermissionFlag.rv_project_approvals, l6.s_2.e(PermissionFlag.enable_revenue_container)),
                    k6.r_2.a(PermissionFlag.tb_enable_approvals, l6.s_2.e(PermissionFlag.tb_project_approvals)),
                    k6.r_2.a(PermissionFlag.rm_enable_approvals, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_enable_booking_automation, PermissionFlag.rm_use_resource_requests})),
                    k6.r_2.a(PermissionFlag.show_timetype_on_ta_grid, l6.s_2.p(new PermissionFlag[]{PermissionFlag.ta_timetype_limit_by_project_task, PermissionFlag.ta_timetype_limit_by_project})),
                    k6.r_2.a(PermissionFlag.show_cp_on_ta_grid, l6.s_2.p(new PermissionFlag[]{PermissionFlag.ta_timetype_limit_by_project_task, PermissionFlag.ta_timetype_limit_by_project})),
                    k6.r_2.a(PermissionFlag.show_pt_on_ta_grid, l6.s_2.e(PermissionFlag.ta_timetype_limit_by_project_task)),
                    k6.r_2.a(PermissionFlag.ta_service_from_project_task, l6.s_2.e(PermissionFlag.ta_force_service_from_project_task)),
                    k6.r_2.a(PermissionFlag.ta_no_edit_exported_timesheets, l6.s_2.e(PermissionFlag.digitas_enable_timesheet_export)),
                    k6.r_2.a(PermissionFlag.ta_allow_future_leave_accrual_time, l6.s_2.e(PermissionFlag.ta_prevent_future_time)),
                    k6.r_2.a(PermissionFlag.ta_allow_task_rejection, l6.s_2.p(new PermissionFlag[]{PermissionFlag.ta_allow_multiple_task_rejection, PermissionFlag.ta_rejected_tasks_rejoin_timesheet})),
                    k6.r_2.a(PermissionFlag.require_te_cp, l6.s_2.e(PermissionFlag.require_te_project_task)),
                    k6.r_2.a(PermissionFlag.te_use_project_task, l6.s_2.e(PermissionFlag.require_te_project_task)),
                    k6.r_2.a(PermissionFlag.tb_one_project_per_invoice, l6.s_2.e(PermissionFlag.use_retainers_with_revenue_container_feature)),
                    k6.r_2.a(PermissionFlag.tb_one_agreement_per_invoice, l6.s_2.e(PermissionFlag.use_retainers_with_revenue_container_feature)),
                    k6.r_2.a(PermissionFlag.tb_one_customerpo_per_invoice, l6.s_2.e(PermissionFlag.use_retainers_with_revenue_container_feature)),
                    k6.r_2.a(PermissionFlag.tb_use_invoice_info_footer, l6.s_2.p(new PermissionFlag[]{PermissionFlag.tb_display_acpo_balance_in_footer, PermissionFlag.tb_new_invoice_enable_actions, PermissionFlag.enable_oa3_ui})),
                    k6.r_2.a(PermissionFlag.tb_new_invoice_enable_actions, l6.s_2.p(new PermissionFlag[]{PermissionFlag.tb_new_invoice_action_split_slip, PermissionFlag.tb_new_invoice_action_prorate_slip})),
                    k6.r_2.a(PermissionFlag.rm_booking_require_type, l6.s_2.e(PermissionFlag.rm_enable_approvals)),
                    k6.r_2.a(PermissionFlag.rm_booking_project_task, l6.s_2.e(PermissionFlag.require_rm_pt)),
                    k6.r_2.a(PermissionFlag.pm_enable_billing_projection_from_rate_card, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_enable_billing_projection_from_rate_card_default_zero, PermissionFlag.pm_enable_billing_projection_from_rate_card_limit_project_job_code})),
                    k6.r_2.a(PermissionFlag.project_use_fnlt_dates, l6.s_2.e(PermissionFlag.project_fnlt_as_finish)),
                    k6.r_2.a(PermissionFlag.pm_revenue_rec_use_task_ready, l6.s_2.e(PermissionFlag.pm_fm_perm_ready_rec)),
                    k6.r_2.a(PermissionFlag.pm_revenue_rec_asb_invoiced_only, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_revenue_rec_asb_approved_invoices_only, PermissionFlag.pm_revenue_rec_asb_simple_approved_invoices_only})),
                    k6.r_2.a(PermissionFlag.pm_billing_enable_daily_rate, l6.s_2.e(PermissionFlag.pm_billing_allow_zero_daily_rates)),
                    k6.r_2.a(PermissionFlag.pm_billing_use_decimal_hours_when_splitting_timesheet_tasks, l6.s_2.e(PermissionFlag.tb_new_invoice_action_split_slip)),
                    k6.r_2.a(PermissionFlag.pm_task_cc_notification_digest, l6.s_2.e(PermissionFlag.pm_task_cc_notification_digest_condense)),
                    k6.r_2.a(PermissionFlag.pm_extend_cost_center, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_revenue_rec_require_cost_center, PermissionFlag.pm_require_slip_cost_center})),
                    k6.r_2.a(PermissionFlag.pm_enable_task_assign_list, l6.s_2.e(PermissionFlag.pm_enable_task_assign_replace)),
                    k6.r_2.a(PermissionFlag.pm_enhanced_job_code, l6.s_2.p(new PermissionFlag[]{PermissionFlag.show_project_job_code_on_ta_grid, PermissionFlag.pm_enhanced_job_code_rules_slip, PermissionFlag.pm_enhanced_job_code_rules_task_run_only_on_open_timesheet, PermissionFlag.pm_enable_billing_projection_from_rate_card_limit_project_job_code})),
                    k6.r_2.a(PermissionFlag.pm_enable_extended_category_feature, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_enable_category_1_from_wbs_search, PermissionFlag.pm_enable_category_2_from_wbs_search, PermissionFlag.pm_enable_category_3_from_wbs_search, PermissionFlag.pm_enable_category_4_from_wbs_search, PermissionFlag.pm_enable_category_5_from_wbs_search, PermissionFlag.pm_force_category_1_from_top_phase_on_rules, PermissionFlag.pm_force_category_2_from_top_phase_on_rules, PermissionFlag.pm_force_category_3_from_top_phase_on_rules, PermissionFlag.pm_force_category_4_from_top_phase_on_rules, PermissionFlag.pm_force_category_5_from_top_phase_on_rules})),
                    k6.r_2.a(PermissionFlag.pm_enable_assignment_profiles, l6.s_2.p(new PermissionFlag[]{PermissionFlag.pm_allow_multiple_generic_resource_assignments, PermissionFlag.pm_show_assignment_profile_task_assignment})),
                    k6.r_2.a(PermissionFlag.role_customer_view, l6.s_2.e(PermissionFlag.role_customer_edit)),
                    k6.r_2.a(PermissionFlag.role_customer_location_view, l6.s_2.e(PermissionFlag.role_customer_location_edit)),
                    k6.r_2.a(PermissionFlag.role_prospect_view, l6.s_2.e(PermissionFlag.role_prospect_edit)),
                    k6.r_2.a(PermissionFlag.role_contact_view, l6.s_2.e(PermissionFlag.role_contact_edit)),
                    k6.r_2.a(PermissionFlag.role_project_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_project_edit, PermissionFlag.role_project_edit_no_create})),
                    k6.r_2.a(PermissionFlag.role_user_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_user_edit, PermissionFlag.role_user_unlock, PermissionFlag.role_user_create})),
                    k6.r_2.a(PermissionFlag.role_user_edit, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_user_unlock, PermissionFlag.role_user_create})),
                    k6.r_2.a(PermissionFlag.role_genericresource_view, l6.s_2.e(PermissionFlag.role_genericresource_edit)),
                    k6.r_2.a(PermissionFlag.role_department_view, l6.s_2.e(PermissionFlag.role_department_edit)),
                    k6.r_2.a(PermissionFlag.role_attribute_set_view, l6.s_2.e(PermissionFlag.role_attribute_set_edit)),
                    k6.r_2.a(PermissionFlag.role_role_view, l6.s_2.e(PermissionFlag.role_role_edit)),
                    k6.r_2.a(PermissionFlag.role_category_view, l6.s_2.e(PermissionFlag.role_category_edit)),
                    k6.r_2.a(PermissionFlag.role_category_1_view, l6.s_2.e(PermissionFlag.role_category_1_edit)),
                    k6.r_2.a(PermissionFlag.role_category_2_view, l6.s_2.e(PermissionFlag.role_category_2_edit)),
                    k6.r_2.a(PermissionFlag.role_category_3_view, l6.s_2.e(PermissionFlag.role_category_3_edit)),
                    k6.r_2.a(PermissionFlag.role_category_4_view, l6.s_2.e(PermissionFlag.role_category_4_edit)),
                    k6.r_2.a(PermissionFlag.role_category_5_view, l6.s_2.e(PermissionFlag.role_category_5_edit)),
                    k6.r_2.a(PermissionFlag.role_payroll_type_view, l6.s_2.e(PermissionFlag.role_payroll_type_edit)),
                    k6.r_2.a(PermissionFlag.role_item_view, l6.s_2.e(PermissionFlag.role_item_edit)),
                    k6.r_2.a(PermissionFlag.role_vehicle_view, l6.s_2.e(PermissionFlag.role_vehicle_edit)),
                    k6.r_2.a(PermissionFlag.role_approvalprocess_view, l6.s_2.e(PermissionFlag.role_approvalprocess_edit)),
                    k6.r_2.a(PermissionFlag.role_vendor_view, l6.s_2.e(PermissionFlag.role_vendor_edit)),
                    k6.r_2.a(PermissionFlag.role_actual_cost_view, l6.s_2.e(PermissionFlag.role_actual_cost_edit)),
                    k6.r_2.a(PermissionFlag.role_cost_category_view, l6.s_2.e(PermissionFlag.role_cost_category_edit)),
                    k6.r_2.a(PermissionFlag.role_cost_type_view, l6.s_2.e(PermissionFlag.role_cost_type_edit)),
                    k6.r_2.a(PermissionFlag.role_usercost_view, l6.s_2.e(PermissionFlag.role_usercost_edit)),
                    k6.r_2.a(PermissionFlag.role_usercost_view_lc_level_0, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_usercost_view, PermissionFlag.role_usercost_edit})),
                    k6.r_2.a(PermissionFlag.role_usercost_view_lc_level_1, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_usercost_view, PermissionFlag.role_usercost_edit})),
                    k6.r_2.a(PermissionFlag.role_usercost_view_lc_level_2, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_usercost_view, PermissionFlag.role_usercost_edit})),
                    k6.r_2.a(PermissionFlag.role_filterset_view, l6.s_2.e(PermissionFlag.role_filterset_edit)),
                    k6.r_2.a(PermissionFlag.role_thing_filterset_modify, l6.s_2.e(PermissionFlag.role_filterset_edit)),
                    k6.r_2.a(PermissionFlag.role_timeperiodset_view, l6.s_2.e(PermissionFlag.role_timeperiodset_edit)),
                    k6.r_2.a(PermissionFlag.role_account_report_view, l6.s_2.e(PermissionFlag.role_view_user_login_report)),
                    k6.r_2.a(PermissionFlag.role_hierarchy_view, l6.s_2.e(PermissionFlag.role_hierarchy_edit)),
                    k6.r_2.a(PermissionFlag.role_tax_location_view, l6.s_2.e(PermissionFlag.role_tax_location_edit)),
                    k6.r_2.a(PermissionFlag.role_job_code_view, l6.s_2.e(PermissionFlag.role_job_code_edit)),
                    k6.r_2.a(PermissionFlag.role_rate_card_view, l6.s_2.e(PermissionFlag.role_rate_card_edit)),
                    k6.r_2.a(PermissionFlag.role_cost_center_view, l6.s_2.e(PermissionFlag.role_cost_center_edit)),
                    k6.r_2.a(PermissionFlag.role_acct_code_view, l6.s_2.e(PermissionFlag.role_acct_code_edit)),
                    k6.r_2.a(PermissionFlag.role_external_id_view, l6.s_2.e(PermissionFlag.role_external_id_edit)),
                    k6.r_2.a(PermissionFlag.role_view_shared_reports, l6.s_2.e(PermissionFlag.role_edit_shared_reports)),
                    k6.r_2.a(PermissionFlag.role_snapshot_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_snapshot_edit, PermissionFlag.role_snapshot_view_all, PermissionFlag.role_snapshot_edit_all})),
                    k6.r_2.a(PermissionFlag.role_snapshot_edit, l6.s_2.e(PermissionFlag.role_snapshot_edit_all)),
                    k6.r_2.a(PermissionFlag.role_snapshot_view_all, l6.s_2.e(PermissionFlag.role_snapshot_edit_all)),
                    k6.r_2.a(PermissionFlag.role_extended_field_view, l6.s_2.e(PermissionFlag.role_extended_field_edit)),
                    k6.r_2.a(PermissionFlag.role_builtin_detail_view, l6.s_2.e(PermissionFlag.role_builtin_detail_edit)),
                    k6.r_2.a(PermissionFlag.role_builtin_crosstab_view, l6.s_2.e(PermissionFlag.role_builtin_crosstab_edit)),
                    k6.r_2.a(PermissionFlag.role_custom_detail_view, l6.s_2.e(PermissionFlag.role_custom_detail_edit)),
                    k6.r_2.a(PermissionFlag.role_tag_group_view, l6.s_2.e(PermissionFlag.role_tag_group_edit)),
                    k6.r_2.a(PermissionFlag.role_override_tag_group_searchable, l6.s_2.e(PermissionFlag.role_tag_group_edit)),
                    k6.r_2.a(PermissionFlag.role_target_utilization_view, l6.s_2.e(PermissionFlag.role_target_utilization_edit)),
                    k6.r_2.a(PermissionFlag.role_publish_report, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_publishing_shared_reports_recipients, PermissionFlag.role_publishing_shared_reports_owners})),
                    k6.r_2.a(PermissionFlag.role_publishing_shared_reports_recipients, l6.s_2.e(PermissionFlag.role_publishing_shared_reports_owners)),
                    k6.r_2.a(PermissionFlag.role_accounting_period_view, l6.s_2.e(PermissionFlag.role_accounting_period_edit)),
                    k6.r_2.a(PermissionFlag.role_current_period_view, l6.s_2.e(PermissionFlag.role_current_period_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companydemographics_view, l6.s_2.e(PermissionFlag.role_ma_companydemographics_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companyschedule_view, l6.s_2.e(PermissionFlag.role_ma_companyschedule_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companylogos_view, l6.s_2.e(PermissionFlag.role_ma_companylogos_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companysettings_view, l6.s_2.e(PermissionFlag.role_ma_companysettings_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companyterminology_view, l6.s_2.e(PermissionFlag.role_ma_companyterminology_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_custfield_view, l6.s_2.e(PermissionFlag.role_ma_custfield_edit)),
                    k6.r_2.a(PermissionFlag.role_ma_companycurrency_view, l6.s_2.e(PermissionFlag.role_ma_companycurrency_edit)),
                    k6.r_2.a(PermissionFlag.role_attachmentcategory_view, l6.s_2.e(PermissionFlag.role_attachmentcategory_edit)),
                    k6.r_2.a(PermissionFlag.role_km_alert_view, l6.s_2.e(PermissionFlag.role_km_alert_edit)),
                    k6.r_2.a(PermissionFlag.role_om_deals_view, l6.s_2.e(PermissionFlag.role_om_deal_edit)),
                    k6.r_2.a(PermissionFlag.role_om_estimates_view, l6.s_2.e(PermissionFlag.role_om_estimate_edit)),
                    k6.r_2.a(PermissionFlag.role_om_proposals_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_pb_proposals_edit, PermissionFlag.role_om_proposals_view_all})),
                    k6.r_2.a(PermissionFlag.role_om_proposals_view_all, l6.s_2.e(PermissionFlag.role_pb_proposals_edit)),
                    k6.r_2.a(PermissionFlag.role_om_todos_view, l6.s_2.e(PermissionFlag.role_om_todo_edit)),
                    k6.r_2.a(PermissionFlag.role_om_events_view, l6.s_2.e(PermissionFlag.role_om_event_edit)),
                    k6.r_2.a(PermissionFlag.role_territory_view, l6.s_2.e(PermissionFlag.role_territory_edit)),
                    k6.r_2.a(PermissionFlag.role_user_location_view, l6.s_2.e(PermissionFlag.role_user_location_edit)),
                    k6.r_2.a(PermissionFlag.role_bustype_view, l6.s_2.e(PermissionFlag.role_bustype_edit)),
                    k6.r_2.a(PermissionFlag.role_hearabout_view, l6.s_2.e(PermissionFlag.role_hearabout_edit)),
                    k6.r_2.a(PermissionFlag.role_companysize_view, l6.s_2.e(PermissionFlag.role_companysize_edit)),
                    k6.r_2.a(PermissionFlag.role_template_view, l6.s_2.e(PermissionFlag.role_template_edit)),
                    k6.r_2.a(PermissionFlag.role_deal_stage_view, l6.s_2.e(PermissionFlag.role_deal_stage_edit)),
                    k6.r_2.a(PermissionFlag.role_pb_notification_manager_view, l6.s_2.e(PermissionFlag.role_pb_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_skill_view, l6.s_2.e(PermissionFlag.role_skill_edit)),
                    k6.r_2.a(PermissionFlag.role_booking_type_view, l6.s_2.e(PermissionFlag.role_booking_type_edit)),
                    k6.r_2.a(PermissionFlag.role_industry_view, l6.s_2.e(PermissionFlag.role_industry_edit)),
                    k6.r_2.a(PermissionFlag.role_jobrole_view, l6.s_2.e(PermissionFlag.role_jobrole_edit)),
                    k6.r_2.a(PermissionFlag.role_location_view, l6.s_2.e(PermissionFlag.role_location_edit)),
                    k6.r_2.a(PermissionFlag.role_education_view, l6.s_2.e(PermissionFlag.role_education_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_1_view, l6.s_2.e(PermissionFlag.role_customprofile_1_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_2_view, l6.s_2.e(PermissionFlag.role_customprofile_2_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_3_view, l6.s_2.e(PermissionFlag.role_customprofile_3_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_4_view, l6.s_2.e(PermissionFlag.role_customprofile_4_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_5_view, l6.s_2.e(PermissionFlag.role_customprofile_5_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_6_view, l6.s_2.e(PermissionFlag.role_customprofile_6_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_7_view, l6.s_2.e(PermissionFlag.role_customprofile_7_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_8_view, l6.s_2.e(PermissionFlag.role_customprofile_8_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_9_view, l6.s_2.e(PermissionFlag.role_customprofile_9_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_10_view, l6.s_2.e(PermissionFlag.role_customprofile_10_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_11_view, l6.s_2.e(PermissionFlag.role_customprofile_11_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_12_view, l6.s_2.e(PermissionFlag.role_customprofile_12_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_13_view, l6.s_2.e(PermissionFlag.role_customprofile_13_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_14_view, l6.s_2.e(PermissionFlag.role_customprofile_14_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_15_view, l6.s_2.e(PermissionFlag.role_customprofile_15_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_16_view, l6.s_2.e(PermissionFlag.role_customprofile_16_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_17_view, l6.s_2.e(PermissionFlag.role_customprofile_17_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_18_view, l6.s_2.e(PermissionFlag.role_customprofile_18_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_19_view, l6.s_2.e(PermissionFlag.role_customprofile_19_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_20_view, l6.s_2.e(PermissionFlag.role_customprofile_20_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_21_view, l6.s_2.e(PermissionFlag.role_customprofile_21_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_22_view, l6.s_2.e(PermissionFlag.role_customprofile_22_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_23_view, l6.s_2.e(PermissionFlag.role_customprofile_23_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_24_view, l6.s_2.e(PermissionFlag.role_customprofile_24_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_25_view, l6.s_2.e(PermissionFlag.role_customprofile_25_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_26_view, l6.s_2.e(PermissionFlag.role_customprofile_26_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_27_view, l6.s_2.e(PermissionFlag.role_customprofile_27_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_28_view, l6.s_2.e(PermissionFlag.role_customprofile_28_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_29_view, l6.s_2.e(PermissionFlag.role_customprofile_29_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_30_view, l6.s_2.e(PermissionFlag.role_customprofile_30_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_31_view, l6.s_2.e(PermissionFlag.role_customprofile_31_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_32_view, l6.s_2.e(PermissionFlag.role_customprofile_32_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_33_view, l6.s_2.e(PermissionFlag.role_customprofile_33_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_34_view, l6.s_2.e(PermissionFlag.role_customprofile_34_edit)),
                    k6.r_2.a(PermissionFlag.role_customprofile_35_view, l6.s_2.e(PermissionFlag.role_customprofile_35_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_profile_view, l6.s_2.e(PermissionFlag.role_rm_profile_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_restricted_profile_view, l6.s_2.e(PermissionFlag.role_rm_restricted_profile_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_own_profile_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_rm_own_profile_edit, PermissionFlag.role_rm_profile_grid_view})),
                    k6.r_2.a(PermissionFlag.role_rm_bookings_view, l6.s_2.e(PermissionFlag.role_rm_bookings_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_bookings_edit, l6.s_2.e(PermissionFlag.role_booking_bulk_edit)),
                    k6.r_2.a(PermissionFlag.role_booking_bulk_edit, l6.s_2.e(PermissionFlag.role_booking_bulk_duplicate)),
                    k6.r_2.a(PermissionFlag.role_rm_resource_planner_view, l6.s_2.e(PermissionFlag.role_rm_resource_planner_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_resource_request_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_rm_resource_request_edit, PermissionFlag.role_rm_resource_request_queue_view, PermissionFlag.role_rm_resource_request_queue_edit, PermissionFlag.role_rm_resource_request_queue_resources_view, PermissionFlag.role_rm_resource_request_queue_resources_edit})),
                    k6.r_2.a(PermissionFlag.role_rm_resource_request_edit, l6.s_2.e(PermissionFlag.role_rm_resource_request_edit_others)),
                    k6.r_2.a(PermissionFlag.role_rm_resource_request_queue_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_rm_resource_request_queue_edit, PermissionFlag.role_rm_resource_request_queue_resources_view, PermissionFlag.role_rm_resource_request_queue_resources_edit})),
                    k6.r_2.a(PermissionFlag.role_rm_resource_request_queue_resources_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_rm_resource_request_queue_resources_edit, PermissionFlag.role_rm_resource_request_queue_resources_view_all})),
                    k6.r_2.a(PermissionFlag.role_rm_booking_requests_view, l6.s_2.e(PermissionFlag.role_rm_booking_requests_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_deal_booking_requests_view, l6.s_2.e(PermissionFlag.role_rm_deal_booking_requests_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_alert_view, l6.s_2.e(PermissionFlag.role_rm_alert_edit)),
                    k6.r_2.a(PermissionFlag.role_rm_profile_consolidated_cv_view_own, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_rm_profile_consolidated_cv_modify_own, PermissionFlag.role_rm_profile_consolidated_cv_view})),
                    k6.r_2.a(PermissionFlag.role_rm_profile_consolidated_cv_modify_own, l6.s_2.e(PermissionFlag.role_rm_profile_consolidated_cv_modify)),
                    k6.r_2.a(PermissionFlag.role_rm_profile_consolidated_cv_view, l6.s_2.e(PermissionFlag.role_rm_profile_consolidated_cv_modify)),
                    k6.r_2.a(PermissionFlag.role_rm_profile_consolidated_avatar_modify_own, l6.s_2.e(PermissionFlag.role_rm_profile_consolidated_avatar_modify)),
                    k6.r_2.a(PermissionFlag.role_rm_notification_manager_view, l6.s_2.e(PermissionFlag.role_rm_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_dashboard_view, l6.s_2.e(PermissionFlag.role_pm_dashboard_edit)),
                    k6.r_2.a(PermissionFlag.role_project_location_view, l6.s_2.e(PermissionFlag.role_project_location_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_projecttasks_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_pm_projecttasks_edit, PermissionFlag.role_pm_projecttasks_edit_no_create})),
                    k6.r_2.a(PermissionFlag.role_pm_projecttasks_recast_planned_hours_by_approvals, l6.s_2.e(PermissionFlag.role_projecttask_type_edit)),
                    k6.r_2.a(PermissionFlag.role_projecttask_type_view, l6.s_2.e(PermissionFlag.role_projecttask_type_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_billing_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_pm_billing_rule_edit, PermissionFlag.role_pm_billing_run})),
                    k6.r_2.a(PermissionFlag.role_pm_billing_projection_run, l6.s_2.e(PermissionFlag.role_pm_billing_run)),
                    k6.r_2.a(PermissionFlag.role_revenue_recognition_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_revenue_recognition_transaction_edit, PermissionFlag.role_revenue_recognition_rule_edit})),
                    k6.r_2.a(PermissionFlag.role_project_transfer_view, l6.s_2.e(PermissionFlag.role_project_transfer_edit)),
                    k6.r_2.a(PermissionFlag.role_project_stage_view, l6.s_2.e(PermissionFlag.role_project_stage_edit)),
                    k6.r_2.a(PermissionFlag.role_project_group_view, l6.s_2.e(PermissionFlag.role_project_group_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_pricing_view, l6.s_2.e(PermissionFlag.role_pm_pricing_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_baseline_view, l6.s_2.e(PermissionFlag.role_pm_baseline_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_booking_grid_view, l6.s_2.e(PermissionFlag.role_pm_booking_grid_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_alert_view, l6.s_2.e(PermissionFlag.role_pm_alert_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_view, l6.s_2.e(PermissionFlag.role_issue_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_category_view, l6.s_2.e(PermissionFlag.role_issue_category_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_status_view, l6.s_2.e(PermissionFlag.role_issue_status_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_severity_view, l6.s_2.e(PermissionFlag.role_issue_severity_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_source_view, l6.s_2.e(PermissionFlag.role_issue_source_edit)),
                    k6.r_2.a(PermissionFlag.role_issue_stage_view, l6.s_2.e(PermissionFlag.role_issue_stage_edit)),
                    k6.r_2.a(PermissionFlag.role_budget_view, l6.s_2.e(PermissionFlag.role_budget_edit)),
                    k6.r_2.a(PermissionFlag.role_budget_category_view, l6.s_2.e(PermissionFlag.role_budget_category_edit)),
                    k6.r_2.a(PermissionFlag.role_budget_activity_view, l6.s_2.e(PermissionFlag.role_budget_activity_edit)),
                    k6.r_2.a(PermissionFlag.role_project_budget_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_project_budget_edit, PermissionFlag.role_billing_project_budget_view})),
                    k6.r_2.a(PermissionFlag.role_project_budget_edit, l6.s_2.e(PermissionFlag.role_billing_project_budget_edit)),
                    k6.r_2.a(PermissionFlag.role_billing_project_budget_view, l6.s_2.e(PermissionFlag.role_billing_project_budget_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_clone_on, l6.s_2.e(PermissionFlag.pm_clone_off)),
                    k6.r_2.a(PermissionFlag.role_assignment_profile_view, l6.s_2.e(PermissionFlag.role_assignment_profile_edit)),
                    k6.r_2.a(PermissionFlag.role_status_summary_view, l6.s_2.e(PermissionFlag.role_status_summary_edit)),
                    k6.r_2.a(PermissionFlag.role_project_newsfeed_view, l6.s_2.e(PermissionFlag.role_project_newsfeed_edit)),
                    k6.r_2.a(PermissionFlag.role_pm_notification_manager_view, l6.s_2.e(PermissionFlag.role_pm_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_timetype_view, l6.s_2.e(PermissionFlag.role_timetype_edit)),
                    k6.r_2.a(PermissionFlag.role_ta_alert_view, l6.s_2.e(PermissionFlag.role_ta_alert_edit)),
                    k6.r_2.a(PermissionFlag.role_ta_export_view, l6.s_2.e(PermissionFlag.role_ta_export_run)),
                    k6.r_2.a(PermissionFlag.role_leave_accrual_transaction_view, l6.s_2.e(PermissionFlag.role_leave_accrual_transaction_edit)),
                    k6.r_2.a(PermissionFlag.role_leave_accrual_rule_view, l6.s_2.e(PermissionFlag.role_leave_accrual_rule_edit)),
                    k6.r_2.a(PermissionFlag.role_ta_notification_manager_view, l6.s_2.e(PermissionFlag.role_ta_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_te_alert_view, l6.s_2.e(PermissionFlag.role_te_alert_edit)),
                    k6.r_2.a(PermissionFlag.role_paymenttype_view, l6.s_2.e(PermissionFlag.role_paymenttype_edit)),
                    k6.r_2.a(PermissionFlag.role_te_reimbursement_view, l6.s_2.e(PermissionFlag.role_te_reimbursement_edit)),
                    k6.r_2.a(PermissionFlag.role_te_notification_manager_view, l6.s_2.e(PermissionFlag.role_te_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_manufacturer_view, l6.s_2.e(PermissionFlag.role_manufacturer_edit)),
                    k6.r_2.a(PermissionFlag.role_purchaser_view, l6.s_2.e(PermissionFlag.role_purchaser_edit)),
                    k6.r_2.a(PermissionFlag.role_carrier_view, l6.s_2.e(PermissionFlag.role_carrier_edit)),
                    k6.r_2.a(PermissionFlag.role_accounts_payable_view, l6.s_2.e(PermissionFlag.role_accounts_payable_edit)),
                    k6.r_2.a(PermissionFlag.role_receiving_view, l6.s_2.e(PermissionFlag.role_receiving_edit)),
                    k6.r_2.a(PermissionFlag.role_product_view, l6.s_2.e(PermissionFlag.role_product_edit)),
                    k6.r_2.a(PermissionFlag.role_shipping_terms_view, l6.s_2.e(PermissionFlag.role_shipping_terms_edit)),
                    k6.r_2.a(PermissionFlag.role_payment_terms_view, l6.s_2.e(PermissionFlag.role_payment_terms_edit)),
                    k6.r_2.a(PermissionFlag.role_po_non_po_purchase_item_view_own, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_po_non_po_purchase_item_edit, PermissionFlag.role_po_non_po_purchase_item_view})),
                    k6.r_2.a(PermissionFlag.role_po_fulfillment_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_po_fulfillment_edit, PermissionFlag.role_po_fulfillment_create})),
                    k6.r_2.a(PermissionFlag.role_po_fulfillment_edit, l6.s_2.e(PermissionFlag.role_po_fulfillment_create)),
                    k6.r_2.a(PermissionFlag.role_fob_location_view, l6.s_2.e(PermissionFlag.role_fob_location_edit)),
                    k6.r_2.a(PermissionFlag.role_po_notification_manager_view, l6.s_2.e(PermissionFlag.role_po_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.role_tb_view_all_slips, l6.s_2.e(PermissionFlag.role_tb_edit_all_slips)),
                    k6.r_2.a(PermissionFlag.role_tb_invoices_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_tb_invoices_edit, PermissionFlag.role_tb_invoices_view_filter_by_project})),
                    k6.r_2.a(PermissionFlag.role_tb_payments_view, l6.s_2.e(PermissionFlag.role_tb_payments_edit)),
                    k6.r_2.a(PermissionFlag.role_slip_stage_view, l6.s_2.e(PermissionFlag.role_slip_stage_edit)),
                    k6.r_2.a(PermissionFlag.role_revenue_stage_view, l6.s_2.e(PermissionFlag.role_revenue_stage_edit)),
                    k6.r_2.a(PermissionFlag.role_revenue_container_view, l6.s_2.p(new PermissionFlag[]{PermissionFlag.role_revenue_container_edit, PermissionFlag.role_revenue_recognition_view})),
                    k6.r_2.a(PermissionFlag.role_agreement_view, l6.s_2.e(PermissionFlag.role_agreement_edit)),
                    k6.r_2.a(PermissionFlag.role_customerpo_view, l6.s_2.e(PermissionFlag.role_customerpo_edit)),
                    k6.r_2.a(PermissionFlag.role_tb_rebill, l6.s_2.e(PermissionFlag.tb_enable_credit_rebill)),
                    k6.r_2.a(PermissionFlag.role_tb_credit, l6.s_2.e(PermissionFlag.tb_enable_credit_rebill)),
                    k6.r_2.a(PermissionFlag.role_tb_notification_manager_view, l6.s_2.e(PermissionFlag.role_tb_notification_manager_edit)),
                    k6.r_2.a(PermissionFlag.enable_web_services_log_report, l6.s_2.p(new PermissionFlag[]{PermissionFlag.enable_si_web_services_log_report, PermissionFlag.enable_scripts_ws_web_services_log_report})),
                    k6.r_2.a(PermissionFlag.show_my_calendar_time_ranges, l6.s_2.e(PermissionFlag.show_booked_hours_in_summary_in_my_calendar)),
                    k6.r_2.a(PermissionFlag.default_button_on_top, l6.s_2.e(PermissionFlag.default_button_on_left)),
                    k6.r_2.a(PermissionFlag.enable_dynamic_form_sections, l6.s_2.e(PermissionFlag.enable_oa3_ui)),
                    k6.r_2.a(PermissionFlag.fm_enable_cancel_button, l6.s_2.e(PermissionFlag.enable_oa3_ui)),
                    k6.r_2.a(PermissionFlag.fm_perm_enable_rules, l6.s_2.e(PermissionFlag.fm_perm_enable_scripts))
            });
        }

        /**
         * Static accessor for the table. Touching it from outside triggers the static block if it
         * has not yet run.
         */
        public static final Map getImplications() {
            // Returns the shared field itself, with no per-call copy made here.
            return implications;
        }

        /**
         * Instance-side handle on the table, reached through MapHolder.instance. Lookup.getAll
         * uses it so that the static table is read through an object.
         */
        public static final class Loader {
            /**
             * As with Lookup, the marker is unused, and this constructor only forwards to the
             * private one.
             */
            public Loader(y6.g_2 marker) {
                this();
            }

            /**
             * Private form that the marker constructor forwards to. This is also the path used for
             * MapHolder.instance.
             */
            private Loader() {
            }

            /**
             * Forwards to the static accessor. Every Loader therefore returns the one map built in
             * MapHolder's static block, which is why repeated loads in Lookup.getAll agree.
             */
            public final Map getImplications() {
                // Qualified with the class name to call the static method. This avoids recursing
                // into this instance method of the same name.
                return MapHolder.getImplications();
            }
        }
    }
}
