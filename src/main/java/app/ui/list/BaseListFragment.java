/*
 * Base for a pull-to-refresh list screen that binds a sectioned RecyclerView to a ListContract
 * view model supplied by a subclass. View creation inflates the binding and installs the adapter.
 * Start and stop attach and detach the scroll and refresh listeners. refreshContent subscribes the
 * screen to the view model's outputs and turns clicks, long clicks and menu choices back into
 * view-model inputs. Menu choices from a fragment-scoped TimesheetMenuViewModel reach
 * performAction together with the latest item list, while the busy and bulkMode flags, set from
 * outputs, feed canSwipeRefresh.
 */
package app.ui.list;

import app.rx.DisposableExtensions;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.RecyclerAdapterBase;
import app.attachment.AppPreferences;
import app.attachment.NotificationCenter;
import app.ui.binding.ImageTextGuideBinding;
import app.ui.binding.SectionedListScreenBinding;
import app.scheduling.DependencyHolder;
import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;
import app.list.BaseListItemViewModel;
import app.list.ListContract;
import app.model2.Action;
import app.model2.SelectionMode;
import app.model2.ValueHolder;
import app.rx.combine.RxCombiner;
import app.model.EntryOrigin;
import app.history2.SyncPresenter;
import app.history2.TimesheetMenuViewModel;

import com.oracle.openair.android.ui.OpenAirActivity;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolderScrollHelper;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.CharsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Subclasses supply the list view model through getViewModel and the adapter through
 * createAdapter. Everything else here works on the shared binding, the two view-model lazies and
 * the busy and bulkMode flags.
 */
public abstract class BaseListFragment<VM extends ListContract> extends com.oracle.openair.android.ui.BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ConfirmationDialog.ConfirmationDialogListener {
  /**
   * Activity-scoped SyncPresenter, created on the first getMainViewModel call and kept in the
   * activity's ViewModelStore, so it outlives this fragment's view.
   */
  private final Lazy mainViewModel;
  /**
   * Fragment-scoped TimesheetMenuViewModel. It is handed to createAdapter, and its menu options
   * drive performAction.
   */
  private final Lazy detailViewModel;
  /**
   * Non-null only from onCreateView until onDestroyView. Read it through getBinding, which throws
   * outside that window.
   */
  private SectionedListScreenBinding binding;
  /**
   * An instance field, so it survives view destruction. It stays true only until the first
   * onViewCreated, so every later view creation can ask for a refresh that keeps state.
   */
  private boolean firstBind = true;
  private ImageTextGuideBinding emptyListView;
  @Nullable
  private MessageCardHolderScrollHelper scrollHelper;
  /**
   * Mirrors isSwipeDisabledByParentEntity. While true, canSwipeRefresh refuses pull-to-refresh.
   */
  private boolean busy;
  /**
   * True while the selection mode output is SelectionMode.Bulk. It also blocks pull-to-refresh.
   */
  private boolean bulkMode;

