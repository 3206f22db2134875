/*
 * Binds one timecard card, made of a toolbar header with title, subtitle, background and menu, a
 * nested RecyclerView of time rows, and a tag list. bind is the entry point for each
 * TimeCardViewState. It sets menu visibility and colors, texts and background, hands the state to
 * the nested TimeRowAdapter, and queues tag rendering and menu recoloring on FrameCallbackQueue.
 * Menu and divider clicks do not act on their own; they publish a Pair of a TimeCardAction and the
 * last bound TimeCard to the menu option relay of the shared TimeCardListStore instance.
 */
package app.timesheet.ui2;

import app.ui.common.ItemClickListener;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.OperationResult;
import app.model2.StyledText;

import app.ui.binding.MotionScreenBinding;

import app.ui.ext.MenuItemExtKt;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.base.BaseViewHolder;

import relay.ActionRelay;

import app.core3.TextViewBinder;

import app.timesheet2.TimeCardListStore;
import app.timesheet2.TimeCardViewState;

import ui.util.FrameCallbackQueue;

import app.timesheet.edit.PageStateHolder;

public final class TimeRowToolbarHolder extends BaseViewHolder {
  private final MotionScreenBinding binding;
  private final ViewGroup parent;
  private Lifecycle lifecycle;
  /**
   * Each Lazy looks up its view or menu item once, on first use, and returns that same object
   * afterwards, so the toolbar menu must already hold the item at that moment.
   */
  private final Lazy collapseExpandIconLazy;
  private final Lazy editItemLazy;
  private final Lazy deleteItemLazy;
  private final Lazy cloneItemLazy;
  private final Lazy pinItemLazy;
  private final Lazy unpinItemLazy;
  private final View.OnClickListener editClickListener;
  /**
   * Set by bind and null before the first bind; the click handlers publish whichever card was
   * bound last.
   */
  private TimeCard timeCard;
  private TimeRowAdapter rowAdapter;

