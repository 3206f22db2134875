/*
 * Tabs of the ticket screen; their declaration order is the tab order that TicketTabsViewModel
 * indexes by.
 */
package app.envelope2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketTab {
	Details,
	Attachments,
	Policy;

	private final static EnumEntries<TicketTab> entries = EnumEntriesKt.enumEntries(values());
	public static EnumEntries<TicketTab> getTabOrder() {
		return entries;
	}

}
