/*
 * Looks up, from the fragment, the navigation back-stack entry for a given graph id, which then
 * serves as a shared ViewModel scope.
 */
package ticket;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {
   final Fragment fragment;
   final int navGraphId;

   public NavControllerProvider(Fragment fragment, int navGraphId) {
      super(0);
      this.fragment = fragment;
      this.navGraphId = navGraphId;
   }

   @Override
   public final NavBackStackEntry invoke() {
      // This runs once per owning Lazy, on its first read, not when the fragment is constructed.
      return r1.d_2.a(this.fragment).getBackStackEntry(this.navGraphId);
   }
}
