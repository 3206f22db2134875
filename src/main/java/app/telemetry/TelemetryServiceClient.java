/*
 * Service client that binds using the interface name returned by B and the action returned by C. p
 * turns the returned binder into a TelemetryServiceProxy. It returns null for a null binder,
 * reuses a local TelemetryServiceProxy when the binder supplies one for that interface name, and
 * otherwise wraps the binder. The t_2 config passed to the constructor is kept so that x can
 * return its b() bundle.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b2.h_2;

import c2.g_2;
import c2.t_2;

public final class TelemetryServiceClient extends g_2 {
   private final t_2 telemetryConfig;

   public TelemetryServiceClient(Context context, Looper looper, c2.d_2 clientSettings, t_2 telemetryConfig, b2.c_2 connectionCallbacks, h_2 failureListener) {
      super(context, looper, 270, clientSettings, connectionCallbacks, failureListener);
      this.telemetryConfig = telemetryConfig;
   }

   @Override
   protected final String B() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   @Override
   protected final String C() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   @Override
   protected final boolean F() {
      return true;
   }

   @Override
   public final int j() {
      return 203400000;
   }

   @Override
   protected final IInterface p(IBinder binder) {
      TelemetryServiceProxy proxy;
      if(binder == null) {
         proxy = null;
      } else {
         // This name must match the one B returns, since queryLocalInterface only returns an
         // object attached under that same descriptor.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         if(localInterface instanceof TelemetryServiceProxy) {
            proxy = (TelemetryServiceProxy)localInterface;
         } else {
            proxy = new TelemetryServiceProxy(binder);
         }
      }

      return (IInterface)proxy;
   }

   @Override
   public final Z1.c_2[] s() {
      return j2.d_2.b;
   }

   @Override
   protected final Bundle x() {
      return this.telemetryConfig.b();
   }
}
