/*
 * Turns a per-tab state map into tab positions for the envelope detail screen. The constructor
 * walks the tabs once in declaration order. It gives hidden tabs distinct negative positions,
 * shifts visible tabs left past them, and records both tab-to-position and position-to-tab maps.
 * Lookups then fall back to Receipts for unknown tabs or positions. Equality and hashing use only
 * the constructor inputs, since every derived field follows from them.
 */
package app.envelope2;

import app.history2.ItemState;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EnvelopeTabsViewModel {
    private final int numberOfAttachments;
    private final List projectIdsForExpensePolicies;
    private final int envelopeId;
    /**
     * Kept by reference. Positions are computed once, so later changes to this map are not
     * reflected in them.
     */
    private final EnumMap<EnvelopeTab, ItemState> tabStates;
    private final Map<EnvelopeTab, Integer> tabPositions;
    private final Map<Integer, EnvelopeTab> positionTabs;
    private final int receiptsPosition;
    private final int attachmentsPosition;
    private final int policyPosition;
    private final int historyPosition;
    private final int visibleTabCount;

    public EnvelopeTabsViewModel(int numberOfAttachments, List projectIdsForExpensePolicies, int envelopeId,
            EnumMap<EnvelopeTab, ItemState> tabStates) {
        this.numberOfAttachments = numberOfAttachments;
        this.projectIdsForExpensePolicies = projectIdsForExpensePolicies;
        this.envelopeId = envelopeId;
        this.tabStates = tabStates;
        tabPositions = new LinkedHashMap<>();
        positionTabs = new LinkedHashMap<>();
        int hiddenTabCount = 0;
        for (EnvelopeTab tab : EnvelopeTab.values()) {
            int position;
            // hidden tabs get negative positions, the visible ones are shifted left
            if (tabStates.containsKey(tab) && tabStates.get(tab) == ItemState.HIDDEN) {
                hiddenTabCount++;
                position = 0 - hiddenTabCount;
            } else {
                position = tab.ordinal() - hiddenTabCount;
            }
            tabPositions.put(tab, position);
            positionTabs.put(position, tab);
        }
        Integer receipts = tabPositions.get(EnvelopeTab.Receipts);
        receiptsPosition = receipts != null ? receipts : EnvelopeTab.Receipts.ordinal();
        Integer attachments = tabPositions.get(EnvelopeTab.Attachments);
        attachmentsPosition = attachments != null ? attachments : EnvelopeTab.Attachments.ordinal();
        Integer policy = tabPositions.get(EnvelopeTab.Policy);
        policyPosition = policy != null ? policy : EnvelopeTab.Policy.ordinal();
        Integer history = tabPositions.get(EnvelopeTab.History);
        historyPosition = history != null ? history : EnvelopeTab.History.ordinal();
        Map<EnvelopeTab, ItemState> visibleTabs = new LinkedHashMap<>();
        // Counts the entries of tabStates whose state is not HIDDEN. A tab with no entry in the
        // map still gets a non-negative position above but is not counted here.
        for (Map.Entry<EnvelopeTab, ItemState> entry : tabStates.entrySet()) {
            if (entry.getValue() != ItemState.HIDDEN) {
                visibleTabs.put(entry.getKey(), entry.getValue());
            }
        }
        visibleTabCount = visibleTabs.size();
    }

    public final int getAttachmentsPosition() {
        return attachmentsPosition;
    }

    public final EnvelopeTab resolveTab(EnvelopeTab preferredTab) {
        Integer position = tabPositions.get(preferredTab);
        // A preferred tab is kept only if it is visible (non-negative position) and not DISABLED;
        // otherwise Receipts is returned. For example, a hidden History at -1 resolves to
        // Receipts.
        if (position != null && position >= 0 && tabStates.get(preferredTab) != ItemState.DISABLED) {
            return preferredTab;
        }
        return EnvelopeTab.Receipts;
    }

    public final int getHistoryPosition() {
        return historyPosition;
    }

    public final int getNumberOfAttachments() {
        return numberOfAttachments;
    }

    public final int getVisibleTabCount() {
        return visibleTabCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvelopeTabsViewModel)) {
            return false;
        }
        EnvelopeTabsViewModel other = (EnvelopeTabsViewModel) o;
        if (numberOfAttachments != other.numberOfAttachments) {
            return false;
        }
        if (!Objects.equals(projectIdsForExpensePolicies, other.projectIdsForExpensePolicies)) {
            return false;
        }
        if (envelopeId != other.envelopeId) {
            return false;
        }
        return Objects.equals(tabStates, other.tabStates);
    }

    public final int getPolicyPosition() {
        return policyPosition;
    }

    public final List getProjectIdsForExpensePolicies() {
        return projectIdsForExpensePolicies;
    }

    public final int getReceiptsPosition() {
        return receiptsPosition;
    }

    @Override
    public int hashCode() {
        // Uses the same four inputs as equals; projectIdsForExpensePolicies must be non-null here.
        return ((Integer.hashCode(numberOfAttachments) * 31 + projectIdsForExpensePolicies.hashCode()) * 31
                + Integer.hashCode(envelopeId)) * 31 + tabStates.hashCode();
    }

    public final EnvelopeTab getTabAt(int position) {
        // Positions not assigned to any tab, such as 7, or -5 with one hidden tab, resolve to
        // Receipts.
        EnvelopeTab tab = positionTabs.get(position);
        return tab == null ? EnvelopeTab.Receipts : tab;
    }

    public final int getPositionOf(EnvelopeTab tab) {
        Integer position = tabPositions.get(tab);
        // A tab with no mapping falls back to Receipts' position.
        return position != null ? position : receiptsPosition;
    }

    public final EnumMap<EnvelopeTab, ItemState> getTabStates() {
        return tabStates;
    }

    @Override
    public String toString() {
        return "EnvelopeTabsViewModel(numberOfAttachments=" + numberOfAttachments + ", projectIdsForExpensePolicies="
                + projectIdsForExpensePolicies + ", envelopeId=" + envelopeId + ", tabStates=" + tabStates + ")";
    }
}
