/*
 * Shows a parent record's attachments in a swipeable pager and lets the user view, edit, share or
 * delete the attachment on screen. The fragment creates an AttachmentDetailViewModel scoped to
 * itself through ViewModelFactory and wires it in both directions. User actions and page changes
 * go into the view model's subjects. Its output streams drive the pager items, the title, the
 * bottom-bar buttons and the edit menu item, and trigger opening the external viewer, the edit
 * screen, the share chooser or navigating back. Setup follows the fragment lifecycle: arguments
 * are read in onCreate, the binding is made in onCreateView, and the pager, subscriptions and menu
 * provider are set up in that order in onViewCreated. The view model is attached only between
 * onStart and onStop.
 */
package com.oracle.openair.android.ui.expense.attachments;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.attachment.list.AttachmentAdapter;
import app.attachment.list.AttachmentDetailFragmentArgs;
import app.ui.binding.MainPagerBinding;
import app.scheduling.DependencyHolder;
import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;
import app.model2.Action;
import app.model2.ValueHolder;
import ui.util.Navigator;
import app.oauth.OAuthViewModel;
import app.attachment.AppPreferences;
import app.envelope2.AttachmentDetailViewModel;
import app.envelope2.AttachmentItem;
import app.envelope2.AttachmentViewModel;
import app.envelope2.BottomBarButtonsState;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirBaseFragment;
import com.oracle.openair.android.ui.reusable.OABottomBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

/**
 * Acts as its own confirmation-dialog listener for deletes and as a MenuProvider for the edit item
 * in the activity menu, while delete and share live on the bottom bar.
 */
public final class AttachmentDetailFragment extends OpenAirBaseFragment implements ConfirmationDialog.ConfirmationDialogListener, MenuProvider {

    /**
     * Holds the attachment id from the arguments until the first onPageSelected callback hands it
     * to the view model; it is then reset to 0 so later swipes report plain positions. Zero or a
     * negative value means nothing is pending.
     */
    private int pendingPage;

    /**
     * Pager of the current view; null before setupPager and after onDestroyView, which is why
     * every use checks for null.
     */
    private ViewPager2 pager;

    /**
     * Id passed to the edit screen; seeded from the arguments, then overwritten by each
     * currentAttachmentId emission so it tracks the attachment on screen.
     */
    private int attachmentId;

    /**
     * Parent record id from the arguments; stays empty until readArguments runs in onCreate.
     */
    private String parentId;

