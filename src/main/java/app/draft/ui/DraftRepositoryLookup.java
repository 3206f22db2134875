/*
 * Lazy initializer for the draft repository of AbstractDraftFormViewModel: each invoke asks the
 * global Koin instance for a DraftItemMapper.
 */
package app.draft.ui;

import app.di.ServiceLocator;

import app.draft.DraftItemMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DraftRepositoryLookup extends Lambda implements Function0 {
   /**
    * One shared instance; each view model's lazy delegate calls it at most once.
    */
   public static final DraftRepositoryLookup INSTANCE;

   static {
      DraftRepositoryLookup instance = new DraftRepositoryLookup();
      INSTANCE = instance;
   }

   DraftRepositoryLookup() {
      super(0);
   }

   @Override
   public final DraftItemMapper invoke() {
      return (DraftItemMapper) ServiceLocator.instance.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftItemMapper.class), null, null);
   }
}
