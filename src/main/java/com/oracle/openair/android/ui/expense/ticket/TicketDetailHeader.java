/*
 * Shows a ticket's header details in a MotionLayout that collapses along with a parent
 * AppBarLayout. bind copies the name, project, task, owner, total, date, tags and an attachment
 * preview into views that are looked up lazily through accessor objects. It also sets an
 * attachment count, a notes flag and an icon flag, which the static access$ methods expose to
 * other code. When the header is embedded in a detail view and attached, bind measures its
 * collapsed and expanded heights and hands them to two height fields. onOffsetChanged reads those
 * fields back and turns the app bar's offset into motion progress, and it is registered in
 * onAttachedToWindow only for a direct AppBarLayout parent.
 */
package com.oracle.openair.android.ui.expense.ticket;

import I.A0_2;
import I.W_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core3.TextViewBinder;
import com.google.android.material.appbar.AppBarLayout;
import com.oracle.openair.android.ui.reusable.TagList;
import databinding.TicketDetailHeaderBinding;
import app.envelope.TicketHeaderDetails;

public final class TicketDetailHeader extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {
    private final TicketDetailHeaderBinding ticketDetailHeaderBinding;
    /**
     * Collapsed height in pixels, handed over by measureSectionHeights and read back in
     * onOffsetChanged; the expanded height below works the same way.
     */
    private final j6.a_2 collapsedHeightResolved;
    private final j6.a_2 expandedHeightResolved;
    /**
     * Each view reference is a kotlin.Lazy built in the constructor from an accessor object, so
     * each view is looked up on first use and then reused.
     */
    private final kotlin.Lazy cardTopSection$delegate;
    private final kotlin.Lazy cardBottomSection$delegate;
    private final kotlin.Lazy ticketTagList$delegate;
    private final kotlin.Lazy ticketTitle$delegate;
    private final kotlin.Lazy ticketClientProject$delegate;
    private final kotlin.Lazy ticketProjectTask$delegate;
    private final kotlin.Lazy envelopeOwner$delegate;
    private final kotlin.Lazy ticketTotal$delegate;
    private final kotlin.Lazy ticketDate$delegate;
    private final kotlin.Lazy envelopeCashAdvanceText$delegate;
    private final kotlin.Lazy envelopeCashAdvance$delegate;
    private final kotlin.Lazy attachmentPreview$delegate;
    private final kotlin.Lazy infoIconsContainer$delegate;
    /**
     * These are the values bind sets for the info icon row; the access$ methods below give other
     * code read access to them.
     */
    private final W_2 attachmentsTotal$delegate;
    private final W_2 hasNotes$delegate;
    private final W_2 attachmentIconVisible$delegate;
    /**
     * Set by whoever owns the header; while it is false, bind never re-measures the section
     * heights.
     */
    private boolean embeddedInDetailView;

