/*
 * Holds typed references to the views of a screen with a CoordinatorLayout root. Two of those
 * views are included sub-layouts, each wrapped in its own binding object. inflate builds the view
 * tree and calls bind. bind looks up each required view in a fixed order and throws
 * NullPointerException naming the first one missing. The finished object only keeps these
 * references; it holds no other state and does no layout work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.openair.android.ui.reusable.DraftTimeCard;
import com.oracle.openair.android.ui.reusable.OABottomBar;
import com.oracle.openair.android.ui.reusable.calendar.WeekCalendar;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;
import com.oracle.openair.android.ui.timesheet.TotalHoursProgressBarView;

public final class TimesheetScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OABottomBar bottomBar;

  @NonNull
  public final DraftTimeCard draftCard;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final RelativeLayout contentRelative;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TotalHoursProgressBarView progressBar;

  @NonNull
  public final SectionedListView sectionedList;

  @NonNull
  public final MessageCardHolder messageCard;

  @NonNull
  public final MessageCardHolder messageCardAlt;

  /**
   * Binding object built by ImageTextGuideBinding.bind from the included view found in bind.
   */
  @NonNull
  public final ImageTextGuideBinding relativeCard;

  /**
   * Binding object built by SimpleRootBinding.bind; the view it wraps is called toolbarRoot in
   * bind.
   */
  @NonNull
  public final SimpleRootBinding toolbarBinding;

  /**
   * The order here differs from the lookup order in bind, so the call at the end of bind must
   * match this list position by position.
   */
  private TimesheetScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OABottomBar bottomBar, @NonNull DraftTimeCard draftCard,
      @NonNull FloatingActionButton addButton, @NonNull AppBarLayout appBar,
      @NonNull WeekCalendar weekCalendar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull FrameLayout frameContent, @NonNull ConstraintLayout constraintContent,
      @NonNull RelativeLayout contentRelative, @NonNull LinearLayout linearContent,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TotalHoursProgressBarView progressBar, @NonNull SectionedListView sectionedList,
      @NonNull MessageCardHolder messageCard, @NonNull MessageCardHolder messageCardAlt,
      @NonNull ImageTextGuideBinding relativeCard,
      @NonNull SimpleRootBinding toolbarBinding) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.draftCard = draftCard;
    this.addButton = addButton;
    this.appBar = appBar;
    this.weekCalendar = weekCalendar;
    this.fragmentContainer = fragmentContainer;
    this.coordinatorRoot = coordinatorRoot;
    this.frameContent = frameContent;
    this.constraintContent = constraintContent;
    this.contentRelative = contentRelative;
    this.linearContent = linearContent;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.sectionedList = sectionedList;
    this.messageCard = messageCard;
    this.messageCardAlt = messageCardAlt;
    this.relativeCard = relativeCard;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen with no parent; attachToParent is false, so addView is never called on
    // the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, attachToParent must be false, since parent.addView would otherwise throw
    // NullPointerException; attaching here instead of in inflate keeps bind working on the screen
    // root.
    View root = inflater.inflate(2131558686, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the search so that a break leaves id holding the missing view's
      // ID for the message below.
      id = 2131361998;
      OABottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131362194;
      DraftTimeCard draftCard = ViewBindings.findChildViewById(rootView, id);
      if (draftCard == null) {
        break missingId;
      }

      id = 2131362224;
      View relativeCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeCard == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; its own children are resolved by
      // ImageTextGuideBinding.bind.
      ImageTextGuideBinding binding_relativeCard = ImageTextGuideBinding.bind(relativeCard);

      // Aliases the root, so coordinatorRoot and getRoot return the same object; the cast fails if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = 2131362554;
      MessageCardHolder messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = 2131362559;
      MessageCardHolder messageCardAlt = ViewBindings.findChildViewById(rootView, id);
      if (messageCardAlt == null) {
        break missingId;
      }

      id = 2131362567;
      View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }
      // The included view is wrapped in the same way, and the result is stored as toolbarBinding.
      SimpleRootBinding binding_toolbarRoot = SimpleRootBinding.bind(toolbarRoot);

      id = 2131362763;
      RelativeLayout contentRelative = ViewBindings.findChildViewById(rootView, id);
      if (contentRelative == null) {
        break missingId;
      }

      id = 2131362871;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = 2131362925;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = 2131362926;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362927;
      SectionedListView sectionedList = ViewBindings.findChildViewById(rootView, id);
      if (sectionedList == null) {
        break missingId;
      }

      id = 2131362939;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362940;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = 2131362945;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362946;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This ID is checked after the two TextViews even though its number is lower, so with all
      // three missing the title's ID is the one reported.
      id = 2131362944;
      TotalHoursProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362961;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131363006;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order, and the two nested
      // bindings go last.
      return new TimesheetScreenBinding((CoordinatorLayout) rootView, bottomBar, draftCard,
          addButton, appBar, weekCalendar, fragmentContainer, coordinatorRoot, frameContent,
          constraintContent, contentRelative, linearContent, titleView, subtitleView, progressBar,
          sectionedList, messageCard, messageCardAlt, binding_relativeCard, binding_toolbarRoot);
    }
    // Reached only by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
