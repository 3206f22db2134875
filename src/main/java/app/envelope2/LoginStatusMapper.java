/*
 * Derives the action button's text and type from a Triple of LoginFormState, form validity and
 * network availability. The text is always the state's actionButtonText.
 */
package app.envelope2;

import app.form3.LoginButtonAttributes;
import app.form3.LoginButtonType;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class LoginStatusMapper implements S5.j_2 {
    public static final LoginStatusMapper INSTANCE = new LoginStatusMapper();

    LoginStatusMapper() {
    }

    public final LoginButtonAttributes map(Triple triple) {
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        LoginFormViewModel.LoginFormState state = (LoginFormViewModel.LoginFormState) triple.component1();
        boolean isFormValid = ((Boolean) triple.component2()).booleanValue();
        boolean isNetworkAvailable = ((Boolean) triple.component3()).booleanValue();

        LoginButtonType type;
        // Login needs all three true; otherwise an accented state gives Disabled and an unaccented
        // one Logout. For example accent, valid and no network gives Disabled, while no accent
        // gives Logout whatever the other two are.
        if (!state.isActionButtonAccentedColor() || !isFormValid || !isNetworkAvailable) {
            type = state.isActionButtonAccentedColor() ? LoginButtonType.Disabled : LoginButtonType.Logout;
        } else {
            type = LoginButtonType.Login;
        }
        return new LoginButtonAttributes(state.getActionButtonText(), type);
    }

    @Override
    public Object apply(Object obj) {
        return map((Triple) obj);
    }
}
