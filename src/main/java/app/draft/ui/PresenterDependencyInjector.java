package app.draft.ui;

import app.draft.forms.DraftEntityMapperFactory;
import app.draft.forms.TimeEntryDraftFormUseCase;
import app.tracking.ScreenModel;
import app.core.EntryUpdater;

/**
 * Sets the presenter's dependency fields; the presenter calls inject in its constructor, before it
 * first reads them.
 */
public abstract class PresenterDependencyInjector implements K5.b_2 {

    public static void injectDraftEntityMapperFactory(TimeEntryPresenter presenter, DraftEntityMapperFactory draftEntityMapperFactory) {
        presenter.draftEntityMapperFactory = draftEntityMapperFactory;
    }

    // The time entry draft's own form use case (its qualifier was lost): the graph's plain
    // EntryUpdater is the receipt draft's, which fills no time entry fields.
    public static void injectFormUseCase(TimeEntryPresenter presenter, TimeEntryDraftFormUseCase formUseCase) {
        presenter.formUseCase = formUseCase;
    }

    public static void injectTrackingUseCase(TimeEntryPresenter presenter, ScreenModel trackingUseCase) {
        presenter.trackingUseCase = trackingUseCase;
    }
}
