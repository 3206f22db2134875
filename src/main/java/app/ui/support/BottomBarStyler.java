/*
 * Applies a ViewVisibility state to a screen with a bottom app bar. It sets the bar itself, an
 * optional floating action button, an optional extra view, the bottom padding of the scrolling
 * content, and the visible and enabled flags of the bar's menu items. Gone and HiddenByKeyboard
 * hide everything and shrink the padding. Visible shows the bar, pads the content by the bar
 * height and copies each flag onto its menu item, skipping items the current menu lacks.
 */
package app.ui.support;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.OABottomBar;

import app.history2.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomBarStyler {
    /**
     * floatingActionButton and view may be null and are then left alone; a ViewVisibility that is
     * none of the three checked kinds returns without changing anything.
     */
    public static final void apply(Context context, ViewVisibility bottomBarInfo, OABottomBar bottomAppBar, View scrollLayout, FloatingActionButton floatingActionButton, View view) {
        MenuItem removeItem;
        MenuItem submitItem;
        MenuItem approveItem;
        MenuItem rejectDraftItem;
        MenuItem duplicateItem;
        MenuItem rejectLineItem;
        MenuItem editItem;
        MenuItem takeImageItem;
        MenuItem attachFileItem;
        MenuItem pickImageItem;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bottomBarInfo, "bottomBarInfo");
        Intrinsics.checkNotNullParameter(bottomAppBar, "bottomAppBar");
        Intrinsics.checkNotNullParameter(scrollLayout, "scrollLayout");
        // 8 is View.GONE; with the bar out of the layout the content's bottom padding drops to 1
        // pixel.
        if (bottomBarInfo instanceof ViewVisibility.Gone) {
            bottomAppBar.setVisibility(8);
            if (floatingActionButton != null) {
                floatingActionButton.hide();
            }
            if (view != null) {
                view.setVisibility(8);
            }
            scrollLayout.setPadding(scrollLayout.getPaddingLeft(), scrollLayout.getPaddingTop(), scrollLayout.getPaddingRight(), 1);
            return;
        }
        MenuItem downloadAllItem = null;
        // Same steps as for Gone: the bar, button and view are hidden and the bottom padding is
        // set to 1.
        if (bottomBarInfo instanceof ViewVisibility.HiddenByKeyboard) {
            bottomAppBar.setVisibility(8);
            if (floatingActionButton != null) {
                floatingActionButton.hide();
            }
            if (view != null) {
                view.setVisibility(8);
            }
            scrollLayout.setPadding(scrollLayout.getPaddingLeft(), scrollLayout.getPaddingTop(), scrollLayout.getPaddingRight(), 1);
            return;
        }
        if (bottomBarInfo instanceof ViewVisibility.Visible) {
            ViewVisibility.Visible visible = (ViewVisibility.Visible) bottomBarInfo;
            // The navigation icon is chosen from the drawer flag before the bar is shown; 0 is
            // View.VISIBLE.
            bottomAppBar.setDefaultNavigationIcon(visible.isDrawerMenuVisible());
            bottomAppBar.setVisibility(0);
            // Padding the content by the bar height keeps its last rows clear of the bar;
            // getDimension returns pixels as a float, and the cast drops any fraction.
            int dimension = (int) context.getResources().getDimension(R.dimen.bottom_appbar_height);
            scrollLayout.setPadding(scrollLayout.getPaddingLeft(), scrollLayout.getPaddingTop(), scrollLayout.getPaddingRight(), dimension);
            // The extra view follows the button's visibility, appearing and hiding together with
            // it.
            if (visible.isFabVisible()) {
                if (view != null) {
                    view.setVisibility(0);
                }
                if (floatingActionButton != null) {
                    floatingActionButton.show();
                }
            } else {
                if (view != null) {
                    view.setVisibility(8);
                }
                if (floatingActionButton != null) {
                    floatingActionButton.hide();
                }
            }
            // Each lookup by draft-screen id yields null when the menu lacks that item, and all of
            // them stay null when there is no menu.
            Menu menu = bottomAppBar.getMenu();
            if (menu != null) {
                removeItem = menu.findItem(R.id.action_remove_draft);
            } else {
                removeItem = null;
            }
            if (menu != null) {
                submitItem = menu.findItem(R.id.action_submit_draft);
            } else {
                submitItem = null;
            }
            if (menu != null) {
                approveItem = menu.findItem(R.id.action_approve_item);
            } else {
                approveItem = null;
            }
            if (menu != null) {
                rejectDraftItem = menu.findItem(R.id.action_reject_draft);
            } else {
                rejectDraftItem = null;
            }
            if (menu != null) {
                duplicateItem = menu.findItem(R.id.action_duplicate_draft);
            } else {
                duplicateItem = null;
            }
            if (menu != null) {
                rejectLineItem = menu.findItem(R.id.action_reject_line);
            } else {
                rejectLineItem = null;
            }
            if (menu != null) {
                editItem = menu.findItem(R.id.action_edit_draft);
            } else {
                editItem = null;
            }
            if (menu != null) {
                takeImageItem = menu.findItem(R.id.action_take_image_draft);
            } else {
                takeImageItem = null;
            }
            if (menu != null) {
                attachFileItem = menu.findItem(R.id.action_attach_file_draft);
            } else {
                attachFileItem = null;
            }
            if (menu != null) {
                pickImageItem = menu.findItem(R.id.action_pick_image_draft);
            } else {
                pickImageItem = null;
            }
            if (menu != null) {
                downloadAllItem = menu.findItem(R.id.action_download_all);
            }
            // The list screens' bar holds the list ids (menu_list_bulk), which ListFragmentContainer.onMenuAction handles.
            if (menu != null && removeItem == null) {
                // Taken only when the draft remove id is missing; it then replaces all five of
                // these lookups with list ids and leaves edit, line reject, camera, file, gallery
                // and download as they were found.
                removeItem = menu.findItem(R.id.menu_delete);
                submitItem = menu.findItem(R.id.menu_submit);
                approveItem = menu.findItem(R.id.menu_approve);
                rejectDraftItem = menu.findItem(R.id.menu_reject);
                duplicateItem = menu.findItem(R.id.menu_clone);
            }
            // Visibility pass: each item that was found is shown or hidden according to its flag
            // in the Visible state.
            if (removeItem != null) {
                removeItem.setVisible(visible.isDeleteVisible());
            }
            if (approveItem != null) {
                approveItem.setVisible(visible.isApproveVisible());
            }
            if (duplicateItem != null) {
                duplicateItem.setVisible(visible.isDuplicateVisible());
            }
            if (rejectLineItem != null) {
                rejectLineItem.setVisible(visible.isLineRejectVisible());
            }
            if (editItem != null) {
                editItem.setVisible(visible.isEditVisible());
            }
            if (rejectDraftItem != null) {
                rejectDraftItem.setVisible(visible.isRejectVisible());
            }
            if (submitItem != null) {
                submitItem.setVisible(visible.isSubmitVisible());
            }
            if (takeImageItem != null) {
                takeImageItem.setVisible(visible.isCameraVisible());
            }
            if (attachFileItem != null) {
                attachFileItem.setVisible(visible.isFileVisible());
            }
            if (pickImageItem != null) {
                pickImageItem.setVisible(visible.isGalleryVisible());
            }
            if (downloadAllItem != null) {
                downloadAllItem.setVisible(visible.isDownloadAllVisible());
            }
            // Enabled pass: duplicate and edit get only visibility, so their enabled state stays
            // whatever the menu already had.
            if (removeItem != null) {
                removeItem.setEnabled(visible.isDeleteEnabled());
            }
            if (approveItem != null) {
                approveItem.setEnabled(visible.isApproveEnabled());
            }
            if (rejectDraftItem != null) {
                rejectDraftItem.setEnabled(visible.isRejectEnabled());
            }
            if (submitItem != null) {
                submitItem.setEnabled(visible.isSubmitEnabled());
            }
            if (rejectLineItem != null) {
                rejectLineItem.setEnabled(visible.isLineRejectEnabled());
            }
            if (takeImageItem != null) {
                takeImageItem.setEnabled(visible.isCameraEnabled());
            }
            if (attachFileItem != null) {
                attachFileItem.setEnabled(visible.isFileEnabled());
            }
            if (pickImageItem != null) {
                pickImageItem.setEnabled(visible.isGalleryEnabled());
            }
            if (downloadAllItem != null) {
                downloadAllItem.setEnabled(visible.isDownloadAllEnabled());
            }
        }
    }
}
