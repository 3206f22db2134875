/*
 * Runs a picker as a single reducer that works on a fresh copy of PickerState for each action, and
 * sends finished selections to a PickerView along with a Completed command. Setup order matters.
 * The constructor injects the use cases and wires every stream. configure must then set
 * pickerParams, limitValues and the list or text mode before it emits Init. setResultViewModel
 * must be called before the first completing selection or confirmation, which otherwise throws.
 * Besides the state, the reducer reads and writes this object's selectedValue, limitValues and
 * serverDisposables, so subclass hooks that change them take effect on later actions.
 */
package app.form3;

import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.PickerSource;
import app.core.SyncCoordinator;
import app.core.TimesheetService;
import app.injection3.AppComponent2;
import app.rx.DisposableExtensions;
import app.history2.BaseViewModel;
import app.model.EntryOrigin;
import app.model.UiEvent;
import app.model2.EmptyOption;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.model2.MultiSelectField;
import app.model2.PickerType;
import app.model2.Selectable;
import app.scheduling.DependencyHolder;
import app.tracking.ScreenModel;
import com.oracle.openair.android.model.field.PickerParams;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import picker.PickerContract;
import picker.PickerView;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Base view model for a picker screen. Inputs are merged into actions, each action is reduced
 * against the previous state, and the results are split into state streams and one-time commands.
 * Subclasses supply the initial state through createInitialState.
 */
public abstract class PickerViewModel extends BaseViewModel implements PickerContract {

   /**
    * These use case fields are injected by AppComponent2's register call in the constructor. Each
    * has a getter below that throws UninitializedPropertyAccessException, naming the field, while
    * it is still null.
    */
   public EntityLocalizer readResourceStringUseCase;

   public SyncCoordinator syncNotificationUseCase;

   public ScreenModel trackingUseCase;

   public LifecycleBinding networkUseCase;

   public TimesheetService staticDataUseCase;

   public PickerSource pickerDataUseCase;

   /**
    * Set only by setResultViewModel. reduce reads it when a selection completes or is confirmed,
    * and throws if it was never set.
    */
   private PickerView resultViewModel;
   private String customHint;
   /**
    * Set by configure, and getPickerParams throws until then. reduce reads its multi-selection and
    * allowed-values-only flags on Init, on selection and on server data.
    */
   public PickerParams pickerParams;
   /**
    * Fixed at construction; subclasses may override getSearchMethod to report a different tracking
    * event for offline searches.
    */
   private final UiEvent searchMethod;
   /**
    * Holds the placeholder "Title" until configure replaces it.
    */
   private String title;
   /**
    * selectedIndex and selectionLimit are only stored by configure and returned by their getters;
    * no logic in this class reads them.
    */
   private int selectedIndex;
   private int selectionLimit;
   /**
    * The key that marks the pre-selected row. filterItems and filterByQuery compare rows against
    * it, and in multi-selection mode applySelection and applyDeselection overwrite it with the
    * touched item's name. The value "" selects the empty option.
    */
   private String selectedValue;
   /**
    * Starts empty, and configure replaces it from pickerParams. Empty with allowed-values-only off
    * means no allowed-values filtering at all.
    */
   private List limitValues;
   /**
    * Both mode flags start true, and configure sets them to opposite values from the picker type.
    * Only listMode is read by reduce, where it decides whether a touch completes the picker.
    */
   private boolean listMode;
   private boolean textMode;
   /**
    * Created once and never replaced, so the streams wired from it in the constructor stay valid
    * across configure calls.
    */
   private PickerInput inputs;
   private PickerOutput outputs;
   /**
    * reduce's refresh subscription pushes each result into it, and both mergeInputs and bindInputs
    * read from it, so one refresh result both updates the list and notifies the sync coordinator.
    */
   private j6.b_2 refreshSubject;
   /**
    * Holds at most the current refresh subscription. reduce calls f on it when a new refresh
    * starts, when data arrives and when a refresh fails.
    */
   private Q5.a_2 serverDisposables;

