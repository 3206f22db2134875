/*
 * Creates an elevation state for an input source during composition.
 */
package compose.fade;

import interaction.InputSource;
import androidx.compose.runtime.Composer;
import runtime.ElevationState;

public interface ElevationProvider {
    ElevationState create(InputSource source, Composer composer, int number);
}