  /**
   * Both view-model lazies are built here without touching the activity. The owner lazies use
   * LazyThreadSafetyMode.NONE, which means no synchronisation, and requireActivity runs only when
   * mainViewModel is first read, so getMainViewModel must not be called before the fragment is
   * attached. For each view model, the store, extras and factory suppliers all read the same owner
   * lazy.
   */
  public BaseListFragment() {
    // Activity-scoped view model
    Lazy activityOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(new Function0() {
      @Override
      public final FragmentActivity invoke() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return activity;
      }
    }));
    mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(SyncPresenter.class),
        new ViewModelStoreSupplier(activityOwner),
        new CreationExtrasSupplier(null, activityOwner),
        new FactorySupplier(this, activityOwner)
    );
    // Fragment-scoped view model
    Lazy fragmentOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(new FragmentSupplier(this)));
    detailViewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(TimesheetMenuViewModel.class),
        new StoreSupplier(fragmentOwner),
        new ExtrasSupplier(null, fragmentOwner),
        new FactorySupplierForFragment(this, fragmentOwner)
    );
  }

  /**
   * Returns the header binding, which onViewCreated registers as the list's empty view. It follows
   * the same lifetime as getBinding.
   */
  public final ImageTextGuideBinding getEmptyList() {
    ImageTextGuideBinding binding = getBinding().header;
    Intrinsics.checkNotNullExpressionValue(binding, "emptyList");
    return binding;
  }

  public final SectionedListScreenBinding getBinding() {
    SectionedListScreenBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  /**
   * Maps an (entity type, plural) pair to a localized name, and any type outside the four listed
   * gets an empty name. With firstLetterUppercase, only the first character is title-cased and the
   * rest is left as stored; without it, the whole string is lowercased with Locale.ROOT. For
   * example, a stored "item" becomes "Item" when capitalised, and a stored "Item" becomes "item"
   * otherwise.
   */
  private String getEntityName(EntityType entityType, boolean firstLetterUppercase, boolean plural) {
    Pair key = new Pair(entityType, plural);

    String entityName;
    // Pair compares by value, so each branch builds a fresh Pair to compare with key, and the
    // boxed plural flag matches Boolean.FALSE or Boolean.TRUE.
    if (Intrinsics.areEqual(key, new Pair(EntityType.timeSheet, Boolean.FALSE))) {
      entityName = AppPreferences.Companion.getString(2131952263);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.envelope, Boolean.FALSE))) {
      entityName = AppPreferences.Companion.getString(2131952246);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.receipt, Boolean.FALSE))) {
      entityName = AppPreferences.Companion.getString(2131952253);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.attachment, Boolean.FALSE))) {
      entityName = AppPreferences.Companion.getString(2131951617);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.timeSheet, Boolean.TRUE))) {
      entityName = AppPreferences.Companion.getString(2131952261);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.envelope, Boolean.TRUE))) {
      entityName = AppPreferences.Companion.getString(2131952244);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.receipt, Boolean.TRUE))) {
      entityName = AppPreferences.Companion.getString(2131952251);
    } else if (Intrinsics.areEqual(key, new Pair(EntityType.attachment, Boolean.TRUE))) {
      entityName = AppPreferences.Companion.getString(2131951616);
    } else {
      entityName = "";
    }

    if (firstLetterUppercase) {
      // The length check keeps charAt(0) from being called on an empty name.
      if (entityName.length() > 0) {
        StringBuilder sb = new StringBuilder();
        char firstChar = entityName.charAt(0);
        String first;
        if (Character.isLowerCase(firstChar)) {
          // titlecase returns a String because some letters title-case to more than one character,
          // and Locale.ROOT keeps the result independent of the device locale.
          first = CharsKt.titlecase(firstChar, Locale.ROOT);
        } else {
          first = String.valueOf(firstChar);
        }
        sb.append(first);
        String substring = entityName.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        sb.append(substring);
        entityName = sb.toString();
      }
    } else {
      String lowerCase = entityName.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
      entityName = lowerCase;
    }
    return entityName;
  }

  private final TimesheetMenuViewModel getDetailViewModel() {
    return (TimesheetMenuViewModel) detailViewModel.getValue();
  }

  private void setBusy(boolean busy) {
    this.busy = busy;
  }

  private void setBulkModeOn() {
    bulkMode = true;
  }

  private void setBulkModeOff() {
    bulkMode = false;
  }

  @NonNull
  protected final SyncPresenter getMainViewModel() {
    return (SyncPresenter) mainViewModel.getValue();
  }

  protected abstract VM getViewModel();

  public abstract RecyclerView.Adapter createAdapter(TimesheetMenuViewModel viewModel);

  /**
   * Returns true while a refresh is running, so a refresh in progress is not disabled. Otherwise
   * it needs an available view model, a list, no bulk selection, busy false, and the list at its
   * top (canScrollVertically(-1) false). It runs only from the scroll listener and from
   * onViewCreated, so a change to busy or bulkMode takes effect at the next scroll or view
   * creation.
   */
  protected boolean canSwipeRefresh(SectionedListView mainList) {
    if (getBinding().refresher.isRefreshing()) {
      return true;
    }
    if (getViewModel().isAvailable()) {
      if (mainList != null && !bulkMode && !busy) {
        return !mainList.canScrollVertically(-1);
      }
    }
    return false;
  }

  /**
   * Forwards the raw entity id to the clone-form navigation input without checking it against the
   * current list.
   */
  public void cloneEntity(int entityId) {
    getViewModel().getInputs().getNavigateToCloneForm().h(entityId);
  }

  public void editEntity(int entityId) {
    getViewModel().getInputs().getNavigateToEditForm().h(entityId);
  }

  /**
   * The ids and the form name travel together in one Pair. performAction always sends a
   * one-element array.
   */
  public void submitForm(@NonNull int[] entityIds, FormName formName) {
    Intrinsics.checkNotNullParameter(entityIds, "entityIds");
    Intrinsics.checkNotNullParameter(formName, "formName");

    getViewModel().getInputs().getNavigateToSubmitForm().h(new Pair(entityIds, formName));
  }

  /**
   * id is the entity id for edit, clone and the form actions, and the lookup key
   * into data for delete, pin and unpin.
   */
  protected void performAction(@NonNull TimesheetMenuViewModel.MenuAction action, int id, @NonNull List<? extends BaseListItemViewModel> data) {
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(data, "data");

    // Edit and Clone pass the id through unchanged, while the four form actions wrap it in a
    // one-element array.
    switch (action) {
      case Edit:
        editEntity(id);
        break;
      case Clone:
        cloneEntity(id);
        break;
      // The form is chosen from the type of data's first element: envelope gives submit_envelope,
      // and any other type gives submit_timesheet. An empty data list makes get(0) throw
      // IndexOutOfBoundsException.
      case Submit:
        submitForm(
            new int[]{id},
            data.get(0).getEntityType() == EntityType.envelope ?
                FormName.submit_envelope :
                FormName.submit_timesheet
        );
        break;
      case Approve:
        submitForm(new int[]{id}, FormName.approval);
        break;
      case Reject:
        submitForm(new int[]{id}, FormName.reject);
        break;
      case LineReject:
        submitForm(new int[]{id}, FormName.line_reject);
        break;
      case Delete:
        // Finds the first item whose getId equals id. If none matches, dataItem
        // stays null and nothing is selected.
        Iterator<? extends BaseListItemViewModel> iterator = data.iterator();
        Object item;
        do {
          if (!iterator.hasNext()) {
            item = null;
            break;
          }
          item = iterator.next();
        } while (id != ((BaseListItemViewModel) item).getId());

        BaseListItemViewModel dataItem = (BaseListItemViewModel) item;
        if (dataItem != null) {
          getViewModel().getInputs().getItemSelected().h(dataItem);
        }
        EntityType deleteType = dataItem != null ? dataItem.getEntityType() : null;
        // When no row matches, the prompt still appears, worded for EntityType.general.
        // hideCallback is true, so no deselect callback is attached.
        showDeleteConfirm(true, deleteType != null ? deleteType : EntityType.general);
        break;
      // Unlike Delete, Pin needs a matching row and throws NoSuchElementException when none has
      // this id. The notice uses the capitalised plural name of that row's type and is published
      // before the pin input receives the id.
      case Pin: {
        String format = AppPreferences.Companion.getString(2131952289);
        Iterator<? extends BaseListItemViewModel> pinIterator = data.iterator();
        BaseListItemViewModel pinItem;
        do {
          if (!pinIterator.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
          pinItem = pinIterator.next();
        } while (pinItem.getId() != id);
        String string = String.format(format, Arrays.copyOf(new Object[]{getEntityName(pinItem.getEntityType(), true, true)}, 1));
        Intrinsics.checkNotNullExpressionValue(string, "format(...)");
        NotificationCenter.Companion.publishMessage(string);
        getViewModel().getInputs().getPinItem().h(id);
        break;
      }
      // Uses the same lookup and notice as Pin with the unpin message. A missing id throws before
      // any message is published.
      case Unpin: {
        String format = AppPreferences.Companion.getString(2131952505);
        Iterator<? extends BaseListItemViewModel> unpinIterator = data.iterator();
        BaseListItemViewModel unpinItem;
        do {
          if (!unpinIterator.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
          unpinItem = unpinIterator.next();
        } while (unpinItem.getId() != id);
        String stringUnpin = String.format(format, Arrays.copyOf(new Object[]{getEntityName(unpinItem.getEntityType(), true, true)}, 1));
        Intrinsics.checkNotNullExpressionValue(stringUnpin, "format(...)");
        NotificationCenter.Companion.publishMessage(stringUnpin);
        getViewModel().getInputs().getUnpinItem().h(id);
        break;
      }
      // Any MenuAction value not handled above throws NotImplementedError.
      default:
        throw new kotlin.NotImplementedError();
    }
  }

  /**
   * Runs from onStart, and each call adds one more scroll listener, which onStop clears. That
   * listener re-evaluates canSwipeRefresh on every scroll. onRefresh is wired only if the view
   * model is available at start.
   */
  public void setupListeners() {
    getBinding().sectionedList.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

            getBinding().refresher.setEnabled(canSwipeRefresh(getBinding().sectionedList));
          }
        }
    );
    if (getViewModel().isAvailable()) {
      getBinding().refresher.setOnRefreshListener(this);
    }
  }

  /**
   * Inflates through the fragment's own getLayoutInflater rather than the inflater argument, and
   * stores the binding that getBinding guards.
   */
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    super.onCreateView(inflater, container, savedInstanceState);
    this.binding = SectionedListScreenBinding.inflateDefault(getLayoutInflater());
    return getBinding().getRoot();
  }

  /**
   * Shows a confirmation dialog with this fragment passed as its ConfirmationDialogListener. When
   * hideCallback is false, a callback sends Unit to the deselect-all input; when it is true, null
   * is passed in that callback's place.
   */
  private void showMessage(boolean hideCallback, String message) {
    AlertDialogs.Companion.showConfirmation(
        AlertDialogs.Companion,
        requireActivity(),
        message,
        this,
        hideCallback ? null : new Function1() {
          @Override
          public final Object invoke(@NonNull Object obj) {
            Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
            getViewModel().getInputs().getDeselectAll().h(Unit.INSTANCE);
            return Unit.INSTANCE;
          }
        },
        null,
        16,
        null
    );
  }

  /**
   * Fills the delete prompt with the singular, lower-cased entity name. Types outside the four
   * mapped ones, such as EntityType.general, contribute an empty name.
   */
  public void showDeleteConfirm(boolean hideCallback, @NonNull EntityType entityType) {
    Intrinsics.checkNotNullParameter(entityType, "entityType");

    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    String string = AppPreferences.Companion.getString(2131952248);
    String entityName = getEntityName(entityType, false, false);
    String cs = String.format(string, Arrays.copyOf(new Object[]{entityName}, 1));
    Intrinsics.checkNotNullExpressionValue(cs, "format(...)");
    showMessage(hideCallback, cs);
  }

  /**
   * Drops the view references so the destroyed view hierarchy is not held. getBinding throws until
   * the next onCreateView.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
    this.emptyListView = null;
    this.scrollHelper = null;
  }

  /**
   * The swipe gesture only asks the view model to refresh. Spinner state comes back through
   * isRefreshing, which refreshContent maps onto the refresher.
   */
  @Override
  public void onRefresh() {
    getViewModel().getInputs().getRefreshList().h(Unit.INSTANCE);
  }

  @Override
  public void onStart() {
    super.onStart();
    setupListeners();
  }

  /**
   * clearOnScrollListeners removes every scroll listener on the list, not only the one
   * setupListeners added. The refresh listener is detached too, so no swipe refresh starts while
   * the fragment is stopped.
   */
  @Override
  public void onStop() {
    super.onStop();
    getBinding().sectionedList.clearOnScrollListeners();
    getBinding().refresher.setOnRefreshListener(null);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);

    // Refresher
    getBinding().refresher.setColorSchemeResources(2131100377);
    getBinding().refresher.setProgressBackgroundColorSchemeResource(2131100358);


    // The scroll helper links the message card holder to the list, and the same dimension is
    // passed for both offsets.
    MessageCardHolder messageCardHolder = getBinding().messageCards;
    Intrinsics.checkNotNullExpressionValue(messageCardHolder, "messageCardHolder");
    SectionedListView sectionedListView = getBinding().sectionedList;
    Intrinsics.checkNotNullExpressionValue(sectionedListView, "mainList");
    int dimensionPixelOffset = getResources().getDimensionPixelOffset(2131165647);
    int dimensionPixelOffset2 = getResources().getDimensionPixelOffset(2131165647);
    scrollHelper = new MessageCardHolderScrollHelper(messageCardHolder, sectionedListView, dimensionPixelOffset, dimensionPixelOffset2);

    // The header doubles as the empty view shown when the list has no rows.
    getBinding().sectionedList.setEmptyView(getEmptyList().rootLayout);
    getBinding().sectionedList.setHasFixedSize(true);
    // The subclass builds the adapter around the fragment-scoped menu view model. refreshContent
    // fills it later only if it is a RecyclerAdapterBase.
    getBinding().sectionedList.setAdapter(createAdapter(getDetailViewModel()));

    // Sets the initial enabled state. After this, only scrolling re-evaluates it.
    getBinding().refresher.setEnabled(canSwipeRefresh(getBinding().sectionedList));

    // The first view of this instance skips the extra request, and any later view creation asks
    // for a refresh that keeps state.
    if (firstBind) {
      firstBind = false;
    } else {
      getViewModel().getInputs().getRefreshListPreserveState().h(Unit.INSTANCE);
    }
  }

  @Override
  public void onDialogResult(int resultCode, int requestCode, ValueHolder extra) {
    // Only the delete request code with resultCode -1 (Activity.RESULT_OK) confirms. Any other
    // result is ignored here. The delete ends bulk mode, as a bulk submit does (refreshOptionsMenu).
    if (requestCode == Action.ACTION_DELETE.ordinal() && resultCode == -1) {
      getViewModel().getInputs().getRunUpdate().h(Unit.INSTANCE);
      getViewModel().getInputs().getCancelBulkSelection().h(Unit.INSTANCE);
    }
  }

  /**
   * Subscribes the screen to the view models' outputs, and each subscription is added to
   * getDisposables().
   */
  @Override
  protected void refreshContent() {
    // The chain applies the scheduler from DependencyHolder and tests values with IsNonePredicate.
    // Each value that reaches the subscriber tells the view model that data came from the server.
    // The refresh-finished subscriber below pushes EntryOrigin.none into this same source.
    DisposableExtensions.addTo(getMainViewModel().getSyncNotificationUseCase().getOutput().getBackgroundSynchronization().x().b0(DependencyHolder.Holder.getInstance().getScheduler()).G(IsNonePredicate.INSTANCE).subscribe(new S5.e_2() {
      @Override
      public final void a(Object entryOrigin) {
        getViewModel().getInputs().getDataUpdatedFromServer().h(Unit.INSTANCE);
      }
    }), getDisposables());

    // Each message becomes a (message, null) pair, so no card gets an action callback.
    // collectionSizeOrDefault presizes the new list to the message count.
    DisposableExtensions.addTo(
        getViewModel().getOutputs().getNotificationMessages().subscribe(new S5.e_2() {
          @Override
          public final void a(Object o1) {
            List messages = (List) o1;
            Intrinsics.checkNotNullParameter(messages, "messages");
            List transformedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (Object messageData : messages) {
              Function0 lambda = null;
              transformedMessages.add(new Pair<>(messageData, lambda));
            }
            getBinding().messageCards.setMessages(transformedMessages);
          }
        }),
        getDisposables()
    );
    // A new item list goes straight to the adapter when it is a RecyclerAdapterBase. Any other
    // adapter type is left untouched.
    DisposableExtensions.addTo(getViewModel().getOutputs().getListItems().x().subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        List it = (List) o1;
        Intrinsics.checkNotNullParameter(it, "it");
        RecyclerView.Adapter adapter = getBinding().sectionedList.getAdapter();
        RecyclerAdapterBase baseFormAdapter = adapter instanceof RecyclerAdapterBase ? (RecyclerAdapterBase) adapter : null;
        if (baseFormAdapter != null) {
          baseFormAdapter.setItems(it);
        }
      }
    }), getDisposables());
    // Only stores the flag that canSwipeRefresh reads, and the refresher's enabled state is not
    // re-evaluated here.
    DisposableExtensions.addTo(getViewModel().getOutputs().isSwipeDisabledByParentEntity().x().subscribe(new S5.e_2() {
      @Override
      public void a(Object o1) {
        setBusy((Boolean) o1);
      }
    }), getDisposables());
    // The pair arrives as (title, message), and create receives message before title.
    DisposableExtensions.addTo(getViewModel().getOutputs().getErrorMessage().subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        String title = (String) pair.component1();
        String message = (String) pair.component2();
        AlertDialogs.Companion companion = AlertDialogs.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        companion.create(requireContext, message, title).show();
      }
    }), getDisposables());
    // Each menu choice is paired with the latest item list, so Delete, Pin and Unpin can look the
    // id up in it.
    DisposableExtensions.addTo(RxCombiner.combine(getDetailViewModel().getMenuOptions(), getViewModel().getOutputs().getListItems()).subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(pair, "it");

        // Each menu value is an (action, id) pair, handled together with the latest item
        // list.
        TimesheetMenuViewModel.MenuAction menuAction = (TimesheetMenuViewModel.MenuAction) ((Pair) pair.getFirst()).getFirst();
        int id = ((Number) ((Pair) pair.getFirst()).getSecond()).intValue();
        Object items = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(items, "<get-second>(...)");
        performAction(menuAction, id, (List) items);
    }}), getDisposables());
    // Each value arrives together with the previous (refreshing, items) state
    DisposableExtensions.addTo(DisposableExtensions.withPrevious(RxCombiner.combine(getViewModel().getOutputs().isRefreshing(), getViewModel().getOutputs().getListItems())).subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Pair prev = (Pair) pair.component1();
        Pair current = (Pair) pair.component2();
        getBinding().refresher.setRefreshing((Boolean) current.getFirst());
        // Only the true-to-false edge of the refreshing flag acts. For example, prev (true, 5
        // items) and current (false, 7 items) with the list idle (scroll state 0) resets
        // background synchronization to EntryOrigin.none and scrolls to row 0. A refresh that ends
        // with 5 or fewer items, or while the list is moving, does not scroll.
        if (((Boolean) prev.getFirst()).booleanValue() && !((Boolean) current.getFirst()).booleanValue()) {
          getMainViewModel().getSyncNotificationUseCase().getOutput().getBackgroundSynchronization().h(EntryOrigin.none);

          if (((List) prev.getSecond()).size() < ((List) current.getSecond()).size() && getBinding().sectionedList.getScrollState() == 0) {
            getBinding().sectionedList.scrollToPosition(0);
          }
        }
      }
    }), getDisposables());
    // Click positions are matched with whichever item list was emitted last.
    DisposableExtensions.addTo(RxCombiner.combine(getBinding().sectionedList.getItemClicks(), getViewModel().getOutputs().getListItems()).subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Integer clickedId = (Integer) pair.component1();
        List list = (List) pair.component2();
        Log.d("perftest", "ListFragment main_list.itemClicks");

        Intrinsics.checkNotNull(clickedId);
        // The clicked id is used as an index into the latest items. It must lie inside that list,
        // or get throws. The row's item goes as it is: an attachment list's rows are not BaseListItemViewModels.
        getViewModel().getInputs().getItemClicked().h(list.get(clickedId));
    }}), getDisposables());

    // Long clicks count only while long clicks and selection are enabled
    DisposableExtensions.addTo(RxCombiner.combine(RxCombiner.combine(RxCombiner.combine(getBinding().sectionedList.getItemLongClicks(), getViewModel().getOutputs().getCanItemsBeSelected()).G(IsSecondTruePredicate.INSTANCE).map(FirstSelector.INSTANCE), getViewModel().getOutputs().getListItems()), getViewModel().getOutputs().getAnyItemsToSelect()).G(IsSecondBooleanTruePredicate.INSTANCE).map(SecondSelector.INSTANCE).subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        Pair pair = (Pair) o1;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Integer longClickedId = (Integer) pair.component1();
        List list = (List) pair.component2();
        // Bulk selection starts before the long-pressed row is selected. The row must be a
        // BaseListItemViewModel at a position inside the list, or the cast or get throws.
        getViewModel().getInputs().getStartBulkSelection().h(Unit.INSTANCE);

        Intrinsics.checkNotNull(longClickedId);
        BaseListItemViewModel selectedItem = (BaseListItemViewModel) list.get(longClickedId);
        getViewModel().getInputs().getItemSelected().h(selectedItem);
    }}), getDisposables());
    // Keyboard tracking applies only when the host activity is of this type, and any other host
    // skips it. When visibility reports hidden, the text command receives false; shown states are
    // ignored.
    FragmentActivity fragmentActivity = requireActivity();
    OpenAirActivity openAirActivity = fragmentActivity instanceof OpenAirActivity ? (OpenAirActivity) fragmentActivity : null;

    if (openAirActivity != null) {
      P5.l_2 keyboardState = P5.l_2.of(openAirActivity.observeKeyboardVisibility());
      if (keyboardState != null) {
        P5.l_2 distinctUntilChanged = keyboardState.x();
        if (distinctUntilChanged != null) {
          Q5.b_2 subscription = distinctUntilChanged.m0(new S5.e_2() {
            @Override
            public void a(Object o1) {
              boolean keyboardShowing = (Boolean) o1;
              if (!keyboardShowing) {
                getViewModel().getTextCommand().h(Boolean.FALSE);
              }
            }
          });
          if (subscription != null) {
            DisposableExtensions.addTo(subscription, getDisposables());
          }
        }
      }
    }

    // Keeps bulkMode in step with the selection mode, and every mode other than Bulk turns it off.
    DisposableExtensions.addTo(getViewModel().getOutputs().getSelectionMode().x().subscribe(new S5.e_2() {
      @Override
      public final void a(Object o1) {
        SelectionMode selectionMode = (SelectionMode) o1;
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        if (selectionMode == SelectionMode.Bulk) {
          setBulkModeOn();
        } else {
          setBulkModeOff();
        }
      }
    }), getDisposables());
  }
}
