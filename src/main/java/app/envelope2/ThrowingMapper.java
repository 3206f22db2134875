/*
 * Declares a mapping from BaseCommand to TimeCardTagsSource, but after the null check the body
 * runs throw null, which raises NullPointerException, so map never returns a value.
 */
package app.envelope2;

import app.forms.TimeCardTagsSource;
import kotlin.jvm.internal.Intrinsics;

final class ThrowingMapper implements S5.j_2 {
    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    ThrowingMapper() {
    }

    public final TimeCardTagsSource map(LoginFormViewModel.Command.BaseCommand it) {
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }

    @Override
    public Object apply(Object obj) {
        return map((LoginFormViewModel.Command.BaseCommand) obj);
    }
}