    // Maps the app bar offset onto the motion progress between the expanded and collapsed heights
    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        Integer valueOf = (Integer) this.expandedHeightResolved.F0();
        Integer valueOf2 = 0;
        // A height that has not been supplied yet reads as null and counts as 0.
        if (valueOf == null) {
            valueOf = valueOf2;
        }
        int intValue = valueOf.intValue();
        Integer valueOf3 = (Integer) this.collapsedHeightResolved.F0();
        if (valueOf3 != null) {
            valueOf2 = valueOf3;
        }
        // This is the distance the header can collapse through. Example: expanded 320 and
        // collapsed 84 give 236, so an app bar offset of -118 gives progress 0.5 and an offset of
        // -236 gives 1.0.
        int intValue2 = intValue - valueOf2.intValue();
        // Before any measurement both heights are 0, so the span is 0 and progress is left
        // unchanged rather than dividing by zero.
        if (intValue2 > 0) {
            setProgress(((float) (-offset)) / ((float) intValue2));
        }
    }

    private final int resolveDrawableId(String iconName) {
        String packageName = getContext().getPackageName();
        // getIdentifier returns 0 when the app package has no drawable of that name, and the
        // lookup then falls back to generic_placeholder.
        int identifier = getResources().getIdentifier(iconName, "drawable", packageName);
        return identifier == 0 ? getResources().getIdentifier("generic_placeholder", "drawable", packageName) : identifier;
    }

    private final void setAttachmentsTotal(int value) {
        this.attachmentsTotal$delegate.setValue(value);
    }

    private final TagList getTicketTagList() {
        return (TagList) this.ticketTagList$delegate.getValue();
    }

    private final ConstraintLayout getCardBottomSection() {
        return (ConstraintLayout) this.cardBottomSection$delegate.getValue();
    }

    private final ComposeView getInfoIconsContainer() {
        return (ComposeView) this.infoIconsContainer$delegate.getValue();
    }

    private final void setAttachmentIconVisible(boolean visible) {
        this.attachmentIconVisible$delegate.setValue(visible);
    }

    private final TextView getEnvelopeOwner() {
        return (TextView) this.envelopeOwner$delegate.getValue();
    }

    public final boolean getEmbeddedInDetailView() {
        return this.embeddedInDetailView;
    }

    private final ImageView getAttachmentPreview() {
        return (ImageView) this.attachmentPreview$delegate.getValue();
    }

    private final ConstraintLayout getCardTopSection() {
        return (ConstraintLayout) this.cardTopSection$delegate.getValue();
    }

    // Applies the default attachment preview visibility when bit 2 of the mask is set
    public static void bindDefaults(TicketDetailHeader receiver, TicketHeaderDetails ticketHeaderDetails, int i, int i2, Object obj) {
        // Bit 2 of the mask marks the visibility argument as omitted, so the preview defaults to 8
        // (View.GONE). For example, bindDefaults(h, d, 0, 2, null) calls bind(d, 8).
        if ((i2 & 2) != 0) {
            i = 8;
        }
        receiver.bind(ticketHeaderDetails, i);
    }

    private final int getAttachmentsTotal() {
        return ((Number) this.attachmentsTotal$delegate.getValue()).intValue();
    }

    private final TextView getTicketProjectTask() {
        return (TextView) this.ticketProjectTask$delegate.getValue();
    }

    public final j6.a_2 getExpandedHeightResolved() {
        return this.expandedHeightResolved;
    }

    private final TextView getTicketTitle() {
        return (TextView) this.ticketTitle$delegate.getValue();
    }

    // Measures the header at screen width and publishes its collapsed and expanded heights
    private final void measureSectionHeights() {
        // The width is fixed exactly to the display width and the height is left unspecified, so
        // each section reports its natural height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(getResources().getDisplayMetrics().widthPixels), View.MeasureSpec.EXACTLY);
        measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(0), View.MeasureSpec.UNSPECIFIED));
        // The collapsed height is the total view plus two dimension resources, and the expanded
        // height is the top plus bottom card sections. Example: a total of 60 with dimensions 16
        // and 8 gives 84, and sections of 200 and 120 give 320.
        int measuredHeight = getTicketTotal().getMeasuredHeight() + getResources().getDimensionPixelSize(2131165367) + getResources().getDimensionPixelSize(2131165366);
        int measuredHeight2 = getCardTopSection().getMeasuredHeight() + getCardBottomSection().getMeasuredHeight();
        // onOffsetChanged reads these values back to compute progress.
        this.collapsedHeightResolved.h(Integer.valueOf(measuredHeight));
        this.expandedHeightResolved.h(Integer.valueOf(measuredHeight2));
    }

    private final boolean getAttachmentIconVisible() {
        return ((Boolean) this.attachmentIconVisible$delegate.getValue()).booleanValue();
    }

    private final TextView getEnvelopeCashAdvanceText() {
        return (TextView) this.envelopeCashAdvanceText$delegate.getValue();
    }

    private final boolean getHasNotes() {
        return ((Boolean) this.hasNotes$delegate.getValue()).booleanValue();
    }

    private final TextView getEnvelopeCashAdvance() {
        return (TextView) this.envelopeCashAdvance$delegate.getValue();
    }

    private final TextView getTicketDate() {
        return (TextView) this.ticketDate$delegate.getValue();
    }

    public final void setEmbeddedInDetailView(boolean z) {
        this.embeddedInDetailView = z;
    }

    public final void bind(TicketHeaderDetails viewModel, int attachmentPreviewVisibility) {
        TextViewBinder textViewBinder = TextViewBinder.INSTANCE;
        // For the title, client project and task, the model's text style is applied before the
        // text is set.
        textViewBinder.applyTextStyle(viewModel.getTicketName(), getTicketTitle());
        getTicketTitle().setText(viewModel.getTicketName().getText());
        textViewBinder.applyTextStyle(viewModel.getClientProject(), getTicketClientProject());
        getTicketClientProject().setText(viewModel.getClientProject().getText());
        getEnvelopeOwner().setText(viewModel.getOwnerName());
        getTicketTotal().setText(viewModel.getTotal());
        getTicketDate().setText(viewModel.getDate());
        textViewBinder.applyTextStyle(viewModel.getTask(), getTicketProjectTask());
        getTicketProjectTask().setText(viewModel.getTask().getText());
        // Both cash advance views are hidden on every bind, whatever the model holds.
        getEnvelopeCashAdvance().setVisibility(8);
        getEnvelopeCashAdvanceText().setVisibility(8);
        // The caller chooses this visibility; bindDefaults supplies 8 (View.GONE) when it is
        // omitted.
        getAttachmentPreview().setVisibility(attachmentPreviewVisibility);
        int i = 8;
        // The icon flag is the inverse of the model's hidden flag.
        setAttachmentIconVisible(!viewModel.getAttachmentIconHidden());
        // Each of these text views is shown (0) only when its text is non-empty, and is otherwise
        // gone (8).
        getTicketTitle().setVisibility(viewModel.getTicketName().getText().length() > 0 ? 0 : 8);
        getTicketClientProject().setVisibility(viewModel.getClientProject().getText().length() > 0 ? 0 : 8);
        getTicketProjectTask().setVisibility(viewModel.getTask().getText().length() > 0 ? 0 : 8);
        getTicketDate().setVisibility(viewModel.getDate().length() > 0 ? 0 : 8);
        TextView envelopeOwner = getEnvelopeOwner();
        // Owner visibility is judged from the text the view holds after the setText above, with i
        // starting at 8 (gone).
        if (getEnvelopeOwner().getText().length() > 0) {
            i = 0;
        }
        envelopeOwner.setVisibility(i);
        setAttachmentsTotal(viewModel.getAttachmentsTotal());
        // Notes count as present only when the notes text is non-empty.
        setHasNotes(viewModel.getNotes().length() > 0);
        // Without a bitmap, the preview shows a drawable found by name, centred and shrunk only if
        // needed to fit. With a bitmap, the image fills the view and is cropped.
        if (viewModel.getAttachmentPreview() == null) {
            getAttachmentPreview().setImageResource(resolveDrawableId(viewModel.getAttachmentIconResourceName()));
            getAttachmentPreview().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            getAttachmentPreview().setImageBitmap(viewModel.getAttachmentPreview());
            getAttachmentPreview().setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        getTicketTagList().setTags(viewModel.getTags(), l6.s_2.m());
        // Heights are re-measured only when the header is embedded and attached. Otherwise
        // onOffsetChanged keeps using the values from an earlier measurement, or none at all.
        if (this.embeddedInDetailView && isAttachedToWindow()) {
            measureSectionHeights();
        }
    }

    private final TextView getTicketTotal() {
        return (TextView) this.ticketTotal$delegate.getValue();
    }

    private final TextView getTicketClientProject() {
        return (TextView) this.ticketClientProject$delegate.getValue();
    }

    private final void setHasNotes(boolean value) {
        this.hasNotes$delegate.setValue(value);
    }

    public final TicketDetailHeaderBinding getTicketDetailHeaderBinding() {
        return this.ticketDetailHeaderBinding;
    }

    public final j6.a_2 getCollapsedHeightResolved() {
        return this.collapsedHeightResolved;
    }

    public TicketDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the header layout with this view as its parent.
        TicketDetailHeaderBinding inflate = TicketDetailHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
        this.ticketDetailHeaderBinding = inflate;
        j6.a_2 create = j6.a_2.D0();
        this.collapsedHeightResolved = create;
        j6.a_2 create2 = j6.a_2.D0();
        this.expandedHeightResolved = create2;
        this.cardTopSection$delegate = k6.f_2.b(new CardTopSectionAccessor(this));
        this.cardBottomSection$delegate = k6.f_2.b(new CardBottomSectionAccessor(this));
        this.ticketTagList$delegate = k6.f_2.b(new CardTagListAccessor(this));
        this.ticketTitle$delegate = k6.f_2.b(new CardTitleAccessor(this));
        this.ticketClientProject$delegate = k6.f_2.b(new CardSubtitleClientProjectAccessor(this));
        this.ticketProjectTask$delegate = k6.f_2.b(new CardProjectTaskAccessor(this));
        this.envelopeOwner$delegate = k6.f_2.b(new CardSubtitleOwnerAccessor(this));
        this.ticketTotal$delegate = k6.f_2.b(new CardTotalAccessor(this));
        this.ticketDate$delegate = k6.f_2.b(new CardSubtitleDateAccessor(this));
        this.envelopeCashAdvanceText$delegate = k6.f_2.b(new CardCashAdvanceTextAccessor(this));
        this.envelopeCashAdvance$delegate = k6.f_2.b(new CardCashAdvanceTotalAccessor(this));
        this.attachmentPreview$delegate = k6.f_2.b(new AttachmentPreviewAccessor(this));
        this.infoIconsContainer$delegate = k6.f_2.b(new CardIconsAccessor(this));
        // These start values hold until the first bind: no attachments, notes flagged as present,
        // and the attachment icon hidden.
        this.attachmentsTotal$delegate = A0_2.g(0, null, 2, null);
        this.hasNotes$delegate = A0_2.g(Boolean.TRUE, null, 2, null);
        this.attachmentIconVisible$delegate = A0_2.g(Boolean.FALSE, null, 2, null);
        // The Compose content is set once here; later binds change only the three state values
        // above, not the content itself.
        getInfoIconsContainer().setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1583296522, true, new TicketDetailHeaderContent(this)));
    }

    /**
     * These static bridges let code outside this class read the private state getters.
     */
    public static final boolean access$getAttachmentIconVisible(TicketDetailHeader $this) {
        return $this.getAttachmentIconVisible();
    }

    public static final boolean access$getHasNotes(TicketDetailHeader $this) {
        return $this.getHasNotes();
    }

    public static final int access$getAttachmentsTotal(TicketDetailHeader $this) {
        return $this.getAttachmentsTotal();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Any other parent, including an AppBarLayout higher up the hierarchy, leaves the listener
        // unregistered, so scrolling never drives the progress.
        if (!(parent instanceof AppBarLayout)) {
            parent = null;
        }
        AppBarLayout appBarLayout = (AppBarLayout) parent;
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }
}
