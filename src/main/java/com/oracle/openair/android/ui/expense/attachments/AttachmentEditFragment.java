/*
 * Lets the user edit an attachment image in two modes and save it back over its own file. onCreate
 * decodes the image named by the arguments. onViewCreated then builds the ImageEditor view model
 * through AttachmentViewModelFactory from that bitmap and the parent and attachment ids, and
 * setupViews wires the controls. Adjust mode recomputes brightness and contrast from a saved
 * original and pushes each result into the view model, whose image output a Compose view shows.
 * Crop mode drives a CropImageView for rotate, flip and crop. Saving captures the visible mode's
 * bitmap, writes it as JPEG to the same path and hands the file URI to the view model, whose
 * outputs then drive navigation and the save item.
 */
package com.oracle.openair.android.ui.expense.attachments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import imaging.ImageUtils;

import kotlin.text.StringsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.attachment.AppPreferences;
import app.attachment.list.AttachmentFiles;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.envelope2.ImageEditViewModel;
import app.envelope2.ImageEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.model2.Action;
import app.model2.ValueHolder;
import app.oauth.DismissMode;
import app.oauth.OAuthViewModel;
import app.ui.binding.ImageCropBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import androidx.navigation.fragment.FragmentKt;

import theme.ThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImageView;
import com.google.android.material.slider.Slider;
import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.ui.OpenAirBaseFragment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Acts as listener for its own crop view, the confirmation dialog, the options menu and back
 * presses. The two change flags together decide whether save writes a file and whether leaving
 * first asks for confirmation.
 */
public final class AttachmentEditFragment extends OpenAirBaseFragment implements CropImageView.OnSetCropOverlayReleasedListener, CropImageView.OnCropImageCompleteListener, ConfirmationDialog.ConfirmationDialogListener, MenuProvider, ui.OnBackPressedListener {
    /**
     * Set by every slider change and never cleared in this class; together with transformChanged
     * it makes hasChanges true.
     */
    private boolean adjustmentsChanged;
    /**
     * Set by rotate, flip and completed crops; resetCrop clears it again.
     */
    private boolean transformChanged;
    /**
     * The bitmap that save writes. It is replaced by decoding, capturing, cropping and adjusting,
     * and is null if decoding fails or the Compose capture throws.
     */
    private Bitmap currentBitmap;
    /**
     * Immutable copy taken on entering crop mode, the state resetCrop returns to.
     */
    private Bitmap cropStartBitmap;
    private String imagePath;
    /**
     * True from requesting an async crop until its result is handled; onCropImageComplete does
     * nothing while it is false.
     */
    private boolean cropPending;
    /**
     * Brightness slider value in the range -255 to 255 that is passed to adjustBitmap; it starts
     * at 0.
     */
    private float brightness;
    private ImageEditor attachmentEditViewModel;
    private int attachmentId;
    /**
     * Baseline crop window: releasing the overlay starts a crop only when the current window
     * differs from it.
     */
    private RectF initialCropRect;
    /**
     * First item of the inflated menu; null until onCreateMenu has run.
     */
    private MenuItem saveMenuItem;
    private ImageCropBinding binding;
    /**
     * Source for every adjustment, so each slider move is computed from it rather than from an
     * already adjusted image.
     */
    private Bitmap originalBitmap;
    /**
     * The fragment starts in adjust mode; updatePanels shows the controls for whichever mode this
     * selects.
     */
    private boolean adjustMode = true;
    /**
     * Contrast slider value divided by 10; 1.0 matches the slider's starting value of 10.
     */
    private float contrast = 1.0f;
    /**
     * Both back hooks emit into this, and the subscription made in bindViewModel turns each
     * emission into a call to handleBackNavigation.
     */
    private final j6.b_2 backRelay;
    private String parentId;
    /**
     * Latest value of the view model's done-button output, applied again in onPrepareMenu whenever
     * the menu is rebuilt.
     */
    private boolean saveEnabled;

    /**
     * Transforms the crop view can apply, dispatched by applyEditAction.
     */
    private enum EditAction {
        RotateLeft,
        RotateRight,
        FlipHorizontally,
        FlipVertically;

