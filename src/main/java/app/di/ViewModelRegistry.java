/*
 * Gives view models and form fields one object to pass themselves to for member injection. All the
 * static getters return the single REGISTRY once the global Koin graph exists and null before, so
 * callers must null-check. Every instance method, whatever its name, forwards the target unchanged
 * to MemberInjection.inject, where the target's runtime class alone decides what gets set.
 * Companion offers the same getters to callers that reach it through the Companion, instance or
 * INSTANCE fields.
 */
package app.di;

import org.koin.core.context.GlobalContext;

/**
 * The registry view models and form-field models hand themselves in to, to get their use cases
 * set from the app's graph. Null until the graph is started.
 */
public final class ViewModelRegistry {
    /**
     * This is the one instance ever made; it holds no state, so sharing it carries nothing between
     * callers.
     */
    private static final ViewModelRegistry REGISTRY = new ViewModelRegistry();
    /**
     * Companion, instance and INSTANCE all refer to this same Companion object.
     */
    public static final Companion Companion = new Companion();
    public static final Companion instance = Companion;
    public static final Companion INSTANCE = Companion;

    private ViewModelRegistry() {
    }

    /**
     * The graph is checked on every call, without caching, so the result turns from null to
     * REGISTRY once the graph starts.
     */
    public static ViewModelRegistry getInstance() {
        return GlobalContext.INSTANCE.getOrNull() == null ? null : REGISTRY;
    }

    /**
     * get, instance, current and component are plain aliases of getInstance.
     */
    public static ViewModelRegistry get() {
        return getInstance();
    }

    public static ViewModelRegistry instance() {
        return getInstance();
    }

    public static ViewModelRegistry current() {
        return getInstance();
    }

    public static ViewModelRegistry component() {
        return getInstance();
    }

    public void inject(Object target) {
        MemberInjection.inject(target);
    }

    /**
     * register, attach and every inject or register variant below behave exactly like inject; the
     * method name doesn't pick an injector.
     */
    public void register(Object target) {
        MemberInjection.inject(target);
    }

    public void attach(Object target) {
        MemberInjection.inject(target);
    }

    public void injectAttachmentListLoader(Object target) {
        MemberInjection.inject(target);
    }

    public void injectAttachmentViewModel(Object target) {
        MemberInjection.inject(target);
    }

    public void injectCustomFields(Object target) {
        MemberInjection.inject(target);
    }

    public void injectDateRange(Object target) {
        MemberInjection.inject(target);
    }

    public void injectMoveTicketFormViewModel(Object target) {
        MemberInjection.inject(target);
    }

    public void injectNonSearchableList(Object target) {
        MemberInjection.inject(target);
    }

    public void injectPlainSelection(Object target) {
        MemberInjection.inject(target);
    }

    public void injectSearchableSelection(Object target) {
        MemberInjection.inject(target);
    }

    public void injectSearchableSubList(Object target) {
        MemberInjection.inject(target);
    }

    public void injectSimpleList(Object target) {
        MemberInjection.inject(target);
    }

    public void registerCurrencyField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerDateRangeField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerSelectListField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerTimeCardForm(Object target) {
        MemberInjection.inject(target);
    }

    public void registerTimeCardPickerField(Object target) {
        MemberInjection.inject(target);
    }

    public void registerTimesheetSyncField(Object target) {
        MemberInjection.inject(target);
    }

    public static final class Companion {
        public ViewModelRegistry getInstance() {
            return ViewModelRegistry.getInstance();
        }

        public ViewModelRegistry get() {
            return ViewModelRegistry.getInstance();
        }

        public ViewModelRegistry getInstanceOrNull() {
            return ViewModelRegistry.getInstance();
        }

        public ViewModelRegistry getRegistry() {
            return ViewModelRegistry.getInstance();
        }
    }
}
