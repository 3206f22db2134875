/*
 * Collects the ticket header's child views into typed fields. inflate adds the layout's views to
 * the given parent and then binds that parent, so the parent becomes the binding's root. bind
 * looks up each required view by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package databinding;

import com.oracle.openair.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.ui.reusable.TagList;

/**
 * Binds the ticket header layout merged into the TicketDetailHeader; the header itself is the root.
 */
public final class TicketDetailHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind; when inflate is used, this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  /**
   * Every field is final and non-null once bind returns, because bind throws rather than leave a
   * field unset.
   */
  @NonNull
  public final ConstraintLayout cardTopSection;

  @NonNull
  public final ConstraintLayout cardBottomSection;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitleClientProject;

  @NonNull
  public final TextView cardProjectTask;

  @NonNull
  public final TextView cardSubtitleOwner;

  @NonNull
  public final TextView cardSubtitleDate;

  @NonNull
  public final TagList cardTagList;

  @NonNull
  public final ImageView attachmentPreview;

  @NonNull
  public final ComposeView cardIcons;

  @NonNull
  public final TextView cardTotal;

  @NonNull
  public final TextView cardCashAdvanceText;

  @NonNull
  public final TextView cardCashAdvanceTotal;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private TicketDetailHeaderBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardTopSection, @NonNull ConstraintLayout cardBottomSection,
      @NonNull TextView cardTitle, @NonNull TextView cardSubtitleClientProject,
      @NonNull TextView cardProjectTask, @NonNull TextView cardSubtitleOwner,
      @NonNull TextView cardSubtitleDate, @NonNull TagList cardTagList,
      @NonNull ImageView attachmentPreview, @NonNull ComposeView cardIcons,
      @NonNull TextView cardTotal, @NonNull TextView cardCashAdvanceText,
      @NonNull TextView cardCashAdvanceTotal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardTopSection = cardTopSection;
    this.cardBottomSection = cardBottomSection;
    this.cardTitle = cardTitle;
    this.cardSubtitleClientProject = cardSubtitleClientProject;
    this.cardProjectTask = cardProjectTask;
    this.cardSubtitleOwner = cardSubtitleOwner;
    this.cardSubtitleDate = cardSubtitleDate;
    this.cardTagList = cardTagList;
    this.attachmentPreview = attachmentPreview;
    this.cardIcons = cardIcons;
    this.cardTotal = cardTotal;
    this.cardCashAdvanceText = cardCashAdvanceText;
    this.cardCashAdvanceTotal = cardCashAdvanceTotal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the container handed to bind, not a view from the layout itself.
    return rootView;
  }

  @NonNull
  public static TicketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the parameter's name before inflating, since a merged layout cannot be inflated
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so they become parent's children and
    // the returned view is not needed.
    inflater.inflate(R.layout.view_ticket_detail_header, parent);
    // The parent is bound, not an inflated view, because the added views have no separate root of
    // their own.
    return bind(parent);
  }

  @NonNull
  public static TicketDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; the block ends in
    // a return, so success never reaches the throw.
    missingId: {
      id = R.id.card_top_section;
      // findChildViewById searches rootView's descendants, not rootView itself. Its result is cast
      // to the variable's type, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout cardTopSection = ViewBindings.findChildViewById(rootView, id);
      if (cardTopSection == null) {
        break missingId;
      }

      id = R.id.card_bottom_section;
      ConstraintLayout cardBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomSection == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_subtitle_client_project;
      TextView cardSubtitleClientProject = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleClientProject == null) {
        break missingId;
      }

      id = R.id.card_project_task;
      TextView cardProjectTask = ViewBindings.findChildViewById(rootView, id);
      if (cardProjectTask == null) {
        break missingId;
      }

      id = R.id.card_subtitle_owner;
      TextView cardSubtitleOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleOwner == null) {
        break missingId;
      }

      id = R.id.card_subtitle_date;
      TextView cardSubtitleDate = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitleDate == null) {
        break missingId;
      }

      id = R.id.card_tag_list;
      TagList cardTagList = ViewBindings.findChildViewById(rootView, id);
      if (cardTagList == null) {
        break missingId;
      }

      id = R.id.attachment_preview;
      ImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.card_icons;
      // The icon row is a ComposeView, a View that hosts Compose content, and it is looked up like
      // the others.
      ComposeView cardIcons = ViewBindings.findChildViewById(rootView, id);
      if (cardIcons == null) {
        break missingId;
      }

      id = R.id.card_total;
      TextView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.card_cash_advance_text;
      TextView cardCashAdvanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardCashAdvanceText == null) {
        break missingId;
      }

      id = R.id.card_cash_advance_total;
      TextView cardCashAdvanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardCashAdvanceTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last required view; reaching the return means all fourteen views were
      // found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, several of which are TextViews, so
      // swapped TextView arguments would still be accepted.
      return new TicketDetailHeaderBinding(rootView, cardTopSection, cardBottomSection, cardTitle,
          cardSubtitleClientProject, cardProjectTask, cardSubtitleOwner, cardSubtitleDate,
          cardTagList, attachmentPreview, cardIcons, cardTotal, cardCashAdvanceText,
          cardCashAdvanceTotal, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing layout view the same way as a
    // null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