        private static final EnumEntries<EditAction> actionEntries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * parentId starts empty so that the factory always has a string to parse, and save starts
     * enabled until the view model says otherwise.
     */
    public AttachmentEditFragment() {
        j6.b_2 relay = j6.b_2.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.backRelay = relay;
        this.parentId = "";
        this.saveEnabled = true;
    }

    /**
     * Static accessors that AttachmentViewModelFactory uses to read the fragment's state when the
     * view model is created.
     */
    public static final int getAttachmentId(AttachmentEditFragment fragment) {
        return fragment.attachmentId;
    }

    public static final Bitmap getCurrentBitmap(AttachmentEditFragment fragment) {
        return fragment.currentBitmap;
    }

    public static final String getParentId(AttachmentEditFragment fragment) {
        return fragment.parentId;
    }

    /**
     * Reads the lazy at once, so the view model is created or fetched at the call in onViewCreated
     * and not on first use.
     */
    private static final ImageEditViewModel lazyViewModel(Lazy lazy) {
        return (ImageEditViewModel) lazy.getValue();
    }

    /**
     * Returns crop mode to the image it had on entry. currentBitmap becomes a fresh copy of
     * cropStartBitmap, or null if there is none, and the crop view's image and window are reset.
     * The button wired to this is disabled until the next transform or crop. Clearing
     * transformChanged means a reset by itself counts as no change.
     */
    private final void resetCrop() {
        Bitmap bitmap = this.cropStartBitmap;
        // A copy is taken, so cropStartBitmap stays intact for a later reset.
        this.currentBitmap = bitmap == null ? null : bitmap.copy(bitmap.getConfig(), false);
        getBinding().cropImageView.clearImage();
        getBinding().cropImageView.resetCropRect();
        getBinding().cropImageView.setImageBitmap(this.currentBitmap);
        getBinding().confirmButton.setEnabled(false);
        this.transformChanged = false;
    }

    /**
     * Skipped while the menu does not exist yet; saveEnabled keeps the value for onPrepareMenu.
     */
    private final void updateSaveItem(boolean bool) {
        if (this.saveMenuItem != null) {
            this.saveMenuItem.setEnabled(bool);
        }
    }

    /**
     * Stores the bitmap and pushes it into the view model's update-image input. The Compose view's
     * state is built from the view model's image output, so this push is what changes the picture
     * shown in adjust mode.
     */
    private final void updateBitmap(Bitmap bitmap) {
        this.currentBitmap = bitmap;
        ImageEditor viewModel = this.attachmentEditViewModel;
        if (viewModel == null) {
            // Throws when the view model is used before onViewCreated has assigned it.
            Intrinsics.throwUninitializedPropertyAccessException("attachmentEditViewModel");
            viewModel = null;
        }
        viewModel.getInput().getUpdateImage().onNext(bitmap);
    }

    /**
     * A mutable copy of currentBitmap becomes the adjustment source; when currentBitmap is null
     * the previous original is kept.
     */
    private final void copyOriginalBitmap() {
        Bitmap bitmap = this.currentBitmap;
        if (bitmap != null) {
            this.originalBitmap = bitmap.copy(bitmap.getConfig(), true);
        }
    }

    /**
     * Adjust mode shows the top panel and the Compose view and hides the crop panel and crop view;
     * crop mode does the reverse.
     */
    private final void updatePanels() {
        if (this.adjustMode) {
            getBinding().topPanel.setVisibility(0);
            getBinding().cropPanel.setVisibility(8);
            getBinding().composeView.setVisibility(0);
            getBinding().cropImageView.setVisibility(8);
            return;
        }
        getBinding().topPanel.setVisibility(8);
        getBinding().cropPanel.setVisibility(0);
        getBinding().composeView.setVisibility(8);
        getBinding().cropImageView.setVisibility(0);
    }

