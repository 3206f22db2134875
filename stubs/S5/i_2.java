// Stands in for io.reactivex.rxjava3.functions.Function8 (RxJava 3) under its minified name; a = apply.
package S5;

public interface i_2<T1, T2, T3, T4, T5, T6, T7, T8, R>
        extends io.reactivex.rxjava3.functions.Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8) throws Throwable;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8) throws Throwable {
        return a(t1, t2, t3, t4, t5, t6, t7, t8);
    }
}
