/*
 * An Android card that shows one restriction or form-validation message, with a tinted background,
 * an icon, an optional count overlay and an optional retry label. The constructor inflates the
 * layout and wires it up. After that, bindState chooses colors, icon and text by RestrictionState
 * subtype and stores the click listener. The card animates between collapsed and expanded
 * MotionLayout states through setProgress. The height getters report each state's size, and
 * callers can use them to size the animation.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.restriction.RestrictionState;
import app.ui.binding.MotionCardBinding;
import app.ui.common.ItemClickListener;
import app.util.LogTag;
import app.util.StringUtilsKt;

import com.oracle.openair.android.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCardView extends FrameLayout {

    private MotionLayout motionLayout;
    private TextView messageText;
    private ImageView messageIcon;
    private TextView messageIconText;
    private TextView messageEndText;
    private ConstraintLayout contentWrapper;
    /**
     * Computed on first read and equal to getExpandedHeight minus getCollapsedHeight, because the
     * measured content height cancels; with margin 16, spacing 8 and padding 4 it gives 16 + 8 - 4
     * - 4 = 16.
     */
    private final Lazy heightDifference;
    private CardView card;

    /**
     * Null until bindState supplies one, and clicks are ignored while it is null.
     */
    private ItemClickListener listener;

    public MessageCardView(Context context) {
        super(context);
        heightDifference = LazyKt.lazy(new Function0<Float>() {
            @Override
            public Float invoke() {
                return getResources().getDimension(R.dimen.m_card_margin_top)
                        + getResources().getDimension(R.dimen.default_spacing)
                        - getResources().getDimension(R.dimen.m_card_collapsed_bottom_padding)
                        - getResources().getDimension(R.dimen.m_card_collapsed_bottom_padding);
            }
        });
        // All view fields are assigned here, so bindState and the height getters rely on the
        // constructor having finished.
        initViews();
    }

    /**
     * Loads the exclamation drawable and tints it with the given color resource.
     */
    private Drawable tintedIcon(int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.exclamation);
        Intrinsics.checkNotNull(drawable);
        // mutate gives this drawable its own state, so the tint does not change other users of the
        // same resource.
        drawable = drawable.mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), colorRes));
        return drawable;
    }

    /**
     * Uses the singular title only when errorCount is exactly 1; zero and larger counts use the
     * plural one. Example: 3 warnings with button "Submit" give the plural title, a newline, then
     * the warning template filled with "SUBMIT".
     */
    private String buildMessage(int errorCount, boolean isWarning, String buttonTitle) {
        String title = errorCount == 1
                ? getResources().getText(R.string.text_single_error).toString()
                : getResources().getText(R.string.text_multiple_errors).toString();

        CharSequence stringTemplate;
        if (isWarning) {
            stringTemplate = String.format(
                    getResources().getText(R.string.template_warning).toString(),
                    buttonTitle.toUpperCase(Locale.getDefault())
            );
        } else {
            stringTemplate = errorCount == 1
                    ? getResources().getText(R.string.warning_message_single_error)
                    : getResources().getText(R.string.warning_message_multiple_errors);
        }
        Intrinsics.checkNotNull(stringTemplate);
        return title + "\n" + stringTemplate;
    }

    private void initViews() {
        // The layout is inflated and attached directly to this view.
        MotionCardBinding binding = MotionCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue((Object)binding, "inflate(...)");

        MotionLayout motionContainer = binding.motionContainer;
        Intrinsics.checkNotNullExpressionValue((Object)motionContainer, "motionLayout");
        motionLayout = motionContainer;

        TextView footerView = binding.footerView;
        Intrinsics.checkNotNullExpressionValue((Object)footerView, "messageText");
        messageText = footerView;

        ImageView thumbnail = binding.thumbnail;
        Intrinsics.checkNotNullExpressionValue((Object)thumbnail, "messageIcon");
        messageIcon = thumbnail;

        TextView titleView = binding.titleView;
        Intrinsics.checkNotNullExpressionValue((Object)titleView, "iconOverlayText");
        messageIconText = titleView;
        TextView subtitleView = binding.subtitleView;
        Intrinsics.checkNotNullExpressionValue((Object)subtitleView, "messageEndText");
        messageEndText = subtitleView;

        CardView cardView = binding.card;
        Intrinsics.checkNotNullExpressionValue((Object)cardView, "cardView");
        card = cardView;

        ConstraintLayout messageCardContent = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue((Object)messageCardContent, "messageCardContent");
        contentWrapper = messageCardContent;

        // Progress 0 then maps to startCollapsed and 1 to endExpanded.
        motionLayout.setTransition(R.id.startCollapsed, R.id.endExpanded);
        // A click anywhere on the card sends Unit to the current listener.
        setOnClickListener(view -> {

            if (this.listener!= null) {
                (listener).onItemClick(Unit.INSTANCE);
            }
        });
        // In the layout editor the card shows the no-internet state, so the preview has content.
        if (isInEditMode()) {
            bindState(RestrictionState.NoInternet.INSTANCE, null);
        }
    }

    /**
     * Clears the count overlay and hides the end label first, so nothing from the previous state
     * carries over. A null listener also removes the card foreground. For a subtype not matched
     * below, only this reset applies, and the background, icon and message keep their previous
     * values.
     */
    public void bindState(RestrictionState info, ItemClickListener listener) {
        Intrinsics.checkNotNullParameter((Object)info, "info");

        messageIconText.setText("");
        messageEndText.setVisibility(GONE);
        this.listener = listener;
        if (listener == null) {
            card.setForeground(null);
        }

        if (info instanceof RestrictionState.InsufficientPermission) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_light));
            messageIcon.setImageResource(R.drawable.padlock);
            TextView textView = messageText;

            String template = getResources().getString(R.string.insufficient_permission_warning);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");

            RestrictionState.InsufficientPermission perm = (RestrictionState.InsufficientPermission) info;
            // The template gets the action, lowercased, and then the entity type.
            String formattedMessage = String.format(
                    template,
                    StringUtilsKt.lowercaseDefault(perm.getAction()),
                    perm.getEntityType());

            Intrinsics.checkNotNullExpressionValue(formattedMessage, "format(...)");
            textView.setText((CharSequence) formattedMessage);
        } else if (info instanceof RestrictionState.NoInternet) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_light));
            messageIcon.setImageResource(R.drawable.exclamation_circle);

            TextView textView = messageText;
            textView.setText(getResources().getText(R.string.no_internet_connection_warning));

        } else if (info instanceof RestrictionState.ApprovalRestriction) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_yellow_light));
            messageIcon.setImageResource(R.drawable.padlock);

            TextView textView = messageText;
            textView.setText(getResources().getText(R.string.action_restricted));

        } else if (info instanceof RestrictionState.ExchangeRateUpdate) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_yellow_light));
            messageIcon.setImageResource(R.drawable.drawable_exchange);

            TextView textView = messageText;
            textView.setText(getResources().getText(R.string.currency_rate_outdated));

        } else if (info instanceof RestrictionState.FormErrors) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_red_light));
            messageIcon.setImageDrawable(tintedIcon(R.color.color_red_dark));

            TextView errorTextView = messageIconText;
            errorTextView.setText(String.valueOf(((RestrictionState.FormErrors) info).getErrorCount()));

            TextView messageTextView = messageText;
            messageTextView.setText(buildMessage(((RestrictionState.FormErrors) info).getErrorCount(), false, ((RestrictionState.FormErrors) info).getAcceptButtonTitle()));

            messageEndText.setVisibility(VISIBLE);

            TextView endTextView = messageEndText;
            endTextView.setText(getResources().getText(R.string.label_retry));

        } else if (info instanceof RestrictionState.FormWarnings) {
            card.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_yellow_light));
            messageIcon.setImageDrawable(tintedIcon(R.color.color_yellow_dark));

            TextView iconTextView = messageIconText;
            iconTextView.setText(String.valueOf(((RestrictionState.FormWarnings) info).getErrorCount()));

            TextView messageTextView = messageText;
            messageTextView.setText(buildMessage(((RestrictionState.FormWarnings) info).getErrorCount(), true, ((RestrictionState.FormWarnings) info).getAcceptButtonTitle()));

            messageEndText.setVisibility(VISIBLE);

            TextView endTextView = messageEndText;
            endTextView.setText(getResources().getText(R.string.label_retry));
        }
    }

    /**
     * Content height plus the collapsed padding above and below; it is 0-based until the content
     * has been measured.
     */
    public float getCollapsedHeight() {
        return contentWrapper.getMeasuredHeight()+2* getResources().getDimension(R.dimen.m_card_collapsed_bottom_padding);
    }

    /**
     * Content height plus the top margin and default spacing.
     */
    public float getExpandedHeight() {
        return contentWrapper.getMeasuredHeight()+
                getResources().getDimension(R.dimen.m_card_margin_top)+
                getResources().getDimension(R.dimen.default_spacing);
    }

    public float getHeightDifference() {
        return ((Number)(this.heightDifference.getValue())).floatValue();
    }

    /**
     * Logs the value and sets the motion progress; 0 shows the collapsed state and 1 the expanded
     * state.
     */
    public void setProgress(float progress) {
        Log.d(LogTag.tagOf(this), "setProgress() called with: progress = "+ progress);
        motionLayout.setProgress(progress);
    }


}
