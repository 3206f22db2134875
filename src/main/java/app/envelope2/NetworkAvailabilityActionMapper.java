/*
 * Rx function that wraps each network-state boolean in a NetworkAvailabilityChanged action for the
 * view model's merged action stream.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;

final class NetworkAvailabilityActionMapper implements Function<Boolean, ImageEditViewModel.ImageEditAction.NetworkAvailabilityChanged> {
    public static final NetworkAvailabilityActionMapper INSTANCE = new NetworkAvailabilityActionMapper();

    public final ImageEditViewModel.ImageEditAction.NetworkAvailabilityChanged toNetworkAvailabilityAction(boolean it) {
        return new ImageEditViewModel.ImageEditAction.NetworkAvailabilityChanged(it);
    }

    @Override
    public ImageEditViewModel.ImageEditAction.NetworkAvailabilityChanged apply(Boolean p0) {
        // Unboxing throws a NullPointerException if the Boolean is null.
        return toNetworkAvailabilityAction(p0.booleanValue());
    }
}
