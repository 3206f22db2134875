package savedstate.owner;

import android.view.View;

import kotlin.sequences.SequencesKt;

import y6.n_2;

public abstract class ViewTreeSavedStateOwnerKt
{

    // Walks up the view parents and returns the first owner stored in a view tag.
    public static final SavedStateOwner findOwner(View view)
    {
        n_2.k(view, "<this>");
        return (SavedStateOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ParentViewLookup.INSTANCE), OwnerTagLookup.INSTANCE));
    }

    public static final void setOwner(View view, SavedStateOwner savedstateowner)
    {
        n_2.k(view, "<this>");
        // Tagging here lets findOwner on this view or any descendant find the owner; passing null
        // clears the tag.
        view.setTag(TagIds.viewTagId, savedstateowner);
    }
}
