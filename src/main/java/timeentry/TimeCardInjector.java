/*
 * Dagger member-injection helper that stores an ItemListProvider directly into a TimeCard's
 * timeCardGroupingFieldUseCase field.
 */
package timeentry;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.core.ItemListProvider;

import dagger.MembersInjector;

public abstract class TimeCardInjector implements MembersInjector {

    public static void bindUseCase(TimeCard timeCard, ItemListProvider useCase) {
        timeCard.timeCardGroupingFieldUseCase = useCase;
    }
}
