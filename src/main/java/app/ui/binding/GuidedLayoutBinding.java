/*
 * Binds a ConstraintLayout root that holds seven included three-label sections and six Guideline
 * children. inflate creates the view tree and hands it to bind, which looks up every child by id
 * in a fixed order, binds each section through ThreeLabelBinding.bind, and only then builds the
 * holder; the first id that is not found ends the lookup and is reported in a
 * NullPointerException. getRoot and mainLayout both refer to the same root view.
 */
package app.ui.binding;

import com.oracle.openair.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuidedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Each section field is the nested ThreeLabelBinding built from the included view with the
   * matching id, not the view itself.
   */
  @NonNull
  public final ThreeLabelBinding sectionOne;

  @NonNull
  public final ThreeLabelBinding sectionTwo;

  @NonNull
  public final ThreeLabelBinding sectionThree;

  @NonNull
  public final ThreeLabelBinding sectionFour;

  @NonNull
  public final ThreeLabelBinding sectionFive;

  @NonNull
  public final ThreeLabelBinding sectionSix;

  @NonNull
  public final ThreeLabelBinding sectionSeven;

  /**
   * Guideline fields come from the same id lookup as the sections but are cast directly, with no
   * nested binding.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final Guideline guidelineSix;

  private GuidedLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ThreeLabelBinding sectionOne,
      @NonNull ThreeLabelBinding sectionTwo, @NonNull ThreeLabelBinding sectionThree,
      @NonNull ThreeLabelBinding sectionFour, @NonNull ThreeLabelBinding sectionFive,
      @NonNull ThreeLabelBinding sectionSix, @NonNull ThreeLabelBinding sectionSeven,
      @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineFour,
      @NonNull Guideline guidelineFive, @NonNull Guideline guidelineSix) {
    this.rootLayout = rootLayout;
    this.mainLayout = mainLayout;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.guidelineSix = guidelineSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuidedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent only supplies layout params
    // during inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View may be passed, but the cast below requires the root to be a ConstraintLayout,
   * otherwise a ClassCastException is thrown before any lookup.
   */
  @NonNull
  public static GuidedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block gives every lookup one shared error path because id is set before each
    // lookup. Example: if sectionOne through sectionFive are found but sectionSix is not, id
    // equals R.id.sectionSix when the block is left and the message names that resource.
    missingId: {
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.sectionOne;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // A section is bound right after it is found, so a failure inside ThreeLabelBinding.bind
      // surfaces before later ids are checked.
      ThreeLabelBinding binding_sectionOne = ThreeLabelBinding.bind(sectionOne);

      id = R.id.sectionTwo;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionTwo = ThreeLabelBinding.bind(sectionTwo);

      id = R.id.sectionThree;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionThree = ThreeLabelBinding.bind(sectionThree);

      id = R.id.sectionFour;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionFour = ThreeLabelBinding.bind(sectionFour);

      id = R.id.sectionFive;
      View sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionFive = ThreeLabelBinding.bind(sectionFive);

      id = R.id.sectionSix;
      View sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionSix = ThreeLabelBinding.bind(sectionSix);

      id = R.id.sectionSeven;
      View sectionSeven = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeven == null) {
        break missingId;
      }
      ThreeLabelBinding binding_sectionSeven = ThreeLabelBinding.bind(sectionSeven);

      id = R.id.guidelineOne;
      // findChildViewById returns a View, so the cast to Guideline throws ClassCastException if a
      // different view type carries this id; only a null result reaches the missing-id path.
      Guideline guidelineOne = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guidelineTwo;
      Guideline guidelineTwo = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.guidelineThree;
      Guideline guidelineThree = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.guidelineFour;
      Guideline guidelineFour = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.guidelineFive;
      Guideline guidelineFive = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineFive == null) {
        break missingId;
      }

      id = R.id.guidelineSix;
      Guideline guidelineSix = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineSix == null) {
        break missingId;
      }

      return new GuidedLayoutBinding((ConstraintLayout) rootView, mainLayout, binding_sectionOne,
          binding_sectionTwo, binding_sectionThree, binding_sectionFour, binding_sectionFive,
          binding_sectionSix, binding_sectionSeven, guidelineOne, guidelineTwo, guidelineThree,
          guidelineFour, guidelineFive, guidelineSix);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
