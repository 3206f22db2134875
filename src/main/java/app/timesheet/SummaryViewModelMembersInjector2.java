/*
 * Static setter that writes EnvelopeSummaryViewModel's summaryViewRepository;
 * EnvelopeSummaryViewModelFactory calls it after constructing the view model.
 */
package app.timesheet;

import app.forms.SourceProvider;
import dagger.MembersInjector;

public abstract class SummaryViewModelMembersInjector2 implements MembersInjector<EnvelopeSummaryViewModel> {
    public static void injectSummaryViewRepository(EnvelopeSummaryViewModel instance,
                                                   SourceProvider summaryViewRepository) {
        instance.summaryViewRepository = summaryViewRepository;
    }
}
