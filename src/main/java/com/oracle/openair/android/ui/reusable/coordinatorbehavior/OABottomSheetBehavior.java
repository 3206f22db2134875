/*
 * Bottom sheet behavior that adds named state changes and checks on top of BottomSheetBehavior,
 * publishes each new state through stateRelay, and can make the sheet modal. When built from
 * layout attributes, it turns off fit-to-contents, uses an automatic peek height and registers a
 * callback. That callback disables hiding whenever the sheet is open or collapsed, so hide() is
 * what makes it hideable again. BehaviorLocator.from finds the instance on a CoordinatorLayout
 * child and records that view as sheetView, whose elevation setModal changes. setModal fades the
 * toolbar binding's root in or out, notifies the passed view model, and raises the elevation or
 * restores it after the animation duration.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import app.ui.ext.ViewExtKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.oauth.OAuthViewModel;
import app.ui.binding.SimpleRootBinding;
import app.ui.binding.TimesheetScreenBinding;

import j6.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OABottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final BehaviorLocator Companion = new BehaviorLocator(null);

    public static final int $stable = 8;

    /**
     * onStateChanged passes each new state int to this object's h method, and getStateRelay
     * exposes the same object.
     */
    private final b_2 stateRelay;

    /**
     * Set only by the attribute constructor. With the no-arg constructor it stays null, and
     * getAnimationDuration, restoreElevation with a sheetView, and setModal(true) then throw
     * UninitializedPropertyAccessException.
     */
    private Context context;

    private View sheetView;

    /**
     * Set from expand's argument and cleared by halfExpand; hide, drags and collapsing leave it
     * unchanged.
     */
    private boolean expandedOnRequest;

    /**
     * Changed only by setModal and returned by blocksInteractionBelow, so while it is true
     * CoordinatorLayout blocks interaction with the views beneath the sheet.
     */
    private boolean isModal;

    public static final class BehaviorLocator {
        private BehaviorLocator() {
        }

        public BehaviorLocator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws IllegalArgumentException when the view's layout params aren't
         * CoordinatorLayout.LayoutParams or its behavior is of another type. On success the view
         * replaces any earlier sheetView and is made clickable.
         */
        public final OABottomSheetBehavior from(View view) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            CoordinatorLayout.LayoutParams coordinatorParams = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
            if (coordinatorParams == null) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
            }
            CoordinatorLayout.Behavior behavior = coordinatorParams.getBehavior();
            OABottomSheetBehavior oABottomSheetBehavior = behavior instanceof OABottomSheetBehavior ? (OABottomSheetBehavior) behavior : null;
            if (oABottomSheetBehavior != null) {
                oABottomSheetBehavior.sheetView = view;
                View attachedView = oABottomSheetBehavior.sheetView;
                Intrinsics.checkNotNull(attachedView);
                attachedView.setClickable(true);
                return oABottomSheetBehavior;
            }
            throw new IllegalArgumentException("The view is not associated with OABottomSheetBehavior");
        }
    }

    public OABottomSheetBehavior() {
        b_2 relay = b_2.D0();
        this.stateRelay = relay;
    }

    public OABottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        b_2 relay = b_2.D0();
        this.stateRelay = relay;
        this.context = context;
        // The half-expanded state used by halfExpand applies only when fit-to-contents is off, and
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO.
        setFitToContents(false);
        setPeekHeight(-1);
        addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Once the sheet is expanded, half-expanded or collapsed, hiding is switched off
                // so a swipe can't hide it. The new state is forwarded only after that.
                if (OABottomSheetBehavior.this.isOpen() || OABottomSheetBehavior.this.isCollapsed()) {
                    OABottomSheetBehavior.this.setHideable(false);
                }
                OABottomSheetBehavior.this.getStateRelay().h(newState);
            }
        });
    }

    private final long getAnimationDuration() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        // The integer resource is widened to long so setModal can use it as the postDelayed delay.
        return context.getResources().getInteger(2131427433);
    }

    private static final void restoreElevation(OABottomSheetBehavior this$0) {
        View view = this$0.sheetView;
        if (view != null) {
            Context context = this$0.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            // Does nothing when from has not recorded a sheetView.
            view.setElevation(context.getResources().getDimension(2131165278));
        }
    }

    public final void expand(boolean expandedOnRequest) {
        setState(3);
        this.expandedOnRequest = expandedOnRequest;
    }

    public final void halfExpand() {
        setState(6);
        this.expandedOnRequest = false;
    }

    @Override
    public boolean blocksInteractionBelow(CoordinatorLayout parent, V child) {
        return this.isModal;
    }

    public final boolean isExpandedOnRequest() {
        return this.expandedOnRequest;
    }

    public final b_2 getStateRelay() {
        return this.stateRelay;
    }

    public final void hide() {
        // Hideable must be turned on first, because BottomSheetBehavior refuses the hidden state 5
        // while the sheet is not hideable. The callback turns hiding off again the next time the
        // sheet opens or collapses.
        setHideable(true);
        setState(5);
    }

    /**
     * State numbers follow BottomSheetBehavior: 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6
     * half-expanded.
     */
    public final boolean isCollapsed() {
        return getState() == 4;
    }

    public final boolean isOpen() {
        return isExpanded() || isHalfExpanded();
    }

    public final boolean isExpanded() {
        return getState() == 3;
    }

    public final boolean isHalfExpanded() {
        return getState() == 6;
    }

    public final boolean isHidden() {
        return getState() == 5;
    }

    public final boolean isSettling() {
        return getState() == 2;
    }

    public final void setModal(OAuthViewModel openAirActivityViewModel, boolean modal, TimesheetScreenBinding binding) {
        // Passing the current value returns at once, so fades, events and elevation changes happen
        // only on a real switch.
        if (this.isModal == modal) {
            return;
        }
        this.isModal = modal;
        SimpleRootBinding modalBkg = binding.toolbarBinding;
        if (modal) {
            View root = modalBkg.getRoot();
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            // Fades in the toolbar binding's root, tells the view model to show its toolbar dim
            // view, and lifts sheetView to a higher elevation dimension.
            ViewExtKt.fadeInAndShow(root, context.getResources().getDimension(2131165854));
            openAirActivityViewModel.sendEvent(new OAuthViewModel.Event.ToolbarDimViewVisibility(true));
            View view = this.sheetView;
            if (view != null) {
                Context context2 = this.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    context2 = null;
                }
                view.setElevation(context2.getResources().getDimension(2131165279));
                return;
            }
            return;
        }
        View root2 = modalBkg.getRoot();
        ViewExtKt.fadeOutAndHide(root2);
        openAirActivityViewModel.sendEvent(new OAuthViewModel.Event.ToolbarDimViewVisibility(false));
        View view2 = this.sheetView;
        if (view2 != null) {
            // Lowering the elevation is delayed by the animation duration so that it comes after
            // the fade-out. restoreElevation reads sheetView only when it runs.
            view2.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    OABottomSheetBehavior.restoreElevation(OABottomSheetBehavior.this);
                }
            }, getAnimationDuration());
        }
    }
}
