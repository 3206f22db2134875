/*
 * Sorts three drafts with Kotlin's compareBy over the date and created-time selectors and checks
 * the resulting order. draft() builds a Draft that carries only an id, a date and a creation time,
 * with an empty name and empty notes, so nothing else can affect the order.
 */
package app.draft2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.datetime.LocalDateTime;

import org.junit.Test;

/**
 * The draft sort keys implement the app's minified Function1 (S instead of invoke); the real Kotlin compareBy
 * calls them through invoke.
 */
public class DraftOrderTest {
    private static Draft draft(int id, LocalDateTime date, LocalDateTime created) {
        return new Draft() {
            @Override
            public LocalDateTime getCreated() {
                return created;
            }

            @Override
            public LocalDateTime getDate() {
                return date;
            }

            @Override
            public int getId() {
                return id;
            }

            @Override
            public String getName() {
                return "";
            }

            @Override
            public String getNotes() {
                return "";
            }
        };
    }

    @Test
    public void ordersByDateThenByCreationTime() {
        LocalDateTime may1 = new LocalDateTime(2024, 5, 1, 9, 0, 0, 0);
        LocalDateTime may2 = new LocalDateTime(2024, 5, 2, 9, 0, 0, 0);
        // Draft 1 has the later date but the earlier creation time, while drafts 2 and 3 share the
        // earlier date and differ only in creation time.
        List<Draft> drafts = Arrays.asList(draft(1, may2, may1), draft(2, may1, may2), draft(3, may1, may1));

        // compareBy tries the selectors in order and moves to the next one only on a tie, so the
        // date decides first and the creation time separates 2 from 3.
        List<Draft> sorted = CollectionsKt.sortedWith(drafts,
                ComparisonsKt.compareBy(DraftDateSelector.INSTANCE, DraftCreatedSelector.INSTANCE));

        // Hence the order is 3 (earlier date, earlier created), then 2 (earlier date, later
        // created), then 1 (later date), even though 1 was created first.
        assertEquals(3, sorted.get(0).getId());
        assertEquals(2, sorted.get(1).getId());
        assertEquals(1, sorted.get(2).getId());
    }
}
