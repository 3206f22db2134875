/*
 * Helpers over a NavController back stack that find an entry's position, test whether an entry
 * exists, and turn results left in an entry's saved state into an Observable. The lookups all rely
 * on getBackStackEntry throwing IllegalArgumentException when no entry matches the id.
 * getResultFromBackStackDialog returns null for a missing entry; otherwise each subscription adds
 * an observer to that entry's lifecycle. On every resume, that observer takes the value stored
 * under resultKey out of the saved state and emits it. The observer is removed when the
 * subscription is cancelled or when the caller's lifecycle is destroyed.
 */
package com.oracle.openair.android.ui.extensions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavControllerExtensionsKt {
    // Position of the entry for directionId in the back stack, or 0 when it is not there.
    public static final int indexOfBackStackEntry(NavController navController, int directionId) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            // Throws IllegalArgumentException when no entry has this id; the catch below then
            // yields 0. That is also the index of the bottom entry, so hasBackStackEntry is the
            // way to test for presence.
            NavBackStackEntry backStackEntry = navController.getBackStackEntry(directionId);
            Iterable backStack = navController.getCurrentBackStack().getValue();
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(backStack, 10));
            Iterator it = backStack.iterator();
            int nextIndex = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int followingIndex = nextIndex + 1;
                // Guards against the int index wrapping past Integer.MAX_VALUE on a very long
                // iteration.
                if (nextIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Matches on the entry's unique id rather than the destination id, so the position
                // found is that of the exact entry getBackStackEntry returned. For a stack [graph,
                // A, B] queried with B's id, this returns 2.
                if (Intrinsics.areEqual(((NavBackStackEntry)next).getId(), backStackEntry.getId())) {
                    return nextIndex;
                }
                collection.add(Unit.INSTANCE);
                nextIndex = followingIndex;
            }
        } catch (IllegalArgumentException e) {
        }
        return 0;
    }

    /**
     * Returns null rather than an empty Observable when the destination is not on the back stack.
     * Each subscriber gets its own observers through observeBackStackResult.
     */
    public static final Observable getResultFromBackStackDialog(NavController navController, int directionId, String resultKey, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(resultKey, "resultKey");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        NavBackStackEntry backStackEntry = null;
        try {
            backStackEntry = navController.getBackStackEntry(directionId);
        } catch (IllegalArgumentException e) {

        }
        if (backStackEntry == null) {
            return null;
        }

        final NavBackStackEntry currentBackStackEntry = backStackEntry;
        // Observable.create defers the work, so no observer is registered until something
        // subscribes.
        return Observable.create(emitter -> observeBackStackResult(currentBackStackEntry, lifecycle, resultKey, emitter));
    }

    private static final void observeBackStackResult(NavBackStackEntry currentBackStackEntry, Lifecycle lifecycle, String resultKey, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(currentBackStackEntry, "$currentBackStackEntry");
        Intrinsics.checkNotNullParameter(lifecycle, "$lifecycle");
        Intrinsics.checkNotNullParameter(resultKey, "$resultKey");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // When added to an entry that is already resumed, the lifecycle replays events up to its
        // current state. A result waiting at subscription time is therefore delivered at once.
        final LifecycleEventObserver observer = (source, event) -> deliverResultOnResume(currentBackStackEntry, resultKey, emitter, source, event);
        currentBackStackEntry.getLifecycle().addObserver(observer);

        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                // Stops the entry's observer from outliving the caller's lifecycle when nobody
                // disposes the subscription.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    currentBackStackEntry.getLifecycle().removeObserver(observer);
                }
            }
        });

        // Disposing the subscription also removes the entry observer. A second removal after
        // ON_DESTROY does nothing.
        emitter.setCancellable(() -> removeResultObserver(currentBackStackEntry, observer));
    }

    private static final void deliverResultOnResume(NavBackStackEntry currentBackStackEntry, String resultKey, ObservableEmitter emitter, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(currentBackStackEntry, "$currentBackStackEntry");
        Intrinsics.checkNotNullParameter(resultKey, "$resultKey");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");

        // The key is taken out as it is read, so a result is delivered once and not again on a
        // later resume (or to the next view's subscription).
        if (event == Lifecycle.Event.ON_RESUME && currentBackStackEntry.getSavedStateHandle().contains(resultKey)) {
                Object it = currentBackStackEntry.getSavedStateHandle().remove(resultKey);
                // RxJava does not accept null in onNext, so a result stored as null is taken out
                // but never emitted.
                if (it != null) {
                    emitter.onNext(it);
                }
            }
    }

    private static final void removeResultObserver(NavBackStackEntry currentBackStackEntry, LifecycleEventObserver observer) {
        Intrinsics.checkNotNullParameter(currentBackStackEntry, "$currentBackStackEntry");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        currentBackStackEntry.getLifecycle().removeObserver(observer);
    }

    /**
     * Reports presence only by whether the lookup throws; the entry itself is discarded.
     */
    public static final boolean hasBackStackEntry(NavController navController, int directionId) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            navController.getBackStackEntry(directionId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