  public TimeRowToolbarHolder(MotionScreenBinding binding, ViewGroup parent, Lifecycle lifecycle) {
    super(binding.getRoot());
    this.binding = binding;
    this.parent = parent;
    this.lifecycle = lifecycle;
    // One nested adapter per holder, reused across binds; bind replaces its view models rather
    // than creating a new adapter.
    this.rowAdapter = new TimeRowAdapter(lifecycle);
    this.collapseExpandIconLazy = LazyKt.lazy((Function0)(new Function0<ImageView>() {

      public final ImageView invoke() {
        ImageView icon = TimeRowToolbarHolder.this.getBinding().imageView;
        return icon;
      }
    }));
    this.editItemLazy = LazyKt.lazy((Function0)(new Function0<MenuItem>() {

      public final MenuItem invoke() {
        return TimeRowToolbarHolder.this.getBinding().toolbar.getMenu().findItem(2131362534);
      }
    }));
    this.deleteItemLazy = LazyKt.lazy((Function0)(new Function0<MenuItem>() {

      public final MenuItem invoke() {
        return TimeRowToolbarHolder.this.getBinding().toolbar.getMenu().findItem(2131362531);
      }
    }));
    this.cloneItemLazy = LazyKt.lazy((Function0)(new Function0<MenuItem>() {

      public final MenuItem invoke() {
        return TimeRowToolbarHolder.this.getBinding().toolbar.getMenu().findItem(2131362529);
      }
    }));
    this.pinItemLazy = LazyKt.lazy((Function0)(new Function0<MenuItem>() {

      public final MenuItem invoke() {
        return TimeRowToolbarHolder.this.getBinding().toolbar.getMenu().findItem(2131362545);
      }
    }));
    this.unpinItemLazy = LazyKt.lazy((Function0)(new Function0<MenuItem>() {

      public final MenuItem invoke() {
        return TimeRowToolbarHolder.this.getBinding().toolbar.getMenu().findItem(2131362550);
      }
    }));
    // Reads holder.timeCard at click time, not at construction, so a click targets the current
    // binding.
    this.editClickListener = (View.OnClickListener)(new View.OnClickListener() {
      public final void onClick(View it) {
        onEditClicked(TimeRowToolbarHolder.this, it);
      }
    });
    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(parent.getContext())));
    // Tells RecyclerView that changes to the adapter's content do not change the size of the list
    // view itself.
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter((RecyclerView.Adapter) this.rowAdapter);
  }

  /**
   * Runs from the second task that bind queues; all it does is recolor the menu.
   */
  public static final void applyState(TimeRowToolbarHolder holder, TimeCardViewState timeCardState) {
    holder.updateMenuColors(timeCardState);
  }

  private final ImageView getCollapseExpandIcon() {
    return (ImageView)this.collapseExpandIconLazy.getValue();
  }

  private final MenuItem getEditItem() {
    Object value = this.editItemLazy.getValue();
    return (MenuItem)value;
  }

  private final MenuItem getDeleteItem() {
    Object value = this.deleteItemLazy.getValue();
    return (MenuItem)value;
  }

  private final MenuItem getCloneItem() {
    Object value = this.cloneItemLazy.getValue();
    return (MenuItem)value;
  }

  private final MenuItem getPinItem() {
    Object value = this.pinItemLazy.getValue();
    return (MenuItem)value;
  }

  private final MenuItem getUnpinItem() {
    Object value = this.unpinItemLazy.getValue();
    return (MenuItem)value;
  }

  /**
   * 0 and 8 are View.VISIBLE and View.GONE, so a hidden icon takes no layout space.
   */
  private final void setIconVisible(boolean visible) {
    int visibility;
    if (visible) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    this.getCollapseExpandIcon().setVisibility(visibility);
  }

  private final void updateMenuColors(TimeCardViewState timeCardState) {
    int color;
    // An invalid form recolors the edit title and swaps in another overflow drawable tinted with
    // SRC_ATOP. A valid form uses a different color and only clears the tint on the current
    // overflow drawable.
    if (!timeCardState.isFormValid()) {
      color = this.parent.getResources().getColor(2131099715, (Resources.Theme)null);
      MenuItemExtKt.setTitleColor(this.getEditItem(), color);
      Drawable overflowDrawable = ResourcesCompat.getDrawable(this.parent.getResources(), 2131231032, (Resources.Theme)null);
      this.binding.toolbar.setOverflowIcon(overflowDrawable);
      // The icon is read back from the toolbar rather than reusing overflowDrawable, and tinting
      // is skipped when the toolbar reports none.
      Drawable overflowIcon = this.binding.toolbar.getOverflowIcon();
      if (overflowIcon != null) {
        overflowIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }
    } else {
      color = this.parent.getResources().getColor(2131100377, (Resources.Theme)null);
      MenuItemExtKt.setTitleColor(this.getEditItem(), color);
      Drawable overflowIcon = this.binding.toolbar.getOverflowIcon();
      if (overflowIcon != null) {
        overflowIcon.clearColorFilter();
      }
    }

  }

  private static final void onEditClicked(TimeRowToolbarHolder holder, View it) {
    ActionRelay subjects = TimeCardListStore.Companion.getInstance().getState().getMenuOption();
    Pair event = new Pair(TimeCard.TimeCardAction.Edit, holder.timeCard);
    subjects.accept(event);
  }

  /**
   * Maps the clicked item id to a TimeCardAction, with None for any id not listed, and publishes
   * it together with the bound card. Returning false reports the click to the toolbar as not
   * consumed.
   */
  private static final boolean onMenuItemSelected(TimeRowToolbarHolder holder, final MenuItem item) {
    TimeCard.TimeCardAction action;

    int id = item.getItemId();
    switch (id) {
      // The Clone, Delete, Edit, Pin and Unpin ids match the ids the lazy menu lookups use, so
      // each of those items publishes its matching action.
      case 2131362526:
        action = TimeCard.TimeCardAction.AddRow;
        break;

      case 2131362529:
        action = TimeCard.TimeCardAction.Clone;
        break;

      case 2131362531:
        action = TimeCard.TimeCardAction.Delete;
        break;

      case 2131362534:
        action = TimeCard.TimeCardAction.Edit;
        break;

      case 2131362545:
        action = TimeCard.TimeCardAction.Pin;
        break;

      case 2131362550:
        action = TimeCard.TimeCardAction.Unpin;
        break;

      default:
        action = TimeCard.TimeCardAction.None;
    }

    ActionRelay subjects = TimeCardListStore.Companion.getInstance().getState().getMenuOption();
    Pair event = new Pair(action, holder.timeCard);

    subjects.accept(event);

    return false;
  }

  public final void bind(final TimeCardViewState timeCardState, PageStateHolder weekPageViewModel, final ItemClickListener selectAction) {
    // Clears the base holder's disposables first, because the holder is reused for other cards.
    this.getDisposables().clear();
    // The delete item's enabled state and its title color both come from this one flag, so they
    // stay in step.
    boolean isActionItemEnabled = timeCardState.isDeleteEnabled();
    this.getDeleteItem().setEnabled(isActionItemEnabled);
    int color;
    if (isActionItemEnabled) {
      color = this.parent.getResources().getColor(2131100377, (Resources.Theme)null);
      MenuItemExtKt.setTitleColor(this.getDeleteItem(), color);
    } else {
      color = this.parent.getResources().getColor(2131099794, (Resources.Theme)null);
      MenuItemExtKt.setTitleColor(this.getDeleteItem(), color);
    }

    this.binding.titleView.setText(timeCardState.getTask());
    View label = (View)this.binding.titleView;
    boolean hasText;
    // Title and subtitle collapse to GONE when their text is empty, so an empty task or project
    // leaves no gap.
    if (timeCardState.getTask().length() > 0) {
      hasText = true;
    } else {
      hasText = false;
    }

    int visibility;
    if (hasText) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    label.setVisibility(visibility);
    this.binding.subtitleView.setText(timeCardState.getProject());
    label = (View)this.binding.subtitleView;
    if (timeCardState.getProject().length() > 0) {
      hasText = true;
    } else {
      hasText = false;
    }

    if (hasText) {
      visibility = 0;
    } else {
      visibility = 8;
    }

    label.setVisibility(visibility);

    OperationResult result = timeCardState.getCanReceiveEvent();
    Drawable background;
    // Each OperationResult value picks its own background drawable; any other value throws
    // NoWhenBranchMatchedException instead of keeping the old background.
    switch (result) {
      case None:
        background = ResourcesCompat.getDrawable(this.binding.motionLayout.getContext().getResources(), 2131230840, (Resources.Theme)null);
        break;
      case Ok:
        background = ResourcesCompat.getDrawable(this.binding.motionLayout.getContext().getResources(), 2131231105, (Resources.Theme)null);
        break;
      case Error:
        background = ResourcesCompat.getDrawable(this.binding.motionLayout.getContext().getResources(), 2131231106, (Resources.Theme)null);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    this.binding.motionLayout.setBackground(background);
    this.binding.motionLayout.refreshDrawableState();
    StyledText subtitleStyle;
    // The two styles differ only in their second argument, which follows
    // noCustomerSelectedOnTimeCard.
    if (timeCardState.getNoCustomerSelectedOnTimeCard()) {
      subtitleStyle = new StyledText(null, true, false, 0, 13, null);
    } else {
      subtitleStyle = new StyledText(null, false, false, 0, 13, null);
    }

    TextViewBinder binder = TextViewBinder.INSTANCE;
    TextView subtitle = this.binding.subtitleView;
    binder.applyTextStyle(subtitleStyle, subtitle);

    // Stored before the listeners are attached, so the menu and divider handlers publish this
    // card.
    this.timeCard = timeCardState.getTimeCard();
    this.setIconVisible(timeCardState.isCollapseMenuVisible());
    // The whole group is shown or hidden first; the clone, pin and unpin items are then set one by
    // one by their own flags.
    this.binding.toolbar.getMenu().setGroupVisible(2131362539, timeCardState.isMenuVisible());
    this.getCloneItem().setVisible(timeCardState.isMenuCloneVisible());
    this.getPinItem().setVisible(timeCardState.isMenuPinVisible());
    this.getUnpinItem().setVisible(timeCardState.isMenuUnpinVisible());
    if (timeCardState.isMenuVisible()) {
      this.binding.dividerView.setOnClickListener(this.editClickListener);
    } else {
      this.binding.dividerView.setOnClickListener((View.OnClickListener)null);
      // setOnClickListener(null) does not reset clickability, so the divider is made non-clickable
      // explicitly. With the menu visible, a tap on the divider publishes an Edit action.
      this.binding.dividerView.setClickable(false);
    }

    // Attached again on each bind; the lambda reads holder.timeCard only when an item is clicked.
    this.binding.toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(TimeRowToolbarHolder.this, item));
    // Passes the same page state holder and listener down, so row selections reach selectAction
    // through the nested adapter.
    this.rowAdapter.setViewModels(timeCardState, weekPageViewModel, selectAction);

    // Tag rendering and menu recoloring are queued in that order instead of running inline; both
    // tasks capture this timeCardState.
    FrameCallbackQueue queue = FrameCallbackQueue.INSTANCE;

    Function0 task = (Function0)(new Function0<Unit>() {
      public Unit invoke() {
        TimeRowToolbarHolder.this.getBinding().tagList.setTags(timeCardState.getTags(), timeCardState.getErrorTags(), 0);
        return Unit.INSTANCE;
      }
    });
    queue.enqueue(task);

    task = (Function0)(new Function0<Unit>() {
      public final Unit invoke() {
        TimeRowToolbarHolder.applyState(TimeRowToolbarHolder.this, timeCardState);
        return Unit.INSTANCE;
      }
    });
    queue.enqueue(task);
  }

  public final MotionScreenBinding getBinding() {
    return this.binding;
  }
}
