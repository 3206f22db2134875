/*
 * Runs the telemetry call against a connected service client. It casts the result of the client's
 * A() to TelemetryServiceProxy, passes the q_2 settings captured at construction to logTelemetry,
 * and then calls b on the completion source with null.
 */
package app.telemetry;

import b2.i_2;

import c2.q_2;

import o2.f_2;

public final class TelemetryCallback implements i_2 {
   public final q_2 settings;

   public TelemetryCallback(q_2 settings) {
      this.settings = settings;
   }

   @Override
   public final void a(Object client, Object completionSource) {
      q_2 data = this.settings;
      c2.c_2 serviceClient = (TelemetryServiceClient)client;
      f_2 taskSource = (f_2)completionSource;
      int flags = TelemetryClient.defaultFlags;
      ((TelemetryServiceProxy)serviceClient.A()).logTelemetry(data);
      taskSource.b((Object)null);
   }
}
