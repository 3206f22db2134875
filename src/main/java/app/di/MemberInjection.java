/*
 * Sets dependencies from the global Koin graph into objects the graph did not build. inject walks
 * the target's class and its superclasses and looks each class name up in INJECTORS. It loads the
 * injector classes named there and calls every static two-argument method whose first parameter is
 * that class, passing a dependency from resolve. If no injector class could be loaded for any
 * class in the chain, injectFields fills null public reference fields instead. The thread-local
 * PENDING stack is pushed by inject and by resolve, so resolve returns null rather than recursing
 * when a type is asked for while an instance of it is still being injected or resolved.
 */
package app.di;

import android.util.Log;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.InstanceCreationException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Member injection for the app's containers: the injectors written for each class (static
 * {@code injectX(target, dependency)} setters) are called with the dependencies the Koin graph
 * holds. A class with no injector in the build gets its public use-case fields set directly.
 * An injector or dependency that isn't there is logged and left out.
 */
public final class MemberInjection {
    private static final String TAG = "MemberInjection";

    /** Injected class to the injectors that set its fields. */
    private static final Map<String, String[]> INJECTORS = new HashMap<>();

    /** The classes being injected and the types being resolved on this thread, innermost last. */
    private static final ThreadLocal<List<Class<?>>> PENDING = ThreadLocal.withInitial(ArrayList::new);

    /**
     * The class holds only static state and methods, so no instance is ever made.
     */
    private MemberInjection() {
    }

    /**
     * Varargs lets one class map to several injectors, which injectMembers then loads and runs in
     * the order given here.
     */
    private static void put(String target, String... injectors) {
        INJECTORS.put(target, injectors);
    }