    /**
     * Computes from originalBitmap with both current values. Moving brightness and then contrast
     * therefore gives one combined result, not contrast applied on top of an earlier brightness
     * image. Does nothing while there is no original.
     */
    private final void applyAdjustments() {
        Bitmap original = this.originalBitmap;
        if (original != null) {
            Bitmap adjusted = ImageUtils.INSTANCE.adjustBitmap(original, this.brightness, this.contrast);
            Intrinsics.checkNotNull(adjusted);
            updateBitmap(adjusted);
        }
    }

    /**
     * Marks a transform, enables the reset button and rotates the crop view by -90 or 90 degrees
     * or flips it. It then captures the transformed image into currentBitmap so that save and mode
     * switches see it.
     */
    private final void applyEditAction(EditAction editAction) {
        this.transformChanged = true;
        getBinding().confirmButton.setEnabled(true);
        CropImageView cropImageView = getBinding().cropImageView;
        switch (editAction) {
            case RotateLeft:
                cropImageView.rotateImage(-90);
                break;
            case RotateRight:
                cropImageView.rotateImage(90);
                break;
            case FlipHorizontally:
                cropImageView.flipImageHorizontally();
                break;
            case FlipVertically:
                cropImageView.flipImageVertically();
                break;
            default:
                break;
        }
        captureCroppedBitmap();
    }

    /**
     * Renders the Compose view, as currently shown, to an ARGB_8888 bitmap and makes that the
     * current bitmap; save uses this in adjust mode.
     */
    private final void captureAdjustedBitmap() {
        Bitmap bitmap = null;
        try {
            ComposeView composeView = getBinding().composeView;
            Intrinsics.checkNotNullExpressionValue(composeView, "adjustImageView");
            bitmap = ViewKt.drawToBitmap(composeView, Bitmap.Config.ARGB_8888);
        } catch (Exception ignored) {
            // the bitmap stays null when the view cannot be drawn
        }
        this.currentBitmap = bitmap;
    }

    /**
     * The binding exists only between onCreateView and onDestroyView; a call outside that window
     * throws here.
     */
    private final ImageCropBinding getBinding() {
        ImageCropBinding imageCropBinding = this.binding;
        Intrinsics.checkNotNull(imageCropBinding);
        return imageCropBinding;
    }

    /**
     * Takes the crop view's cropped image, passing the whole image's width and height with no
     * resize option. If the view has no image rect, currentBitmap is left unchanged.
     */
    private final void captureCroppedBitmap() {
        Rect wholeImageRect = getBinding().cropImageView.getWholeImageRect();
        if (wholeImageRect != null) {
            this.currentBitmap = getBinding().cropImageView.getCroppedImage(wholeImageRect.width(), wholeImageRect.height(), CropImageView.RequestSizeOptions.NONE);
        }
    }

    private final boolean hasChanges() {
        return this.adjustmentsChanged || this.transformChanged;
    }

    /**
     * With unsaved changes, shows a confirmation dialog tagged ACTION_RESULT_CANCELED with this
     * fragment as listener and leaves the decision to onDialogResult; otherwise leaves at once.
     */
    private final void handleBackNavigation() {
        if (hasChanges()) {
            AlertDialogs.AlertDialogFactory factory = AlertDialogs.INSTANCE;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            Action action = Action.ACTION_RESULT_CANCELED;
            String string = getResources().getString(2131951892);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ConfirmationDialog dialog = factory.createConfirmationDialog(activity, this, action, string, getResources().getString(2131951874));
            String string2 = getResources().getString(2131951873);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            dialog.setPositiveText(string2);
            dialog.show();
            return;
        }
        navigateUp();
    }

