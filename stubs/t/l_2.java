// Stands in for androidx.compose.foundation.interaction.InteractionSourceKt under its minified name t.l_2.
package t;

import androidx.compose.foundation.interaction.InteractionSourceKt;

public final class l_2 {
    private l_2() {
    }

    /** MutableInteractionSource() */
    public static m_2 a() {
        return new m_2.Of(InteractionSourceKt.MutableInteractionSource());
    }
}
