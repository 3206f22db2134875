/*
 * Keeps the current input type in a Compose MutableState, so reads of getType go through
 * observable state. Each type is stored boxed as an InputType and unboxed on read.
 */
package app.input;

import app.compose.ComposeStates;
import androidx.compose.runtime.MutableState;
import app.functions.OneArgFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputStateHolder implements InputTypeHolder {
    private final OneArgFunction listener;
    private final MutableState state;

    /**
     * Public constructor taking a DefaultConstructorMarker, which only forwards to the private
     * constructor.
     */
    public InputStateHolder(int value1, OneArgFunction listener, DefaultConstructorMarker marker) {
        this(value1, listener);
    }

    private InputStateHolder(int value1, OneArgFunction listener) {
        this.listener = listener;
        this.state = ComposeStates.mutableStateOf$default(InputType.of(value1), null, 2, null);
    }

    @Override
    public int getType() {
        // Reads the state value and unwraps the int, so after setType(2) this returns 2.
        return ((InputType) this.state.getValue()).unwrap();
    }

    public void setType(int value) {
        this.state.setValue(InputType.of(value));
    }
}
