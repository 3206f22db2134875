// Stands in for io.reactivex.rxjava3.core.Single (RxJava 3) under the renamed name the code uses
// (the minified P5.r_2 is the same class, so it extends this one).
package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public abstract class DataStream<T> extends Single<T> {

    /** The emitter callback of create (a SingleOnSubscribe), handed the renamed emitter. */
    public interface OnSubscribe<T> extends SingleOnSubscribe<T> {
        void subscribe(DataEmitter<T> emitter) throws Throwable;

        @Override
        default void subscribe(SingleEmitter<T> emitter) throws Throwable {
            subscribe(DataEmitter.of(emitter));
        }
    }

    public static <T> DataStream<T> create(OnSubscribe<T> source) {
        return P5.r_2.of(Single.create(source));
    }
}
