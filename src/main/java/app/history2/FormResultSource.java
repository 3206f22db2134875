package app.history2;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import app.model2.Selectable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import picker.FormContext;
import picker.PickerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

/**
 * Backs {@link PickerView} implementations: hands out unique keys and routes each form or selection result
 * to the stream that filters on the key it was reported with.
 */
public class FormResultSource extends BaseViewModel implements PickerView {

    /**
     * Holds the static helper object, which is created once in the static block below.
     */
    public static final Companion Companion;
    /**
     * Static, so every instance draws keys from one shared counter. Keys start at 1 and never
     * repeat within the process.
     */
    private static AtomicInteger uniqueKeyCounter;

    /**
     * Each result is carried as (key, index, selected item), and every selectable stream filters
     * this one subject by its own key.
     */
    private final PublishSubject<Triple<Integer, Integer, Selectable>> selectableResultSubject;
    /**
     * A publish subject, so a subscriber receives only the results attached after it subscribed.
     */
    private final PublishSubject<Pair<Integer, FormContext>> formResultSubject;
    private final PublishSubject<Object> initialSubject;

    public FormResultSource() {

        this.initialSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.initialSubject, "create(...)");
        this.formResultSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.formResultSubject, "create(...)");
        this.selectableResultSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(this.selectableResultSubject, "create(...)");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
    static {
        Companion companion = new Companion(null);
        Companion = companion;
        uniqueKeyCounter = new AtomicInteger(0);
    }

    /**
     * Takes the next key and returns it together with a stream of the form results reported under
     * it; the caller passes the key on to attach.
     */
    public Pair<Integer, Observable<FormContext>> createFormResult() {
        return formResultFor(FormResultSource.uniqueKeyCounter.addAndGet(1));
    }

    public Pair<Integer, Observable<FormContext>> formResultFor(int key) {
        // Rejects keys that have not been handed out yet; for example, with the counter at 3, a
        // key of 5 throws.
        if (key > FormResultSource.uniqueKeyCounter.get()) {
            throw new IllegalArgumentException("uniqueKey " + key + " does not exist");
        }
        return new Pair(key, formResultSubject.filter(new FormResultFilter(key)).map(FormResultMapper.INSTANCE));
    }

    public Pair<Integer, Observable<Pair<Integer, Selectable>>> createSelectableResult() {
        final int key = FormResultSource.uniqueKeyCounter.addAndGet(1);
        // Keeps the triples with this key and turns each into (index, item), dropping the key.
        Observable observable = selectableResultSubject.filter(new SelectableResultFilter(key)).map(SelectableResultMapper.INSTANCE);
        return new Pair(key, observable);
    }

    @Override
    public void attach(int key, FormContext formResult) {
        Intrinsics.checkNotNullParameter(formResult, "formResult");
        // Delivers the result to every stream whose filter matches the key; with no matching
        // subscriber, the value is dropped.
        formResultSubject.onNext(new Pair(key, formResult));
    }

    @Override
    public void onSelectionChanged(int key, int index, Selectable selectableResult) {
        Intrinsics.checkNotNullParameter(selectableResult, "selectableResult");
        this.selectableResultSubject.onNext(new Triple(key, index, selectableResult));
    }
}
