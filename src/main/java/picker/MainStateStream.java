/*
 * Bundles the two j6.b_2 inputs behind the drawer header state. In the masked constructor, bit 1
 * replaces onlineInput and bit 2 replaces refreshInput with j6.b_2.D0(), so mask 3 replaces both.
 */
package picker;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The inputs of the drawer header's state: the online toggle and refresh requests. */
public final class MainStateStream {
    private final j6.b_2 onlineInput;
    private final j6.b_2 refreshInput;

    public MainStateStream(j6.b_2 onlineInput, j6.b_2 refreshInput) {
        this.onlineInput = onlineInput;
        this.refreshInput = refreshInput;
    }

    /** Each set bit of mask creates that subject instead of taking the one passed. */
    public MainStateStream(j6.b_2 onlineInput, j6.b_2 refreshInput, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? j6.b_2.D0() : onlineInput, (mask & 2) != 0 ? j6.b_2.D0() : refreshInput);
    }

    public j6.b_2 getOnlineInput() {
        return onlineInput;
    }

    public j6.b_2 getRefreshInput() {
        return refreshInput;
    }
}
