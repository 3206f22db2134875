package app.form2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model2.FieldKey;
import app.model2.ProjectRestrictedNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * A receipt's item under a rule that allows a single item: the item it allows is in range, another
 * is not; an item already chosen stays in range while the rule does not require the field.
 */
public class ItemRangeTest {
    private static FormFieldRestrictionRequest allowing(Boolean required, String value) {
        return new FormFieldRestrictionRequest(required, null, false, null, null, null, new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(Arrays.asList(value)), true, false, null);
    }

    private static boolean inRange(int item, FormFieldRestrictionRequest restriction) {
        return new ProjectRestrictedNode(FieldKey.itemid.getId(), item).matchesRange(Collections.emptyList(), restriction);
    }

    @Test
    public void theOnlyAllowedItemIsInRange() {
        assertTrue(inRange(5, allowing(true, "5")));
        assertFalse(inRange(7, allowing(true, "5")));
    }

    @Test
    public void aChosenItemStaysInRangeWhileNotRequired() {
        assertTrue(inRange(7, allowing(false, "5")));
    }
}