   public PickerViewModel() {
      this.searchMethod = UiEvent.pickerOfflineSearch;
      this.title = "Title";
      this.selectedValue = "";
      this.limitValues = CollectionsKt.emptyList();
      this.listMode = true;
      this.textMode = true;
      // All eight input slots are left to their defaults, as the mask value 255 sets one bit per
      // slot.
      this.inputs = new PickerInput(null, null, null, null, null, null, null, null, 255, null);
      // Must be created before mergeInputs and bindInputs below, because both read this field; if
      // it were still null they would throw during construction.
      this.refreshSubject = j6.b_2.D0();
      this.serverDisposables = new Q5.a_2();
      // Injection runs before the streams are built, so the use case fields are set by the time
      // any action is reduced. If no component exists, the getters throw on first use.
      AppComponent2 component = AppComponent2.Companion.getInstance();
      if (component != null) {
         component.register(this);
      }
      // The blank state uses the id of FieldKey.empty and has no selectables until Init supplies
      // the real ones.
      int fieldId = FieldKey.empty.getId();
      List selectables = CollectionsKt.emptyList();
      // The mask 16368 keeps the first four arguments given here and defaults the other fields.
      PickerState initialState = new PickerState(0, fieldId, "", selectables, null, null, null, false, false, false, null, null, null, null, 16368, null);
      // The seed result is the blank state above with no commands; the reducer lambda receives it
      // as the previous result for the first action.
      TransformResult initial = new TransformResult(initialState, CollectionsKt.emptyList());
      // The inputs are merged before bindInputs so that refreshSubject feeds both the reducer and
      // the sync relay.
      P5.l_2 actions = this.mergeInputs(this.inputs);
      DependencyHolder.Companion schedulers = DependencyHolder.Companion;
      // every action is reduced on the background scheduler, the results are delivered on the main thread
      P5.l_2 results = actions.b0(schedulers.getInstance().io()).g0(initial, new S5.b_2() {
         @Override
         public Object a(Object previousResult, Object action) throws IOException, ParseException {
            // Only the previous state is handed on, never its commands. The lambda declares
            // IOException and ParseException because Init calls createInitialState, which may
            // throw either.
            return PickerViewModel.this.reduce(((TransformResult) previousResult).getState(), (Action) action);
         }
      }).j0(1L).b0(schedulers.getInstance().mainThread()).i0();
      // Replays the latest state to late subscribers and starts the shared chain as soon as it is
      // created.
      P5.l_2 states = results.V(ExtractState.INSTANCE).f0(1).C0();
      // States and commands are both taken from the same result of each action, so a Completed
      // command stays paired with the state that produced it.
      P5.l_2 commands = results.V(ResultCommands.INSTANCE);
      P5.l_2 searchHint = states.V(new S5.j_2() {
         @Override
         public Object apply(Object state) {
            // getSearchHint returns "" here; subclasses override it to derive a hint from the
            // state.
            return PickerViewModel.this.getSearchHint((PickerState) state);
         }
      }).x();
      P5.l_2 placeholderText = states.V(new S5.j_2() {
         @Override
         public Object apply(Object value) {
            PickerState state = (PickerState) value;
            // An empty query shows the normal placeholder, while a non-empty query that reaches
            // this text shows the no-results message.
            return state.getSearchText().length() == 0 ? PickerViewModel.this.getPlaceholderText() : PickerViewModel.this.getReadResourceStringUseCase().getTitleById(MessageKey.NO_RESULTS);
         }
      }).x();
      P5.l_2 customText = states.V(StateNullToEmpty.INSTANCE).x();
      P5.l_2 completedCommands = commands.V(FilterCompletedItems.INSTANCE);
      // A batch of commands without a Completed command emits nothing, and one with several
      // Completed commands still emits only once.
      P5.l_2 firstCompleted = completedCommands.G(NonEmptyList.INSTANCE).V(FirstItem.INSTANCE);
      P5.l_2 completed = firstCompleted.V(ConsumeUnit.INSTANCE);
      this.bindInputs();
      P5.l_2 titles = states.V(StateSearchText.INSTANCE).x();
      P5.l_2 items = states.V(StateItems.INSTANCE);
      P5.l_2 isSearchingOnline = states.V(StateOnlineFlag.INSTANCE).x();
      P5.l_2 isRefreshing = states.V(StateFlagTwo.INSTANCE).x();
      // Emits once, on the first state after initialisation, and then completes.
      P5.l_2 firstState = states.V(IgnoreState.INSTANCE).r0(1L);
      P5.l_2 searchText = states.V(StateQuery.INSTANCE);
      P5.l_2 swipeToRefreshEnabled = states.V(StateFlagThree.INSTANCE).x();
      // The eleven streams are passed by position and share one type, so a swapped pair would
      // still compile and feed the wrong output.
      this.outputs = new PickerOutput(titles, items, completed, isSearchingOnline, searchHint, placeholderText, customText, isRefreshing, firstState, searchText, swipeToRefreshEnabled);
   }

   /**
    * Throws UninitializedPropertyAccessException until configure or setPickerParams sets the
    * field; the return null after it is never reached.
    */
   public final PickerParams getPickerParams() {
      PickerParams var10000 = this.pickerParams;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("pickerParams");
      return null;
   }

   public final void setPickerParams(PickerParams var1) {
      this.pickerParams = var1;
   }

   /**
    * Read for every placeholder and no-results text, so it must be injected before the first state
    * arrives.
    */
   public final EntityLocalizer getReadResourceStringUseCase() {
      EntityLocalizer var10000 = this.readResourceStringUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
      return null;
   }

   /**
    * Used by the two relays in bindInputs, on every refresh request and every refresh result.
    */
   public final SyncCoordinator getSyncNotificationUseCase() {
      SyncCoordinator var10000 = this.syncNotificationUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
      return null;
   }

   /**
    * Used by applySearch for every non-empty search text.
    */
   public final ScreenModel getTrackingUseCase() {
      ScreenModel var10000 = this.trackingUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("trackingUseCase");
      return null;
   }

   /**
    * Already read in the constructor, where mergeInputs takes its state stream; if networkUseCase
    * was not injected by then, construction throws here.
    */
   public final LifecycleBinding getNetworkUseCase() {
      LifecycleBinding var10000 = this.networkUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
      return null;
   }

   public final TimesheetService getStaticDataUseCase() {
      TimesheetService var10000 = this.staticDataUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
      return null;
   }

