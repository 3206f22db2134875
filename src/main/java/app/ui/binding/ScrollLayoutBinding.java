/*
 * View binding for a ScrollView layout that nests four included layouts, each wrapped in its own
 * binding, alongside a fragment container, a LinearLayout and a message card holder. bind looks
 * the views up with F1.b_2.a in a fixed order. Included layouts are found as plain Views and
 * passed to their binding class's bind. A missing view throws a NullPointerException naming its
 * id, and a failure inside a nested bind surfaces from that class instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;

public final class ScrollLayoutBinding implements F1.a_2 {
  @NonNull
  private final ScrollView rootView;

  /**
   * The nested bindings give callers the included views through those bindings rather than by id.
   */
  @NonNull
  public final EnvelopeHeaderItemBinding headerBinding;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MessageCardHolder messageCardHolder;

  @NonNull
  public final SummaryPanelBinding statusBinding;

  @NonNull
  public final TicketHeaderBinding footerBinding;

  @NonNull
  public final TimeEntryRowBinding summaryBinding;

  @NonNull
  public final TimesheetDetailHeaderBinding actionBinding;

  /**
   * Private, so only bind creates instances.
   */
  private ScrollLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EnvelopeHeaderItemBinding headerBinding,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout contentLayout,
      @NonNull MessageCardHolder messageCardHolder, @NonNull SummaryPanelBinding statusBinding,
      @NonNull TicketHeaderBinding footerBinding, @NonNull TimeEntryRowBinding summaryBinding,
      @NonNull TimesheetDetailHeaderBinding actionBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.messageCardHolder = messageCardHolder;
    this.statusBinding = statusBinding;
    this.footerBinding = footerBinding;
    this.summaryBinding = summaryBinding;
    this.actionBinding = actionBinding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attachToParent true adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The view with id headerBinding is fetched as a plain View and bound by
      // EnvelopeHeaderItemBinding, which runs its own checks and may throw before later lookups
      // run.
      id = R.id.headerBinding;
      View headerBinding = F1.b_2.a(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      EnvelopeHeaderItemBinding binding_headerBinding = EnvelopeHeaderItemBinding.bind(headerBinding);

      // The id detailFragmentContainer fills fragmentContainer, and content_layout below fills
      // contentLayout.
      id = R.id.detailFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) F1.b_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) F1.b_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageCardHolder;
      MessageCardHolder messageCardHolder = (MessageCardHolder) F1.b_2.a(rootView, id);
      if (messageCardHolder == null) {
        break missingId;
      }

      // Field names and binding types differ: statusBinding wraps a SummaryPanelBinding,
      // footerBinding a TicketHeaderBinding, summaryBinding a TimeEntryRowBinding and
      // actionBinding a TimesheetDetailHeaderBinding.
      id = R.id.statusBinding;
      View statusBinding = F1.b_2.a(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }
      SummaryPanelBinding binding_statusBinding = SummaryPanelBinding.bind(statusBinding);

      id = R.id.footerBinding;
      View footerBinding = F1.b_2.a(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      TicketHeaderBinding binding_footerBinding = TicketHeaderBinding.bind(footerBinding);

      id = R.id.summaryBinding;
      View summaryBinding = F1.b_2.a(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      TimeEntryRowBinding binding_summaryBinding = TimeEntryRowBinding.bind(summaryBinding);

      id = R.id.actionBinding;
      View actionBinding = F1.b_2.a(rootView, id);
      if (actionBinding == null) {
        break missingId;
      }
      TimesheetDetailHeaderBinding binding_actionBinding = TimesheetDetailHeaderBinding.bind(actionBinding);

      // The root is cast to ScrollView, so another root type throws ClassCastException.
      return new ScrollLayoutBinding((ScrollView) rootView, binding_headerBinding,
          fragmentContainer, contentLayout, messageCardHolder, binding_statusBinding,
          binding_footerBinding, binding_summaryBinding, binding_actionBinding);
    }
    // id names the last lookup tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
