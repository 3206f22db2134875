/*
 * Builds the per-field rule lists for timesheet, time entry, time card, envelope and ticket forms,
 * choosing each rule from permission flags, form state checks and reference data. queryEntities
 * reads the form name and hands the form to one private builder. Each builder asks the
 * formRuleBuilder for createEntityLocked, createEntityHidden, createEntityFromTemplate or
 * createEntity rules, computing the boolean argument from the injected services, and returns the
 * list with null entries removed. The seven services must be set before any rule is built, either
 * by the constructor's registry injection or by FormFieldRulesFactory, because every builder reads
 * them through the getters.
 */
package app.form.resolver;

import app.core.EntityFactory;
import app.core.FieldParser;
import app.core.LocalizedView;
import app.core.SelectionProvider;
import app.core.SubmitPolicy;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.form2.FormRuleInstance;
import app.forms.SyncState;
import app.model2.FieldKey;
import app.model2.PayrollType;
import app.model2.PermissionFlag;
import app.model2.UserInfo;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.FormName;

import model2.CustomFieldDefinition;

import app.di.ComponentRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

public final class FormFieldRules implements LocalizedView {
   /**
    * The seven public fields below are written by ComponentRegistry.injectMembers in the
    * constructor or by FormFieldRulesMembersInjector; this class reads them only through its
    * getters.
    */
   public EntityFactory formRuleBuilder;
   public SyncState flagsRepository;
   public TimesheetService staticDataUseCase;
   public TimesheetRepository2 customFieldsUseCase;
   public SubmitPolicy appSettingsUseCase;
   public SelectionProvider userUseCase;
   public TimesheetStatus readFlagsUseCase;

   /**
    * Injects the fields at construction when a ComponentRegistry instance exists. With no registry
    * the fields stay null until FormFieldRulesMembersInjector sets them, and any builder called
    * before then reaches the null branch of a getter.
    */
   public FormFieldRules() {
      ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
      if (registry != null) {
         registry.injectMembers(this);
      }

   }

