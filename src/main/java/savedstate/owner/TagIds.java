/*
 * Holds the view tag id that setOwner stores a SavedStateOwner under and that OwnerTagLookup reads
 * back.
 */
package savedstate.owner;

import com.oracle.openair.android.R;

public abstract class TagIds
{

    public static final int viewTagId = R.id.savedStateOwner;
}
