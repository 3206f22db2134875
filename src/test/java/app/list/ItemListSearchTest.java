/*
 * Checks the row filtering done by ItemListViewModel.ViewState. The test builds minimal rows whose
 * only behaviour is a fixed list of search keys, wraps them with a search text in a view state,
 * and compares the ids the state returns from getIds. Every other constructor argument is fixed by
 * the state helper, so a change in the ids can only come from the rows or the search text.
 */
package app.list;

import static org.junit.Assert.assertEquals;

import app.model2.SelectionMode;
import app.model2.StatusFlag;

import com.oracle.openair.mobile.EntityType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The list shows the rows whose search keys contain the search text, ignoring case; the row's
 * submit flag does not hide it.
 */
public class ItemListSearchTest {
    /**
     * A row reports its id and its keys; the submit flag is the only base constructor argument the
     * tests vary.
     */
    private static final class Row extends BaseListItemViewModel {
        private final List<String> keys;

        Row(int id, boolean submitEnabled, String... keys) {
            super(id, EntityType.timeSheet, true, submitEnabled);
            this.keys = Arrays.asList(keys);
        }

        @Override
        public BaseListItemViewModel createInstance() {
            return new Row(getId(), isHidden(), keys.toArray(new String[0]));
        }

        @Override
        public boolean isExpandable() {
            return true;
        }

        @Override
        public List<String> getSearchKeys() {
            return keys;
        }
    }

    /**
     * Only the rows and the search text vary between calls; the remaining view state arguments
     * keep the same values in every test.
     */
    private static ItemListViewModel.ViewState state(String search, List<Row> rows) {
        return new ItemListViewModel.ViewState(rows, search, StatusFlag.Open, SelectionMode.None, "", false, false,
                false, "", true, false, false, false, true, "", Collections.emptyList(), false);
    }

    @Test
    public void searchKeepsRowsWhoseKeysContainTheTextIgnoringCase() {
        Row week1 = new Row(1, false, "Week 1 XABY", "Jan 1 - Jan 7");
        Row week2 = new Row(2, false, "Week 2", "Jan 8 - Jan 14");
        Row noKeys = new Row(3, false);

        // With "ab", row 1 matches because "XABY" contains it when case is ignored, and row 2
        // drops out because neither of its keys contains it.
        ItemListViewModel.ViewState state = state("ab", Arrays.asList(week1, week2, noKeys));

        // A row without keys matches any text.
        assertEquals(Arrays.asList(1, 3), state.getIds());
        // An empty search text keeps every row, in the order given.
        assertEquals(Arrays.asList(1, 2, 3), state("", Arrays.asList(week1, week2, noKeys)).getIds());
    }

    @Test
    public void submitEnabledRowsStayVisible() {
        Row submittable = new Row(7, true, "Week 7");

        // Lower-case "week" still finds the key "Week 7", and the row's submit flag of true does
        // not remove it.
        assertEquals(Collections.singletonList(7), state("week", Collections.singletonList(submittable)).getIds());
    }
}
