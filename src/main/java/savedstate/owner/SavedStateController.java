/*
 * Connects a SavedStateOwner's lifecycle to a registry that the controller creates and keeps, and
 * the calls must come in a fixed order. performAttach must run while the lifecycle is still
 * INITIALIZED; it adds a Recreator observer, hands the lifecycle to the registry and sets
 * restored. performRestore attaches first if that has not happened, then passes the saved Bundle
 * to the registry. performSave hands an out Bundle to the registry. Instances come from create or
 * the nested Factory.
 */
package savedstate.owner;

import android.os.Bundle;

import androidx.lifecycle.i_2;
import androidx.savedstate.Recreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.n_2;

public final class SavedStateController
{

    public static final Factory FACTORY = new Factory(null);
    private final androidx.savedstate.a_2 registry;
    private final SavedStateOwner owner;
    private boolean restored;

    public SavedStateController(SavedStateOwner savedStateOwner, DefaultConstructorMarker marker)
    {
        this(savedStateOwner);
    }

    private SavedStateController(SavedStateOwner savedStateOwner)
    {
        owner = savedStateOwner;
        // Each controller builds its own registry, so owners never share one.
        registry = new androidx.savedstate.a_2();
    }

    public static final SavedStateController create(SavedStateOwner savedstateowner)
    {
        return FACTORY.create(savedstateowner);
    }

    public final androidx.savedstate.a_2 getRegistry()
    {
        return registry;
    }

    public final void performAttach()
    {
        i_2 lifecycle = owner.B();
        // This throws once the owner has left INITIALIZED, so attaching from a later callback
        // fails.
        if (lifecycle.b() != i_2.b_2.INITIALIZED)
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage"
                    .toString());
        lifecycle.a(new Recreator(owner));
        registry.e(lifecycle);
        restored = true;
    }

    public final void performRestore(Bundle bundle)
    {
        // Only performAttach sets restored, so a restore without a prior attach attaches here, and
        // that too requires the INITIALIZED state.
        if (!restored)
            performAttach();
        i_2 lifecycle = owner.B();
        // Restoring is refused when the lifecycle state passes the b check against STARTED, and
        // the message names the current state.
        if (lifecycle.b().b(i_2.b_2.STARTED))
            throw new IllegalStateException((new StringBuilder("performRestore cannot be called when owner is "))
                    .append(lifecycle.b()).toString());
        registry.f(bundle);
    }

    public final void performSave(Bundle bundle)
    {
        n_2.k(bundle, "outBundle");
        registry.g(bundle);
    }

    public static final class Factory
    {

        public final SavedStateController create(SavedStateOwner savedstateowner)
        {
            n_2.k(savedstateowner, "owner");
            return new SavedStateController(savedstateowner, null);
        }

        private Factory()
        {
        }

        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