   public final PickerSource getPickerDataUseCase() {
      PickerSource var10000 = this.pickerDataUseCase;
      if (var10000 != null) {
         return var10000;
      }
      Intrinsics.throwUninitializedPropertyAccessException("pickerDataUseCase");
      return null;
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public String getCustomHint() {
      return this.customHint;
   }

   public final int getSelectionLimit() {
      return this.selectionLimit;
   }

   public final String getSelectedValue() {
      return this.selectedValue;
   }

   public final void setSelectedValue(String var1) {
      this.selectedValue = var1;
   }

   /**
    * Overridable. The DataUpdatedOnServer branch of reduce stores whatever this returns back into
    * limitValues before filtering server data, so an override changes which keys later refreshes
    * keep.
    */
   public List getLimitValues() {
      return this.limitValues;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * textMode is only exposed through this getter and its setter. setTextMode does not change
    * listMode, so the two flags can stop being opposites.
    */
   public final boolean isTextMode() {
      return this.textMode;
   }

   public final void setTextMode(boolean var1) {
      this.textMode = var1;
   }

   public final PickerInput getInputs() {
      return this.inputs;
   }

   public final PickerOutput getOutputs() {
      return this.outputs;
   }

   /**
    * False by default, so the refresh branch of reduce does nothing and swipe-to-refresh stays
    * disabled until a subclass returns true.
    */
   public boolean isNetworkAvailable() {
      return false;
   }

   public UiEvent getSearchMethod() {
      return this.searchMethod;
   }

   /**
    * Rebuilds the visible items from the query matches. The selected item is the one matching
    * selectedValue, or the empty option when selectedValue is "". The first selected item becomes
    * currentItem, and if none is selected currentItem keeps its old value.
    */
   private final PickerState filterItems(PickerState state) {
      List list = this.filterAllowedValuesFor(state);
      Object found = null;
      Selectable selectable;
      if (this.selectedValue.length() == 0) {
         selectable = new EmptyOption(null, 1, null);
      } else {
         selectable = new MultiSelectField(this.selectedValue, null, null, null, 14, null);
      }

      ArrayList items = new ArrayList<>(list.size());
      for (Selectable it : (List<Selectable>) list) {
         // The whole filtered list goes to createItem as otherSelectables, so an override can
         // compare each row with the rest of the list.
         items.add(this.createItem(it, selectable.matches(it), list));
      }

      // When several rows match, all are marked selected, but only the first one found here
      // becomes the pre-selected item.
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (((PickerItemViewModel) element).getSelected()) {
            found = element;
            break;
         }
      }

      PickerItemViewModel selectedItem = (PickerItemViewModel) found;
      if (selectedItem != null) {
         // The state is changed in place and returned. In reduce it is either the copy made for
         // the current action or, on Init, the fresh state from createInitialState.
         state.setPreSelectedItem(selectedItem.getSelectable());
      }

      // Grouping runs last, so header rows are added after the selection flags are set and are
      // never marked selected here.
      state.setAllItems(this.groupItems(items));
      return state;
   }

   /**
    * Builds the list shown when selection is restricted: the empty options first, followed by the
    * recent non-empty selectables. An item counts as selected if its key equals selectedValue, or
    * if it is empty while selectedValue is "".
    */
   private final PickerState filterByQuery(PickerState state) {
      Collection emptyOptions = new ArrayList<>();
      for (Object element : (Iterable) state.getAllSelectables()) {
         if (((Selectable) element).isEmpty()) {
            emptyOptions.add(element);
         }
      }

      List list = this.sortItems(CollectionsKt.toMutableList(emptyOptions), state);
      ArrayList items = new ArrayList<>(list.size());
      for (Selectable it : (List<Selectable>) list) {
         // Example: with selectedValue "X" and two rows keyed X, both are marked selected and the
         // first becomes the pre-selected item.
         items.add(this.createItem(it, this.selectedValue.length() > 0 && Intrinsics.areEqual(it.toKey(), this.selectedValue) || this.selectedValue.length() == 0 && it.isEmpty(), list));
      }

      Iterator iterator = items.iterator();
      Object element;
      // Stops at the first selected row, or ends with null when no row is selected, which leaves
      // the pre-selected item as it was.
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }
         element = iterator.next();
      } while (!((PickerItemViewModel) element).getSelected());

      PickerItemViewModel selectedItem = (PickerItemViewModel) element;
      if (selectedItem != null) {
         state.setPreSelectedItem(selectedItem.getSelectable());
      }

