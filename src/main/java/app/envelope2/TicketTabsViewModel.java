/*
 * Derives tab positions for a ticket screen from per-tab states. The constructor walks TicketTab
 * once in declaration order. It gives visible tabs consecutive indices from 0 and hidden tabs -1,
 * -2 and so on, and records the mapping in both directions. The lookups and resolveTab then answer
 * from those maps and the stored state map. Equality and hashing use only the three constructor
 * arguments, since every other field is computed from them.
 */
package app.envelope2;

import app.history2.ItemState;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TicketTabsViewModel {
	private final int numberOfAttachments;
	private final Integer projectWithExpensePolicy;
	private final EnumMap<TicketTab, ItemState> tabStates;
	private final Map<TicketTab, Integer> indexByTab;
	private final Map<Integer, TicketTab> tabByIndex;
	private final int visibleTabCount;
	private final int detailsIndex;
	private final int attachmentsIndex;
	private final int policyIndex;

	public TicketTabsViewModel(int numberOfAttachments, Integer projectWithExpensePolicy, EnumMap<TicketTab, ItemState> tabStates) {
		Intrinsics.checkNotNullParameter(tabStates, "tabStates");
		this.numberOfAttachments = numberOfAttachments;
		this.projectWithExpensePolicy = projectWithExpensePolicy;
		this.tabStates = tabStates;

		this.indexByTab = new LinkedHashMap<>();
		this.tabByIndex = new LinkedHashMap<>();
		// Hidden tabs get negative indices; visible tabs after them shift down.
		int hiddenOffset = 0;
		for (TicketTab tab : TicketTab.getTabOrder()) {
			int index;
			// For example, with Attachments hidden, Details gets 0, Attachments gets -1 and Policy
			// gets 2 - 1 = 1, so the visible tabs stay contiguous. With Details hidden, the
			// indices are -1, 0 and 1.
			if (tabStates.containsKey(tab) && tabStates.get(tab) == ItemState.HIDDEN) {
				hiddenOffset++;
				index = -hiddenOffset;
			} else {
				index = tab.ordinal() - hiddenOffset;
			}
			indexByTab.put(tab, index);
			tabByIndex.put(index, tab);
		}

		Integer detailsIdx = indexByTab.get(TicketTab.Details);
		this.detailsIndex = detailsIdx != null ? detailsIdx.intValue() : TicketTab.Details.ordinal();
		Integer attachmentsIdx = indexByTab.get(TicketTab.Attachments);
		this.attachmentsIndex = attachmentsIdx != null ? attachmentsIdx.intValue() : TicketTab.Attachments.ordinal();
		Integer policyIdx = indexByTab.get(TicketTab.Policy);
		this.policyIndex = policyIdx != null ? policyIdx.intValue() : TicketTab.Policy.ordinal();

		Map<TicketTab, ItemState> visibleTabs = new LinkedHashMap<>();
		for (TicketTab tab : TicketTab.getTabOrder()) {
			ItemState state = tabStates.get(tab);
			if (state != ItemState.HIDDEN) {
				visibleTabs.put(tab, state);
			}
		}
		// Counts every tab that is not hidden. Tabs absent from the map count as visible, matching
		// the indices they get above.
		this.visibleTabCount = visibleTabs.size();
	}

	public int getDetailsIndex() {
		return detailsIndex;
	}

	public int getAttachmentsIndex() {
		return attachmentsIndex;
	}

	public int getPolicyIndex() {
		return policyIndex;
	}

	public int getVisibleTabCount() {
		return visibleTabCount;
	}

	public int getNumberOfAttachments() {
		return numberOfAttachments;
	}

	public Integer getProjectWithExpensePolicy() {
		return projectWithExpensePolicy;
	}

	/**
	 * Returns the same map passed to the constructor. Changing it later alters equals and hashCode
	 * but not the indices and count already derived from it.
	 */
	public EnumMap<TicketTab, ItemState> getTabStates() {
		return tabStates;
	}

	/**
	 * A hidden tab yields its negative index, so callers that need a visible position must check
	 * for values below zero.
	 */
	public int indexOfTab(TicketTab tab) {
		Intrinsics.checkNotNullParameter(tab, "tab");
		Integer index = indexByTab.get(tab);
		return index != null ? index.intValue() : detailsIndex;
	}

	/**
	 * Reverses indexByTab, so negative indices name hidden tabs. With Attachments hidden, 1 gives
	 * Policy, -1 gives Attachments, and an unassigned index such as 3 gives Details.
	 */
	public TicketTab tabAtIndex(int index) {
		TicketTab tab = tabByIndex.get(index);
		return tab != null ? tab : TicketTab.Details;
	}

	/**
	 * Falls back to Details when the preferred tab is hidden or its state is DISABLED. A tab
	 * missing from tabStates has a null state and is accepted. Details is returned even when
	 * Details itself is hidden or disabled.
	 */
	public TicketTab resolveTab(TicketTab preferredTab) {
		Intrinsics.checkNotNullParameter(preferredTab, "preferredTab");
		Integer requestedIndex = indexByTab.get(preferredTab);
		if (requestedIndex != null && requestedIndex.intValue() >= 0) {
			ItemState state = tabStates.get(preferredTab);
			if (state != ItemState.DISABLED) {
				return preferredTab;
			}
		}
		return TicketTab.Details;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TicketTabsViewModel)) {
			return false;
		}
		TicketTabsViewModel that = (TicketTabsViewModel) other;
		if (this.numberOfAttachments != that.numberOfAttachments) {
			return false;
		}
		if (!Intrinsics.areEqual(this.projectWithExpensePolicy, that.projectWithExpensePolicy)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.tabStates, that.tabStates)) {
			return false;
		}
		return true;
	}

	/**
	 * For example, with 2 attachments and no policy the result is (2 * 31 + 0) * 31 = 1922 plus
	 * the hash of tabStates.
	 */
	public int hashCode() {
		int result = Integer.hashCode(this.numberOfAttachments);
		Integer policy = this.projectWithExpensePolicy;
		int policyHash = policy == null ? 0 : policy.hashCode();
		int tabStatesHash = this.tabStates.hashCode();
		return (((result * 31) + policyHash) * 31) + tabStatesHash;
	}

	public String toString() {
		int attachments = this.numberOfAttachments;
		Integer policy = this.projectWithExpensePolicy;
		EnumMap<TicketTab, ItemState> states = this.tabStates;
		return "TicketTabsViewModel(numberOfAttachments=" + attachments + ", projectWithExpensePolicy=" + policy + ", tabStates=" + ((Object) states) + ")";
	}
}
