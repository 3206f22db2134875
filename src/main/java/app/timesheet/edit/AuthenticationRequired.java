/*
 * Maps an authenticate effect to its isRequired flag for an RxJava map step. The private
 * constructor leaves INSTANCE as the only object, and apply casts its input, so any other effect
 * type throws ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class AuthenticationRequired implements Function {
    public static final AuthenticationRequired INSTANCE = new AuthenticationRequired();
    private AuthenticationRequired() {
    }
    public final Boolean isRequired(ItemListViewModel.Effect.AuthenticateEffect authenticateEffect) {
        return authenticateEffect.isRequired();
    }
    @Override
    public Object apply(Object o) {
        return isRequired((ItemListViewModel.Effect.AuthenticateEffect) o);
    }
}