    /**
     * Every ViewModelRegistry method forwards here. Nothing happens when the target is null or
     * when no Koin graph has been started yet, since GlobalContext then yields null, and callers
     * get no signal in either case. The target's runtime class stays on PENDING for the whole
     * injection, so resolve refuses to hand back any type that class is assignable to, including
     * its own.
     */
    public static void inject(Object target) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null || target == null) {
            return;
        }
        // PENDING.get() creates the empty list the first time a thread calls in.
        List<Class<?>> pending = PENDING.get();
        pending.add(target.getClass());
        try {
            injectMembers(koin, target);
        } finally {
            // remove(int) drops the last element by index, undoing the push even when
            // injectMembers throws IllegalStateException.
            pending.remove(pending.size() - 1);
        }
    }

    /**
     * For each class from the runtime class up to, but not including, Object, the injectors listed
     * under that exact class name are used. Example: the target is a B extending A, and only A is
     * keyed in INJECTORS, to AInjector. B is skipped, AInjector loads, and its static injectFoo(A,
     * Foo) runs with a Foo from resolve. An injectBar(B, Bar) in AInjector would not run, because
     * its first parameter is B, not A.
     */
    private static void injectMembers(Koin koin, Object target) {
        // This becomes true as soon as any injector class loads, even if none of its methods match
        // or every dependency is missing; the field fallback below is then skipped.
        boolean injected = false;
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            // The lookup is by exact class name, so a class with no entry of its own adds nothing
            // and only its keyed superclasses contribute.
            String[] injectors = INJECTORS.get(type.getName());
            if (injectors == null) {
                continue;
            }
            for (String injectorName : injectors) {
                Class<?> injector;
                try {
                    // Class.forName(String) uses this class's class loader and initializes the
                    // injector class. A name that can't be found is only logged, so the other
                    // injectors in the list and those of superclasses still run.
                    injector = Class.forName(injectorName);
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "no injector " + injectorName + " for " + type.getName());
                    continue;
                }
                injected = true;
                // getMethods returns public methods, inherited ones included, in no fixed order,
                // so one injector's setters run in no guaranteed sequence. Inherited Object
                // methods never pass the parameter check below.
                for (Method method : injector.getMethods()) {
                    Class<?>[] parameters = method.getParameterTypes();
                    // The first parameter must equal the keyed class exactly; a method taking a
                    // supertype or subtype of it is ignored here. The second parameter's type is
                    // what gets looked up in the graph.
                    if (Modifier.isStatic(method.getModifiers()) && parameters.length == 2 && parameters[0] == type) {
                        // Null means the graph has no instance, creating it failed, or the type is
                        // still being made higher up this thread's call chain.
                        Object dependency = resolve(koin, parameters[1]);
                        if (dependency == null) {
                            Log.w(TAG, "nothing provides " + parameters[1].getName() + " for " + injectorName + "." + method.getName());
                            // Only this setter is skipped; the injector's other setters still run,
                            // and the target is left as it was for this dependency.
                            continue;
                        }
                        try {
                            // The methods are static, so the receiver is null and the target goes
                            // in as the first argument.
                            method.invoke(null, target, dependency);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // Throwing here stops the remaining setters, superclasses and fallback
                            // for this target. For InvocationTargetException, the exception thrown
                            // inside the injector becomes the cause. PENDING is still popped by
                            // inject's finally block.
                            throw new IllegalStateException("Injecting " + type.getName() + " failed", e);
                        }
                    }
                }
            }
        }
        // Example: a class with no key in INJECTORS and no keyed superclass reaches injectFields,
        // and so does one whose listed injectors all failed Class.forName.
        if (!injected) {
            injectFields(koin, target);
        }
    }

    /**
     * This is the fallback for objects with no usable injector. getFields returns public fields
     * declared on the class, its superclasses and its interfaces. Each eligible field is filled by
     * looking up its declared type in the graph, not its name. Example: a public non-final field
     * of type Foo that is still null receives whatever resolve returns for Foo.
     */
    private static void injectFields(Koin koin, Object target) {
        for (Field field : target.getClass().getFields()) {
            int modifiers = field.getModifiers();
            // Static fields aren't per-object, a final field would make Field.set throw
            // IllegalAccessException, and a primitive field can never hold null, so none of these
            // are considered.
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                // Only null fields are filled, so values the object already set, for example in
                // its constructor, are kept. A second inject on the same object changes nothing
                // already filled.
                if (field.get(target) == null) {
                    Object dependency = resolve(koin, field.getType());
                    // A missing dependency leaves the field null without the warning injectMembers
                    // writes for missing setters; resolve itself still logs cycles and creation
                    // failures.
                    if (dependency != null) {
                        field.set(target, dependency);
                    }
                }
            } catch (IllegalAccessException e) {
                // The exception is wrapped as unchecked so callers of inject need no checked
                // handling, and the remaining fields are not attempted.
                throw new IllegalStateException("Injecting " + target.getClass().getName() + " failed", e);
            }
        }
    }

    /**
     * Looks type up in the graph, or returns null when it is absent, cannot be created, or would
     * close a cycle. PENDING holds both classes being injected and types being resolved, so
     * nesting is caught across both. Example: inject(x) with x a FooImpl pushes FooImpl. If an
     * injector then asks for Foo, an interface FooImpl implements, Foo.isAssignableFrom(FooImpl)
     * is true and null comes back without asking the graph.
     */
    static Object resolve(Koin koin, Class<?> type) {
        List<Class<?>> pending = PENDING.get();
        // The platform's types (an activity is a Context) are never made by the graph's classes.
        boolean appType = !type.getName().startsWith("android.") && !type.getName().startsWith("java.");
        // The whole stack is scanned, not just the innermost entry, so a type requested two or
        // more levels deep is still caught.
        for (Class<?> made : pending) {
            if (appType && type.isAssignableFrom(made)) {
                // Two classes that need each other: the one still being made gets nothing here.
                Log.w(TAG, "cycle: " + type.getName() + " is still being made");
                return null;
            }
        }
        // The type is pushed before the graph is asked. If creating it calls inject or resolve
        // again on this thread and needs the same type, the inner request returns null instead of
        // recursing.
        pending.add(type);
        try {
            // getKotlinClass turns the Java class into the KClass the API expects, and the two
            // nulls ask for the unqualified definition with no parameters. getOrNull gives null
            // when no definition exists.
            return koin.getOrNull(JvmClassMappingKt.getKotlinClass(type), null, null);
        } catch (Exception e) {
            if (!(e instanceof InstanceCreationException)) {
                // Any other exception propagates unchanged to the caller, after the finally block
                // has popped this type.
                throw e;
            }
            // A definition whose own dependencies aren't in the graph yet counts as missing.
            Log.w(TAG, "cannot make " + type.getName() + ": " + e.getMessage());
            return null;
        } finally {
            // Pops this type by index whether the lookup returned, was caught, or threw.
            pending.remove(pending.size() - 1);
        }
    }

    static {
        // This block runs when the class is first initialized. Static initializers run in textual
        // order, so INJECTORS, declared above, already exists when put is called. Moving its
        // declaration below this block would make put throw NullPointerException.
        put("app.core2.AppEnvironment", "app.core2.AppEnvironmentInjector");
        put("app.core2.AppSettingsRepository", "app.core2.AppSettingsRepositoryInjector");
        // An injector's name need not resemble its target's. Each value is loaded exactly as
        // written and used only through its static methods whose first parameter is the keyed
        // class.
        put("app.core2.AttachmentRepository", "app.core2.ComponentInjector");
        put("app.core2.EnvelopeRepositoryImpl", "app.core2.UserRepositoryMembersInjector");
        put("app.core2.FileStorage", "app.core2.FileStorageInjector");
        put("app.core2.FormRulesRepository", "app.core2.FormRulesRepositoryMembersInjector");
        put("app.core2.ItemRepository", "app.core2.ItemRepositoryMembersInjector");
        put("app.core2.OpenAirProjectRepository", "app.core2.AccountRepositoryInjector");
        put("app.core2.SessionRepository", "app.core2.SessionRepositoryInjector");
        put("app.core2.SyncErrorRepository", "app.core2.SyncErrorRepositoryMembersInjector");
        put("app.core2.SyncStatusRepository", "app.core2.SyncStatusRepositoryMembersInjector");
        put("app.core2.SynchronizationErrorStore", "app.core2.SynchronizationErrorStoreMembersInjector");
        put("app.core2.TicketRepository", "app.core2.TicketRepositoryInjector");
        put("app.core2.TimeEntryRepository", "app.core2.TimeEntryRepositoryInjector");
        put("app.core2.TimesheetRepository", "app.core2.SyncMembersInjector");
        put("app.core2.TimesheetSettings", "app.core2.ViewModelMembersInjector");
        put("app.core2.UserRepository", "app.core2.SyncUseCaseInjector");
        put("app.dashboard.DashboardWidgetViewModel", "app.dashboard.StateSetters");
        put("app.dashboard.WidgetItemFactory", "app.dashboard.WidgetItemMembersInjector");
        put("app.di2.Profile", "app.di2.ProfileInjector");
        put("app.di2.ResourceStrings", "app.di2.ResourceStringsInjector");
        put("app.di2.ShortcutsManager", "app.di2.ShortcutsManagerInjector");
        put("app.di2.SyncTrigger", "app.di2.SyncTriggerInjector");
        put("app.di2.TimeEntryLoader", "app.di2.TimeEntryLoaderInjector");
        put("app.draft.ui.AbstractDraftFormViewModel", "app.draft.ui.DraftFormMembersInjector");
        put("app.draft.ui.TimeEntryPresenter", "app.draft.ui.PresenterDependencyInjector");
        put("app.entity.BaseEntityDecoder", "app.entity.CustomFieldsInjector");
        put("app.entity.xml.EntityResponseParser", "app.entity.xml.ParserBinder");
        put("app.envelope2.AddAttachmentOptionsProvider", "app.envelope2.AddAttachmentOptionsProviderInjector");
        put("app.envelope2.AttachmentDetailViewModel", "app.envelope2.ImageEditInjector");
        put("app.envelope2.AttachmentItemFactory", "app.envelope2.AttachmentItemFactory_MembersInjector");
        put("app.envelope2.AttachmentListLoader", "app.envelope2.AttachmentListLoaderInjector");
        put("app.envelope2.AttachmentListLoader2", "app.envelope2.BaseFormViewModel_MembersInjector");
        put("app.envelope2.AttachmentListViewModel", "app.envelope2.AttachmentListViewModel_MembersInjector");
        put("app.envelope2.CloneEnvelopeViewModel", "app.envelope2.ViewModelMembersInjector");
        put("app.envelope2.EnvelopeHeaderViewModel", "app.envelope2.EnvelopeListItemViewModelInjector");
        put("app.envelope2.EnvelopeListItemFactory", "app.envelope2.EnvelopeListItemFactoryInjector");
        put("app.envelope2.EnvelopeListPresenter", "app.envelope2.EnvelopeDetailViewModelInjector");
        put("app.envelope2.EnvelopeViewModel", "app.envelope2.EnvelopeViewModelInjector");
        put("app.envelope2.EnvelopeFormViewModel", "app.envelope2.EnvelopeFormViewModelInjector");
        put("app.envelope2.ExpensePolicyViewModel", "app.envelope2.ExpensePolicyViewModelInjector");
        put("app.envelope2.ImageEditViewModel", "app.envelope2.ImageEditViewModelInjector");
        put("app.envelope2.LoginFormViewModel", "app.envelope2.FormViewModelInjector");
        put("app.envelope2.MoveTicketFormViewModel", "app.envelope2.SessionInjector");
        put("app.envelope2.NewEnvelopeViewModel", "app.envelope2.EnvelopeFormViewModel_MembersInjector2");
        put("app.envelope2.ReceiptForm", "app.envelope2.TicketTabs_MembersInjector");
        put("app.envelope2.ReceiptViewModel", "app.envelope2.EnvelopeFormViewModel_MembersInjector");
        put("app.envelope2.TicketFormViewModel", "app.envelope2.TicketFormMembersInjector");
        put("app.envelope2.TicketListItemViewModel", "app.envelope2.AttachmentItem_MembersInjector");
        put("app.envelope2.TicketPriceViewModel", "app.envelope2.TicketPriceViewModel_MembersInjector");
        put("app.form.resolver.FormFieldListResolver", "app.form.resolver.FormFieldListResolverInjector");
        put("app.form.resolver.FormFieldResolver", "app.form.resolver.FormFieldResolverInjector");
        put("app.form.resolver.FormFieldRules", "app.form.resolver.FormFieldRulesMembersInjector");
        put("app.form.resolver.FormResolver", "app.form.resolver.FormResolverMembersInjector");
        put("app.form.resolver.FormRuleResolver", "app.form.resolver.FormRuleResolverInjector");
        put("app.form.rules.CloneAndMoveTicketRule", "app.form.rules.EnvelopeRulesMembersInjector");
        put("app.form.rules.CloneAndMoveTicketRules", "app.form.rules.CloneAndMoveTicketRulesInjector");
        put("app.form.rules.CreateTicketFormRules", "app.form.rules.TimesheetFormMembersInjector");
        put("app.form.rules.CurrencyFormRules", "app.form.rules.CurrencyFormRules_MembersInjector");
        put("app.form.rules.CurrencyFormRules2", "app.form.rules.ResolverFieldInjector");
        put("app.form.rules.CustomFieldsFormResolver", "app.form.rules.CustomFieldsResolverInjector");
        put("app.form.rules.EnvelopeFieldFactory", "app.form.rules.EnvelopeFieldFactory_MembersInjector");
        put("app.form.rules.EnvelopeRuleProvider", "app.form.rules.EnvelopeRuleProviderMembersInjector");
        put("app.form.rules.FormFieldRules", "app.form.rules.FormFieldRulesInjector");
        put("app.form.rules.ServerAndCompanyRules", "app.form.rules.ServerAndCompanyRulesInjector");
        put("app.form.rules.TicketFormBuilder", "app.form.rules.ExpenseFormResolverInjector");
        put("app.form.rules.TicketFormRule", "app.form.rules.AmexTransactionResolverInjector");
        put("app.form.rules.TicketReceiptFormRules", "app.form.rules.SettingsFieldInjector");
        put("app.form.rules.TicketStaticRuleCommons", "app.form.rules.TimesheetFormRules_MembersInjector");
        put("app.form.rules.TimeEntryDateRule", "app.form.rules.FieldPairResolverInjector");
        put("app.form.rules.TimeEntryFieldRule", "app.form.rules.DateFieldResolverInjector");
        put("app.form.rules.TimeFieldResolver", "app.form.rules.TimeFieldResolverInjector");
        put("app.form.rules.TimesheetFieldRules", "app.form.rules.CustomFieldInjector");
        put("app.form.rules.TimesheetFormResolver", "app.form.rules.TimesheetResolverInjector");
        put("app.form2.FormRestrictionResolver", "app.form2.FormDependencyInjector");
        put("app.form3.CurrencyField", "app.form3.CurrencyFieldMembersInjector");
        put("app.form3.CustomFieldsSelectionModel", "app.form3.CustomFieldsInjector");
        put("app.form3.DateRangeField", "app.form3.DateRangeFieldMembersInjector");
        put("app.form3.DateRangeSelectionModel", "app.form3.DateRangeInjector");
        put("app.form3.ExpenseItemListField", "app.form3.ExpenseItemMembersInjector");
        put("app.form3.FormField2", "app.form3.FormFieldDependencies_MembersInjector");
        put("app.form3.FormViewModelBase", "app.form3.FieldInjector");
        put("app.timesheet2.TimeEntryForm", "app.timesheet2.TimeEntryFormInjector");
        put("app.form3.NonSearchableListModel", "app.form3.NonSearchableListInjector");
        put("app.form3.PickerViewModel", "app.form3.BaseFieldMembersInjector");
        put("app.form3.SearchableSubListModel", "app.form3.SearchableSubListInjector");
        put("app.form3.SubItemListField", "app.form3.SubItemMembersInjector");
        put("app.form3.SynchronizedListField", "app.form3.SynchronizationMembersInjector");
        put("app.form3.TimeCardPickerField", "app.form3.TimeCardPickerFieldMembersInjector");
        put("app.form3.TimesheetSyncField", "app.form3.TimesheetSyncFieldMembersInjector");
        put("app.forms.DatabaseRepository", "app.forms.DatabaseMembersInjector");
        put("app.forms2.ApprovalForm", "app.forms2.ApprovalFormInjector");
        put("app.forms2.CashExpenseForm", "app.forms2.CashExpenseFormInjector");
        put("app.forms2.CloneEnvelopeForm", "app.forms2.CloneEnvelopeFormInjector");
        put("app.forms2.CloneTimesheetForm", "app.forms2.CloneTimesheetFormInjector");
        put("app.forms2.ExpenseEditForm", "app.forms2.ExpenseEditFormInjector");
        put("app.forms2.FormBuilder", "app.forms2.FormBuilderInjector");
        put("app.forms2.ProjectTimecardFields", "app.forms2.ProjectTimecardFieldsInjector");
        put("app.forms2.ServerCompanyForm", "app.forms2.ServerCompanyFormInjector");
        put("app.forms2.SubmittingForm", "app.forms2.SubmittingFormInjector");
        put("app.forms2.TaskForm", "app.forms2.TaskFormInjector");
        put("app.forms2.TicketEditForm", "app.forms2.EntryFieldsInjector");
        put("app.forms2.TimeEntryFields", "app.forms2.TimeEntryFieldsInjector");
        put("app.forms2.TimecardFields", "app.forms2.TimecardFieldsInjector");
        put("app.forms2.TimesheetForm", "app.forms2.TimesheetFormInjector");
        put("app.history2.HistoryNoteViewModel", "app.history2.HistoryNoteInjector");
        put("app.history2.MainViewModel", "app.history2.MainViewModelInjector");
        put("app.history2.ReviewPresenter", "app.history2.DetailViewInjector");
        put("app.history2.SyncPresenter", "app.history2.ListViewInjector");
        put("app.injection.XmlApiClient", "app.injection.ActivityMembersInjector");
        put("app.list.BaseListItemViewModel", "app.list.EntityUseCaseInjector");
        put("app.list.ItemListViewModel", "app.list.EntityDependencyInjector");
        put("app.login.LoginFormPresenter", "app.login.LoginFormInjector");
        put("app.model.UseCaseComponent", "app.model.UseCaseComponent_MembersInjector");
        put("app.model2.DateField", "app.model2.FieldRendererAccess");
        put("app.model2.DateRangeField", "app.model2.FieldSourceAccess");
        put("app.model2.Field2", "app.model2.SelectableSetters");
        put("app.model2.DecimalField", "app.model2.ProjectRefs");
        put("app.model2.IdField", "app.model2.IdFieldInjector");
        put("app.model2.LoginDataFactory", "app.model2.LoginDataMembersInjector");
        put("app.model2.TimesheetClone", "app.model2.TimesheetCloneMembersInjector");
        put("app.network.request.XmlRequestBuilder", "app.network.request.FieldInjector");
        put("app.notify.Notifier", "app.notify.NotifierInjector");
        put("app.oauth.DrawerViewModel", "app.oauth.DependencyInjector");
        put("app.oauth.OAuthViewModel", "app.oauth.PresenterInjector");
        put("app.oauth.ThemeSettingViewModel", "app.oauth.ViewModelInjector");
        put("app.rest.RestResponse", "app.rest.RestResponseInjector");
        put("app.settings.widget.SettingsViewModel", "app.settings.widget.SettingsViewModelMembersInjector");
        put("app.sync.SqlSyncHandler", "app.sync.SyncRepositoryInjector");
        put("app.sync.mobile.EntitySyncHelper", "app.sync.mobile.DbMapDefinitionInjector");
        put("app.sync3.SyncDelegate", "app.sync3.SyncDelegateMembersInjector");
        put("app.sync3.SyncManager", "app.sync3.SyncServiceMembersInjector");
        put("app.ticket.AttachmentManager", "app.ticket.LocalStorageMembersInjector");
        put("app.ticket.CloneEnvelopeUseCase", "app.ticket.CloneEnvelopeUseCaseMembersInjector");
        put("app.ticket.EnvelopeListService", "app.ticket.EnvelopeUseCaseInjector");
        put("app.ticket.EnvelopeRules", "app.ticket.EnvelopeRulesInjector");
        put("app.ticket.ReceiptSync", "app.ticket.ReceiptSyncInjector");
        put("app.ticket.TicketActionHandler", "app.ticket.TicketActionInjector");
        put("app.ticket.TicketFormUseCase", "app.ticket.ReceiptInjector");
        put("app.ticket.TicketSource", "app.ticket.TicketSourceMembersInjector");
        put("app.timesheet.AttachmentController", "app.timesheet.MembersInjector3");
        put("app.timesheet.FieldFilter", "app.timesheet.AttachmentLoaderInjector");
        put("app.timesheet.AttachmentSyncTask", "app.timesheet.AttachmentSyncTaskInjector");
        put("app.timesheet.BaseDateRangesUseCase", "app.timesheet.BaseDateRangesMembersInjector");
        put("app.timesheet.BaseFormFieldMapper", "app.timesheet.FormFieldMapperInjector");
        put("app.timesheet.CloneSyncErrorHandler", "app.timesheet.PrimaryFieldInjector");
        put("app.timesheet.CurrentCompanyUseCase", "app.timesheet.CurrentCompanyMembersInjector");
        put("app.timesheet.CustomFieldNameResolver", "app.timesheet.CustomFieldsInjector");
        put("app.timesheet.CustomFieldsManager", "app.timesheet.CustomFieldsManagerMembersInjector");
        put("app.timesheet.DateRangePicker", "app.timesheet.RangePickerMembersInjector");
        put("app.timesheet.DprFormatter", "app.timesheet.ActionUseCaseInjector");
        put("app.timesheet.EnvelopeSettingsMigrator", "app.timesheet.ComposedMembersInjector");
        put("app.timesheet.EnvelopeSubmitter", "app.timesheet.EnvelopeSubmitterInjector");
        put("app.timesheet.EnvelopeSummaryViewModel", "app.timesheet.SummaryViewModelMembersInjector2");
        put("app.timesheet.ExpenseItemLookup", "app.timesheet.ExpenseItemLookupMembersInjector");
        put("app.timesheet.FormRestrictionStep", "app.timesheet.FormUseCaseInjector");
        put("app.timesheet.HistoryNoteManager", "app.timesheet.HistoryNoteManagerInjector");
        put("app.timesheet.JobCodeVisibilityPolicy", "app.timesheet.JobCodeVisibilityPolicyMembersInjector");
        put("app.timesheet.KeyChainEditor", "app.timesheet.KeyChainEditor_MembersInjector");
        put("app.timesheet.KeyChainValueUseCase", "app.timesheet.KeyChainValueUseCase_MembersInjector");
        put("app.timesheet.OpenEnvelopeBuilder", "app.timesheet.TimeCardFieldsInjector");
        put("app.timesheet.PickerDataSource", "app.timesheet.BaseMembersInjector");
        put("app.timesheet.ProjectDataRepository", "app.timesheet.ViewModelMembersInjector");
        put("app.timesheet.ProjectTaskResolver", "app.timesheet.ProjectTaskResolverInjector");
        put("app.timesheet.RestrictedIpChecker", "app.timesheet.DualFieldInjector");
        put("app.timesheet.SessionStatusRepository", "app.timesheet.FieldMembersInjector");
        put("app.timesheet.SessionStore", "app.timesheet.SessionStoreMembersInjector");
        put("app.timesheet.SettingsRepositoryDelegate", "app.timesheet.SettingsRepositoryDelegate_MembersInjector");
        put("app.timesheet.SettingsValueProvider", "app.timesheet.ServiceFieldInjector");
        put("app.timesheet.SettingsWriter", "app.timesheet.SettingsWriter_MembersInjector");
        put("app.timesheet.SynchronizationErrorsViewModel", "app.timesheet.SynchronizationErrorsViewModelMembersInjector");
        put("app.timesheet.TimeCalculator", "app.timesheet.TimeCalculatorInjector");
        put("app.timesheet.TimeCardBuilder", "app.timesheet.TimeEntryMapperInjector");
        put("app.timesheet.TimeCardDateRangeMapper", "app.timesheet.CustomFieldInjector");
        put("app.timesheet.TimeCardFormUseCase", "app.timesheet.UseCaseFieldsInjector");
        put("app.timesheet.TimeCardGroupingResolver", "app.timesheet.UseCaseMembersInjector");
        put("app.timesheet.TimeCardGroupingUseCase", "app.timesheet.TimeCardGroupingInjector");
        put("app.timesheet.TimeCardLabelFormatter", "app.timesheet.PresenterMembersInjector");
        put("app.timesheet.TimeCardSyncer", "app.timesheet.ProviderFieldInjector");
        put("app.timesheet.TimeEntryBuilder", "app.timesheet.TimeCardFormInjector");
        put("app.timesheet.TimeEntryEditor", "app.timesheet.TimeEntryEditorInjector");
        put("app.timesheet.TimeEntryViewModel", "app.timesheet.TimeEntryViewModelInjector");
        put("app.timesheet.DateRangeFormatter", "app.timesheet.ReadFieldsInjector");
        put("app.timesheet.TimesheetEnvelopeFieldsProvider", "app.timesheet.TimesheetEnvelopeFieldsMembersInjector");
        put("app.timesheet.TimesheetFieldMapper", "app.timesheet.TimesheetFieldMapperMembersInjector");
        put("app.timesheet.TimesheetManager", "app.timesheet.TimesheetManagerInjector");
        put("app.timesheet.TimesheetOverviewMapper", "app.timesheet.UseCaseFieldInjector");
        put("app.timesheet.TimesheetProvider", "app.timesheet.QuadFieldInjector");
        put("app.timesheet.TimesheetSaveUseCase", "app.timesheet.TimesheetSaveUseCase_MembersInjector");
        put("app.timesheet.TimesheetStatusUseCase", "app.timesheet.SummaryViewModelMembersInjector");
        put("app.timesheet.UserViewModel", "app.timesheet.UserViewModelInjector");
        put("app.timesheet.WeekCalendar2", "app.timesheet.SessionMembersInjector");
        put("app.timesheet.edit.CloneTimesheetViewModel", "app.timesheet.edit.CloneTimesheetMembersInjector");
        put("app.timesheet.edit.EditTimesheetViewModel", "app.timesheet.edit.TimesheetFormViewModelInjector");
        put("app.timesheet.edit.TimesheetEditViewModel", "app.timesheet.edit.FormMembersInjector");
        put("app.timesheet.edit.TimesheetFormScreen", "app.timesheet.edit.TimesheetFormScreenInjector");
        put("app.timesheet.edit.TimesheetFormViewModel", "app.timesheet.edit.TimesheetFormViewModelInjector");
        put("app.timesheet.edit.TimesheetHeaderViewModel", "app.timesheet.edit.TimesheetHeaderViewModelInjector");
        put("app.timesheet.edit.TimesheetListItemViewModel", "app.timesheet.edit.TimesheetListItemViewModelInjector");
        put("app.timesheet.edit.TimesheetListViewModel", "app.timesheet.edit.TimesheetListViewModelInjector");
        put("app.timesheet.ui.Pipeline", "app.timesheet.ui.StringRepositoryInjector");
        put("app.timesheet.week.TimesheetWeekViewModel", "app.timesheet.week.TimesheetViewModelInjector");
        put("app.timesheet2.CalendarStateBuilder", "app.timesheet2.CalendarStateBuilderMembersInjector");
        put("app.timesheet2.RejectTicketsViewModel", "app.timesheet2.RejectTicketsViewModelInjector");
        put("app.timesheet2.RejectedEntriesViewModel", "app.timesheet2.RejectedEntriesMembersInjector");
        put("app.timesheet2.TicketHeaderViewModel", "app.timesheet2.TicketHeaderMembersInjector");
        put("app.timesheet2.TimeCardFormViewModel2", "app.timesheet2.TimeCardFormInjector");
        put("app.timesheet2.TimeCardStateMapper", "app.timesheet2.TimeCardMapperInjector");
        put("app.timesheet2.TimeCardStateMapper2", "app.timesheet2.StateMapperFieldInjector");
        put("app.timesheet2.TimeCardViewModel", "app.timesheet2.ViewStateFieldInjector");
        put("app.timesheet2.TimeEntryHeaderViewModel", "app.timesheet2.TimeEntryHeaderInjector");
        put("app.timesheet2.TimeRowViewModel", "app.timesheet2.TimeRowMembersInjector");
        put("app.timesheet2.TimesheetViewModel", "app.timesheet2.ViewModelFieldInjector");
        // Keys outside the app packages are matched the same way, by exact runtime class name, and
        // an injector may live in a different package from its target.
        put("com.oracle.openair.android.OpenAirApplication", "app.injection2.AppComponentInjector");
        put("com.oracle.openair.android.core.worker.DownloadAttachmentContentWorker", "app.worker.injection.DownloadAttachmentContentWorkerInjector");
        put("com.oracle.openair.android.core.worker.DownloadAttachmentWorker", "app.worker.injection.DownloadAttachmentWorkerInjector");
        put("com.oracle.openair.android.core.worker.ParametersTrackingWorker", "app.worker.injection.ParametersTrackingWorkerInjector");
        put("com.oracle.openair.android.core.worker.TrackingWorker", "app.worker.injection.TrackingWorkerInjector");
        put("com.oracle.openair.android.core.worker.UploadAttachmentWorker", "app.worker.injection.UploadAttachmentWorkerInjector");
        put("com.oracle.openair.android.db.CustomFieldValueDb", "com.oracle.openair.android.db.CustomFieldValueDb_MembersInjector");
        put("com.oracle.openair.android.model.timesheet.timeCard.TimeCard", "timeentry.TimeCardInjector");
        put("com.oracle.openair.android.settings.view.SettingsPreferenceFragment", "app.settings.inject.SettingsFragmentMembersInjector");
        put("com.oracle.openair.android.settings.view.time.TimesheetPreferenceFragment", "settings.injection.TimesheetPreferenceInjector");
        put("com.oracle.openair.android.ui.OpenAirActivity", "ui.util.OpenAirActivityInjector");
        put("com.oracle.openair.android.ui.draft.DraftListFragment", "app.ui.draft.DraftListFragmentInjector");
        put("com.oracle.openair.android.ui.expense.ticket.TicketDetailFragment", "ticket.TicketDetailFragmentInjector");
        put("login.LoginRepositoryHolder", "login.LoginRepositoryInjector");
        put("redesign.models.platform.repository.CustomFieldRepository", "app.core2.ReceiptRepositoryInjector");
        put("redesign.models.platform.repository.SynchronizationRepository", "app.core2.SynchronizationRepositoryMembersInjector");
    }
}
