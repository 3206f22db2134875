/*
 * Supplies the built-in drawer layout that DrawerDatabase writes when its section table is empty:
 * four expanded sections at positions 0 to 3, three of them with fixed screen lists numbered from
 * 0.
 */
package app.drawer;

import java.util.List;

import app.model.HomeTab;
import app.model.NavigationScreen;

import l6.s_2;

public final class DefaultDrawerSectionProvider implements DrawerSectionProvider {

	@Override
	public List<DrawerSection> sections() {
		return s_2.p(
			new DrawerSection(0, true, HomeTab.Favorite, s_2.m()),
			new DrawerSection(1, true, HomeTab.Main, mainItems()),
			new DrawerSection(2, true, HomeTab.Timesheet, timesheetItems()),
			new DrawerSection(3, true, HomeTab.Envelope, envelopeItems())
		);
	}

	/**
	 * Items use the two-argument DrawerItem constructor, so each sectionType comes from the
	 * screen's group; on load, an item only reappears under the section whose HomeTab equals that
	 * group.
	 */
	private List<DrawerItem> mainItems() {
		return s_2.p(
			new DrawerItem(0, NavigationScreen.Dashboard),
			new DrawerItem(1, NavigationScreen.Inbox),
			new DrawerItem(2, NavigationScreen.Settings)
		);
	}

	private List<DrawerItem> timesheetItems() {
		return s_2.p(
			new DrawerItem(0, NavigationScreen.WaitingTimesheet),
			new DrawerItem(1, NavigationScreen.OpenTimesheet),
			new DrawerItem(2, NavigationScreen.RejectedTimesheet),
			new DrawerItem(3, NavigationScreen.SubmittedTimesheet),
			new DrawerItem(4, NavigationScreen.ApprovedTimesheet)
		);
	}

	private List<DrawerItem> envelopeItems() {
		return s_2.p(
			new DrawerItem(0, NavigationScreen.WaitingEnvelope),
			new DrawerItem(1, NavigationScreen.OpenEnvelope),
			new DrawerItem(2, NavigationScreen.RejectedEnvelope),
			new DrawerItem(3, NavigationScreen.SubmittedEnvelope),
			new DrawerItem(4, NavigationScreen.ApprovedEnvelope)
		);
	}
}
