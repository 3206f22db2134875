/*
 * Draws a timesheet's total hours as a progress bar with optional minimum and maximum labels.
 * bindViewModel is the entry point: it picks colours from the HoursSummary limit flags and writes
 * the styled total and limit texts. It then shows or hides the limit symbols by whether each limit
 * string is empty, sets the progress and calls applyStyle. applyStyle reads the label visibility
 * set just before it, so it must run after updateSymbolVisibility.
 */
package com.oracle.openair.android.ui.timesheet;

import com.oracle.openair.android.R;
import androidx.compose.ui.text.android.style.BaselineShiftSpan;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.timesheet2.HoursSummary;

import app.ui.binding.StatusItemBinding;

import kotlin.enums.EnumEntries;
import app.enums.EnumEntries2;

import y6.Intrinsics;

public final class TotalHoursProgressBarView extends FrameLayout {
   /**
    * Inflated and attached to this view by each constructor.
    */
   private final StatusItemBinding binding;

   public TotalHoursProgressBarView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      StatusItemBinding inflated = StatusItemBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
   }

   public TotalHoursProgressBarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      StatusItemBinding inflated = StatusItemBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
   }

   private final void applyStyle(ProgressBarStyle style) {
      StatusItemBinding binding = this.binding;
      // Only Detail changes the layout; List keeps the inflated layout as it is.
      switch (style) {
         case Detail: {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as raw pixels.
            binding.statusLabel.setTextSize(0, this.getResources().getDimension(2131165405));
            ConstraintSet builder = new ConstraintSet();
            builder.clone(binding.contentLayout);
            // Side 7 is ConstraintSet.END and side 6 is START, so these calls pin spacer_hours
            // between the parent's start and end.
            builder.clear(R.id.spacer_hours, 7);
            builder.connect(R.id.spacer_hours, 7, ConstraintSet.PARENT_ID, 7);
            builder.connect(R.id.spacer_hours, 6, ConstraintSet.PARENT_ID, 6);
            builder.applyTo(binding.contentLayout);
            break;
         }
         default:
            break;
      }

      View view = binding.labelEnd;
      Intrinsics.checkNotNullExpressionValue(view, "minimumHoursNumber");
      // The width check runs only when both limit labels are visible (0 is View.VISIBLE).
      if (view.getVisibility() == 0) {
         view = binding.labelStart;
         Intrinsics.checkNotNullExpressionValue(view, "maximumHoursNumber");
         if (view.getVisibility() == 0) {
            // Measuring with 0, 0 (MeasureSpec.UNSPECIFIED) gives each label's natural width, even
            // before layout.
            binding.labelEnd.measure(0, 0);
            binding.labelStart.measure(0, 0);
            float margin = this.getResources().getDimension(2131166093);
            int startHoursWidth = binding.labelEnd.getMeasuredWidth();
            int endHoursWidth = binding.labelStart.getMeasuredWidth();
            // Re-anchors the filled space when both hour labels take more than a fifth of the width.
            if ((float)(startHoursWidth / 2 + endHoursWidth / 2) + margin > this.getWidth() * 20 / 100) {
               // The halves use integer division. Widths of 61 and 40 with a margin of 8 give 30 +
               // 20 + 8 = 58, which beats 50 on a view 250 pixels wide. Before layout getWidth()
               // is 0, so any positive total passes.
               ConstraintSet builder = new ConstraintSet();
               builder.clone(binding.contentLayout);
               builder.clear(R.id.filledSpace, 6);
               builder.clear(R.id.filledSpace, 7);
               // filledSpace loses both side anchors, and its end is tied to divider1's start,
               // offset by the margin.
               builder.connect(R.id.filledSpace, 7, R.id.divider1, 6, (int)margin);
               builder.applyTo(binding.contentLayout);
            }
         }
      }

   }

   public static void bindViewModel$default(TotalHoursProgressBarView view, HoursSummary progressBarViewModel, ProgressBarStyle style, int mask, Object marker) {
      // Bit 2 of mask stands for an omitted style, which becomes List; marker and the other bits
      // are not read.
      if ((mask & 2) != 0) {
         style = ProgressBarStyle.List;
      }

      view.bindViewModel(progressBarViewModel, style);
   }

   /**
    * Sizes the three parts separately: wholePart at 65%, fractionPart unchanged, and labelString
    * at 65% and raised by 0.3. With parts of 4, 2 and 4 characters, the spans cover 0 to 4 and 6
    * to 10. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. bindViewModel passes a label prefix as wholePart
    * and the hours as fractionPart, so the hours stay full size.
    */
   private final SpannableString buildHoursText(String wholePart, String fractionPart, String labelString) {
      SpannableString spannableString = new SpannableString(wholePart + fractionPart + labelString);
      spannableString.setSpan(new RelativeSizeSpan(0.65F), 0, wholePart.length(), 33);
      spannableString.setSpan(new BaselineShiftSpan(0.3F), (wholePart + fractionPart).length(), (wholePart + fractionPart + labelString).length(), 33);
      spannableString.setSpan(new RelativeSizeSpan(0.65F), (wholePart + fractionPart).length(), (wholePart + fractionPart + labelString).length(), 33);
      return spannableString;
   }

   /**
    * Only a positive total with limits gets a limit colour. There are three cases: within limits,
    * outside limits without a violation, and outside limits with a violation, which uses the same
    * id as resolveTotalHoursColor's flagged case. A total of 0, or no limits, gives the fallback
    * id that resolveTotalHoursColor also returns by default.
    */
   private final int resolveProgressColor(double totalHours, boolean withinLimits, boolean hasLimitViolation, boolean hasLimits) {
      int colorRes;
      if (totalHours > 0.0 && hasLimits) {
         if (!withinLimits && !hasLimitViolation) {
            colorRes = 2131099716;
         } else if (withinLimits) {
            colorRes = 2131099713;
         } else {
            colorRes = 2131099715;
         }
      } else {
         colorRes = 2131100377;
      }

      return colorRes;
   }

   /**
    * The total's text changes colour only when there are limits, the total is outside them and
    * there is a violation; otherwise it uses the fallback colour.
    */
   private final int resolveTotalHoursColor(boolean withinLimits, boolean hasLimitViolation, boolean hasLimits) {
      int colorRes;
      if (hasLimits && !withinLimits && hasLimitViolation) {
         colorRes = 2131099715;
      } else {
         colorRes = 2131100377;
      }

      return colorRes;
   }

   /**
    * fractionPart is raised by 0.35 and shrunk to 60%, while wholePart keeps full size. For 7: and
    * 30, the spans cover characters 2 to 4.
    */
   private final SpannableString buildPercentText(String wholePart, String fractionPart) {
      SpannableString spannableString = new SpannableString(wholePart + fractionPart);
      spannableString.setSpan(new BaselineShiftSpan(0.35F), wholePart.length(), (wholePart + fractionPart).length(), 33);
      spannableString.setSpan(new RelativeSizeSpan(0.6F), wholePart.length(), (wholePart + fractionPart).length(), 33);
      return spannableString;
   }

   private final void updateSymbolVisibility(boolean showMinimum, boolean showMaximum) {
      StatusItemBinding binding = this.binding;
      View view = binding.iconCenter;
      Intrinsics.checkNotNullExpressionValue(view, "minimumSymbol");
      // 0 is View.VISIBLE and 8 is View.GONE, so hidden limits give up their space.
      view.setVisibility(showMinimum ? 0 : 8);
      view = binding.labelEnd;
      Intrinsics.checkNotNullExpressionValue(view, "minimumHoursNumber");
      view.setVisibility(showMinimum ? 0 : 8);
      view = binding.iconEnd;
      Intrinsics.checkNotNullExpressionValue(view, "maximumSymbol");
      view.setVisibility(showMaximum ? 0 : 8);
      view = binding.labelStart;
      Intrinsics.checkNotNullExpressionValue(view, "maximumHoursNumber");
      view.setVisibility(showMaximum ? 0 : 8);
      view = binding.progressBar;
      Intrinsics.checkNotNullExpressionValue(view, "timesheetTotalHoursProgressBar");
      // The progress bar is shown only when at least one limit is set.
      view.setVisibility(!showMinimum && !showMaximum ? 8 : 0);
   }

   /**
    * The bar and iconStart share the progress colour.
    */
   private final void setProgressBarColor(int color) {
      this.binding.progressBar.setProgressTintList(ColorStateList.valueOf(color));
      this.binding.iconStart.setColorFilter(color, PorterDuff.Mode.SRC_IN);
   }

   private final void setTotalHoursColor(int color) {
      this.binding.statusLabel.setTextColor(ColorStateList.valueOf(color));
   }

   public final void bindViewModel(HoursSummary progressBarViewModel, ProgressBarStyle style) {
      Intrinsics.checkNotNullParameter(progressBarViewModel, "progressBarViewModel");
      Intrinsics.checkNotNullParameter(style, "style");
      // getTotalHours() is parsed with Double.parseDouble, which throws NumberFormatException
      // unless the string is a decimal number. The same string is shown as the whole part of the
      // total.
      int progressColor = ContextCompat.getColor(this.getContext(), this.resolveProgressColor(Double.parseDouble(progressBarViewModel.getTotalHours()), progressBarViewModel.isWithinLimits(), progressBarViewModel.hasLimitViolation(), progressBarViewModel.hasLimits()));
      int totalHoursColor = ContextCompat.getColor(this.getContext(), this.resolveTotalHoursColor(progressBarViewModel.isWithinLimits(), progressBarViewModel.hasLimitViolation(), progressBarViewModel.hasLimits()));
      this.setProgressBarColor(progressColor);
      this.setTotalHoursColor(totalHoursColor);
      StatusItemBinding binding = this.binding;
      // The total is shown as the hours plus a colon, followed by the minutes, raised and smaller.
      binding.statusLabel.setText(this.buildPercentText(progressBarViewModel.getTotalHours() + ":", progressBarViewModel.getTotalMinutes()));
      // labelStart carries the maximum and labelEnd the minimum. Each is built from a prefix
      // string, the hours and a shared suffix string.
      TextView label = binding.labelStart;
      String prefix = this.getResources().getString(2131952027);
      Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
      String maxHours = progressBarViewModel.getMaxHours();
      String suffix = this.getResources().getString(2131952026);
      Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
      label.setText(this.buildHoursText(prefix, maxHours, suffix));
      label = binding.labelEnd;
      prefix = this.getResources().getString(2131952028);
      Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
      String minHours = progressBarViewModel.getMinHours();
      suffix = this.getResources().getString(2131952026);
      Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
      label.setText(this.buildHoursText(prefix, minHours, suffix));
      View infinitySymbol = binding.iconStart;
      Intrinsics.checkNotNullExpressionValue(infinitySymbol, "infinitySymbol");
      // iconStart appears only at exactly 100 percent; 99 or 101 hides it.
      infinitySymbol.setVisibility(progressBarViewModel.getProgressPercent() == 100 ? 0 : 8);
      boolean hasMinimum;
      // An empty limit string counts as no limit and hides its symbol and label.
      if (progressBarViewModel.getMinHours().length() > 0) {
         hasMinimum = true;
      } else {
         hasMinimum = false;
      }

      boolean hasMaximum;
      if (progressBarViewModel.getMaxHours().length() > 0) {
         hasMaximum = true;
      } else {
         hasMaximum = false;
      }

      this.updateSymbolVisibility(hasMinimum, hasMaximum);
      binding.progressBar.setProgress(progressBarViewModel.getProgressPercent());
      this.applyStyle(style);
   }

   /**
    * List is the default used by bindViewModel$default; Detail also restyles the layout.
    */
   public static enum ProgressBarStyle {
      List,
      Detail;

      private static final EnumEntries $ENTRIES = EnumEntries2.of(values());
   }
}