   /**
    * Returns the injected rule builder; when the field is still null it passes the field name to
    * Intrinsics.w and returns null. The six getters below follow the same pattern for their own
    * fields.
    */
   public final EntityFactory getFormRuleBuilder() {
      EntityFactory value = this.formRuleBuilder;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("formRuleBuilder");
         return null;
      }
   }

   /**
    * Read for every canEdit permission check, for the sync-state checks in timeEntryRulesHelper
    * and for the two comma-separated key strings used there.
    */
   public final SyncState getFlagsRepository() {
      SyncState value = this.flagsRepository;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("flagsRepository");
         return null;
      }
   }

   /**
    * Supplies the payroll type list read by both payroll-type default checks.
    */
   public final TimesheetService getStaticDataUseCase() {
      TimesheetService value = this.staticDataUseCase;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("staticDataUseCase");
         return null;
      }
   }

   /**
    * Resolves custom field definitions by key and by id for the custom field lock step of
    * timeEntryRulesHelper.
    */
   public final TimesheetRepository2 getCustomFieldsUseCase() {
      TimesheetRepository2 value = this.customFieldsUseCase;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("customFieldsUseCase");
         return null;
      }
   }

   /**
    * Its canSubmit result decides whether time entries lock the job code.
    */
   public final SubmitPolicy getAppSettingsUseCase() {
      SubmitPolicy value = this.appSettingsUseCase;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("appSettingsUseCase");
         return null;
      }
   }

   /**
    * Its getDefault user supplies the currency for new envelopes under te_lock_down_mc.
    */
   public final SelectionProvider getUserUseCase() {
      SelectionProvider value = this.userUseCase;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("userUseCase");
         return null;
      }
   }

   /**
    * Its checks decide the Name rules on timesheets and envelopes and the customer project rules
    * on tickets and envelopes.
    */
   public final TimesheetStatus getReadFlagsUseCase() {
      TimesheetStatus value = this.readFlagsUseCase;
      if (value != null) {
         return value;
      } else {
         Intrinsics.w("readFlagsUseCase");
         return null;
      }
   }

   /**
    * Picks the builder by form name: new and clone timesheets share one set, edit and view
    * timesheets another, clone envelopes reuse the new-envelope rules, and all five ticket forms
    * share ticketRules. Any other form name gets an empty list, and a null form name makes the
    * switch throw NullPointerException.
    */
   @Override
   public List queryEntities(final FormRuleInstance formInstance, final FieldParser resolverUseCase) {
      Intrinsics.k(formInstance, "formInstance");
      Intrinsics.k(resolverUseCase, "resolverUseCase");
      FormName name = formInstance.getFormName();
      switch (name) {
         case newTimesheet:
         case CloneTimesheet:
            return this.newTimesheetRules(formInstance);
         case editTimesheet:
         case viewTimesheet:
            return this.editTimesheetRules(formInstance);
         case timeEntry:
            return this.timeEntryRulesHelper(formInstance);
         case newTimeCard:
         case cloneTimeCard:
         case editTimeCard:
            return this.timeCardRules(formInstance);
         case newEnvelope:
            return this.newEnvelopeRules(formInstance);
         case editEnvelope:
         case viewEnvelope:
            return this.editEnvelopeRules(formInstance);
         case CloneEnvelope:
            return this.newEnvelopeRules(formInstance);
         case newTicket:
         case editTicket:
         case CloneTicket:
         case MoveTicket:
         case viewTicket:
            return this.ticketRules(formInstance);
         default:
            return CollectionsKt.emptyList();
      }
   }

   /**
    * The same isVisibleInList result drives both the hidden and the locked rule for Name, so the
    * two always agree. Each defaults field is locked when its default flag is off. Payroll type is
    * locked by isPayrollTypeDefaultApplicable, which is also true when no active payroll type
    * exists. Clone settings always get a true template rule.
    */
   private final List newTimesheetRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      boolean nameLock = this.getReadFlagsUseCase().isVisibleInList();
      rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.Name.getId(), nameLock));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.Name.getId(), nameLock));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.customer_project.getId(), this.isCustomerProjectDefaultOff()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.timetypeid.getId(), this.isTimeTypeDefaultOff()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.projecttaskid.getId(), this.isProjectTaskDefaultOff()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.categoryid.getId(), this.isCategoryDefaultOff()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.payrolltypeid.getId(), this.isPayrollTypeDefaultApplicable()));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.timesheetCloneSettings.getId(), true));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Time cards start from the time entry requirement rules and add two grid locks. The time type
    * lock needs both show_timetype_on_ta_grid and require_ta_timetype off, so a time type required
    * by timeEntryRules is never locked here; for example, show off and require on gives false.
    */
   private final List timeCardRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      boolean requireTimeType = this.getFlagsRepository().canEdit(PermissionFlag.require_ta_timetype);
      rules.addAll(this.timeEntryRules(formInstance));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.timetypeid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.show_timetype_on_ta_grid) && !requireTimeType));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.jobcodeid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.show_project_job_code_on_ta_grid)));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Each ticket rule takes its boolean directly from one flag or read check. The value is negated
    * for te_use_project_task, auto_ticket_tax_location_from_item, tax_location_ticket and
    * te_non_billable_tickets.
    */
   private final List ticketRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.itemid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_te_item)));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.customer_project.getId(), this.getReadFlagsUseCase().isSelectable()));
      rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.customer_project.getId(), this.getReadFlagsUseCase().isSubmitted()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.vendorid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.te_hide_vendor)));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.projecttaskid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_te_project_task)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.projecttaskid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.te_use_project_task)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.userLocationid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.auto_ticket_tax_location_from_item)));
      // Requiring the payment type overrides hiding it. With hide_te_payment_type and
      // require_te_payment_type both on, hide is false and req is true, so paymentTypeid gets a
      // false lock rule and a true template rule.
      boolean hide = this.getFlagsRepository().canEdit(PermissionFlag.hide_te_payment_type) && !this.getFlagsRepository().canEdit(PermissionFlag.require_te_payment_type);
      boolean req = this.getFlagsRepository().canEdit(PermissionFlag.require_te_payment_type);
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.paymentTypeid.getId(), hide));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.paymentTypeid.getId(), req));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.city.getId(), this.getFlagsRepository().canEdit(PermissionFlag.te_hide_city)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.taxLocationid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.tax_location_ticket)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.billable.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.te_non_billable_tickets)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.status.getId(), this.getFlagsRepository().canEdit(PermissionFlag.te_suppress_status)));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Builds one createEntityFromTemplate rule per time entry field from its require_ta flag. It is
    * shared by timeCardRules and timeEntryRulesHelper and filtered here too, so their addAll calls
    * receive no nulls.
    */
   private final List timeEntryRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      boolean requireTimeType = this.getFlagsRepository().canEdit(PermissionFlag.require_ta_timetype);
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.customer_project.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_ta_cp)));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.projecttaskid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_ta_pt)));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.timetypeid.getId(), requireTimeType));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.categoryid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_ta_category)));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.payrolltypeid.getId(), this.getFlagsRepository().canEdit(PermissionFlag.require_ta_payroll_type)));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Differs from newTimesheetRules in two ways. First, each defaults lock also needs
    * ta_respect_new_defaults, so with that flag off none of the four fields is locked. Second, the
    * payroll lock comes from isPayrollTypeDefaultRequired.
    */
   private final List editTimesheetRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      boolean lock = this.getReadFlagsUseCase().isVisibleInList();
      rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.Name.getId(), lock));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.Name.getId(), lock));
      boolean respectDefaults = this.getFlagsRepository().canEdit(PermissionFlag.ta_respect_new_defaults);
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.customer_project.getId(), this.isCustomerProjectDefaultOff() && respectDefaults));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.timetypeid.getId(), this.isTimeTypeDefaultOff() && respectDefaults));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.projecttaskid.getId(), this.isProjectTaskDefaultOff() && respectDefaults));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.categoryid.getId(), this.isCategoryDefaultOff() && respectDefaults));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.payrolltypeid.getId(), this.isPayrollTypeDefaultRequired()));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.timesheetCloneSettings.getId(), true));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Starts from the unfiltered base list, so it can append its own rules and filter once at the
    * end.
    */
   private final List newEnvelopeRules(final FormRuleInstance ruleInstance) {
      List rules = this.baseEnvelopeRules(ruleInstance);
      // Under te_lock_down_mc the base list already holds a hidden currency rule; this branch adds
      // a createEntity rule carrying the default user's currency.
      if (this.getFlagsRepository().canEdit(PermissionFlag.te_lock_down_mc)) {
         EntityFactory builder = this.getFormRuleBuilder();
         int currencyFieldId = FieldKey.currency.getId();
         UserInfo user = this.getUserUseCase().getDefault();
         String currency;
         // Falls back to an empty string when there is no default user or the user has no
         // currency, so createEntity never receives null.
         if (user == null || (currency = user.getCurrency()) == null) {
            currency = "";
         }

         rules.add(builder.createEntity(ruleInstance, currencyFieldId, currency));
      }

      // New envelopes always lock the reference number, whereas editEnvelopeRules either hides it
      // or gives it a template rule.
      rules.add(this.getFormRuleBuilder().createEntityLocked(ruleInstance, FieldKey.referenceNumberEnvelope.getId(), true));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(ruleInstance, FieldKey.customer_project.getId(), this.getReadFlagsUseCase().isApproved()));
      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Adds exactly one reference number rule: hidden when te_tracking_number_ro is on, otherwise a
    * true template rule.
    */
   private final List editEnvelopeRules(final FormRuleInstance formInstance) {
      List rules = this.baseEnvelopeRules(formInstance);
      if (this.getFlagsRepository().canEdit(PermissionFlag.te_tracking_number_ro)) {
         rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.referenceNumberEnvelope.getId(), true));
      } else {
         rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.referenceNumberEnvelope.getId(), true));
      }

      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * Returns the mutable list without filtering nulls; both envelope builders append to it and
    * filter it themselves.
    */
   private final List baseEnvelopeRules(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      if (this.getFlagsRepository().canEdit(PermissionFlag.te_lock_down_mc)) {
         rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.currency.getId(), true));
      }

      // lock comes from isDirty. Name gets hidden and locked rules with lock and a template rule
      // with its negation, so isDirty true gives hidden true, template false and locked true.
      boolean lock = this.getReadFlagsUseCase().isDirty();
      rules.add(this.getFormRuleBuilder().createEntityHidden(formInstance, FieldKey.Name.getId(), lock));
      rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.Name.getId(), lock ^ true));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.Name.getId(), lock));
      // Tax location is locked unless tax_location_ticket is on, customer project is locked unless
      // isSubmitted, and the cash advance is locked whenever te_suppress_cash_advance is on.
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.taxLocationid.getId(), !this.getFlagsRepository().canEdit(PermissionFlag.tax_location_ticket)));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.customer_project.getId(), !this.getReadFlagsUseCase().isSubmitted()));
      rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.advance.getId(), this.getFlagsRepository().canEdit(PermissionFlag.te_suppress_cash_advance)));
      return rules;
   }

   /**
    * Builds the time entry form rules in three steps: the description rule, then the shared
    * requirement rules plus locks from sync-state checks and settings, then locks for custom
    * fields named in two comma-separated strings.
    */
   private final List timeEntryRulesHelper(final FormRuleInstance formInstance) {
      List rules = new ArrayList();
      // Description gets a true template rule only when require_ta_description is on and both
      // ta_hide_description and description_is_category are off. Every other case gets a lock
      // equal to ta_hide_description, so description_is_category on with hide off gives a false
      // lock.
      if (this.getFlagsRepository().canEdit(PermissionFlag.require_ta_description) && !this.getFlagsRepository().canEdit(PermissionFlag.ta_hide_description) && !this.getFlagsRepository().canEdit(PermissionFlag.description_is_category)) {
         rules.add(this.getFormRuleBuilder().createEntityFromTemplate(formInstance, FieldKey.description.getId(), true));
      } else {
         boolean hide = this.getFlagsRepository().canEdit(PermissionFlag.ta_hide_description);
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.description.getId(), hide));
      }

      // Each state lock below is added only when its check is true; a false check adds no rule at
      // all rather than a false lock.
      rules.addAll(this.timeEntryRules(formInstance));
      if (this.getFlagsRepository().isPending()) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.customer_project.getId(), true));
      }

      if (this.getFlagsRepository().isOnline()) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.projecttaskid.getId(), true));
      }

      if (this.getFlagsRepository().hasConflict() || this.getFlagsRepository().canEdit(PermissionFlag.hide_timetype_in_ta_popup)) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.timetypeid.getId(), true));
      }

      if (this.getFlagsRepository().isReady() || this.getFlagsRepository().canEdit(PermissionFlag.ta_force_service_from_project_task)) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.categoryid.getId(), true));
      }

      if (this.getFlagsRepository().isSynced()) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.payrolltypeid.getId(), true));
      }

      // The job code is locked when canSubmit returns false.
      if (!this.getAppSettingsUseCase().canSubmit()) {
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, FieldKey.jobcodeid.getId(), true));
      }

      // Lock the form's custom fields whose keys appear in the comma-separated flag settings
      String firstKeys = this.getFlagsRepository().getLastSyncTime();
      String secondKeys = this.getFlagsRepository().getLastError();
      // Splitting on commas and taking the union removes duplicate keys: "a,,b" and "b,c" give a,
      // empty, b, c, and the blank filter below leaves a, b, c. Keys are not trimmed, so " b" is
      // looked up with its leading space.
      Iterable keys = CollectionsKt.union(StringsKt.split(firstKeys, new String[]{","}, false, 0), StringsKt.split(secondKeys, new String[]{","}, false, 0));
      ArrayList nonBlankKeys = new ArrayList();

      // isBlank drops empty and whitespace-only pieces, such as those produced by an empty string
      // or a trailing comma.
      for (Object key : keys) {
         if (!StringsKt.isBlank((String) key)) {
            nonBlankKeys.add(key);
         }
      }

      ArrayList keyedFields = new ArrayList();

      // Keys that findByKey cannot resolve are skipped.
      for (Object key : nonBlankKeys) {
         CustomFieldDefinition field = this.getCustomFieldsUseCase().findByKey((String) key);
         if (field != null) {
            keyedFields.add(field);
         }
      }

      Iterable definitions = formInstance.getFieldDefinitions();
      ArrayList idDefinitions = new ArrayList();

      // Only form definitions with a positive id are looked up by findById; ids of zero or below
      // are skipped.
      for (Object definition : definitions) {
         if (((FormFieldDefinition) definition).getId() > 0) {
            idDefinitions.add(definition);
         }
      }

      ArrayList definedFields = new ArrayList();

      for (Object definition : idDefinitions) {
         CustomFieldDefinition field = this.getCustomFieldsUseCase().findById(((FormFieldDefinition) definition).getId());
         if (field != null) {
            definedFields.add(field);
         }
      }

      ArrayList matchingFields = new ArrayList();
      Iterator fieldIterator = definedFields.iterator();

      // Keeps each form field whose webid equals the webid of some key-resolved field; the inner
      // loop stops at the first match. Because this is a nested scan, it costs up to definedFields
      // times keyedFields comparisons.
      while (fieldIterator.hasNext()) {
         Object element = fieldIterator.next();
         CustomFieldDefinition field = (CustomFieldDefinition) element;
         Object match = null;
         Iterator keyedIterator = keyedFields.iterator();

         while (keyedIterator.hasNext()) {
            Object candidate = keyedIterator.next();
            if (((CustomFieldDefinition) candidate).getWebid() == field.getWebid()) {
               match = candidate;
               break;
            }
         }

         if (match != null) {
            matchingFields.add(element);
         }
      }

      // Each match yields a true lock keyed by the field's webid; a field repeated in the form's
      // definitions is locked once per repeat.
      for (Object element : matchingFields) {
         CustomFieldDefinition field = (CustomFieldDefinition) element;
         rules.add(this.getFormRuleBuilder().createEntityLocked(formInstance, field.getWebid(), true));
      }

      return CollectionsKt.filterNotNull(rules);
   }

   /**
    * True when ta_use_customer_project_default is off.
    */
   private final boolean isCustomerProjectDefaultOff() {
      return !this.getFlagsRepository().canEdit(PermissionFlag.ta_use_customer_project_default);
   }

   private final boolean isTimeTypeDefaultOff() {
      return !this.getFlagsRepository().canEdit(PermissionFlag.ta_use_timetype_default);
   }

   /**
    * True when either the task default flag or the customer project default flag is off, so the
    * project task default applies only when both are on.
    */
   private final boolean isProjectTaskDefaultOff() {
      return !this.getFlagsRepository().canEdit(PermissionFlag.ta_use_task_default) || !this.getFlagsRepository().canEdit(PermissionFlag.ta_use_customer_project_default);
   }

   private final boolean isCategoryDefaultOff() {
      return !this.getFlagsRepository().canEdit(PermissionFlag.ta_use_category_default);
   }

   /**
    * Returns false only when ta_use_payroll_type_default is on and at least one payroll type has
    * getActive() equal to 1; a flag that is off, an empty list or no active type all give true.
    * For example, with the flag on and types active 0 then 1, the loop skips the first, stops on
    * the second and sets false.
    */
   private final boolean isPayrollTypeDefaultApplicable() {
      boolean useDefault = this.getFlagsRepository().canEdit(PermissionFlag.ta_use_payroll_type_default);
      boolean result = true;
      if (useDefault) {
         List payrollTypes = this.getStaticDataUseCase().listAllItems();
         if (!payrollTypes.isEmpty()) {
            Iterator iterator = payrollTypes.iterator();

            // Loops until it finds a type with active 1; running out of items returns true.
            do {
               if (!iterator.hasNext()) {
                  return result;
               }
            } while (((PayrollType) iterator.next()).getActive() != 1);

            result = false;
         }
      }

      return result;
   }

   /**
    * Reads the payroll list whatever the flags. An empty list or no active type gives true. With
    * an active type the result is true only when ta_use_payroll_type_default is off and
    * ta_respect_new_defaults is on, and false otherwise; for example, an active type with the
    * default flag off and respect on gives true.
    */
   private final boolean isPayrollTypeDefaultRequired() {
      boolean respectNewDefaults = this.getFlagsRepository().canEdit(PermissionFlag.ta_respect_new_defaults);
      List payrollTypes = this.getStaticDataUseCase().listAllItems();
      boolean result = true;
      if (!payrollTypes.isEmpty()) {
         Iterator iterator = payrollTypes.iterator();

         do {
            if (!iterator.hasNext()) {
               return result;
            }
         } while (((PayrollType) iterator.next()).getActive() != 1);

         if (!this.getFlagsRepository().canEdit(PermissionFlag.ta_use_payroll_type_default) && respectNewDefaults) {
            return result;
         }

         result = false;
      }

      return result;
   }
}
