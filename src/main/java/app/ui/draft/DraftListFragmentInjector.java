/*
 * Static setter that stores an EntityLocalizer into a DraftListFragment's
 * readResourceStringUseCase field, with no check on either argument.
 */
package app.ui.draft;

import com.oracle.openair.android.ui.draft.DraftListFragment;

import app.core.EntityLocalizer;

import K5.b_2;

public abstract class DraftListFragmentInjector
    implements b_2
{

    public static void injectFactory(DraftListFragment draftlistfragment, EntityLocalizer entitylocalizer)
    {
        draftlistfragment.readResourceStringUseCase = entitylocalizer;
    }
}
