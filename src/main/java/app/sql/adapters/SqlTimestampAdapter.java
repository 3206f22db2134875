/*
 * Handles java.sql.Timestamp by delegating to the adapter that gson.l returns for java.util.Date;
 * the FACTORY builds one only for exactly Timestamp.class and returns null for any other type.
 */
package app.sql.adapters;

import W2.v_2;
import W2.w_2;

import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends v_2 {

    /**
     * Factory
     */
    static final w_2 FACTORY = new w_2() {
        @Override
        public v_2 a(W2.d_2 gson, d3.a_2 typeToken) {
            if (typeToken.c() == Timestamp.class) {
                final v_2 dateTypeAdapter = gson.l(Date.class);
                return new SqlTimestampAdapter(dateTypeAdapter);
            } else {
                return null;
            }
        }
    };


    private final v_2 dateAdapter;

    @Override
    public void d(e3.c_2 out, Object o) {
        writeTimestamp(out, (Timestamp) o);
    }

    private SqlTimestampAdapter(v_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }


    @Override
    public Timestamp b(e3.a_2 in) {
        // A null result from the Date adapter stays null; otherwise its milliseconds become a
        // Timestamp. Writing needs no conversion because Timestamp extends java.util.Date.
        Date date = (Date) dateAdapter.b(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    public void writeTimestamp(e3.c_2 out, Timestamp value) {
        dateAdapter.d(out, value);
    }
}
