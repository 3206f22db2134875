/*
 * Contract for holding disposables through add, remove and delete, each reporting success as a
 * boolean.
 */
package app.rx.disposable;

public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
