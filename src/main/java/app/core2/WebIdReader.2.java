package app.core2;

import android.database.Cursor;

import app.functions.l_2;
import y6.n_2;
import y6.o_2;

/**
 * Reads a web ID from the first column of a [Cursor].
 */
final class WebIdReader extends o_2 implements l_2 {

    public static final WebIdReader INSTANCE = new WebIdReader();

    WebIdReader() {
        super(1);
    }

    @Override
    public Object S(Object o) {
        return readWebId((Cursor) o);
    }

    /**
     * Reads column 0, so the query must select webid as its first column.
     */
    public final Integer readWebId(Cursor $this$readDataSet) {
        n_2.k($this$readDataSet, "$this$readDataSet");
        return $this$readDataSet.getInt(0);
    }
}
