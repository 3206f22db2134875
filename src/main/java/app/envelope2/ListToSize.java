/*
 * Maps a list to its size, boxed. TicketFormViewModel2 applies it to the attachment list items so
 * it can spot changes in the count.
 */
package app.envelope2;

import java.util.List;

final class ListToSize implements S5.j_2 {
    public static final ListToSize INSTANCE = new ListToSize();

    public final Integer map(List list) {
        return list.size();
    }

    @Override
    public Object apply(Object object) {
        return this.map((List) object);
    }
}
