package ipc;

import com.google.android.gms.common.Feature;

/**
 * The array holds the same Feature instance as telemetryFeature.
 */
public abstract class TelemetryFeatures {

    // Feature descriptor for telemetry
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);

    // Array containing the telemetry feature
    public static final Feature[] telemetryFeatures = {telemetryFeature};
}
