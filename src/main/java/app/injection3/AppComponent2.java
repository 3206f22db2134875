/*
 * Connects the app's Koin graph to callers that reach it through ComponentRegistry. Each accessor
 * looks its type up in the graph on every call and returns null when nothing is bound. The inject
 * methods hand their object to MemberInjection. Constructing an instance publishes it as the
 * registry instance, which Companion casts back.
 */
package app.injection3;

import android.app.Application;

import app.core.EntityLocalizer;
import app.di.ComponentRegistry;
import app.di.MemberInjection;
import app.di.ServiceLocator;
import app.forms.SyncState;
import app.model2.AttachmentTransferController;
import app.timesheet.ServerUrlResolver;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The app component: the graph the Application builds at start. It is also the instance behind
 * the ComponentRegistry statics, so every way into the graph reaches the same objects.
 */
public final class AppComponent2 extends ComponentRegistry {
    public static final Companion Companion = new Companion();

    private final Application application;

    public AppComponent2(Application application) {
        this.application = application;
        // Any later construction replaces this instance, so Companion.getInstance returns the
        // newest component.
        ComponentRegistry.instance = this;
    }

    public Application getApplication() {
        return application;
    }

    /** The permissions store AppPreferences reads flags from; null until one is bound. */
    public SyncState appDatabase() {
        return get(SyncState.class);
    }

    public EntityLocalizer entityLocalizer() {
        return get(EntityLocalizer.class);
    }

    public ServerUrlResolver serverUrlResolver() {
        return get(ServerUrlResolver.class);
    }

    /**
     * The graph's one attachment manager, so every caller shares its queues; null until one is
     * bound. Typed by the caller, which names the manager class.
     */
    @SuppressWarnings("unchecked")
    public <T extends AttachmentTransferController> T getAttachmentManager() {
        // The cast is unchecked. A caller naming the wrong manager type gets a ClassCastException
        // where it uses the result, not here.
        return (T) get(AttachmentTransferController.class);
    }

    /** The signed-in session as the sync worker reads it; refreshed from the graph on each use. */
    public timesheet.SessionProvider getSessionProvider() {
        // Each call builds a new provider, and its lambda defers the SessionSettings lookup until
        // the provider asks for it.
        return new timesheet.SessionProvider(() -> get(app.core.SessionSettings.class));
    }

    private static <T> T get(Class<T> type) {
        // getOrNull with no qualifier and no parameters returns null for an unbound type instead
        // of throwing, which is why the accessors above can return null.
        return ServiceLocator.INSTANCE.getKoin().getOrNull(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * All the inject methods behave the same: each passes its argument to MemberInjection.inject,
     * whatever its type.
     */
    public void injectDownloadAttachmentWorker(Object worker) {
        MemberInjection.inject(worker);
    }

    public void injectDownloadAttachmentContentWorker(Object worker) {
        MemberInjection.inject(worker);
    }

    public void injectUploadAttachmentWorker(Object worker) {
        MemberInjection.inject(worker);
    }

    public void injectTrackingWorker(Object worker) {
        MemberInjection.inject(worker);
    }

    public void injectParametersTrackingWorker(Object worker) {
        MemberInjection.inject(worker);
    }

    public void injectTicketRepository(Object repository) {
        MemberInjection.inject(repository);
    }

    public void injectTimeEntryRepository(Object repository) {
        MemberInjection.inject(repository);
    }

    public void injectUserRepository(Object repository) {
        MemberInjection.inject(repository);
    }

    public static final class Companion {
        /**
         * Returns null until an AppComponent2 has been constructed. If a different
         * ComponentRegistry subclass is stored as the instance, this cast fails.
         */
        public AppComponent2 getInstance() {
            return (AppComponent2) ComponentRegistry.instance;
        }

        public AppComponent2 get() {
            return getInstance();
        }
    }
}
