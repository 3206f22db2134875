/*
 * View binding for a screen laid out in a CoordinatorLayout with a content frame, message card
 * holder, header, bottom bar, ticket header, tabs, a ViewPager2 and an app bar. The inflate
 * methods only create the root and pass it to bind. bind looks each view up with F1.b_2.a in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names its
 * id. The binding just holds the views it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.expense.ticket.TicketDetailHeader;
import com.oracle.openair.android.ui.reusable.OABottomBar;
import com.oracle.openair.android.ui.reusable.OATabLayout;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;

public final class MainLayoutBinding implements F1.a_2 {
  /**
   * The same object as coordinatorLayout, since bind casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MessageCardHolder messageCardHolder;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final OABottomBar bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TicketDetailHeader ticketHeader;

  @NonNull
  public final OATabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Private, so instances come only from bind.
   */
  private MainLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull MessageCardHolder messageCardHolder,
      @NonNull RelativeLayout headerLayout, @NonNull OABottomBar bottomBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TicketDetailHeader ticketHeader,
      @NonNull OATabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.messageCardHolder = messageCardHolder;
    this.headerLayout = headerLayout;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.ticketHeader = ticketHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root: no parent and no attach.
   */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false so the parent only supplies layout params; the root is added by hand
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558681, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) F1.b_2.a(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.messageCardHolder;
      MessageCardHolder messageCardHolder = (MessageCardHolder) F1.b_2.a(rootView, id);
      if (messageCardHolder == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) F1.b_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Each result is cast to its field type; a view of another class throws ClassCastException
      // instead of the missing-view error.
      id = R.id.bottom_bar;
      OABottomBar bottomBar = (OABottomBar) F1.b_2.a(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Not looked up: it is the root itself, so it can never be missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ticketHeader;
      TicketDetailHeader ticketHeader = (TicketDetailHeader) F1.b_2.a(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OATabLayout tabLayout = (OATabLayout) F1.b_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) F1.b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) F1.b_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      return new MainLayoutBinding((CoordinatorLayout) rootView, contentFrame, messageCardHolder,
          headerLayout, bottomBar, coordinatorLayout, ticketHeader, tabLayout, viewPager,
          appBarLayout);
    }
    // id still holds the failed lookup's id; getResourceName throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
