/*
 * Interface extending p_2 whose implementers supply their saved-state registry.
 */
package savedstate.owner;

import androidx.lifecycle.p_2;

public interface SavedStateOwner
    extends p_2
{

    public abstract androidx.savedstate.a_2 getSavedStateRegistry();
}
