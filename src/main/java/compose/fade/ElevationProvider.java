package compose.fade;

import interaction.InputSource;
import runtime.Composer;
import runtime.ElevationState;

public interface ElevationProvider {
    /**
     * Builds the elevation state for an input source during composition.
     */
    ElevationState create(InputSource source, Composer composer, int number);
}
