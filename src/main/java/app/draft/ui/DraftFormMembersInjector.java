/*
 * Static setters that fill the three injected fields of an AbstractDraftFormViewModel; until each
 * one runs, the matching getter on the view model throws.
 */
package app.draft.ui;

import app.core.EntryUpdater;

import app.draft.forms.DraftEntityMapperFactory;

import app.tracking.ScreenModel;

import dagger.MembersInjector;

public abstract class DraftFormMembersInjector implements MembersInjector {
   /**
    * The value is assigned as given, with no null check.
    */
   public static void injectDraftEntityMapperFactory(AbstractDraftFormViewModel viewModel, DraftEntityMapperFactory factory) {
      viewModel.draftEntityMapperFactory = factory;
   }

   public static void injectFormUseCase(AbstractDraftFormViewModel viewModel, EntryUpdater formUseCase) {
      viewModel.formUseCase = formUseCase;
   }

   public static void injectTrackingUseCase(AbstractDraftFormViewModel viewModel, ScreenModel trackingUseCase) {
      viewModel.trackingUseCase = trackingUseCase;
   }
}
