/*
 * Drives the toolbar menu for one list row in a view holder. The constructor puts one click
 * listener on the toolbar. bindViewModel stores the row's view model and sets each menu item's
 * visibility from its flags, and then the subclass hook refreshMenuState may adjust them. A click
 * becomes a MenuAction through toAction and goes to the shared TimesheetMenuViewModel, paired with
 * the bound view model's id. bindViewModel must run before the first click, because the listener
 * reads the view model through getViewModel, which throws while none is stored.
 */
package app.ui.list;

import app.ui.base.BaseViewHolder;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.oracle.openair.android.R;
import com.oracle.openair.android.db.DbHelper;

import app.history2.TimesheetMenuViewModel;

import app.list.BaseListItemViewModel;

import app.ui.ext.MenuItemExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ItemMenuController extends BaseViewHolder {
    /**
     * Receives each (action, id) pair that the toolbar click listener produces.
     */
    private final TimesheetMenuViewModel itemMenuViewModel;
    private final Toolbar toolbar;
    /**
     * Set by bindViewModel and null until then; getViewModel turns that null into an exception.
     */
    protected BaseListItemViewModel viewModel;

    /**
     * Subclass hook for extra menu changes; bindViewModel calls it after the base visibility rules
     * and before the delete handling.
     */
    protected abstract void refreshMenuState();

    /**
     * Each menu item is looked up in the toolbar's menu on first access, and the Lazy caches the
     * result. The toolbar menu must already hold these ids when a getter is first called, because
     * a later inflate is not seen.
     */
    private final Lazy<MenuItem> cloneMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_clone);
        }
    });
    private final Lazy<MenuItem> editMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_edit);
        }
    });
    private final Lazy<MenuItem> deleteMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_delete);
        }
    });
    private final Lazy<MenuItem> submitMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_submit);
        }
    });
    private final Lazy<MenuItem> rejectMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_reject);
        }
    });
    private final Lazy<MenuItem> lineRejectMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_line_reject);
        }
    });
    private final Lazy<MenuItem> approveMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_approve);
        }
    });
    private final Lazy<MenuItem> duplicateMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_duplicate);
        }
    });
    private final Lazy<MenuItem> pinMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_pin);
        }
    });
    private final Lazy<MenuItem> unpinMenuItem = LazyKt.lazy(new Function0<MenuItem>() {
        @Override
        public final MenuItem invoke() {
            return getToolbar().getMenu().findItem(R.id.menu_unpin);
        }
    });

    /**
     * Each getter unwraps its Lazy, so the findItem lookup happens only on the first call.
     */
    protected final MenuItem getApproveMenuItem() {
        return (MenuItem) this.approveMenuItem.getValue();
    }

    protected final MenuItem getCloneMenuItem() {
        return (MenuItem) this.cloneMenuItem.getValue();
    }

    protected final MenuItem getDuplicateMenuItem() {
        return (MenuItem) this.duplicateMenuItem.getValue();
    }

    protected final MenuItem getDeleteMenuItem() {
        return (MenuItem) this.deleteMenuItem.getValue();
    }

    protected final MenuItem getEditMenuItem() {
        return (MenuItem) this.editMenuItem.getValue();
    }

    protected final MenuItem getLineRejectMenuItem() {
        return (MenuItem) this.lineRejectMenuItem.getValue();
    }

    protected final MenuItem getPinMenuItem() {
        return (MenuItem) this.pinMenuItem.getValue();
    }

    protected final MenuItem getRejectMenuItem() {
        return (MenuItem) this.rejectMenuItem.getValue();
    }

    protected final MenuItem getSubmitMenuItem() {
        return (MenuItem) this.submitMenuItem.getValue();
    }

    protected final MenuItem getUnpinMenuItem() {
        return (MenuItem) this.unpinMenuItem.getValue();
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Maps a toolbar menu item id to the action sent to itemMenuViewModel. The clone and duplicate
     * ids both give Clone, and any id not listed gives None instead of failing.
     */
    protected TimesheetMenuViewModel.MenuAction toAction(int id) {
        switch (id) {
            case R.id.menu_approve:
                return TimesheetMenuViewModel.MenuAction.Approve;
            case R.id.menu_clone:
            case R.id.menu_duplicate:
                return TimesheetMenuViewModel.MenuAction.Clone;
            case R.id.menu_delete:
                return TimesheetMenuViewModel.MenuAction.Delete;
            case R.id.menu_edit:
                return TimesheetMenuViewModel.MenuAction.Edit;
            case R.id.menu_line_reject:
                return TimesheetMenuViewModel.MenuAction.LineReject;
            case R.id.menu_pin:
                return TimesheetMenuViewModel.MenuAction.Pin;
            case R.id.menu_reject:
                return TimesheetMenuViewModel.MenuAction.Reject;
            case R.id.menu_submit:
                return TimesheetMenuViewModel.MenuAction.Submit;
            case R.id.menu_unpin:
                return TimesheetMenuViewModel.MenuAction.Unpin;
            default:
                return TimesheetMenuViewModel.MenuAction.None;
        }
    }

    /**
     * Binds a row by storing the view model and then recomputing the whole menu state from it.
     * Binding another row resets every listed item, since each visibility is set without a
     * condition.
     */
    protected void bindViewModel(BaseListItemViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        setViewModel(viewModel);
        // Wraps updateMenuState as a Kotlin Function0 so it can be passed to
        // allowMainThreadQueries. It reads the captured parameter, which is the object just
        // stored.
        final class MenuStateUpdater extends Lambda<Unit> implements Function0<Unit> {
            MenuStateUpdater() {
                super(0);
            }

            /**
             * Each item's visibility comes from one flag of the view model. Reject and approve
             * share isAwaitingNow, so they are shown or hidden together.
             */
            private final void updateMenuState() {
                getCloneMenuItem().setVisible(viewModel.isLocked());
                getDeleteMenuItem().setVisible(viewModel.isCollapsed());
                getEditMenuItem().setVisible(viewModel.hasReadFlagNow());
                getSubmitMenuItem().setVisible(viewModel.isOpenNow());
                // Submit can be shown but disabled: visibility follows isOpenNow and enabled
                // follows isHidden.
                getSubmitMenuItem().setEnabled(viewModel.isHidden());
                getRejectMenuItem().setVisible(viewModel.isAwaitingNow());
                getLineRejectMenuItem().setVisible(viewModel.hasExtraSection());
                getApproveMenuItem().setVisible(viewModel.isAwaitingNow());
                getDuplicateMenuItem().setVisible(viewModel.isEditableNow());
                getPinMenuItem().setVisible(viewModel.isReadOnly());
                getUnpinMenuItem().setVisible(viewModel.isExpandableReadOnly());
                // Runs after the base rules, so subclass changes to those items win. The delete
                // handling below runs afterwards, so the subclass cannot change delete's enabled
                // state or title color.
                ItemMenuController.this.refreshMenuState();
                // Delete stays visible per isCollapsed but is enabled only when canUseNetwork is
                // true. Its title color switches between two color resources to match, so a
                // disabled delete also looks different.
                boolean canUseNetwork = viewModel.canUseNetwork();
                getDeleteMenuItem().setEnabled(canUseNetwork);
                if (canUseNetwork) {
                    MenuItemExtKt.setTitleColor(getDeleteMenuItem(), ItemMenuController.this.itemView.getResources().getColor(2131100377, null));
                } else {
                    MenuItemExtKt.setTitleColor(getDeleteMenuItem(), ItemMenuController.this.itemView.getResources().getColor(2131099794, null));
                }
            }

            @Override
            public Unit invoke() {
                updateMenuState();
                return Unit.INSTANCE;
            }
        }
        // The updater runs through DbHelper's allowMainThreadQueries instead of being called
        // directly, so every flag read inside it happens within that call.
        DbHelper.Companion.getInstance().allowMainThreadQueries(new MenuStateUpdater());
    }

    /**
     * Throws UninitializedPropertyAccessException when no view model is bound yet; the return
     * after the throw is never reached.
     */
    protected final BaseListItemViewModel getViewModel() {
        BaseListItemViewModel baseListItemViewModel = this.viewModel;
        if (baseListItemViewModel != null) {
            return baseListItemViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    protected final void setViewModel(BaseListItemViewModel baseListItemViewModel) {
        Intrinsics.checkNotNullParameter(baseListItemViewModel, "<set-?>");
        this.viewModel = baseListItemViewModel;
    }

    /**
     * The binding's root becomes the holder's item view. The toolbar and the view model that
     * receives selections are kept for the holder's lifetime.
     */
    public ItemMenuController(ViewBinding binding, TimesheetMenuViewModel itemMenuViewModel, Toolbar toolbar) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemMenuViewModel, "itemMenuViewModel");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        this.itemMenuViewModel = itemMenuViewModel;
        this.toolbar = toolbar;
        // One listener per holder covers every item in the toolbar menu, and toAction routes by
        // id.
        toolbar.setOnMenuItemClickListener(item -> _init_$lambda$3(this, item));
    }

    private static final boolean _init_$lambda$3(ItemMenuController itemMenuController, MenuItem it) {
        Intrinsics.checkNotNullParameter(itemMenuController, "this$0");
        // Pairs the mapped action with the bound row's id, and throws if no view model is bound.
        // Returning true marks the click as handled.
        itemMenuController.itemMenuViewModel.selectMenuOption(new Pair(itemMenuController.toAction(it.getItemId()), itemMenuController.getViewModel().getId()));
        return true;
    }
}
