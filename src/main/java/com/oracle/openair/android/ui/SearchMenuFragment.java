/*
 * Base for fragments whose menu has a primary item (id 2131362765), whose action view may be a
 * SearchView, and a search item (id 2131362547), whose action view holds a badge count and an
 * icon. onCreateOptionsMenu finds both items, binds the badge layout, hands a callback for the
 * search action view to k3.a_2.a(...).m0 and configures the SearchView. onPrepareOptionsMenu then
 * applies the visibility and enabled flags that subclasses set through setters. The
 * show*Navigation methods switch the home indicator and the icon together.
 */
package com.oracle.openair.android.ui;

import Q5.b_2;

import S5.e_2;

import Z5.Q_2;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.attachment.AppPreferences;

import app.ui.binding.BadgeFrameBinding;

import com.oracle.openair.android.ui.reusable.SearchView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.oauth.DismissMode;
import app.oauth.OAuthViewModel;

public abstract class SearchMenuFragment extends OpenAirBaseFragment {
    private TextView badgeView;
    private ImageView iconView;
    private boolean navigationClosed;
    private MenuItem primaryMenuItem;
    private MenuItem searchMenuItem;
    private SearchView searchView;
    /**
     * All three flags start false, so until a subclass sets them, preparing the menu hides both
     * items and disables the primary item, the search action view and the icon.
     */
    private boolean searchActionVisible;
    private boolean actionsEnabled;
    private boolean primaryActionVisible;
    private String searchText = "";

