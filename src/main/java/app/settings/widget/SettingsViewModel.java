/*
 * Runs the widget settings screen as one reducer loop. dispatchEvent pushes TimeCardAction values
 * into an ActionRelay, and the chain starts with ReloadFromDb. transformEvent reduces each action
 * on the io scheduler into a TransformResult, and the results move to the main thread, where
 * getState publishes them as a replayed SettingsState stream. Every action rebuilds the full item
 * list from WidgetSuggestions; AddItem first saves a new Widget through WidgetSaver.
 * widgetStateMapper must be set, by ViewModelRegistry.inject in the constructor or through
 * SettingsViewModelMembersInjector, before state gets its first subscriber.
 */
package app.settings.widget;

import app.dashboard.TimeCardAction;
import app.dashboard.WidgetItemFactory;
import app.dashboard.WidgetItem;
import app.di.ServiceLocator;
import app.history2.BaseViewModel;
import app.di.ViewModelRegistry;
import app.scheduling.DependencyHolder;
import app.widget.WidgetSaver;
import app.widget.WidgetSuggestions;
import app.widget2.Widget;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.functions.BiFunction;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import subjects.ActionRelay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsViewModel extends BaseViewModel {
    /**
     * Public so the injector can assign it; getWidgetStateMapper throws if it is still null when
     * buildItems runs.
     */
    public WidgetItemFactory widgetStateMapper;
    private final Observable<SettingsState> state;
    private final ActionRelay<TimeCardAction> subject;

    public SettingsViewModel() {
        ActionRelay<TimeCardAction> create = ActionRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.subject = create;
        ViewModelRegistry registry = ViewModelRegistry.Companion.get();
        // With no registry, nothing is injected here, and the mapper has to be assigned from
        // outside before the chain connects.
        if (registry != null) {
            registry.inject(this);
        }
        // This is the seed for scan; the skip(1) below removes it from the output, so subscribers
        // never see this empty starting state.
        TransformResult initialResult = new TransformResult(new SettingsState(null, 1, null));
        Observable started = this.subject.startWithItem(TimeCardAction.ReloadFromDb.INSTANCE);
        DependencyHolder.Companion companion = DependencyHolder.Companion;
        // The reducer ignores the previous result, so every state is rebuilt from scratch. An
        // IOException or IllegalStateException thrown while reducing ends the stream with onError.
        Observable shared = started.observeOn(companion.getInstance().io()).scan(initialResult, new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) throws IOException {
                return reduce((TransformResult) o, (TimeCardAction) o1);
            }

            public final TransformResult reduce(TransformResult transformResult, TimeCardAction timeCardAction) throws IOException {
                Intrinsics.checkNotNullParameter(transformResult, "<anonymous parameter 0>");
                SettingsViewModel settingsViewModel = SettingsViewModel.this;
                Intrinsics.checkNotNull(timeCardAction);
                return settingsViewModel.transformEvent(timeCardAction);
            }
        }).observeOn(companion.getInstance().mainThread()).skip(1L).share();
        Intrinsics.checkNotNullExpressionValue(shared, "share(...)");
        // replay(1).autoConnect connects upstream on the first subscriber and stays connected.
        // Later subscribers receive the latest state at once, and the initial ReloadFromDb is
        // processed only at that first connection.
        Observable connected = shared.map(StateExtractor.INSTANCE).replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(connected, "autoConnect(...)");
        this.state = connected;
    }

    private final WidgetSuggestions getSettingsRepository() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // Tries the current Koin scope first and falls back to the root scope when it has no
        // WidgetSuggestions; buildItems repeats this lookup for every title, description and term
        // name.
        Object i = serviceLocator.getScope().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        if (i == null) {
            i = serviceLocator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSuggestions.class), null, null);
        }
        return (WidgetSuggestions) i;
    }

    private final WidgetSaver getSettingsStorage() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        // Same two-step lookup as getSettingsRepository, here for WidgetSaver.
        Object i = serviceLocator.getScope().getOrNull(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null);
        if (i == null) {
            i = serviceLocator.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WidgetSaver.class), null, null);
        }
        return (WidgetSaver) i;
    }

    private final SettingsState buildItems() throws IOException {
        SettingsViewModel settingsViewModel = this;
        Iterable availableWidgets = settingsViewModel.getSettingsRepository().getAvailableWidgets();
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object next : availableWidgets) {
            int i2 = i + 1;
            // Guards against the index wrapping negative after Int.MAX_VALUE items.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Widget widget = (Widget) next;
            // The index counts every available widget, including ones mapped to null: for A, B and
            // C where B yields null, A gets 0 and C gets 2.
            WidgetItem createdState = settingsViewModel.getWidgetStateMapper().createWidgetItem(widget, i);
            if (createdState != null) {
                arrayList.add(createdState);
            }
            i = i2;
        }
        // Group the widget states by term name, keeping the original order.
        Map linkedHashMap = new LinkedHashMap();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            WidgetItem widgetState = (WidgetItem) next2;
            String termName = settingsViewModel.getSettingsRepository().getTermName(widgetState.getWidgetItemType());
            Object obj = linkedHashMap.get(termName);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(termName, obj);
            }
            ((List) obj).add(next2);
        }
        ArrayList arrayList2 = new ArrayList();
        // Each group becomes a header, its widget rows and a divider, in first-seen term order:
        // groups X [a, b] and Y [c] give Header X, a, b, Divider X, Header Y, c, Divider Y. No
        // available widgets give an empty list.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            List<WidgetItem> list = (List) entry.getValue();
            arrayList2.add(new SettingsItem.HeaderItem(str));
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (WidgetItem widgetState2 : list) {
                arrayList3.add(new SettingsItem.WidgetItem(widgetState2, settingsViewModel.getSettingsRepository().getTitle(widgetState2.getWidgetItemType()), settingsViewModel.getSettingsRepository().getDescription(widgetState2.getWidgetItemType())));
            }
            CollectionsKt.addAll(arrayList2, arrayList3);
            arrayList2.add(new SettingsItem.DividerItem(str));
        }
        return new SettingsState(arrayList2);
    }

    private final TransformResult transformEvent(TimeCardAction action) throws IOException {
        TransformResult result;
        if (action instanceof TimeCardAction.ReloadFromDb) {
            result = new TransformResult(buildItems());
        } else {
            // Any action other than ReloadFromDb or AddItem throws, which terminates the state
            // stream.
            if (!(action instanceof TimeCardAction.AddItem)) {
                throw new IllegalStateException("Unexpected event " + action);
            }
            // Kotlin default-arguments constructor: mask 6 leaves the second and third values at their defaults.
            getSettingsStorage().save(CollectionsKt.plus(CollectionsKt.listOf(new Widget(((TimeCardAction.AddItem) action).getType(), 0, 0, 6, null)), getSettingsRepository().getExistingWidgets()));
            // The list is rebuilt after the save, reading the repository again.
            result = new TransformResult(buildItems());
        }
        return result;
    }

    public final WidgetItemFactory getWidgetStateMapper() {
        WidgetItemFactory widgetItemFactory = this.widgetStateMapper;
        if (widgetItemFactory != null) {
            return widgetItemFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("widgetStateMapper");
        return null;
    }

    public final void dispatchEvent(TimeCardAction timeCardAction) {
        Intrinsics.checkNotNullParameter(timeCardAction, "event");
        // Once the chain is connected, transformEvent runs for this action on the io scheduler,
        // not on the caller's thread.
        this.subject.onNext(timeCardAction);
    }

    public final Observable<SettingsState> getState() {
        return this.state;
    }

    /**
     * Wraps a SettingsState as the scan accumulator; equality and hash delegate to the state.
     */
    static final class TransformResult {
        private final SettingsState state;

        public TransformResult(SettingsState settingsState) {
            Intrinsics.checkNotNullParameter(settingsState, "state");
            this.state = settingsState;
        }

        public final SettingsState getState() {
            return this.state;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public String toString() {
            return "TransformResult(state=" + this.state + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransformResult)) {
                return false;
            }
            if (Intrinsics.areEqual(this.state, ((TransformResult) obj).state)) {
                return true;
            }
            return false;
        }
    }
}
