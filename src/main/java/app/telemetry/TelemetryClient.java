/*
 * Client for an API registered as "ClientTelemetry.API". Its TelemetryClientBuilder and key are
 * created once in the static initializer. Method a wraps the given q_2 data in a TelemetryCallback
 * inside a TaskApiCall. That call uses features from j2.d_2.a with automatic feature resolution
 * switched off. It is submitted through the inherited c, and a returns c's result.
 */
package app.telemetry;

import android.content.Context;

import c2.q_2;
import c2.s_2;
import c2.t_2;

import com.google.android.gms.common.api.internal.TaskApiCall;

public final class TelemetryClient extends a2.d_2 implements s_2 {
   public static final int defaultFlags = 0;
   private static final a2.a_2.g_2 clientKey;
   private static final a2.a_2.a_3 clientBuilder;
   private static final a2.a_2 telemetryApi;

   static {
      a2.a_2.g_2 key = new a2.a_2.g_2();
      clientKey = key;
      TelemetryClientBuilder builder = new TelemetryClientBuilder();
      clientBuilder = builder;
      telemetryApi = new a2.a_2("ClientTelemetry.API", builder, key);
   }

   public TelemetryClient(Context context, t_2 options) {
      super(context, telemetryApi, options, a2.d_2.a_2.c);
   }

   @Override
   public final o2.e_2 a(q_2 data) {
      TaskApiCall.Builder builder = TaskApiCall.builder();
      builder.setFeatures(j2.d_2.a);
      builder.setAutoResolveMissingFeatures(false);
      builder.run(new TelemetryCallback(data));
      return this.c(builder.build());
   }
}
