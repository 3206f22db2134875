/*
 * Header view for the envelope detail screen. It fills text views, a tag list and a Compose icons
 * row from an envelope view model, and it drives its motion progress from the scroll offset of an
 * enclosing app bar. Child views are resolved lazily through provider objects. The attachment
 * count, ticket count and notes flag live in MutableState, and the icons content reads them
 * through the access$ accessors. Two a_2 holders publish a collapsed height, set in onMeasure, and
 * an expanded height, set in bindViewModel; callers reach them through the Resolved getters.
 */
package com.oracle.openair.android.ui.expense.envelope;

import androidx.compose.runtime.MutableState;
import I.SnapshotStateKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.openair.android.ui.reusable.TagList;

import app.ui.binding.TagListDetailBinding;

import app.envelope2.EnvelopeListItemViewModel;

import app.envelope.EnvelopeHeaderDetails;

import j6.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.core3.TextViewBinder;

import y6.Intrinsics;

public final class EnvelopeDetailHeader extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {
    private final TagListDetailBinding binding;
    private final Lazy centerSection$delegate;
    /**
     * Receives the collapsed header height in pixels from onMeasure, but only while the header is
     * expandable.
     */
    private final a_2 collapsedHeight;
    private final Lazy envelopeCashAdvance$delegate;
    private final Lazy envelopeCashAdvanceText$delegate;
    private final Lazy envelopeClientProject$delegate;
    private final Lazy envelopeDate$delegate;
    private final Lazy envelopeOwner$delegate;
    private final Lazy envelopeProjectTask$delegate;
    private final Lazy envelopeTagList$delegate;
    private final Lazy envelopeTitle$delegate;
    private final Lazy envelopeTotal$delegate;
    /**
     * Set by bindViewModel. Until it is true, onMeasure leaves collapsedHeight untouched and
     * bindViewModel skips the expanded measurement.
     */
    private boolean expandable;
    private final a_2 expandedHeight;
    private final Lazy infoIconsContainer$delegate;
    /**
     * This field is initialised before the constructor body runs. Because it is lazy, its provider
     * first runs at the getter call in the constructor, after binding has been assigned.
     */
    private final Lazy attachmentPreview$delegate = LazyKt.lazy(new AttachmentPreviewProvider(this));
    /**
     * Snapshot state rather than plain fields lets Compose content that reads these values see the
     * updates made in bindViewModel.
     */
    private final MutableState attachmentsTotal$delegate = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
    private final MutableState ticketsTotal$delegate = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
    private final MutableState hasNotes$delegate = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    public EnvelopeDetailHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        a_2 collapsed = a_2.D0();
        Intrinsics.checkNotNullExpressionValue(collapsed, "create(...)");
        this.collapsedHeight = collapsed;
        a_2 expanded = a_2.D0();
        Intrinsics.checkNotNullExpressionValue(expanded, "create(...)");
        this.expandedHeight = expanded;
        // Inflates the layout with this view as parent, so the children exist before any lazy
        // provider below is first read.
        TagListDetailBinding inflate = TagListDetailBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.envelopeTagList$delegate = LazyKt.lazy(new CardTagListProvider(this));
        this.envelopeTitle$delegate = LazyKt.lazy(new CardTitleProvider(this));
        this.centerSection$delegate = LazyKt.lazy(new DetailsLayoutProvider(this));
        this.envelopeClientProject$delegate = LazyKt.lazy(new ClientProjectSubtitleProvider(this));
        this.envelopeOwner$delegate = LazyKt.lazy(new CardSubtitleOwnerProvider(this));
        this.envelopeTotal$delegate = LazyKt.lazy(new CardTotalProvider(this));
        this.envelopeDate$delegate = LazyKt.lazy(new CardSubtitleDateProvider(this));
        this.envelopeProjectTask$delegate = LazyKt.lazy(new CardProjectTaskProvider(this));
        this.envelopeCashAdvanceText$delegate = LazyKt.lazy(new CashAdvanceTextProvider(this));
        this.envelopeCashAdvance$delegate = LazyKt.lazy(new CashAdvanceTotalProvider(this));
        this.infoIconsContainer$delegate = LazyKt.lazy(new CardIconsProvider(this));
        // These getter calls force their lazies immediately. Nothing else in this class changes
        // these visibilities, so the project task view and the attachment preview stay at
        // visibility 8.
        getEnvelopeProjectTask().setVisibility(8);
        getAttachmentPreview().setVisibility(8);
        getCenterSection().setMinimumHeight(0);
        // The Compose content is installed once; later changes reach it only through the state
        // fields, not through another setContent call.
        getInfoIconsContainer().setContent((kotlin.jvm.functions.Function2) P.c_2.c(657815814, true, new EnvelopeDetailHeaderContent(this)));
    }

    // Accessors used by the info icons composable.
    public static final int access$getAttachmentsTotal(EnvelopeDetailHeader header) {
        return header.getAttachmentsTotal();
    }

    public static final boolean access$getHasNotes(EnvelopeDetailHeader header) {
        return header.getHasNotes();
    }

    public static final int access$getTicketsTotal(EnvelopeDetailHeader header) {
        return header.getTicketsTotal();
    }

    private final ImageView getAttachmentPreview() {
        return (ImageView) this.attachmentPreview$delegate.getValue();
    }

    private final int getAttachmentsTotal() {
        return ((Number) this.attachmentsTotal$delegate.getValue()).intValue();
    }

    private final View getCenterSection() {
        Object value = this.centerSection$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private final TextView getEnvelopeCashAdvance() {
        return (TextView) this.envelopeCashAdvance$delegate.getValue();
    }

    private final TextView getEnvelopeCashAdvanceText() {
        return (TextView) this.envelopeCashAdvanceText$delegate.getValue();
    }

    private final TextView getEnvelopeClientProject() {
        return (TextView) this.envelopeClientProject$delegate.getValue();
    }

    private final TextView getEnvelopeDate() {
        return (TextView) this.envelopeDate$delegate.getValue();
    }

    private final TextView getEnvelopeOwner() {
        return (TextView) this.envelopeOwner$delegate.getValue();
    }

    private final TextView getEnvelopeProjectTask() {
        return (TextView) this.envelopeProjectTask$delegate.getValue();
    }

    private final TagList getEnvelopeTagList() {
        return (TagList) this.envelopeTagList$delegate.getValue();
    }

    private final TextView getEnvelopeTitle() {
        return (TextView) this.envelopeTitle$delegate.getValue();
    }

    private final TextView getEnvelopeTotal() {
        return (TextView) this.envelopeTotal$delegate.getValue();
    }

    private final int getExpandedHeight() {
        // Calling measure here re-enters onMeasure, which also refreshes collapsedHeight. It also
        // overwrites this view's measured size.
        measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(getWidth()), 1073741824), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(0), 0));
        return getMeasuredHeight();
    }

    private final boolean getHasNotes() {
        return ((Boolean) this.hasNotes$delegate.getValue()).booleanValue();
    }

    private final ComposeView getInfoIconsContainer() {
        return (ComposeView) this.infoIconsContainer$delegate.getValue();
    }

    private final int getTicketsTotal() {
        return ((Number) this.ticketsTotal$delegate.getValue()).intValue();
    }

    private final void setAttachmentsTotal(int total) {
        this.attachmentsTotal$delegate.setValue(Integer.valueOf(total));
    }

    private final void setHasNotes(boolean hasNotes) {
        this.hasNotes$delegate.setValue(Boolean.valueOf(hasNotes));
    }

    private final void setTicketsTotal(int total) {
        this.ticketsTotal$delegate.setValue(Integer.valueOf(total));
    }

    public final void bindViewModel(EnvelopeListItemViewModel envelopeListItemViewModel) {
        Intrinsics.checkNotNullParameter(envelopeListItemViewModel, "viewModel");
        EnvelopeHeaderDetails details = envelopeListItemViewModel.getHeaderViewModel().getHeader();
        getEnvelopeTitle().setText(details.getEnvelopeName());
        TextViewBinder.INSTANCE.applyTextStyle(details.getClientProject(), getEnvelopeClientProject());
        getEnvelopeClientProject().setText(details.getClientProject().getText());
        getEnvelopeOwner().setText(details.getOwnerName());
        getEnvelopeTotal().setText(details.getTotal());
        getEnvelopeDate().setText(details.getDate());
        getEnvelopeCashAdvance().setText(details.getCashAdvance());
        setAttachmentsTotal(details.getAttachmentsTotal());
        setTicketsTotal(details.getTicketsTotal());
        // Notes count as present when the notes string has at least one character; an empty string
        // clears the flag.
        setHasNotes(details.getNotes().length() > 0);
        // Each optional line gets visibility 0 when its text is non-empty and 8 when it is empty.
        // Both cash advance views follow the length of the cash advance string.
        getEnvelopeClientProject().setVisibility(details.getClientProject().getText().length() > 0 ? 0 : 8);
        getEnvelopeCashAdvance().setVisibility(details.getCashAdvance().length() > 0 ? 0 : 8);
        getEnvelopeCashAdvanceText().setVisibility(details.getCashAdvance().length() > 0 ? 0 : 8);
        getEnvelopeDate().setVisibility(details.getDate().length() > 0 ? 0 : 8);
        // The owner line depends on the view model's collapsed flag, not on whether an owner name
        // exists.
        getEnvelopeOwner().setVisibility(envelopeListItemViewModel.isCollapsed() ? 0 : 8);
        getEnvelopeTagList().setTags(details.getTags(), CollectionsKt.emptyList());
        boolean isExpandable = envelopeListItemViewModel.isExpandable();
        // expandable is stored before measuring, so the measure pass triggered by
        // getExpandedHeight also updates collapsedHeight.
        this.expandable = isExpandable;
        // Only an attached, expandable header is measured; otherwise expandedHeight keeps its
        // previous value.
        if (isExpandable && isAttachedToWindow()) {
            Integer currentHeight = (Integer) this.expandedHeight.F0();
            // Keeps the larger of the stored and the new height, so the value never shrinks. For
            // example, a stored 320 and a measured 300 publish 320 again. A null stored value
            // counts as 0.
            this.expandedHeight.h(Math.max(currentHeight == null ? 0 : currentHeight.intValue(), getExpandedHeight()));
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // A null appBarLayout makes the checkNotNull throw. A range of 0 or less returns early,
        // which avoids dividing by zero.
        Float totalScrollRange = appBarLayout != null ? Float.valueOf(appBarLayout.getTotalScrollRange()) : null;
        Intrinsics.checkNotNull(totalScrollRange);
        float range = totalScrollRange.floatValue();
        if (range <= 0.0f) {
            return;
        }
        // verticalOffset runs from 0 down to minus the scroll range, so progress goes from 0 to 1.
        // For example, a range of 200 and an offset of -50 give 0.25.
        setProgress((-verticalOffset) / range);
    }

    public final a_2 getCollapsedHeightResolved() {
        return this.collapsedHeight;
    }

    public final TagListDetailBinding getEnvelopeDetailsHeaderBinding() {
        return this.binding;
    }

    public final a_2 getExpandedHeightResolved() {
        return this.expandedHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks two levels up, so the listener is added only when the grandparent is an
        // AppBarLayout. In any other layout, scrolling never drives the progress.
        ViewParent parent = getParent().getParent();
        AppBarLayout appBarLayout = parent instanceof AppBarLayout ? (AppBarLayout) parent : null;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.expandable) {
            // The collapsed height is the measured height of the total text plus two dimension
            // resources. For example, a 48 px total with dimensions of 16 and 8 gives 72.
            this.collapsedHeight.h(getEnvelopeTotal().getMeasuredHeight() + getResources().getDimensionPixelSize(2131165367) + getResources().getDimensionPixelSize(2131165366));
        }
    }
}