    /**
     * Bit 0 of mask marks count as omitted and replaces it with 0, so the call in
     * onCreateOptionsMenu with mask 1 hides the badge; a non-null last argument throws.
     */
    public static void setBadgeCount$default(SearchMenuFragment searchMenuFragment, int count, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBadgeCount");
        }
        if ((mask & 1) != 0) {
            count = 0;
        }
        searchMenuFragment.setBadgeCount(count);
    }

    /**
     * Returns true whether or not a SearchView is held, so selecting the search item is reported
     * as handled.
     */
    protected boolean clearSearchFocus() {
        SearchView searchView = this.searchView;
        if (searchView != null) {
            searchView.clearFocus();
            return true;
        }
        return true;
    }

    /**
     * Acts only when resumed, the text is non-empty, the primary item is visible and its current
     * action view is an iconified SearchView; it then expands the item and sets the text. An empty
     * string or an already expanded view leaves everything unchanged.
     */
    protected final void expandSearchWith(String searchText) {
        View actionView;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        if (isResumed() && searchText.length() > 0) {
            MenuItem primaryItem = this.primaryMenuItem;
            if (primaryItem != null && primaryItem.isVisible()) {
                MenuItem itemWithView = this.primaryMenuItem;
                if (itemWithView != null) {
                    actionView = itemWithView.getActionView();
                } else {
                    actionView = null;
                }
                SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
                if (searchView != null && searchView.isIconified()) {
                    MenuItem itemToExpand = this.primaryMenuItem;
                    if (itemToExpand != null) {
                        itemToExpand.expandActionView();
                    }
                    if (searchView != null) {
                        searchView.setText(searchText);
                    }
                }
            }
        }
    }

    protected final ImageView getIconView() {
        return this.iconView;
    }

    protected final MenuItem getPrimaryMenuItem() {
        return this.primaryMenuItem;
    }

    protected final String getSearchText() {
        return this.searchText;
    }

    protected final SearchView getSearchView() {
        return this.searchView;
    }

    /**
     * Calls the superclass's onOptionsItemSelected rather than this class's override, which would
     * route the primary item straight back here and loop.
     */
    protected boolean handleMenuItem(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return super.onOptionsItemSelected(item);
    }

    protected final void setActionsEnabled(boolean enabled) {
        this.actionsEnabled = enabled;
    }

    /**
     * Shows the badge only for counts above zero (VISIBLE is 0, GONE is 8), but sets the text
     * either way, so 0 leaves "0" in a gone view and -2 leaves "-2". Before the badge is bound,
     * nothing happens.
     */
    protected final void setBadgeCount(int count) {
        TextView textView = this.badgeView;
        if (textView != null) {
            textView.setVisibility(count > 0 ? 0 : 8);
        }
        TextView countView = this.badgeView;
        if (countView == null) {
            return;
        }
        countView.setText(String.valueOf(count));
    }

    protected final void setPrimaryActionVisible(boolean visible) {
        this.primaryActionVisible = visible;
    }

    protected final void setSearchActionVisible(boolean visible) {
        this.searchActionVisible = visible;
    }

    protected final void setSearchText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchText = searchText;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both items are looked up on each menu creation, so the fields follow the current menu;
        // either is null when the inflated menu lacks that id.
        this.primaryMenuItem = menu.findItem(2131362765);
        MenuItem findItem = menu.findItem(2131362547);
        this.searchMenuItem = findItem;
        if (findItem != null) {
            View actionView = findItem.getActionView();
            if (actionView != null) {
                MenuItem menuItem = this.searchMenuItem;
                View badgeActionView = menuItem != null ? menuItem.getActionView() : null;
                Intrinsics.checkNotNull(badgeActionView);
                BadgeFrameBinding bind = BadgeFrameBinding.bind(badgeActionView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
                this.badgeView = bind.countText;
                this.iconView = bind.iconView;
                setBadgeCount$default(this, 0, 1, null);
                b_2 subscription = k3.a_2.a(actionView).m0(new e_2() {
                    @Override
                    public void a(Object o) {
                        onAction((Unit) o);
                    }

                    public final void onAction(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The search item is read when the callback runs, so a rebuilt menu's item
                        // is used; if there is none, nothing happens.
                        MenuItem searchMenuItem = SearchMenuFragment.this.getSearchMenuItem();
                        if (searchMenuItem != null) {
                            SearchMenuFragment.this.onOptionsItemSelected(searchMenuItem);
                        }
                    }
                });
                Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
                // The b_2 result goes to Q_2.b with the menu bag, which BaseFragment passes to f()
                // when the menu is recreated or destroyed.
                Q_2.b(subscription, getMenuDisposables());
            }
        }
        MenuItem primaryItem = this.primaryMenuItem;
        // searchView is reset to null when the primary item is missing or its action view is not a
        // SearchView, so no reference from an earlier menu remains.
        SearchView searchView = null;
        View searchActionView = primaryItem != null ? primaryItem.getActionView() : null;
        if (searchActionView instanceof SearchView) {
            searchView = (SearchView) searchActionView;
        }
        this.searchView = searchView;
        if (searchView != null) {
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setQueryHint(AppPreferences.Companion.getString(2131952321));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId != 2131362547) {
            if (itemId != 2131362765) {
                return onHomeClicked();
            }
            return handleMenuItem(item);
        }
        return clearSearchFocus();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        MenuItem primaryItem = this.primaryMenuItem;
        if (primaryItem != null) {
            primaryItem.setVisible(this.primaryActionVisible);
        }
        MenuItem primaryItemToEnable = this.primaryMenuItem;
        if (primaryItemToEnable != null) {
            primaryItemToEnable.setEnabled(this.actionsEnabled);
        }
        MenuItem searchItem = this.searchMenuItem;
        if (searchItem != null) {
            searchItem.setVisible(this.searchActionVisible);
        }
        MenuItem searchItemWithView = this.searchMenuItem;
        View actionView = searchItemWithView != null ? searchItemWithView.getActionView() : null;
        if (actionView != null) {
            actionView.setEnabled(this.actionsEnabled);
        }
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setEnabled(this.actionsEnabled);
        }
    }

    /**
     * Sends a CLOSE home indicator and swaps the icon drawable; the icon step is skipped while the
     * menu has not bound the icon yet.
     */
    protected void showCloseNavigation() {
        this.navigationClosed = true;
        getViewModel().sendEvent(new OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.CLOSE));
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131230946, null));
        }
    }

    /**
     * Counterpart of showCloseNavigation with DEFAULT and the other drawable.
     */
    protected void showDefaultNavigation() {
        this.navigationClosed = false;
        getViewModel().sendEvent(new OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT));
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), 2131230836, null));
        }
    }

    protected final MenuItem getSearchMenuItem() {
        return this.searchMenuItem;
    }
}
