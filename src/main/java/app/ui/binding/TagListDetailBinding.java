/*
 * Binds a detail screen made of an avatar, title and subtitle texts, a tag container and TagList,
 * a ComposeView, two Placeholders, four detail texts, two ConstraintLayouts, a footer text, an
 * empty-state text and a Toolbar. Unlike the other holders here, inflate adds the layout's views
 * straight into the caller's parent and then binds that parent, so the root this holder reports is
 * the parent, not a view the layout created. bind looks up all seventeen children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import com.oracle.openair.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.ui.reusable.TagList;

public final class TagListDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or view the caller bound, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ComposeView composeContent;

  /**
   * The Placeholder fields are ConstraintLayout placeholders that can stand in for another view
   * through setContentId; here they are only looked up and stored.
   */
  @NonNull
  public final Placeholder placeholderTop;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailFour;

  @NonNull
  public final TagList tagList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Placeholder placeholderBottom;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  private TagListDetailBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout tagContainer,
      @NonNull ComposeView composeContent, @NonNull Placeholder placeholderTop,
      @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree,
      @NonNull TextView detailFour, @NonNull TagList tagList, @NonNull TextView footerText,
      @NonNull Placeholder placeholderBottom, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView emptyText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagContainer = tagContainer;
    this.composeContent = composeContent;
    this.placeholderTop = placeholderTop;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.tagList = tagList;
    this.footerText = footerText;
    this.placeholderBottom = placeholderBottom;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated directly into it; this class has no
    // detached variant and no attachToParent flag.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent immediately, so parent must
    // already be the container they belong in; calling this twice on the same parent adds a second
    // set of views.
    inflater.inflate(2131558442, parent);
    // Binding parent rather than a new root means every lookup searches inside parent, including
    // any views it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static TagListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from avatar_image through toolbar in declaration order, with id updated before
    // each; for example, if only footer_text is missing, the twelve lookups before it succeed and
    // the message names footer_text.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.composeContent;
      ComposeView composeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.placeholderTop;
      Placeholder placeholderTop = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }

      id = R.id.detail_one;
      TextView detailOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailOne == null) {
        break missingId;
      }

      id = R.id.detail_two;
      TextView detailTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTwo == null) {
        break missingId;
      }

      id = R.id.detail_three;
      TextView detailThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailThree == null) {
        break missingId;
      }

      id = R.id.detail_four;
      TextView detailFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailFour == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // The cast succeeds only if the view with this id is a TagList or a subclass of it; a view
      // of another type throws ClassCastException rather than taking the missing-id path.
      TagList tagList = (TagList) ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.placeholderBottom;
      Placeholder placeholderBottom = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (placeholderBottom == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TagListDetailBinding(rootView, avatarImage, contentLayout, titleText, subtitleText,
          tagContainer, composeContent, placeholderTop, detailOne, detailTwo, detailThree,
          detailFour, tagList, footerText, placeholderBottom, footerLayout, emptyText, toolbar);
    }
    // getResourceName converts the stored id into its resource name, so the exception text
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
