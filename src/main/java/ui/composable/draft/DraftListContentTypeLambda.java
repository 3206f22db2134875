package ui.composable.draft;

import java.util.List;

import app.functions.l_2;

import y6.o_2;

// Content type of each list row; rows share no content type
public final class DraftListContentTypeLambda extends o_2 implements l_2 {
    final List items;

    public DraftListContentTypeLambda(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public Object S(Object o) {
        return contentType(((Number) o).intValue());
    }

    /**
     * Reading the item only checks the index range, so a bad index throws here; all rows share the
     * null content type.
     */
    public final Object contentType(int i) {
        items.get(i);
        return null;
    }
}
