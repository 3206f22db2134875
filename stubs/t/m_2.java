// Stands in for androidx.compose.foundation.interaction.MutableInteractionSource under its minified name t.m_2:
// the real interface; the sources the stand-ins make are wrapped (Of) so they keep this type.
package t;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface m_2 extends MutableInteractionSource {

    /** A real source under this type. */
    final class Of implements m_2, composeshim.Shim.Unwrap {
        private final MutableInteractionSource s;

        Of(MutableInteractionSource s) {
            this.s = s;
        }

        @Override
        public Object real() {
            return s;
        }

        @Override
        public kotlinx.coroutines.flow.Flow<Interaction> getInteractions() {
            return s.getInteractions();
        }

        @Override
        public Object emit(Interaction interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return s.emit(interaction, continuation);
        }

        @Override
        public boolean tryEmit(Interaction interaction) {
            return s.tryEmit(interaction);
        }
    }
}
