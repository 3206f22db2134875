// Stands in for com.jakewharton.rxbinding4.internal.Preconditions (RxBinding 4) under its minified
// name; a = checkMainThread.
package i3;

import com.jakewharton.rxbinding4.internal.Preconditions;
import io.reactivex.rxjava3.core.Observer;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Observer<?> observer) {
        return Preconditions.checkMainThread(observer);
    }
}
