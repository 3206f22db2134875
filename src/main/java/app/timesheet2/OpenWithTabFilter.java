/*
 * Keeps only the OpenWithTab navigation commands from a list of one-time commands, in their
 * original order. The result is a new list, which is empty when nothing matches.
 */
package app.timesheet2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class OpenWithTabFilter implements Function<List, List> {
    public static final OpenWithTabFilter INSTANCE = new OpenWithTabFilter();

    @Override
    public final List apply(List allItems) {
        ArrayList openCommands = new ArrayList();
        for (Object item : allItems) {
            if (item instanceof TimeEntryEditViewModel.Navigation.OpenWithTab) {
                openCommands.add(item);
            }
        }
        return openCommands;
    }
}
