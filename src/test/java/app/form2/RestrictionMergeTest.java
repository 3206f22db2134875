/*
 * Builds two field restriction requests that each list allowed values and checks what mergeLoosely
 * makes of them.
 */
package app.form2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Two form rules that each allow only some values for a field: merged, the field takes each allowed
 * value once and nothing else.
 */
public class RestrictionMergeTest {
    private static FormFieldRestrictionRequest allowing(String... values) {
        // Each request gets its own new lists, so neither can see the other's values through a
        // shared list; the given values fill the allowed-values list.
        return new FormFieldRestrictionRequest(null, null, false, null, null, null, new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(Arrays.asList(values)), true, false, null);
    }

    @Test
    public void mergedRulesAllowTheUnionOfTheirValuesOnce() {
        // Merging 1, 2 with 2, 3 is expected to keep first-seen order and drop the repeated 2,
        // giving 1, 2, 3.
        FormFieldRestrictionRequest merged = allowing("1", "2").mergeLoosely(allowing("2", "3"), false);

        assertTrue(merged.getAllowedValuesOnly());
        assertEquals(Arrays.asList("1", "2", "3"), (List) merged.getCombinedAllowedValues());
    }
}