    /**
     * Sets the Compose content that shows the view model's image inside the app theme. The content
     * reads attachmentEditViewModel on each composition, so the view model must be assigned before
     * this runs.
     */
    private final void initComposePhotoView() {
        ComposeView composeView = getBinding().composeView;
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.v0_2.d_2.b);
        final class PhotoScreenContent extends Lambda implements Function2 {
            PhotoScreenContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // When the composer is skipping and the change flags carry nothing new, the group
                // is skipped instead of drawn again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace markers run only while a composition trace is active.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-248021015, changed, -1, "com.oracle.openair.android.ui.expense.attachments.AttachmentEditFragment.initComposePhotoView.<anonymous>.<anonymous> (AttachmentEditFragment.kt:198)");
                }
                ImageEditor viewModel = AttachmentEditFragment.this.attachmentEditViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentEditViewModel");
                    viewModel = null;
                }
                // The state is built from the view model's image output with currentBitmap passed
                // alongside, and is handed to PhotoViewerContent, which reads it.
                State imageState = Q.a_2.a(viewModel.getOutput().getImage(), AttachmentEditFragment.this.currentBitmap, composer, 72);
                ThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(composer, -1491449792, true, new PhotoViewerContent(imageState)), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-248021015, true, new PhotoScreenContent()));
    }

    /**
     * Registers this fragment for crop results and overlay releases. Keeps a copy of the starting
     * crop window as the baseline for onCropOverlayReleased.
     */
    private final void initCropImageView() {
        getBinding().cropImageView.setOnCropImageCompleteListener(this);
        getBinding().cropImageView.setOnSetCropOverlayReleasedListener(this);
        this.initialCropRect = new RectF(getBinding().cropImageView.getCropWindowRect());
    }

    /**
     * onSliderChanged does not check the fromUser flag, so changes set from code are handled the
     * same way as drags.
     */
    private final void addSliderListener(Slider slider, Function1 adjustment) {
        slider.addOnChangeListener((changedSlider, value, fromUser) -> onSliderChanged(this, adjustment, changedSlider, value, fromUser));
    }

    /**
     * Marks the adjustments as changed and passes the slider value, truncated to an int, to the
     * adjustment; for example 12.7 becomes 12.
     */
    private static final void onSliderChanged(AttachmentEditFragment fragment, Function1 adjustment, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adjustment, "$adjustment");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        fragment.adjustmentsChanged = true;
        adjustment.invoke((int) value);
    }

    /**
     * Builds both mode views, configures the two sliders, wires the buttons and the bottom bar,
     * then sets the title and a close-style up indicator. The view model must exist first because
     * the Compose content reads it.
     */
    private final void setupViews() {
        initComposePhotoView();
        initCropImageView();
        // Brightness runs from -255 to 255 and starts at 0.
        getBinding().sliderPrimary.setValueFrom(-255.0f);
        getBinding().sliderPrimary.setValueTo(255.0f);
        getBinding().sliderPrimary.setValue(0.0f);
        Slider brightnessSlider = getBinding().sliderPrimary;
        Intrinsics.checkNotNullExpressionValue(brightnessSlider, "brightnessSlider");
        final class BrightnessAdjustment extends Lambda implements Function1 {
            BrightnessAdjustment() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                apply(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void apply(int value) {
                // Stores the new brightness and computes the image again from the original.
                AttachmentEditFragment.this.brightness = value;
                AttachmentEditFragment.this.applyAdjustments();
            }
        }
        addSliderListener(brightnessSlider, new BrightnessAdjustment());
        // Contrast runs from 0 to 20 and starts at 10. ContrastAdjustment divides by 10, so 10
        // gives 1.0, 20 gives 2.0 and 0 gives 0.0.
        getBinding().sliderSecondary.setValueFrom(0.0f);
        getBinding().sliderSecondary.setValueTo((float) 20);
        getBinding().sliderSecondary.setValue(10.0f);
        Slider contrastSlider = getBinding().sliderSecondary;
        Intrinsics.checkNotNullExpressionValue(contrastSlider, "contrastSlider");
        final class ContrastAdjustment extends Lambda implements Function1 {
            ContrastAdjustment() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                apply(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void apply(int value) {
                AttachmentEditFragment.this.contrast = value / 10.0f;
                AttachmentEditFragment.this.applyAdjustments();
            }
        }
        addSliderListener(contrastSlider, new ContrastAdjustment());
        // Shows the panels for the current mode, which is adjust mode on first creation.
        updatePanels();
        AttachmentEditFragment fragment = this;
        getBinding().bottomAppBar.setOnMenuItemClickListener(item -> onBottomMenuItemClick(fragment, item));
        getBinding().rotateLeftButton.setOnClickListener(view -> onRotateLeftClick(fragment, view));
        getBinding().rotateRightButton.setOnClickListener(view -> onRotateRightClick(fragment, view));
        getBinding().flipHorizontalButton.setOnClickListener(view -> onFlipHorizontalClick(fragment, view));
        getBinding().flipVerticalButton.setOnClickListener(view -> onFlipVerticalClick(fragment, view));
        // The confirm button is wired to resetCrop, not to saving.
        getBinding().confirmButton.setOnClickListener(view -> onResetClick(fragment, view));
        setTitle(AppPreferences.Companion.getString(2131951891), "");
        // Sends an event asking for a close-style up indicator while this screen is shown.
        getViewModel().sendEvent(new OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.CLOSE));
    }

    /**
     * Switches between the two modes. The tapped item is disabled and the other one enabled, so
     * only the inactive mode's item can be tapped. Every click is reported as handled.
     */
    private static final boolean onBottomMenuItemClick(AttachmentEditFragment fragment, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (menuItem.getItemId()) {
            // Entering adjust mode: the bitmap left by crop mode becomes the new original, the
            // adjustments go back to neutral, and the view model receives the bitmap so the
            // Compose view shows it.
            case 2131362541: {
                MenuItem findItem = fragment.getBinding().bottomAppBar.getMenu().findItem(2131362542);
                if (findItem != null) {
                    findItem.setEnabled(true);
                }
                fragment.adjustMode = true;
                fragment.updatePanels();
                Bitmap bitmap = fragment.currentBitmap;
                // Entering adjust mode requires a current bitmap; a null one throws here.
                Intrinsics.checkNotNull(bitmap);
                fragment.copyOriginalBitmap();
                // The fields are reset before the sliders move, so any change callback the sliders
                // fire computes with brightness 0 and contrast 1.0 from the new original.
                fragment.brightness = 0.0f;
                fragment.contrast = 1.0f;
                fragment.getBinding().sliderPrimary.setValue(0.0f);
                fragment.getBinding().sliderSecondary.setValue(10.0f);
                fragment.updateBitmap(bitmap);
                fragment.getBinding().composeView.invalidate();
                break;
            }
            // Entering crop mode: an immutable copy of the current bitmap is kept for resetCrop,
            // and the crop view is loaded with the current bitmap.
            case 2131362542: {
                MenuItem findItem2 = fragment.getBinding().bottomAppBar.getMenu().findItem(2131362541);
                if (findItem2 != null) {
                    findItem2.setEnabled(true);
                }
                fragment.adjustMode = false;
                fragment.updatePanels();
                Bitmap bitmap2 = fragment.currentBitmap;
                if (bitmap2 != null) {
                    fragment.cropStartBitmap = bitmap2.copy(bitmap2.getConfig(), false);
                }
                fragment.getBinding().cropImageView.setImageBitmap(fragment.currentBitmap);
                fragment.getBinding().cropImageView.invalidate();
                break;
            }
            default:
                break;
        }
        menuItem.setEnabled(false);
        return true;
    }

    private static final void onRotateLeftClick(AttachmentEditFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyEditAction(EditAction.RotateLeft);
    }

    private static final void onRotateRightClick(AttachmentEditFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyEditAction(EditAction.RotateRight);
    }

    private static final void onFlipHorizontalClick(AttachmentEditFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyEditAction(EditAction.FlipHorizontally);
    }

    private static final void onFlipVerticalClick(AttachmentEditFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.applyEditAction(EditAction.FlipVertically);
    }

    private static final void onResetClick(AttachmentEditFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.resetCrop();
    }

    /**
     * Pops this screen. If the destination now on top has the given id, it is opened again with
     * the parent id and the new attachment id, and launchSingleTop reuses it instead of stacking a
     * second copy. Otherwise the pop alone is the result.
     */
    private final void navigateToAttachment(int entityId) {
        NavController navController = FragmentKt.findNavController(this);
        navController.popBackStack();
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getId() == 2131361961) {
            Bundle bundle = new Bundle();
            bundle.putString("parentId", this.parentId);
            bundle.putInt("attachmentId", entityId);
            navController.navigate(2131361961, bundle, new NavOptions.Builder().setLaunchSingleTop(true).build());
        }
    }

    /**
     * Handles an async crop started by onCropOverlayReleased. The result is loaded from its
     * content URI into the crop view, and then the temporary files whose names start with cropped
     * are deleted along with the result's own file. The crop window at that moment becomes the new
     * baseline, so releasing it unchanged starts no second crop.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(result, "result");
        if (this.cropPending) {
            this.transformChanged = true;
            CropImageView cropImageView = getBinding().cropImageView;
            AttachmentFiles attachmentFiles = AttachmentFiles.INSTANCE;
            Uri uri = result.getUriContent();
            Context context = getContext();
            // When the fragment has no context, the content resolver is passed as null.
            cropImageView.setImageBitmap(attachmentFiles.loadBitmap(uri, context != null ? context.getContentResolver() : null));
            Context context2 = getContext();
            if (context2 != null && context2.getContentResolver() != null && result.getUriContent() != null) {
                // checkNotNull throws if the app's external pictures directory is not available.
                File externalFilesDir = OpenAirApplication.Companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                Intrinsics.checkNotNull(externalFilesDir);
                String absolutePath = externalFilesDir.getAbsolutePath();
                File[] listFiles = new File(absolutePath).listFiles();
                if (listFiles != null) {
                    Intrinsics.checkNotNull(listFiles);
                    int length = listFiles.length;
                    int i = 0;
                    while (i < length) {
                        File file = listFiles[i];
                        i++;
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (StringsKt.startsWith(name, "cropped", false)) {
                            AttachmentFiles.INSTANCE.deleteFile(absolutePath + "/" + file.getName());
                        }
                    }
                }
            }
            Context requiredContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
            // Deleting comes after loadBitmap has already read the content, so the crop view keeps
            // its image.
            String filePath = result.getUriFilePath(requiredContext, true);
            if (filePath != null) {
                AttachmentFiles.INSTANCE.deleteFile(filePath);
            }
            this.cropPending = false;
            getBinding().confirmButton.setEnabled(true);
            this.initialCropRect = new RectF(getBinding().cropImageView.getCropWindowRect());
        }
    }

    /**
     * Routes the press into backRelay, so handleBackNavigation runs through the subscription made
     * in bindViewModel.
     */
    @Override
    public boolean allowBackPressed() {
        this.backRelay.onNext(Unit.INSTANCE);
        // The activity keeps the press; handleBackNavigation decides whether to leave.
        return false;
    }

    /**
     * Reads the arguments once. imgPath is decoded into currentBitmap and copied as the adjustment
     * original, parentId defaults to empty and attachmentId to 0. Without a decoded bitmap, the
     * factory's null check throws when the view model has to be created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("imgPath");
            this.imagePath = string;
            this.currentBitmap = BitmapFactory.decodeFile(string);
            copyOriginalBitmap();
            String string2 = arguments.getString("parentId", "");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            this.parentId = string2;
            this.attachmentId = arguments.getInt("attachmentId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The binding is inflated without a parent and kept until onDestroyView.
        this.binding = ImageCropBinding.inflate(layoutInflater);
        CoordinatorLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view; getBinding throws after this.
        this.binding = null;
    }

    /**
     * For the save item: with changes, captures the bitmap from the visible mode, overwrites
     * imagePath with it as JPEG at quality 50 and sends the file's URI to the view model's save
     * input. Without changes it just leaves. Always returns false, even for the save item.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        try {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            if (menuItem.getItemId() == 2131362536) {
                if (hasChanges()) {
                    if (!this.adjustMode) {
                        captureCroppedBitmap();
                    } else {
                        captureAdjustedBitmap();
                    }
                    // A null imagePath becomes an empty path.
                    File file = new File(this.imagePath == null ? "" : this.imagePath);
                    FileOutputStream fileOutputStream = new FileOutputStream(file.getCanonicalPath());
                    Bitmap bitmap = this.currentBitmap;
                    Intrinsics.checkNotNull(bitmap);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                    ImageEditor viewModel = this.attachmentEditViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("attachmentEditViewModel");
                        viewModel = null;
                    }
                    viewModel.getInput().getSaveImage().onNext(Uri.fromFile(file));
                } else {
                    navigateUp();
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Checked exceptions from writing the file propagate unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the user releases the crop window. Starts an async JPEG crop at quality 90 only if
     * the window differs from the baseline, and marks it pending so that onCropImageComplete acts
     * on the result.
     */
    @Override
    public void onCropOverlayReleased(Rect rect) {
        if (rect != null) {
            RectF cropWindowRect = getBinding().cropImageView.getCropWindowRect();
            if (!ImageUtils.INSTANCE.rectsMatch(this.initialCropRect, cropWindowRect)) {
                CropImageView cropImageView = getBinding().cropImageView;
                Intrinsics.checkNotNullExpressionValue(cropImageView, "cropImageView");
                cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                this.cropPending = true;
            }
        }
    }

    /**
     * Creates the view model in this fragment's own store, with AttachmentViewModelFactory as the
     * factory and the fragment's default creation extras. Then wires the views and adds the menu
     * provider.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return new AttachmentViewModelFactory(AttachmentEditFragment.this);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store and extras providers, so both resolve the same
        // fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.attachmentEditViewModel = lazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageEditViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer));
        // Runs after the view model is assigned, because the Compose content and the slider
        // adjustments use it.
        setupViews();
        // Tied to the view's lifecycle, the menu provider is active only from STARTED and is
        // removed with the view.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.STARTED);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623942, menu);
        // The save item is taken as the menu's first item.
        this.saveMenuItem = menu.getItem(0);
    }

    /**
     * Behaves like allowBackPressed: emits into backRelay and returns false.
     */
    @Override
    public boolean handleBack() {
        this.backRelay.onNext(Unit.INSTANCE);
        return false;
    }

    /**
     * Leaves only when the ACTION_RESULT_CANCELED confirmation comes back with -1, the platform's
     * RESULT_OK; any other result keeps the editor open.
     */
    @Override
    public void onDialogResult(int resultCode, int action, ValueHolder valueHolder) {
        if (action == Action.ACTION_RESULT_CANCELED.ordinal() && resultCode == -1) {
            navigateUp();
        }
    }

    /**
     * Applies saveEnabled again each time the menu is prepared, for example after
     * invalidateOptionsMenu in the done-button subscription.
     */
    @Override
    public void onPrepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        updateSaveItem(this.saveEnabled);
    }

    @Override
    protected void refreshContent() {
        // Runs on every start: the subscriptions go into the disposables that onStop clears.
        bindViewModel();
    }

    /**
     * Subscribes three streams and adds each disposable to getDisposables(). Back emissions run
     * handleBackNavigation, the detail-page id navigates away, and the done-button flag drives the
     * save item.
     */
    protected void bindViewModel() {
        Disposable backDisposable = this.backRelay.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                handleBackNavigation();
            }
        });
        Intrinsics.checkNotNullExpressionValue(backDisposable, "subscribe(...)");
        Z5.Q_2.addTo(backDisposable, getDisposables());
        ImageEditor viewModel = this.attachmentEditViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentEditViewModel");
            viewModel = null;
        }
        Disposable closeDisposable = viewModel.getOutput().getNavigateToDetailPage().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                int entityId = ((Number) o).intValue();
                // A positive id opens that attachment's page; 0 or a negative id just goes back.
                if (entityId > 0) {
                    navigateToAttachment(entityId);
                } else {
                    navigateUp();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(closeDisposable, "subscribe(...)");
        Z5.Q_2.addTo(closeDisposable, getDisposables());
        ImageEditor viewModel2 = this.attachmentEditViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentEditViewModel");
            viewModel2 = null;
        }
        Disposable editingDisposable = viewModel2.getOutput().getDoneButtonEnabled().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                boolean saving = (Boolean) o;
                // Stored so onPrepareMenu can apply it again; the menu is then invalidated and
                // rebuilt with the new state.
                saveEnabled = saving;
                updateSaveItem(saving);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(editingDisposable, "subscribe(...)");
        Z5.Q_2.addTo(editingDisposable, getDisposables());
    }

    // lets checked exceptions pass without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
