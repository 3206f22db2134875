/*
 * Gives classes one object through which to ask for field injection from the Koin graph. Every
 * static getter, on the class or on its companion, returns the one public static field instance,
 * so whatever is assigned there is what all of them hand out. Each instance method, whatever its
 * name, passes its target straight to MemberInjection.inject and uses none of the registry's own
 * state. getEntitySyncHelper resolves through the global Koin context on each call.
 */
package app.di;

/**
 * The registry of the app's graph: classes that build themselves hand themselves in here to get
 * their dependencies set. The app component is the one instance; before it exists the statics
 * below return null and nothing is injected.
 */
public class ComponentRegistry {
    /**
     * The field is public and not final, so any assignment replaces what every getter below
     * returns from then on.
     */
    public static ComponentRegistry instance;
    /**
     * Companion, companion and INSTANCE are three names for one Companion object, created when the
     * class loads.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion INSTANCE = Companion;

    /**
     * The constructor is protected, so only subclasses or classes in app.di can create a registry.
     */
    protected ComponentRegistry() {
    }

    /**
     * getInstance, get, instance() and appComponent are interchangeable; each reads the field
     * anew, so none keeps a stale copy.
     */
    public static ComponentRegistry getInstance() {
        return instance;
    }

    public static ComponentRegistry get() {
        return instance;
    }

    public static ComponentRegistry instance() {
        return instance;
    }

    public static ComponentRegistry appComponent() {
        return instance;
    }

    /** The entity sync helper of the graph; null until one is bound. */
    public app.sync.mobile.EntitySyncHelper getEntitySyncHelper() {
        // GlobalContext.getOrNull returns null while Koin is not started, so before startup this
        // method returns null instead of throwing. The helper is resolved again on every call, not
        // cached.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : (app.sync.mobile.EntitySyncHelper) MemberInjection.resolve(koin, app.sync.mobile.EntitySyncHelper.class);
    }

    /**
     * The method reads neither instance nor any other field, so it behaves the same on any
     * registry object; what ends up set on target is up to MemberInjection alone.
     */
    public void inject(Object target) {
        MemberInjection.inject(target);
    }

    /**
     * register, and every inject and register method below, does exactly what inject does; their
     * names don't change the result.
     */
    public void register(Object target) {
        MemberInjection.inject(target);
    }

    public void injectAppEnvironment(Object target) {
        MemberInjection.inject(target);
    }

    public void injectAppSettingsRepository(Object target) {
        MemberInjection.inject(target);
    }

    public void injectApprovalForm(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCloneAndMoveTicketRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCloneEnvelopeForm(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCloneTimesheetForm(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCurrencyFormRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCustomFieldsManager(Object target) {
        MemberInjection.inject(target);
    }

    public void injectDateRangeFormatter(Object target) {
        MemberInjection.inject(target);
    }

    public void injectEnvelopeFieldFactory(Object target) {
        MemberInjection.inject(target);
    }

    public void injectEnvelopeListService(Object target) {
        MemberInjection.inject(target);
    }

    public void injectEnvelopeRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectFormBuilder(Object target) {
        MemberInjection.inject(target);
    }

    public void injectFormFieldListResolver(Object target) {
        MemberInjection.inject(target);
    }

    public void injectFormFieldResolver(Object target) {
        MemberInjection.inject(target);
    }

    public void injectFormFieldRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectFormRuleResolver(Object target) {
        MemberInjection.inject(target);
    }

    public void injectHistoryNoteManager(Object target) {
        MemberInjection.inject(target);
    }

    public void injectKeyValueLogger(Object target) {
        MemberInjection.inject(target);
    }

    public void injectMembers(Object target) {
        MemberInjection.inject(target);
    }

    public void injectOpenEnvelopeBuilder(Object target) {
        MemberInjection.inject(target);
    }

    public void injectReceiptSync(Object target) {
        MemberInjection.inject(target);
    }

    public void injectServerAndCompanyRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTaskForm(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTicketActionHandler(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTicketFormRule(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimeCardGroupingUseCase(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimeCardSyncer(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimeEntryEditor(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimeFieldResolver(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimesheetCloneRules(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimesheetFieldMapper(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimesheetManager(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimesheetForm(Object target) {
        MemberInjection.inject(target);
    }

    public void injectTimesheetFormResolver(Object target) {
        MemberInjection.inject(target);
    }

    public void injectWeekCalendar(Object target) {
        MemberInjection.inject(target);
    }

    /**
     * The register methods from here on also pass their target straight on, so renaming or merging
     * them affects only their callers.
     */
    public void registerCashExpenseForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerDateField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerDateRangeField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerDecimalField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerExpenseEditForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerNotifier(Object target) {
        MemberInjection.inject(target);
    }

    public void registerRestrictedIpChecker(Object target) {
        MemberInjection.inject(target);
    }

    public void registerServerCompanyForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerSubmittingForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerSyncErrorHandler(Object target) {
        MemberInjection.inject(target);
    }

    public void registerSyncState(Object target) {
        MemberInjection.inject(target);
    }

    public void registerTicketEditForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerTimesheetProvider(Object target) {
        MemberInjection.inject(target);
    }

    /**
     * The companion's getters read the outer static instance on each call, so they always agree
     * with ComponentRegistry.getInstance().
     */
    public static class ComponentRegistryCompanion {
        public ComponentRegistry getInstance() {
            return instance;
        }

        public ComponentRegistry instance() {
            return instance;
        }
    }

    /**
     * Companion is final and empty, so the three static Companion fields expose only the two
     * getters above.
     */
    public static final class Companion extends ComponentRegistryCompanion {
    }
}