      state.setAllItems(this.groupItems(items));
      return state;
   }

   // appends the 20 most recent non-empty selectables (the current one first), ordered by rank and value
   private final List sortItems(List list, PickerState state) {
      // The current item is stamped Long.MAX_VALUE so that it always falls within the first 20.
      // This stamp changes the Selectable itself, not a copy. The 20 are then ordered by rank and
      // value, so recency only decides which items are kept.
      CollectionsKt.addAll(list, SequencesKt.sortedWith(SequencesKt.take(SequencesKt.sortedWith(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) state.getAllSelectables()), SelectableNotHeader.INSTANCE), new MarkCurrentAsLatest(state)), new RecentFirstComparator()), 20), ComparisonsKt.compareBy(SelectableSortKey.INSTANCE, ItemNameKey.INSTANCE)));
      // The list handed in is the one extended and returned, so the caller's list of empty options
      // becomes the result.
      return list;
   }

   // inserts a header item before each group once any item has a group
   private final List groupItems(List list) {
      // If every item has a null or empty group, the list is returned unchanged with no headers.
      // Once any item has a group, every group gets a header, and ungrouped items come under a
      // header with empty text. Groups keep their first-appearance order.
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         while (iterator.hasNext()) {
            // The scan stops at the first row with a group and builds the grouped list there, so
            // the grouping work runs at most once per call.
            String group = ((PickerItemViewModel) iterator.next()).getGroup();
            if (group != null && group.length() != 0) {
               List flatList = new ArrayList<>();
               Map groupsMap = new LinkedHashMap<>();
               Iterator elements = list.iterator();
               while (elements.hasNext()) {
                  Object element = elements.next();
                  String groupName = ((PickerItemViewModel) element).getGroup();
                  Object members = groupsMap.get(groupName);
                  if (members == null) {
                     members = new ArrayList<>();
                     groupsMap.put(groupName, members);
                  }
                  ((List) members).add(element);
               }

               // Example: rows with groups A, none, A and B give header A, rows one and three, a
               // header with empty text, row two, then header B and row four. A null group and an
               // empty group are separate keys, so each gets its own empty-text header.
               for (Map.Entry entry : (Set<Map.Entry>) groupsMap.entrySet()) {
                  String key = (String) entry.getKey();
                  // Headers are plain ItemHeader rows built from the group text and are not
                  // selected here, though the selection pass in reduce later sets their flag like
                  // any other row's.
                  flatList.add(new PickerItemViewModel(new Selectable(key == null ? "" : key, null, null, null, null, 30, null), false, ItemType.ItemHeader, false, null, null));
                  flatList.addAll((Collection) entry.getValue());
               }

               return flatList;
            }
         }
      }

      return list;
   }

   /**
    * Text-style picker types open in text mode, and every other type is a list.
    */
   private final boolean isListType(PickerType type) {
      // A null type is not in the list, so it is treated as a list picker; PickerTicket, by
      // contrast, opens in text mode.
      return !CollectionsKt.listOf(new PickerType[]{PickerType.pickerTextCustom, PickerType.pickerTextMulti, PickerType.pickerTextCustomCustomField, PickerType.pickerTextMultiCustomField, PickerType.PickerTicket}).contains(type);
   }

   private final void bindInputs() {
      Q5.b_2 var1 = this.inputs.getRequestUpdateFromServer().m0(new S5.e_2() {
         @Override
         public void a(Object unit) {
            // A user-requested refresh tells the sync coordinator that the origin is a swipe.
            // Refreshes that arrive through refreshSubject report no origin.
            PickerViewModel.this.getSyncNotificationUseCase().getOutput().getBackgroundSynchronization().h(EntryOrigin.swipe);
         }
      });
      DisposableExtensions.addTo(var1, this.getDisposables());
      var1 = this.refreshSubject.m0(new S5.e_2() {
         @Override
         public void a(Object list) {
            PickerViewModel.this.getSyncNotificationUseCase().getOutput().getBackgroundSynchronization().h(EntryOrigin.none);
         }
      });
      DisposableExtensions.addTo(var1, this.getDisposables());
   }

   /**
    * False by default, so filterByQuery never runs unless a subclass returns true.
    */
   public boolean isSelectionRestricted() {
      return false;
   }

   /**
    * Called on every Init action from inside reduce, so each configure rebuilds the list from
    * scratch and any earlier search text is dropped along with the old state.
    */
   public abstract PickerState createInitialState() throws IOException, ParseException;

   /**
    * The refresh branch of reduce wraps whatever this returns, so a subclass that does not
    * override it gets Defaults.neverUpdates for every refresh.
    */
   public reactive.DataStream stateChanges() {
      return Defaults.neverUpdates(this);
   }

   /**
    * Must run before the first completed selection or confirmation, since both report to this
    * view.
    */
   public void setResultViewModel(PickerView resultViewModel) {
      this.resultViewModel = resultViewModel;
   }

   public void configure(String title, int selectedIndex, int selectionLimit, String selectedValue, PickerParams pickerParams) {
      this.setPickerParams(pickerParams);
      this.title = title;
      this.selectedIndex = selectedIndex;
      this.selectionLimit = selectionLimit;
      this.selectedValue = selectedValue;
      List<String> var10001 = pickerParams.getLimitValues();
      // A null limit list becomes empty; with allowed-values-only off, that turns the
      // allowed-values filter off.
      this.limitValues = var10001 == null ? CollectionsKt.emptyList() : var10001;
      this.listMode = this.isListType(pickerParams.getPickerType());
      // Example: a PickerTicket picker gets listMode false and textMode true, so touching a plain
      // row only selects it and the picker waits for ConfirmSelection.
      this.textMode = !this.listMode;
      // Clearing the disposables here also disposes the subscriptions made in bindInputs, so those
      // relays are bound again right after.
      this.getDisposables().f();
      this.bindInputs();
      // Must run after the fields above are set, because the Init action reads limitValues and
      // pickerParams.
      this.inputs.getInit().h(pickerParams.getPickerType().getValue());
   }

   protected PickerItemViewModel createItem(Selectable selectable, boolean selected, List otherSelectables) {
      // The selectable's description is passed as the group, so by default rows with a non-empty
      // description make groupItems insert headers, one per distinct description.
      return new PickerItemViewModel(selectable, selected, ItemType.Item, false, selectable.getDescription(), null);
   }

   /**
    * Empty options always pass. Other items pass only if their key is in limitValues, or if
    * limitValues is empty and allowed-values-only is off. That case never arises from the callers
    * shown here, which check the same condition first.
    */
   protected final List filterAllowedValues(List list) {
      List limitValues = this.limitValues;
      ArrayList destination = new ArrayList<>();
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         Selectable selectable = (Selectable) element;
         // Example: with limitValues A and B, rows keyed A and C plus an empty option leave A and
         // the empty option. With no limit values but allowed-values-only on, only empty options
         // survive.
         if (!(selectable instanceof EmptyOption) && (!limitValues.isEmpty() || this.getPickerParams().getAllowedValuesOnly()) && !limitValues.contains(selectable.toKey())) {
            continue;
         }

         destination.add(element);
      }

      return destination;
   }

   public boolean isSearchEnabled(PickerState state) {
      return false;
   }

   public List filterAllowedValuesFor(PickerState state) {
      // A blank query, including one made only of whitespace, returns the full list itself rather
      // than a copy.
      if (StringsKt.isBlank(state.getSearchText())) {
         return state.getAllSelectables();
      }

      ArrayList destination = new ArrayList<>();
      for (Object element : (Iterable) state.getAllSelectables()) {
         // matchesSearch decides each match, and the result keeps the order of allSelectables.
         if (((Selectable) element).matchesSearch(state.getSearchText())) {
            destination.add(element);
         }
      }

      return destination;
   }

   /**
    * Looked up through the resource use case each time a state with an empty query arrives.
    */
   public String getPlaceholderText() {
      return this.getReadResourceStringUseCase().getTitleById(MessageKey.PLACEHOLDER);
   }

   /**
    * The default gives an empty hint and does not read the state.
    */
   public String getSearchHint(PickerState state) {
      return "";
   }

   /**
    * The default does nothing, so a CustomTextChanged action leaves the copied state as it was.
    */
   public PickerState applyCustomText(PickerState state, String customText) {
      return state;
   }

   /**
    * In multi-selection mode, selectedValue is set to the value of the touched item even when it
    * is being deselected.
    */
   public PickerState applyDeselection(PickerState state, Selectable selectable) {
      // userSelectedItem is left as it was; only selectedValue changes here, and only in
      // multi-selection mode.
      if (this.getPickerParams().getMultiSelection()) {
         this.selectedValue = selectable.getName();
      }
      return state;
   }

   public PickerState applySelection(PickerState state, Selectable selectable) {
      // In single selection, selectedValue keeps the configured value, so a later filterItems
      // still pre-selects the row it names rather than the touched one.
      state.setUserSelectedItem(selectable);
      if (this.getPickerParams().getMultiSelection()) {
         this.selectedValue = selectable.getName();
      }
      return state;
   }

   public PickerState applySearch(PickerState state, String searchText) {
      state.setSearchText(searchText);
      PickerState result = this.filterItems(state);
      // filterByQuery runs over all selectables again, so in restricted mode it replaces the item
      // list that filterItems just built.
      if (this.isSelectionRestricted()) {
         result = this.filterByQuery(result);
      }

      // isSearchEnabled returns false by default, so the tracking below then reports
      // getSearchMethod.
      result.setIsSearchingOnline(this.isSearchEnabled(result));
      // Tracking fires only for non-empty text, so clearing the search is never reported.
      if (searchText.length() > 0) {
         // Example: typing "ab" gives two SearchTextChanged actions, "a" and "ab", and so two
         // tracking events; every change of text is reported, not just the final one.
         if (result.getIsSearchingOnline()) {
            this.getTrackingUseCase().track(UiEvent.pickerClientProjectOnlineSearch);
         } else {
            this.getTrackingUseCase().track(this.getSearchMethod());
         }
      }

      return result;
   }

   /**
    * The default does nothing, so only the immediate SearchTextChanged changes the list unless a
    * subclass overrides this.
    */
   public PickerState applySearchDebounced(PickerState state, String searchText) {
      return state;
   }

   /**
    * Works on a copy of the state, where the mask 16383 copies every field. Some branches still
    * change shared Selectable and item objects in place.
    */
   private final TransformResult reduce(PickerState state, Action action) throws IOException, ParseException {
      PickerState var3 = PickerState.copy(state, 0, 0, null, null, null, null, null, false, false, false, null, null, null, null, 16383, null);
      List commands = new ArrayList<>();
      if (action instanceof Action.Init) {
         // The fresh state replaces the copy entirely, so search text, items and flags from before
         // Init are dropped. The pickerType carried by the action is not read.
         PickerState initial = this.createInitialState();
         // The allowed-values filter is applied only when a limit list exists or
         // allowed-values-only is set.
         if (!this.limitValues.isEmpty() || this.getPickerParams().getAllowedValuesOnly()) {
            // Filtering happens before rows are built, so disallowed values never reach
            // filterItems or the pre-selection.
            initial.setAllSelectables(this.filterAllowedValues(initial.getAllSelectables()));
         }

         var3 = this.filterItems(initial);
         if (this.isSelectionRestricted()) {
            var3 = this.filterByQuery(var3);
         }
      } else if (action instanceof Action.UserSelectsItem) {
         PickerItemViewModel item = ((Action.UserSelectsItem) action).getItem();
         // A selected item is deselected only in multi-selection mode. In single selection,
         // touching the selected item selects it again.
         if (item.getSelected() && this.getPickerParams().getMultiSelection()) {
            var3 = this.applyDeselection(var3, item.getSelectable());
         } else {
            var3 = this.applySelection(var3, item.getSelectable());
         }

         // When the state has no item list yet, it stays null; only the selection hooks above take
         // effect.
         List items = var3.getAllItems();
         ArrayList updatedItems;
         if (items != null) {
            updatedItems = new ArrayList<>(items.size());
            // Example: in single selection, touching B after A leaves A false and B true, and rows
            // that match neither stay false.
            for (PickerItemViewModel it : (Iterable<PickerItemViewModel>) items) {
               Selectable userSelected = var3.getUserSelectedItem();
               it.setSelected(userSelected != null ? userSelected.matches(it.getSelectable()) : false);
               updatedItems.add(it);
            }
         } else {
            updatedItems = null;
         }

         var3.setAllItems(updatedItems);
         // A list picker, or a nested item in any mode, finishes as soon as it is touched. A text
         // picker waits for ConfirmSelection.
         if (this.listMode || item.getItemType().isNested()) {
            PickerView var8 = this.resultViewModel;
            if (var8 == null) {
               // Throws if setResultViewModel was never called, so var8 is never null past this
               // point.
               Intrinsics.throwUninitializedPropertyAccessException("resultViewModel");
            }

            Selectable selected = var3.getUserSelectedItem();
            // When nothing is selected, an empty option is reported instead of null.
            var8.onSelectionChanged(var3.getUniqueKey(), var3.getFieldId(), selected == null ? new EmptyOption(null, 1, null) : selected);
            commands.add(Command.Completed.INSTANCE);
         }
      } else if (action instanceof Action.SearchTextChanged) {
         // Both search actions arrive for each text change; this immediate one does the filtering
         // and tracking in applySearch.
         var3 = this.applySearch(var3, ((Action.SearchTextChanged) action).getSearchText());
      } else if (action instanceof Action.SearchTextChangedDebounced) {
         var3 = this.applySearchDebounced(var3, ((Action.SearchTextChangedDebounced) action).getSearchText());
      } else if (action instanceof Action.CustomTextChanged) {
         var3 = this.applyCustomText(var3, ((Action.CustomTextChanged) action).getCustomText());
      } else if (action instanceof Action.ConfirmSelection) {
         PickerView var11 = this.resultViewModel;
         if (var11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultViewModel");
         }

         Selectable selected = var3.getUserSelectedItem();
         // As in the selection branch, an empty option takes the place of a null selection.
         var11.onSelectionChanged(var3.getUniqueKey(), var3.getFieldId(), selected == null ? new EmptyOption(null, 1, null) : selected);
         commands.add(Command.Completed.INSTANCE);
      } else if (action instanceof Action.RequestUpdateFromServer) {
         // Does nothing when the field is not editable or the network is not active, and then the
         // refreshing flag stays unchanged.
         if (this.isNetworkAvailable() && this.getNetworkUseCase().isActive()) {
            // Set before the work starts, so the refreshing state shows at once. Only
            // DataUpdatedOnServer or RequestUpdateFromServerFailed set it back to false.
            var3.setIsRefreshing(true);
            // Any earlier refresh still running is cancelled, so only the latest request can
            // deliver a result.
            this.serverDisposables.f();
            // Success feeds the result list into refreshSubject, which comes back as
            // DataUpdatedOnServer. Failure emits RequestUpdateFromServerFailed, which clears the
            // refreshing flag.
            Q5.b_2 disposable = P5.r_2.of(this.stateChanges()).q(DependencyHolder.Companion.getInstance().io()).o(new S5.e_2() {
               @Override
               public void a(Object it) {
                  PickerViewModel.this.refreshSubject.h(it);
               }
            }, new S5.e_2() {
               @Override
               public void a(Object it) {
                  DisposableExtensions.emit(PickerViewModel.this.getInputs().getRequestUpdateFromServerFailed());
               }
            });
            // Added to serverDisposables, on which the later refresh, data and failure branches
            // call f.
            DisposableExtensions.addTo(disposable, this.serverDisposables);
         }
      } else if (action instanceof Action.DataUpdatedOnServer) {
         // Example: with search text "ab" in the state, filterItems filters the new list by "ab"
         // again, so a refresh keeps the user's query.
         this.serverDisposables.f();
         List list = ((Action.DataUpdatedOnServer) action).getList();
         var3.setIsRefreshing(false);
         if (!this.limitValues.isEmpty() || this.getPickerParams().getAllowedValuesOnly()) {
            this.limitValues = this.getLimitValues();
            list = this.filterAllowedValues(list);
         }

         var3.setAllSelectables(list);
         // Only filterItems runs here, even when isSelectionRestricted returns true, unlike the
         // Init branch, which also runs filterByQuery.
         var3 = this.filterItems(var3);
      } else if (action instanceof Action.NetworkAvailabilityChanged) {
         // Example: available true with isNetworkAvailable false gives false, and both true gives
         // true.
         var3.setSwipeToRefreshEnabled(((Action.NetworkAvailabilityChanged) action).getAvailable() && this.isNetworkAvailable());
      } else if (Intrinsics.areEqual(action, Action.RequestUpdateFromServerFailed.INSTANCE)) {
         this.serverDisposables.f();
         var3.setIsRefreshing(false);
         return new TransformResult(var3, commands);
      }

      // An action that no branch changed, such as a refresh request with no network, returns the
      // untouched copy and no commands.
      return new TransformResult(var3, commands);
   }

   /**
    * refreshSubject and the failure input are the two sources fed from inside reduce's refresh
    * subscription, which is how a refresh's outcome comes back as a separate action.
    */
   private final P5.l_2 mergeInputs(PickerInput inputs) {
      // Each search keystroke gives an immediate SearchTextChanged action, plus a
      // SearchTextChangedDebounced action once 500 ms pass with no more input.
      P5.l_2 var13 = P5.l_2.Z(inputs.getInit().V(PickerTypeAction.INSTANCE), inputs.getUserSelectsItem().V(ItemAction.INSTANCE), inputs.getSearchText().V(SearchAction.INSTANCE), inputs.getSearchText().t(500L, TimeUnit.MILLISECONDS).V(SearchDebouncedAction.INSTANCE), inputs.getCustomText().V(CustomTextAction.INSTANCE), inputs.getConfirmSelection().V(ConfirmAction.INSTANCE), inputs.getRequestUpdateFromServer().V(UnitAction.INSTANCE), this.refreshSubject.V(ListAction.INSTANCE), inputs.getRequestUpdateFromServerFailed().V(RefreshFailedAction.INSTANCE), this.getNetworkUseCase().getStateStream().V(EnableAction.INSTANCE));
      return var13;
   }


   /**
    * One row in the picker list. selected is mutable and is set again in place on every selection.
    */
   public static final class PickerItemViewModel {
      private final Selectable selectable;
      private boolean selected;
      /**
       * itemType and isExpanded are not final but have no setters; only selected changes after
       * construction.
       */
      private ItemType itemType;
      private boolean isExpanded;
      private final String group;
      /**
       * Every row built in this class passes null here.
       */
      private final Object otherData;

      /**
       * Stores the six values as given. ItemType.Item and false are defaults only in the mask
       * constructor below.
       */
      public PickerItemViewModel(Selectable selectable, boolean selected, ItemType itemType, boolean isExpanded, String group, Object otherData) {
         this.selectable = selectable;
         this.selected = selected;
         this.itemType = itemType;
         this.isExpanded = isExpanded;
         this.group = group;
         this.otherData = otherData;
      }

      // Arguments whose bit is set in mask take their defaults: 4 itemType, 8 isExpanded, 16 group, 32 otherData.
      public PickerItemViewModel(Selectable selectable, boolean selected, ItemType itemType, boolean isExpanded, String group, Object otherData, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this(selectable, selected, (mask & 4) != 0 ? ItemType.Item : itemType, (mask & 8) != 0 ? false : isExpanded, (mask & 16) != 0 ? null : group, (mask & 32) != 0 ? null : otherData);
      }

      /**
       * Copies the six values given, and the new row shares the same Selectable object.
       */
      public final PickerItemViewModel copy(Selectable selectable, boolean selected, ItemType itemType, boolean isExpanded, String group, Object otherData) {
         return new PickerItemViewModel(selectable, selected, itemType, isExpanded, group, otherData);
      }

      public final String getGroup() {
         return this.group;
      }

      public final ItemType getItemType() {
         return this.itemType;
      }

      public final Object getOtherData() {
         return this.otherData;
      }

      public final Selectable getSelectable() {
         return this.selectable;
      }

      public final boolean getSelected() {
         return this.selected;
      }

      public final boolean isExpanded() {
         return this.isExpanded;
      }

      public final void setSelected(boolean var1) {
         this.selected = var1;
      }

      public String toString() {
         Selectable var10000 = this.selectable;
         return "PickerItemViewModel(selectable=" + var10000 + ", selected=" + this.selected + ", itemType=" + this.itemType + ", isExpanded=" + this.isExpanded + ", group=" + this.group + ", otherData=" + this.otherData + ")";
      }

      /**
       * Includes selected, which reduce changes in place, so a row's hash changes whenever its
       * selection does. The hash multiplies by 31 across all six fields.
       */
      public int hashCode() {
         int var1 = this.selectable.hashCode() * 31;
         int var2 = this.selected ? 1 : 0;
         var1 = ((var1 + var2) * 31 + this.itemType.hashCode()) * 31;
         int var3 = this.isExpanded ? 1 : 0;
         var1 = (var1 + var3) * 31;
         String var5 = this.group;
         var1 = (var1 + (var5 == null ? 0 : var5.hashCode())) * 31;
         return var1 + (this.otherData != null ? this.otherData.hashCode() : 0);
      }

      /**
       * Compares all six fields, so two distinct row objects with equal values are equal, and so
       * are UserSelectsItem actions that hold them.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PickerItemViewModel)) {
            return false;
         } else {
            PickerItemViewModel var2 = (PickerItemViewModel) other;
            if (!Intrinsics.areEqual(this.selectable, var2.selectable)) {
               return false;
            } else if (this.selected != var2.selected) {
               return false;
            } else if (this.itemType != var2.itemType) {
               return false;
            } else if (this.isExpanded != var2.isExpanded) {
               return false;
            } else if (!Intrinsics.areEqual(this.group, var2.group)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.otherData, var2.otherData);
            }
         }
      }
   }

   /**
    * Pairs a reduced state with the commands produced by that same action. Commands are not
    * carried over to the next reduction.
    */
   public static final class TransformResult {

      /**
       * The fields are not final but have no setters, so a result is fixed once built.
       */
      private PickerState state;
      private List oneTimeCommands;

      /**
       * Keeps the commands list it is given rather than a copy, so anything added to that list
       * later shows up in the result.
       */
      public TransformResult(PickerState state, List oneTimeCommands) {
         this.state = state;
         this.oneTimeCommands = oneTimeCommands;
      }

      public final List getOneTimeCommands() {
         return this.oneTimeCommands;
      }

      public final PickerState getState() {
         return this.state;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TransformResult)) {
            return false;
         } else {
            TransformResult var2 = (TransformResult) other;
            if (!Intrinsics.areEqual(this.state, var2.state)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.oneTimeCommands, var2.oneTimeCommands);
            }
         }
      }

      public int hashCode() {
         return this.state.hashCode() * 31 + this.oneTimeCommands.hashCode();
      }

      public String toString() {
         return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ")";
      }
   }

   /**
    * The private constructor limits subclasses to the nested action types below, which reduce
    * tests one by one with instanceof.
    */
   abstract static class Action {
      private Action() {
      }

      public static final class ConfirmSelection extends Action {
         private final boolean confirm;

         public ConfirmSelection(boolean confirm) {
            this.confirm = confirm;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof ConfirmSelection)) {
               return false;
            } else {
               return this.confirm == ((ConfirmSelection) other).confirm;
            }
         }

         public int hashCode() {
            return this.confirm ? 1 : 0;
         }

         public String toString() {
            return "ConfirmSelection(confirm=" + this.confirm + ")";
         }
      }

      /**
       * customText is read by applyCustomText, which does nothing by default.
       */
      public static final class CustomTextChanged extends Action {
         private final String customText;

         public CustomTextChanged(String customText) {
            this.customText = customText;
         }

         public final String getCustomText() {
            return this.customText;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof CustomTextChanged)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.customText, ((CustomTextChanged) other).customText);
            }
         }

         public int hashCode() {
            return this.customText.hashCode();
         }

         public String toString() {
            return "CustomTextChanged(customText=" + this.customText + ")";
         }
      }

      public static final class DataUpdatedOnServer extends Action {
         /**
          * The list as delivered through refreshSubject; reduce filters it by the limit values
          * before storing it as allSelectables.
          */
         private final List list;

         public DataUpdatedOnServer(List list) {
            this.list = list;
         }

         public final List getList() {
            return this.list;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof DataUpdatedOnServer)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.list, ((DataUpdatedOnServer) other).list);
            }
         }

         public int hashCode() {
            return this.list.hashCode();
         }

         public String toString() {
            return "DataUpdatedOnServer(list=" + this.list + ")";
         }
      }

      public static final class Init extends Action {
         private final int pickerType;

         public Init(int pickerType) {
            this.pickerType = pickerType;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof Init)) {
               return false;
            } else {
               return this.pickerType == ((Init) other).pickerType;
            }
         }

         public int hashCode() {
            return Integer.hashCode(this.pickerType);
         }

         public String toString() {
            return "Init(pickerType=" + this.pickerType + ")";
         }
      }

      public static final class NetworkAvailabilityChanged extends Action {
         /**
          * The value comes from the network use case's state stream, and reduce only combines it
          * with isNetworkAvailable.
          */
         private final boolean available;

         public NetworkAvailabilityChanged(boolean available) {
            this.available = available;
         }

         public final boolean getAvailable() {
            return this.available;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof NetworkAvailabilityChanged)) {
               return false;
            } else {
               return this.available == ((NetworkAvailabilityChanged) other).available;
            }
         }

         public int hashCode() {
            return this.available ? 1 : 0;
         }

         public String toString() {
            return "NetworkAvailabilityChanged(available=" + this.available + ")";
         }
      }

      public static final class RequestUpdateFromServer extends Action {
         /**
          * Carries the Unit from the refresh input, and equality and hash follow that Unit value.
          */
         private final Unit unit;

         public RequestUpdateFromServer(Unit unit) {
            this.unit = unit;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof RequestUpdateFromServer)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.unit, ((RequestUpdateFromServer) other).unit);
            }
         }

         public int hashCode() {
            return this.unit.hashCode();
         }

         public String toString() {
            return "RequestUpdateFromServer(unit=" + this.unit + ")";
         }
      }

      public static final class RequestUpdateFromServerFailed extends Action {
         /**
          * A single shared instance, so reduce can match it by equality; hashCode is a constant to
          * agree with that.
          */
         public static final RequestUpdateFromServerFailed INSTANCE = new RequestUpdateFromServerFailed();

         private RequestUpdateFromServerFailed() {
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            return other instanceof RequestUpdateFromServerFailed;
         }

         public int hashCode() {
            return -787525757;
         }

         public String toString() {
            return "RequestUpdateFromServerFailed";
         }
      }

      public static final class SearchTextChanged extends Action {
         /**
          * applySearch stores this text as the state's search text and tracks it when it is
          * non-empty.
          */
         private final String searchText;

         public SearchTextChanged(String searchText) {
            this.searchText = searchText;
         }

         public final String getSearchText() {
            return this.searchText;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof SearchTextChanged)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.searchText, ((SearchTextChanged) other).searchText);
            }
         }

         public int hashCode() {
            return this.searchText.hashCode();
         }

         public String toString() {
            return "SearchTextChanged(searchText=" + this.searchText + ")";
         }
      }

      public static final class SearchTextChangedDebounced extends Action {
         /**
          * The same text as the immediate action; only applySearchDebounced reads it.
          */
         private final String searchText;

         public SearchTextChangedDebounced(String searchText) {
            this.searchText = searchText;
         }

         public final String getSearchText() {
            return this.searchText;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof SearchTextChangedDebounced)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.searchText, ((SearchTextChangedDebounced) other).searchText);
            }
         }

         public int hashCode() {
            return this.searchText.hashCode();
         }

         public String toString() {
            return "SearchTextChangedDebounced(searchText=" + this.searchText + ")";
         }
      }

      public static final class UserSelectsItem extends Action {
         /**
          * reduce chooses between selection and deselection from this row's selected flag, and
          * decides completion from its item type.
          */
         private final PickerItemViewModel item;

         public UserSelectsItem(PickerItemViewModel item) {
            this.item = item;
         }

         public final PickerItemViewModel getItem() {
            return this.item;
         }

         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof UserSelectsItem)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.item, ((UserSelectsItem) other).item);
            }
         }

         public int hashCode() {
            return this.item.hashCode();
         }

         public String toString() {
            return "UserSelectsItem(item=" + this.item + ")";
         }
      }
   }

   /**
    * The nested types are the ones whose selection completes the picker even in text mode.
    */
   public enum ItemType {
      Item(false),
      NestedItem(true),
      NestedItemLeaf(true),
      ItemHeader(false);

      /**
       * ItemHeader is not nested, so touching a header in text mode does not complete the picker;
       * in list mode, every touch completes it.
       */
      private final boolean nested;

      public final boolean isNested() {
         return this.nested;
      }

      private ItemType(boolean nested) {
         this.nested = nested;
      }
   }

   public abstract static class Command {

      private Command() {
      }

      /**
       * Completed is the only command kind and is a singleton; reduce adds it after reporting the
       * selection to the result view.
       */
      public static final class Completed extends Command {

         public static final Completed INSTANCE = new Completed();

         private Completed() {
         }
      }
   }
}
