package app.ui.autosize;

import s0.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared semantics block that tags the user details text with the test tag "userDetails", so UI
 * tests can find it.
 */
final class UserDetailsSemantics extends Lambda implements Function1
{

    public static final UserDetailsSemantics INSTANCE = new UserDetailsSemantics();

    UserDetailsSemantics()
    {
        super(1);
    }

    @Override
    public Object invoke(Object arg1)
    {
        applySemantics((SemanticsPropertyReceiver)arg1); return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver)
    {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.J(receiver, "userDetails");
    }
}
