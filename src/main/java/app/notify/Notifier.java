/*
 * Queues change notifications for entity types and delivers them to registered callbacks through
 * one shared Notifier reached by companion.getInstance(). Incoming notifications go through
 * mergeNotifications, which replaces a queued entry of the same record, and dispatchFor then
 * offers each queued entry of the requested type to subscriptions tied to one localDbId, whose
 * operation the injected EntitySyncHelper resolves. Entries that none of those accepts go to
 * type-wide listeners as an Update. Both queues are concurrent and shared by every caller, and
 * dispatchFor removes the notifications of the type it served. Types that are not listable are
 * never queued, subscribed or dispatched.
 */
package app.notify;

import kotlin.text.StringsKt;

import app.entity.xml.ParsedEntity;

import app.network.request.AttachmentControllerInjector;

import app.di.ComponentRegistry;

import app.sync.mobile.EntitySyncHelper;

import android.util.Log;

import com.oracle.openair.mobile.EntityType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public final class Notifier {

    /**
     * Filled by NotifierInjector.setEntityDefinition and read through getEntityDefinition when a
     * targeted subscription is dispatched.
     */
    public EntitySyncHelper entityDefinition;
    /**
     * Pending notifications, added by mergeNotifications and removed by removeMatching at the end
     * of dispatchFor; the concurrent queue lets iteration continue while other threads change it.
     */
    private Queue<Notification> notifications = new ConcurrentLinkedQueue();
    /**
     * Registered callbacks, added by subscribe and removed only by unsubscribe; dispatching never
     * removes them.
     */
    private Queue<Subscription> subscriptions = new ConcurrentLinkedQueue();
    public static final Companion companion = new Companion(null);
    /**
     * Created on the first companion.getInstance() call; each later call returns the same
     * Notifier.
     */
    private static final Lazy<Notifier> lazyInstance = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new Notifier(null);
        }
    });

    /**
     * Result of resolving a notification for one subscription; None means that subscription is
     * skipped, any other value is passed to its completion.
     */
    public enum Operation {
        None,
        Update,
        Delete;

        private static final EnumEntries<Operation> entries = EnumEntriesKt.enumEntries(values());
    }

    public Notifier(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Registers itself with the ComponentRegistry when one exists; with no registry the instance
     * is built without that step.
     */
    private Notifier() {
        ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.registerNotifier(this);
        }
    }

    /**
     * One change report: the entity type, optional server and local ids, the entities involved and
     * its creation time, which dispatch compares with subscription times.
     */
    public static final class Notification {
        public static final Factory factory = new Factory(null);
        private List<? extends ParsedEntity> entities;
        private final EntityType entityType;
        private Integer localDbId;
        private Date timeStamp;
        private Date updated;
        private Integer webId;

        public Notification(Integer webId, Integer localDbId, Date updated, EntityType entityType, List<? extends ParsedEntity> entities, Date timeStamp) {
            Intrinsics.k(entityType, "entityType");
            Intrinsics.k(entities, "entities");
            Intrinsics.k(timeStamp, "timeStamp");
            this.webId = webId;
            this.localDbId = localDbId;
            this.updated = updated;
            this.entityType = entityType;
            this.entities = entities;
            this.timeStamp = timeStamp;
        }

        /**
         * Each set bit of mask replaces one argument with its default: 1 makes webId null, 2 makes
         * localDbId null, 4 makes updated null, 32 stamps the current time; entityType and
         * entities are always taken as given. fromEntity passes 32, so its notifications are
         * stamped when built.
         */
        public Notification(Integer webId, Integer localDbId, Date updated, EntityType entityType, List entities, Date timeStamp, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : webId, (mask & 2) != 0 ? null : localDbId, (mask & 4) != 0 ? null : updated, entityType, entities, (mask & 32) != 0 ? new Date() : timeStamp);
        }

        public final Integer getWebId() {
            return this.webId;
        }

        public final void setWebId(Integer webId) {
            this.webId = webId;
        }

        public final Integer getLocalDbId() {
            return this.localDbId;
        }

        public final void setLocalDbId(Integer localDbId) {
            this.localDbId = localDbId;
        }

        public final Date getUpdated() {
            return this.updated;
        }

        public final EntityType getEntityType() {
            return this.entityType;
        }

        public final List<? extends ParsedEntity> getEntities() {
            return this.entities;
        }

        public final void setEntities(List<? extends ParsedEntity> list) {
            Intrinsics.k(list, "<set-?>");
            this.entities = list;
        }

        public final Date getTimeStamp() {
            return this.timeStamp;
        }

        /**
         * Returns true as soon as any entity's data has a deleted key, whatever its value; an
         * empty list gives false.
         */
        public final boolean hasDeletedEntities() {
            List<? extends ParsedEntity> list = this.entities;
            if ((list instanceof Collection) && list.isEmpty()) {
                return false;
            }
            for (ParsedEntity parsedEntity : list) {
                if (parsedEntity.getData().containsKey("deleted")) {
                    return true;
                }
            }
            return false;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) obj;
            if (!Intrinsics.f(this.webId, notification.webId) || !Intrinsics.f(this.localDbId, notification.localDbId) || !Intrinsics.f(this.updated, notification.updated) || this.entityType != notification.entityType || !Intrinsics.f(this.entities, notification.entities) || !Intrinsics.f(this.timeStamp, notification.timeStamp)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the six fields with the usual multiply-by-31 scheme, counting a null webId,
         * localDbId or updated as 0.
         */
        public int hashCode() {
            Integer webId = this.webId;
            int result = (webId == null ? 0 : webId.hashCode()) * 31;
            Integer localDbId = this.localDbId;
            int combined = (((((((result + (localDbId == null ? 0 : localDbId.hashCode())) * 31) + (this.updated != null ? this.updated.hashCode() : 0)) * 31) + this.entityType.hashCode()) * 31) + this.entities.hashCode()) * 31;
            return this.timeStamp.hashCode() + combined;
        }

        public String toString() {
            Integer webId = this.webId;
            Integer localDbId = this.localDbId;
            Date updated = this.updated;
            EntityType entityType = this.entityType;
            List<? extends ParsedEntity> entities = this.entities;
            Date timeStamp = this.timeStamp;
            return "Notification(webId=" + webId + ", localDbId=" + localDbId + ", updated=" + updated + ", entityType=" + entityType + ", entities=" + entities + ", timeStamp=" + timeStamp + ")";
        }

        public static final class Factory {
            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            private Factory() {
            }

            /**
             * Resolves webId in order: a numeric id entry, then a numeric webid entry, then the
             * request command's webId; for example id abc with webid 42 gives 42, and no source
             * gives null. localDbId comes only from the request command, and the entity becomes a
             * one-element entities list.
             */
            public final Notification fromEntity(EntityType entityType, ParsedEntity entity) {
                Integer webId;
                Date updated;
                Intrinsics.k(entityType, "entityType");
                Intrinsics.k(entity, "entity");
                String id = (String) entity.getData().get("id");
                Integer parsedId = StringsKt.toIntOrNull(id != null ? id : "");
                if (parsedId == null) {
                    String rawWebId = (String) entity.getData().get("webid");
                    Integer parsedWebId = StringsKt.toIntOrNull(rawWebId != null ? rawWebId : "");
                    if (parsedWebId == null) {
                        AttachmentControllerInjector requestCommand = entity.getRequestCommand();
                        parsedWebId = requestCommand != null ? requestCommand.getWebId() : null;
                    }
                    webId = parsedWebId;
                } else {
                    webId = parsedId;
                }
                // A missing updated entry leaves updated null without parsing anything.
                String rawUpdated = (String) entity.getData().get("updated");
                if (rawUpdated != null) {
                    try {
                        // SimpleDateFormat reads the fraction as milliseconds, so digits beyond
                        // the third are dropped first. A parse failure leaves updated null.
                        updated = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US).parse(rawUpdated.replaceFirst("(\\.\\d{3})\\d+", "$1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        updated = null;
                    }
                } else {
                    updated = null;
                }
                List entities = CollectionsKt.listOf(entity);
                AttachmentControllerInjector requestCommand = entity.getRequestCommand();
                return new Notification(webId, requestCommand != null ? requestCommand.getLocalDbId() : null, updated, entityType, entities, null, 32, null);
            }

            /**
             * Wraps the raw map in a ParsedEntity so the id and date rules of fromEntity apply to
             * it unchanged.
             */
            public final Notification fromMap(EntityType entityType, Map<String, String> entity) {
                Intrinsics.k(entityType, "entityType");
                Intrinsics.k(entity, "entity");
                return fromEntity(entityType, new ParsedEntity(entity, null, 2, null));
            }
        }
    }

    /**
     * A registered callback: with a localDbId it targets one record, without one it listens for
     * every unhandled notification of its type; timeStamp marks when it was made.
     */
    public static final class Subscription {
        private final Function2 completion;
        private final EntityType entityType;
        private final String identifier;
        private final Integer localDbId;
        private final Date timeStamp;

        public Subscription(String identifier, EntityType entityType, Integer localDbId, Function2 completion, Date timeStamp) {
            Intrinsics.k(identifier, "identifier");
            Intrinsics.k(entityType, "entityType");
            Intrinsics.k(completion, "completion");
            Intrinsics.k(timeStamp, "timeStamp");
            this.identifier = identifier;
            this.entityType = entityType;
            this.localDbId = localDbId;
            this.completion = completion;
            this.timeStamp = timeStamp;
        }

        /**
         * Bit 16 of mask stamps the subscription with the current time, as subscribe does, so only
         * notifications created at or after registration can reach it through dispatch.
         */
        public Subscription(String identifier, EntityType entityType, Integer localDbId, Function2 completion, Date timeStamp, int mask, DefaultConstructorMarker marker) {
            this(identifier, entityType, localDbId, completion, (mask & 16) != 0 ? new Date() : timeStamp);
        }

        public final String getIdentifier() {
            return this.identifier;
        }

        public final EntityType getEntityType() {
            return this.entityType;
        }

        public final Integer getLocalDbId() {
            return this.localDbId;
        }

        public final Function2 getCompletion() {
            return this.completion;
        }

        public final Date getTimeStamp() {
            return this.timeStamp;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Subscription)) {
                return false;
            }
            Subscription subscription = (Subscription) obj;
            if (!Intrinsics.f(this.identifier, subscription.identifier) || this.entityType != subscription.entityType || !Intrinsics.f(this.localDbId, subscription.localDbId) || !Intrinsics.f(this.completion, subscription.completion) || !Intrinsics.f(this.timeStamp, subscription.timeStamp)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-based folding as Notification, with a null localDbId counted as 0.
         */
        public int hashCode() {
            int result = ((this.identifier.hashCode() * 31) + this.entityType.hashCode()) * 31;
            Integer localDbId = this.localDbId;
            return ((((result + (localDbId == null ? 0 : localDbId.hashCode())) * 31) + this.completion.hashCode()) * 31) + this.timeStamp.hashCode();
        }

        public String toString() {
            String identifier = this.identifier;
            EntityType entityType = this.entityType;
            Integer localDbId = this.localDbId;
            Function2 completion = this.completion;
            Date timeStamp = this.timeStamp;
            return "Subscription(identifier=" + identifier + ", entityType=" + entityType + ", localDbId=" + localDbId + ", completion=" + completion + ", timeStamp=" + timeStamp + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the lazily created shared Notifier.
         */
        public final Notifier getInstance() {
            return (Notifier) Notifier.lazyInstance.getValue();
        }
    }

    /**
     * Returns the helper set by NotifierInjector; dispatch needs it to resolve operations, so it
     * must be injected before a targeted subscription is matched.
     */
    public final EntitySyncHelper getEntityDefinition() {
        EntitySyncHelper entitySyncHelper = this.entityDefinition;
        if (entitySyncHelper != null) {
            return entitySyncHelper;
        }
        Intrinsics.w("entityStaticDefinition");
        return null;
    }

    /**
     * Dispatching for all matches every subscription and every queued notification, and
     * removeMatching then clears the whole queue.
     */
    public final void notifyAllEntities() {
        dispatchFor(EntityType.all);
    }

    /**
     * Only listable types are queued. A queued notification that matches on type and on webId or
     * localDbId is replaced by the incoming one, which keeps any id it lacks from the queued one
     * and takes over the queued entity list only when it has no entities of its own.
     */
    public final void mergeNotifications(List<Notification> data) {
        Object stored;
        Object found;
        Intrinsics.k(data, "data");
        // Notifications of types that are not listable are dropped here and never reach the queue.
        ArrayList<Notification> listable = new ArrayList();
        for (Notification candidate : data) {
            if (candidate.getEntityType().isListable()) {
                listable.add(candidate);
            }
        }
        // Incoming items are merged one by one, so a later item in data can replace one queued
        // from the same list a moment earlier.
        for (Notification notification : listable) {
            Iterator<Notification> it = this.notifications.iterator();
            while (true) {
                stored = null;
                if (it.hasNext()) {
                    found = it.next();
                    Notification queued = (Notification) found;
                    if (queued.getEntityType() == notification.getEntityType()) {
                        // Two notifications of the same type with no id set on either side are
                        // treated as the same record.
                        if (queued.getWebId() == null && notification.getWebId() == null && queued.getLocalDbId() == null && notification.getLocalDbId() == null) {
                            break;
                        }
                        // Different defaults (-1 and -2) keep a missing id from matching another missing id
                        Integer queuedWebId = queued.getWebId();
                        int queuedWebIdValue = queuedWebId != null ? queuedWebId.intValue() : -1;
                        Integer webId = notification.getWebId();
                        if (queuedWebIdValue == (webId != null ? webId.intValue() : -2)) {
                            break;
                        }
                        Integer queuedLocalDbId = queued.getLocalDbId();
                        int queuedLocalDbIdValue = queuedLocalDbId != null ? queuedLocalDbId.intValue() : -1;
                        Integer localDbId = notification.getLocalDbId();
                        if (queuedLocalDbIdValue == (localDbId != null ? localDbId.intValue() : -2)) {
                            break;
                        }
                    }
                } else {
                    found = null;
                    break;
                }
            }
            // Example: queued webId 7, no localDbId, entities [a]; incoming webId 7, localDbId 3,
            // no entities. They match on webId, the queued one is removed, and the incoming one is
            // queued with webId 7, localDbId 3 and entities [a].
            Notification previous = (Notification) found;
            if (previous != null) {
                // A second scan finds the queued entry whose type and both ids equal those of the
                // match, and that entry is the one removed.
                Iterator<Notification> storedIterator = this.notifications.iterator();
                while (true) {
                    if (storedIterator.hasNext()) {
                        Object next = storedIterator.next();
                        Notification candidate = (Notification) next;
                        if (candidate.getEntityType() == previous.getEntityType() && Intrinsics.f(candidate.getWebId(), previous.getWebId()) && Intrinsics.f(candidate.getLocalDbId(), previous.getLocalDbId())) {
                            stored = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                this.notifications.remove((Notification) stored);
                notification.setWebId(notification.getWebId() != null ? notification.getWebId() : previous.getWebId());
                notification.setLocalDbId(notification.getLocalDbId() != null ? notification.getLocalDbId() : previous.getLocalDbId());
                // The incoming entities are kept; the queued ones are used only when the incoming
                // list is empty.
                notification.setEntities(notification.getEntities().isEmpty() ? previous.getEntities() : notification.getEntities());
            }
            // Whether or not it replaced anything, the incoming notification goes to the tail of
            // the queue.
            this.notifications.add(notification);
        }
    }

    /**
     * Queues the notification, then delivers everything queued for its type; a non-listable
     * notification is neither queued nor dispatched, only logged.
     */
    public final void post(Notification notification) {
        Intrinsics.k(notification, "notification");
        mergeNotifications(CollectionsKt.listOf(notification));
        dispatchFor(notification.getEntityType());
    }

    /**
     * Drops queued notifications of the given type; passing all drops every queued notification.
     */
    public final void removeMatching(final EntityType entity) {
        Intrinsics.k(entity, "entity");
        CollectionsKt.removeAll(this.notifications, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return matches((Notifier.Notification) obj);
            }

            public final Boolean matches(Notifier.Notification notification) {
                return notification.getEntityType() == entity || entity == EntityType.all;
            }
        });
    }

    public final void dispatchFor(EntityType entity) {
        Intrinsics.k(entity, "entity");
        // Non-listable types stop here, so nothing is delivered and the queue is left as it is.
        if (!entity.isListable()) {
            Log.d("Notifier", String.valueOf(entity) + " is not marked for notification");
            return;
        }
        // A subscription takes part when its type equals the requested one, when it subscribed to
        // all, or when the request itself is for all.
        Iterable subscriptionSource = this.subscriptions;
        ArrayList matchingSubscriptions = new ArrayList();
        for (Object element : subscriptionSource) {
            Subscription subscription = (Subscription) element;
            if (subscription.getEntityType() == entity || subscription.getEntityType() == EntityType.all || entity == EntityType.all) {
                matchingSubscriptions.add(element);
            }
        }
        Iterable<Notification> notificationSource = this.notifications;
        ArrayList<Notification> matchingNotifications = new ArrayList();
        for (Notification notification : notificationSource) {
            if (notification.getEntityType() == entity || entity == EntityType.all) {
                matchingNotifications.add(notification);
            }
        }
        ArrayList unhandled = new ArrayList();
        // Each notification is offered first to subscriptions with a localDbId whose type equals
        // the notification's exactly; dispatch decides the operation, and each non-None result
        // calls that completion with just this notification and marks it handled.
        for (Notification notification : matchingNotifications) {
            ArrayList targeted = new ArrayList();
            for (Object element : matchingSubscriptions) {
                Subscription subscription = (Subscription) element;
                if (subscription.getLocalDbId() != null && subscription.getEntityType() == notification.getEntityType()) {
                    targeted.add(element);
                }
            }
            Iterator targetedIterator = targeted.iterator();
            boolean handled = false;
            while (targetedIterator.hasNext()) {
                Subscription subscription = (Subscription) targetedIterator.next();
                Operation operation = dispatch(notification, subscription);
                if (operation != Operation.None) {
                    subscription.getCompletion().invoke(operation, CollectionsKt.listOf(notification));
                    handled = true;
                }
            }
            // Notifications that no targeted subscription accepted are kept for the type-wide
            // listeners below.
            if (!handled) {
                unhandled.add(notification);
            }
        }
        Iterable subscribed = matchingSubscriptions;
        // Listeners are the matching subscriptions that have no localDbId.
        ArrayList listeners = new ArrayList();
        for (Object element : subscribed) {
            if (((Subscription) element).getLocalDbId() == null) {
                listeners.add(element);
            }
        }
        Iterator listenerIterator = listeners.iterator();
        while (true) {
            boolean hasMatches = false;
            if (!listenerIterator.hasNext()) {
                break;
            }
            Subscription listener = (Subscription) listenerIterator.next();
            // Each listener gets one Update call with the unhandled notifications of its own type,
            // or all of them if it subscribed to all; a listener with none is not called.
            Collection related = new ArrayList();
            for (Object element : unhandled) {
                // A listener qualifies if its type is all or the notification's type. It is then
                // handed only the related entries.
                if (CollectionsKt.listOf(EntityType.all, ((Notification) element).getEntityType()).contains(listener.getEntityType())) {
                    related.add(element);
                }
            }
            if (!related.isEmpty()) {
                hasMatches = true;
            }
            if (hasMatches) {
                Log.d("Notifier", "entity [" + listener.getEntityType() + "] operation [" + Operation.Update + "]");
                listener.getCompletion().invoke(Operation.Update, related);
            }
        }
        // The queue entries for the requested type are removed whether or not anyone received
        // them.
        removeMatching(entity);
    }

    public final void subscribe(String identifier, EntityType entity, Integer localDbId, Function2 completion) {
        Intrinsics.k(identifier, "identifier");
        Intrinsics.k(entity, "entity");
        Intrinsics.k(completion, "completion");
        // Subscriptions for types that are not listable are logged and dropped, so their
        // completion is never called.
        if (entity.isListable()) {
            this.subscriptions.add(new Subscription(identifier, entity, localDbId, completion, null, 16, null));
        } else {
            Log.d("Notifier", String.valueOf(entity) + " is not marked for notification");
        }
    }

    /**
     * Registers a type-wide listener: with no localDbId the subscription only receives unhandled
     * notifications, always as Update.
     */
    public final void subscribeWithoutId(String identifier, EntityType entity, Function2 completion) {
        Intrinsics.k(identifier, "identifier");
        Intrinsics.k(entity, "entity");
        Intrinsics.k(completion, "completion");
        subscribe(identifier, entity, null, completion);
    }

    public final void unsubscribe(String identifier) {
        Object found;
        Subscription subscription;
        Intrinsics.k(identifier, "identifier");
        // Removes every subscription registered under this identifier
        do {
            // Each pass restarts the scan and removes the first match, so n matches take n+1
            // scans; the loop ends on the pass that finds none.
            Iterator<Subscription> it = this.subscriptions.iterator();
            while (true) {
                if (it.hasNext()) {
                    found = it.next();
                    if (Intrinsics.f(((Subscription) found).getIdentifier(), identifier)) {
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            subscription = (Subscription) found;
            this.subscriptions.remove(subscription);
        } while (subscription != null);
    }

    /**
     * Returns None unless the subscription's type is all or the notification's type, the
     * notification was created no earlier than the subscription, and both localDbIds are equal;
     * otherwise the helper resolves the operation with the subscription's localDbId, or -1 when it
     * has none. Example: a subscription made at t0 for local record 5 and a notification for
     * record 5 made at a later t1 reach the helper with 5.
     */
    private final Operation dispatch(Notification notification, Subscription subscription) {
        if (CollectionsKt.listOf(EntityType.all, notification.getEntityType()).contains(subscription.getEntityType()) && notification.getTimeStamp().compareTo(subscription.getTimeStamp()) >= 0) {
            if (Intrinsics.f(notification.getLocalDbId(), subscription.getLocalDbId())) {
                Integer localDbId = subscription.getLocalDbId();
                EntitySyncHelper entityDefinition = getEntityDefinition();
                Operation resolveNotificationAction = entityDefinition.resolveNotificationAction(notification, localDbId != null ? localDbId.intValue() : -1);
                Log.d("Notifier", "entity [" + subscription.getEntityType() + "] id [" + localDbId + "] operation [" + resolveNotificationAction + "]");
                return resolveNotificationAction;
            }
            return Operation.None;
        }
        return Operation.None;
    }
}
