/*
 * Reads the tab out of an OpenWithTab command; the view model emits that tab, without repeats, as
 * its openWithTab output.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class TabFromOpenCommandMapper implements Function<TimeEntryEditViewModel.Navigation.OpenWithTab, TimeEntryTab> {
    public static final TabFromOpenCommandMapper INSTANCE = new TabFromOpenCommandMapper();

    @Override
    public final TimeEntryTab apply(TimeEntryEditViewModel.Navigation.OpenWithTab it) {
        return it.getTab();
    }
}