    // initializer
    public AttachmentDetailFragment() {
        // The factory is only invoked when the view model is first needed, so ViewModelFactory
        // reads the arguments at that point, not at construction.
        Function0 factoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                AttachmentDetailFragment fragment = AttachmentDetailFragment.this;
                return new ViewModelFactory(fragment);
            }
        };
        // The store owner is this fragment itself, so the view model lives as long as the fragment
        // rather than the activity; NONE skips locking and assumes single-thread access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // Combines the fragment's store, the owner's default creation extras (no explicit extras
        // provider is given) and the custom factory; getDetailViewModel triggers creation.
        detailViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AttachmentDetailViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer);
        // Built on first use and shares the same view model instance as the fragment.
        pagerAdapter = LazyKt.lazy(new Function0() {
            @Override
            public final AttachmentAdapter invoke() {
                return new AttachmentAdapter(AttachmentDetailFragment.this.getDetailViewModel());
            }
        });
        parentId = "";
    }

    // view binding
    private MainPagerBinding binding;

    private final AttachmentAdapter getPagerAdapter() {
        return (AttachmentAdapter) this.pagerAdapter.getValue();
    }

    /**
     * Throws while no view exists, since binding is cleared in onDestroyView; call only between
     * onCreateView and onDestroyView.
     */
    private final MainPagerBinding getBinding() {
        MainPagerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final AttachmentDetailViewModel getDetailViewModel() {
        return (AttachmentDetailViewModel) this.detailViewModel.getValue();
    }

    /**
     * The same attachment id seeds both pendingPage, for the pager's first selection, and
     * attachmentId, for editing.
     */
    private final void readArguments() {
        AttachmentDetailFragmentArgs arguments = AttachmentDetailFragmentArgs.fromBundle(this.requireArguments());
        Intrinsics.checkNotNullExpressionValue(arguments, "fromBundle(...)");
        String s = arguments.getParentId();
        Intrinsics.checkNotNullExpressionValue(s, "getParentId(...)");
        this.parentId = s;
        this.pendingPage = arguments.getAttachmentId();
        this.attachmentId = arguments.getAttachmentId();
    }

    /**
     * Opens the edit screen for the given image path, passing the parent id and the attachment id
     * last reported by the view model.
     */
    private final void navigateToEdit(String imgPath) {
        AttachmentDetailFragmentDirections.ActionAttachmentDetailFragmentToAttachmentEditFragment action =
                AttachmentDetailFragmentDirections.actionAttachmentDetailFragmentToAttachmentEditFragment();
        Intrinsics.checkNotNullExpressionValue(action,
                "actionAttachmentDetailFr\u2026tachmentEditFragment(...)");
        action.setImgPath(imgPath);
        action.setParentId(this.parentId);
        action.setAttachmentId(this.attachmentId);
        Navigator.NavigatorDefaults.navigateTo(
                this,
                action,
                null,
                2,
                null
        );
    }

    /**
     * Handles bottom-bar clicks: delete always goes through the confirmation dialog first, and
     * share acts on the visible page. Any other id throws NotImplementedError, so each new
     * bottom-bar item needs a case here.
     */
    private final void onMenuAction(int menuItemId) {
        switch (menuItemId) {
            case R.id.menu_delete:

                this.requestDelete(false);
                return;
            case R.id.menu_share:
                // With no pager, as after onDestroyView, the share request is dropped silently.
                ViewPager2 viewPager = this.pager;
                if (viewPager != null) {
                    int n = viewPager.getCurrentItem();
                    (this.getDetailViewModel().getSubjects()).getItemShared().h(n);
                    return;
                }
                return;
        }
        throw new NotImplementedError();
    }

    /**
     * Opens a local file in whatever app handles its type, reading the type from the file
     * extension.
     */
    private final void openFile(String path) {
        Intent intentFile = new Intent("android.intent.action.VIEW");
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = mime.getMimeTypeFromExtension(ext);

        try {
            // getUriForFile needs the path to fall under a root configured for this provider
            // authority.
            final Uri fileContentUri = FileProvider.getUriForFile(requireActivity(), "com.oracle.openair.android.provider.OpenAir.fileprovider",
                    file);
            if (!StringsKt.equals(ext, "", true) && type != null) {

                intentFile.setDataAndType(fileContentUri, type);
            } else {
                //In any kind of problem, we will try with the text/* MimeType
                intentFile.setDataAndType(fileContentUri, "text/*");
            }

            // Grants the receiving app read access to the content Uri; without it the viewer
            // cannot open the file.
            intentFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intentFile);
        } catch (ActivityNotFoundException e) {
            // When no installed app can handle the intent, a long toast with a string resource is
            // shown instead.
            Toast.makeText(getActivity(), AppPreferences.Companion.getString(2131951715), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Routes every bottom-bar click to onMenuAction and reports it as handled. Delete is made
     * visible here at start; the bottom-bar state subscription may hide it later.
     */
    private final void setupMenu() {
        getBinding().bottomBar.setOnMenuItemClickListener(clickedItem -> {
            AttachmentDetailFragment fragment = this;

            fragment.onMenuAction(clickedItem.getItemId());
            return true;
        });
        MenuItem item = this.getBinding().bottomBar.getMenu().findItem(R.id.menu_delete);
        if (item != null) {
            item.setVisible(true);
        }
    }

    /**
     * Offers the content Uri through the system share chooser with an empty title. The MIME type
     * comes from the app's content resolver; if it returns null, the intent carries no type.
     */
    private final void shareAttachment(Uri shareUri) {
        Intent intentShare = new Intent();
        intentShare.setAction(Intent.ACTION_SEND);
        intentShare.putExtra(Intent.EXTRA_STREAM, shareUri);
        ContentResolver cr = OpenAirApplication.Companion.getInstance().getContentResolver();
        String mimeType = null;
        if (cr != null) {
            mimeType = cr.getType(shareUri);
        }

        intentShare.setType(mimeType);
        startActivity(Intent.createChooser(intentShare, ""));
    }

    /**
     * Two-step delete: false shows the confirmation dialog with this fragment as listener, and a
     * confirming answer arrives in onDialogResult; true sends the delete straight to the view
     * model.
     */
    private final void requestDelete(boolean confirmed) {
        if (!confirmed) {
            AlertDialogs.AlertDialogFactory factory = AlertDialogs.factory;
            FragmentActivity activity = this.requireActivity();
            String title = this.getResources().getString(2131951713);
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNull(title);
            AlertDialogs.Companion.showConfirmation(AlertDialogs.Companion, activity, title, this, null, null, 24, null);
        } else {
            getDetailViewModel().getSubjects().getItemDeleted().h(Unit.INSTANCE);
        }
    }

    private final Lazy detailViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before any view exists, so the page callback registered in setupPager already
        // sees pendingPage.
        this.readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = MainPagerBinding.inflateDefault(inflater);
        CoordinatorLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; later getBinding calls throw, and pager users skip their
        // work.
        this.binding = null;
        this.pager = null;
    }

    /**
     * Handles only the edit item of the activity menu, sending the current page index; returns
     * false for other items so other menu providers can take them.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        boolean handled;
        if (menuItem.getItemId() == R.id.menu_edit) {
            ViewPager2 viewPager = this.pager;
            if (viewPager != null) {
                int n = viewPager.getCurrentItem();
                (this.getDetailViewModel().getSubjects()).getItemEdit().h(n);
            }

            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private final Lazy pagerAdapter;

    /**
     * Attaches the adapter, keeps ViewPager2's default offscreen limit (-1), reports page
     * selections, hides the bottom bar in read-only mode and then configures the bottom-bar menu.
     */
    public final void setupPager() {
        MainPagerBinding binding = this.getBinding();
        this.pager = binding.pager;
        ViewPager2 viewPager2 = this.pager;
        if (viewPager2 != null) {
            viewPager2.setAdapter(this.getPagerAdapter());
        }

        ViewPager2 currentPager = this.pager;
        if (currentPager != null) {
            currentPager.setOffscreenPageLimit(-1);
        }

        ViewPager2 pager = this.pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Example: with attachmentId 42 in the arguments, the first selection sends 42
                    // to setCurrentItem once and clears pendingPage; a later swipe to page 3 sends
                    // position 3.
                    if (pendingPage > 0) {
                        (getDetailViewModel().getSubjects()).getSetCurrentItem().h(pendingPage);
                        pendingPage = 0;
                    } else {
                        (getDetailViewModel().getSubjects()).getSetCurrentPosition().h(position);
                    }
                }
            });
        }
        // In read-only mode the bar is hidden, but setupMenu still runs.
        if (getDetailViewModel().getReadOnly())
            getBinding().bottomBar.setVisibility(View.GONE);
        setupMenu();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is active only while the fragment is started; onStop detaches it again.
        getDetailViewModel().attach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDetailViewModel().detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupPager must run before bindViewModel, because the initial-position subscription
        // moves the pager.
        this.setupPager();
        this.bindViewModel();
        // Tied to the view lifecycle and active only while STARTED, so the provider is removed
        // together with the view.
        this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner(), Lifecycle.State.STARTED);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // The edit item's visibility and enabled state follow editImageButtonState on the main
        // scheduler; the subscription is kept with the menu disposables.
        menuInflater.inflate(2131623940, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_edit);
        final Disposable edit = this.getDetailViewModel().getOutputs().getEditImageButtonState().observeOn(DependencyHolder.INSTANCE.main()).subscribe(new MenuItemStateListener(menuItem));
        Intrinsics.checkNotNullExpressionValue(edit, "subscribe(...)");
        Z5.Q_2.addTo(edit, this.getMenuDisposables());
    }

    @Override
    public void onDialogResult(int result, int action, ValueHolder value) {
        // Only a delete confirmation with result -1 deletes the item; any other action or result
        // is ignored.
        if (action == Action.ACTION_DELETE.ordinal()) {
            if (result == -1) {
                (this.getDetailViewModel().getSubjects()).getItemDeleted().h(Unit.INSTANCE);
            }
        }
    }

    /**
     * Does nothing; the pager content is driven by the listItems subscription in bindViewModel.
     */
    @Override
    protected void refreshContent() {
    }

    /**
     * Subscribes to each view model output and adds every subscription to the view disposables;
     * expects setupPager to have run so the binding and pager exist.
     */
    protected void bindViewModel() {
        OABottomBar bottomAppBar = this.getBinding().bottomBar;
        Intrinsics.checkNotNullExpressionValue(bottomAppBar, "bottomAppBar");
        // Each emission tied to the bottom bar sends an OpenDrawer event to the view model from
        // getViewModel.
        Disposable sub = h3.c_2.b(bottomAppBar).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((Unit) value);
            }

            public final void onNext(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.getViewModel().sendEvent(OAuthViewModel.Event.OpenDrawer.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // Every new list replaces the adapter's items.
        sub = getDetailViewModel().getOutputs().getListItems().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((List) value);
            }

            public final void onNext(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.getPagerAdapter().setItems(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        sub = (getDetailViewModel().getOutputs().getNavigateUp()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((Unit) value);
            }

            public final void onNext(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.navigateUp();
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // distinctUntilChanged keeps an equal list from re-running the share check below.
        Observable list = (getDetailViewModel().getOutputs().getListItems()).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(list, "distinctUntilChanged(...)");

        // The consumer receives a Pair of list and position, and enables share only when the
        // attachment at the current position is available. This subscription and the bottom-bar
        // state subscription both set share's enabled flag, so whichever runs last wins.
        sub = d6.c_2.a(list, (getDetailViewModel().getOutputs().getCurrentPosition())).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((Pair) value);
            }

            public final void onNext(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                List list = (List) it.getFirst();
                int position = (Integer) it.getSecond();
                // The position must be within the list; for example, with three items and position
                // 1, the second item is checked.
                AttachmentViewModel item = (AttachmentViewModel) list.get(position);
                MenuItem moveToMenuItem = AttachmentDetailFragment.this.getBinding().bottomBar.getMenu().findItem(R.id.menu_share);
                if (moveToMenuItem != null)
                    moveToMenuItem.setEnabled(item.isAvailable());
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // Applies only changed states, on the main scheduler: it resets the navigation icon, then
        // sets share and delete visibility and enabled state from the state, skipping items
        // missing from the menu.
        sub = (getDetailViewModel().getOutputs().getBottomBarButtonsState()).distinctUntilChanged().observeOn(DependencyHolder.INSTANCE.main()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((BottomBarButtonsState) value);
            }

            public final void onNext(BottomBarButtonsState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.getBinding().bottomBar.setDefaultNavigationIcon(true);

                MenuItem deleteMenuItem = AttachmentDetailFragment.this.getBinding().bottomBar.getMenu().findItem(R.id.menu_delete);
                MenuItem shareMenuItem = AttachmentDetailFragment.this.getBinding().bottomBar.getMenu().findItem(R.id.menu_share);

                if (shareMenuItem != null)
                    shareMenuItem.setEnabled(it.getShareButton().isEnabled());
                if (shareMenuItem != null)
                    shareMenuItem.setVisible(it.getShareButton().isVisible());
                if (deleteMenuItem != null)
                    deleteMenuItem.setVisible(it.getDeleteButton().isVisible());
                if (deleteMenuItem != null)
                    deleteMenuItem.setEnabled(it.getDeleteButton().isEnabled());
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // A document path from the view model opens in an external viewer.
        sub = (getDetailViewModel().getOutputs().getNavigateToViewDocument()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((String) value);
            }

            public final void onNext(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.openFile(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // An image path from the view model opens the edit screen.
        sub = (getDetailViewModel().getOutputs().getNavigateToEditPage()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((String) value);
            }

            public final void onNext(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.navigateToEdit(it);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // A Uri from the view model goes to the share chooser.
        sub = getDetailViewModel().getOutputs().getShareContent().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((Uri) value);
            }

            public final void onNext(Uri uri) {
                Intrinsics.checkNotNullParameter(uri, "p0");
                AttachmentDetailFragment.this.shareAttachment(uri);
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // The view model's title string becomes the screen title, passed with an empty second
        // argument.
        sub = getDetailViewModel().getOutputs().getTitle().subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                onNext((String) value);
            }

            public final void onNext(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AttachmentDetailFragment.this.setTitle(it, "");
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // first(-1) takes only the first position, or -1 if the stream completes without one. The
        // pager jumps without animation only for positive pages, since it starts at page 0.
        // Example: a first position of 2 moves it to page 2 once, and later positions are ignored
        // here.
        sub = (getDetailViewModel().getOutputs().getCurrentPosition())
                .first(-1).subscribe(new Consumer() {
            @Override
            public void accept(Object t) {
                onNext(((Number) t).intValue());
            }

            public final void onNext(int page) {
                if (page > 0) {
                    ViewPager2 pager = AttachmentDetailFragment.this.pager;
                    if (pager != null) {
                        pager.setCurrentItem(page, false);
                    }
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
        // Keeps attachmentId matched to the attachment on screen, for navigateToEdit.
        sub = (getDetailViewModel().getOutputs().getCurrentAttachmentId()).subscribe(new Consumer() {
            @Override
            public void accept(Object t) {
                onNext(((Number) t).intValue());
            }

            public final void onNext(int id) {
                AttachmentDetailFragment.this.attachmentId = id;
            }
        });
        Intrinsics.checkNotNullExpressionValue(sub, "subscribe(...)");
        Z5.Q_2.addTo(sub, this.getViewDisposables());
    }
}
