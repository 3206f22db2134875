/*
 * Row holder for a picker entry: bindPickerItem fills a value line and an optional subtitle line
 * from the item's selectable, picks a trailing icon through the overridable resolveIcon, and wires
 * the row click to the adapter's shared click object. The text layout depends on the selectable's
 * class: person names, key-value pairs, numbered selection items with badge spans, or a generic
 * name plus web id. Holders are recycled, so each bind resets the value style and sets the
 * subtitle's visibility again.
 */
package app.ui.picker;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.form3.PickerViewModel;
import app.model2.EmptyOption;
import app.model2.PersonItem;
import app.model2.Selectable;
import app.model2.SelectableKeyValue;
import app.model2.SelectionItem;
import app.ui.base.BaseViewHolder;
import app.ui.binding.StatusItemBinding2;
import app.ui.ext.ResourceUtilsKt;
import app.ui.support.RoundedBadgeSpan;

import com.oracle.openair.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class PickerItemViewHolder extends BaseViewHolder {
    private final StatusItemBinding2 binding;
    /**
     * subtitleView wraps the binding's primary view and valueView its secondary one; the names
     * follow their use in this class.
     */
    private TextView subtitleView;
    private TextView valueView;
    private ImageView iconView;

    public PickerItemViewHolder(StatusItemBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        TextView pickerSubtitle = binding.primary;
        Intrinsics.checkNotNullExpressionValue(pickerSubtitle, "pickerSubtitle");
        this.subtitleView = pickerSubtitle;
        TextView pickerValue = binding.secondary;
        Intrinsics.checkNotNullExpressionValue(pickerValue, "pickerValue");
        this.valueView = pickerValue;
        ImageView imageView = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        this.iconView = imageView;
    }

    /**
     * Appends the picker_item_selection_number text for numberValue and spans it with a
     * RoundedBadgeSpan, built from the accent colour, the given colour, dpToPx(5) and the picker
     * item minimum height, and with a 0.85 relative size. start and spannableStart both hold the
     * length before the append, so both spans cover exactly the appended text. Flag 17 is
     * SPAN_INCLUSIVE_EXCLUSIVE, so text appended afterwards, such as the callers' two spaces,
     * stays outside the badge.
     */
    private final SpannableStringBuilder appendNumberSpan(SpannableStringBuilder spannableStringBuilder, int numberValue, int highlightcolorId) {
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.85f);
        int start = spannableStringBuilder.length();
        RoundedBadgeSpan roundedBadgeSpan = new RoundedBadgeSpan(ContextCompat.getColor(itemView.getContext(), R.color.accent), ContextCompat.getColor(itemView.getContext(), highlightcolorId), ResourceUtilsKt.dpToPx(5), itemView.getResources().getDimensionPixelOffset(R.dimen.picker_item_min_height));
        int spannableStart = spannableStringBuilder.length();
        spannableStringBuilder.append(itemView.getResources().getString(R.string.picker_item_selection_number, String.valueOf(numberValue)));
        spannableStringBuilder.setSpan(roundedBadgeSpan, spannableStart, spannableStringBuilder.length(), 17);
        spannableStringBuilder.setSpan(relativeSizeSpan, start, spannableStringBuilder.length(), 17);
        return spannableStringBuilder;
    }

    /**
     * Calls h on the shared click object with the item captured at bind time.
     */
    private static final void onItemClick(j6.b_2 clickObservable, PickerViewModel.PickerItemViewModel item, View it) {
        Intrinsics.checkNotNullParameter(clickObservable, "$clickObservable");
        Intrinsics.checkNotNullParameter(item, "$item");
        clickObservable.h(item);
    }

    /**
     * Clears the bold style that the EmptyOption branch may set, so a recycled row does not keep
     * it.
     */
    private final void resetValueStyle() {
        this.valueView.setTypeface(null, 0);
    }

    public void bindPickerItem(final PickerViewModel.PickerItemViewModel item, final j6.b_2 clickObservable) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickObservable, "clickObservable");
        resetValueStyle();
        Selectable selectable = item.getSelectable();
        if (selectable instanceof PersonItem) {
            this.valueView.setText(((PersonItem) selectable).getFirstName());
            // An empty second name hides the subtitle with GONE, so the row collapses to one line.
            if (((PersonItem) selectable).getSecondName().length() == 0) {
                this.subtitleView.setVisibility(8);
            } else {
                this.subtitleView.setText(((PersonItem) selectable).getSecondName());
                this.subtitleView.setVisibility(0);
            }
        } else if (selectable instanceof SelectableKeyValue) {
            this.valueView.setText(((SelectableKeyValue) selectable).getValue());
            if (((SelectableKeyValue) selectable).isSelected()) {
                this.subtitleView.setText(((SelectableKeyValue) selectable).getKey());
                this.subtitleView.setVisibility(0);
            } else {
                this.subtitleView.setVisibility(8);
            }
        } else if (selectable instanceof SelectionItem) {
            // Selected items keep the plain name as the value and move the badge and label into
            // the subtitle; unselected items put the badge and name in the value and leave the
            // subtitle empty, which hides it. Example: selected, optional id 3, empty label gives
            // value = name and subtitle = badge for 3, two spaces, then the italic no-location
            // text.
            CharSequence str;
            CharSequence charSequence = "";
            if (((SelectionItem) selectable).isSelected()) {
                str = selectable.getName();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Number optionalId = ((SelectionItem) selectable).getOptionalId();
                if (optionalId != null) {
                    appendNumberSpan(spannableStringBuilder, optionalId.intValue(), R.color.primaryText);
                    spannableStringBuilder.append("  ");
                }
                CharSequence label = ((SelectionItem) selectable).getLabel();
                // A null or empty label is replaced by the expense_no_location_picked string in
                // italics (StyleSpan style 2).
                if (label == null || label.length() == 0) {
                    StyleSpan styleSpan = new StyleSpan(2);
                    int spannableStart = spannableStringBuilder.length();
                    spannableStringBuilder.append(itemView.getResources().getString(R.string.expense_no_location_picked));
                    spannableStringBuilder.setSpan(styleSpan, spannableStart, spannableStringBuilder.length(), 17);
                } else {
                    spannableStringBuilder.append(((SelectionItem) selectable).getLabel());
                }
                charSequence = new SpannedString(spannableStringBuilder);
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Number optionalId = ((SelectionItem) selectable).getOptionalId();
                if (optionalId != null) {
                    appendNumberSpan(spannableStringBuilder, optionalId.intValue(), R.color.primaryText);
                    spannableStringBuilder.append("  ");
                }
                // An empty name adds nothing, so an item with no optional id and no name shows an
                // empty value.
                if (selectable.getName().length() > 0) {
                    spannableStringBuilder.append(selectable.getName());
                }
                str = new SpannedString(spannableStringBuilder);
            }
            this.valueView.setText(str);
            this.subtitleView.setText(charSequence);
            this.subtitleView.setVisibility(charSequence.length() > 0 ? 0 : 8);
        } else {
            // Bold (typeface style 1) marks a selected EmptyOption; resetValueStyle at the top of
            // the next bind undoes it.
            if (item.getSelected() && (selectable instanceof EmptyOption)) {
                this.valueView.setTypeface(null, 1);
            }
            this.valueView.setText(selectable.getName());
            String webId = selectable.getWebId();
            // A missing web id clears and hides the subtitle, while an empty but non-null id still
            // leaves it VISIBLE.
            if (webId == null) {
                this.subtitleView.setText("");
                this.subtitleView.setVisibility(8);
            } else {
                this.subtitleView.setText(webId);
                this.subtitleView.setVisibility(0);
            }
        }
        PickerIcon pickerIcon = resolveIcon(item);
        // NoPickerIcon uses INVISIBLE, so the icon keeps its space and the row text does not shift
        // between selected and unselected states.
        this.iconView.setVisibility(pickerIcon.getVisibility());
        Number iconRes = pickerIcon.getIconRes();
        // The image is set only when the icon has a resource; without one the previous drawable
        // stays but is hidden by the visibility above.
        if (iconRes != null) {
            int intValue = iconRes.intValue();
            this.iconView.setImageResource(intValue);
        }
        // The listener is replaced on each bind so it captures the current item, not the one from
        // a previous position.
        this.binding.getRoot().setOnClickListener(view -> onItemClick(clickObservable, item, view));
    }

    /**
     * Default icon rule: selected rows show the check mark and others show none;
     * ExtendedPickerViewHolder overrides it.
     */
    protected PickerIcon resolveIcon(PickerViewModel.PickerItemViewModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getSelected() ? PickerIcon.DefaultPickerIcon.DEFAULT : PickerIcon.NoPickerIcon.NONE;
    }

    /**
     * Pairs a View visibility value with an optional drawable resource id; three kinds are defined
     * below.
     */
    protected abstract static class PickerIcon {
        private final int visibility;
        private final Integer iconRes;

        /**
         * Overload with an unused marker argument that each nested subclass below calls to reach
         * the private constructor.
         */
        public PickerIcon(int i, Integer num, DefaultConstructorMarker defaultConstructorMarker) {
            this(i, num);
        }

        private PickerIcon(int visibility, Integer iconRes) {
            this.visibility = visibility;
            this.iconRes = iconRes;
        }

        public final Integer getIconRes() {
            return this.iconRes;
        }

        public final int getVisibility() {
            return this.visibility;
        }

        /**
         * Visible check-mark icon, shared as the DEFAULT singleton.
         */
        public static final class DefaultPickerIcon extends PickerIcon {
            public static final DefaultPickerIcon DEFAULT = new DefaultPickerIcon();

            private DefaultPickerIcon() {
                super(0, Integer.valueOf(R.drawable.ic_check_black_24px), null);
            }
        }

        public static final class ResourcePickerIcon extends PickerIcon {
            public ResourcePickerIcon(int iconRes) {
                super(0, Integer.valueOf(iconRes), null);
            }
        }

        /**
         * Invisible (4) with no drawable, shared as NONE.
         */
        public static final class NoPickerIcon extends PickerIcon {
            public static final NoPickerIcon NONE = new NoPickerIcon();

            private NoPickerIcon() {
                super(4, (Integer) null, (DefaultConstructorMarker) null);
            }
        }
    }
}
