/*
 * Holds a lazily created set of disposables that are released together, either for good by dispose
 * or repeatedly by clear. Every read and change of the set happens inside synchronized(this), with
 * the volatile disposed flag checked first outside the lock as a fast path. The set is detached
 * under the lock, and its items are disposed after the lock is released. Once the container is
 * disposed, add disposes whatever it is given and returns false.
 */
package app.rx.disposable;

import util.DisposableList;
import util.ExceptionHelper;

import exceptions.CompositeException;
import exceptions.Errors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set back to null by dispose and clear, so null just means
     * empty.
     */
    DisposableList disposables;
    /**
     * Volatile so the unlocked checks see a true written under the lock; it is only ever set to
     * true.
     */
    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) return;
        DisposableList set;
        synchronized (this) {
            // Re-checked under the lock because two threads can both pass the unlocked check, and
            // only the first may take the set.
            if (disposed) return;
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // Runs outside the lock, so child dispose calls that take time or call back into this
        // container do not hold it.
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableList set = disposables;
                    if (set == null) {
                        set = new DisposableList();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the newcomer is disposed at once
        // instead of being kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // remove both detaches and disposes the item; delete only detaches it.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableList set = disposables;
            // False when nothing was ever added, the set was cleared, or the item is not in it.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike dispose, this leaves disposed false, so later add calls put items into a new set.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        DisposableList set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    /**
     * Disposes each item in turn and keeps going past failures, reporting each one through
     * Errors.report and collecting it.
     */
    void disposeAll(DisposableList set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Iterates over an array copy, so the loop does not depend on the set while items are
        // disposed.
        Object[] array = set.toArray();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    Errors.report(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more are
            // bundled, e.g. three failing children give one CompositeException built from all
            // three.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
