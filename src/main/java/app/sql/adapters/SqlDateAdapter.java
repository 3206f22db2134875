package app.sql.adapters;

import W2.q_2;
import W2.v_2;
import W2.w_2;

import com.google.gson.stream.JsonToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapt a SQL {@code Date}. Although this class appears stateless, it is not. DateFormat captures
 * its time zone and locale when it is created, which gives this class state. DateFormat isn't
 * thread safe either, so this class has to synchronize its read and write methods. */
final class SqlDateAdapter extends v_2 {

    /**
     * Factory
     */
    static final w_2 FACTORY = new w_2() {
        @Override
        public v_2 a(W2.d_2 gson, d3.a_2 typeToken) {
            // Returns an adapter only for exactly java.sql.Date; a null return lets other
            // factories handle every other type, subclasses included.
            return typeToken.c() == java.sql.Date.class
                    ? new SqlDateAdapter()
                    : null;
        }
    };

    /**
     * Pattern such as "Jan 5, 2020"; it uses the default locale and time zone captured when this
     * adapter is built.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public void d(e3.c_2 out, Object o) {
        writeDate(out, (java.sql.Date) o);
    }

    private SqlDateAdapter() {
    }

    @Override
    public java.sql.Date b(e3.a_2 in) {
        // A JSON null is consumed and maps to a null Date rather than a parse failure.
        if (in.y() == JsonToken.NULL) {
            in.u();
            return null;
        }
        String s = in.w();
        try {
            java.util.Date utilDate;
            // The shared DateFormat is not thread safe, so parsing is serialized on this adapter.
            synchronized (this) {
                utilDate = format.parse(s);
            }
            // Keeps only the millisecond value of the parsed instant.
            return new java.sql.Date(utilDate.getTime());
        } catch (ParseException e) {
            // Wraps the parse failure with the offending text and the reader path.
            throw new q_2("Failed parsing '" + s + "' as SQL Date; at path "
                    + in.j(), e);
        }
    }

    public void writeDate(e3.c_2 out, java.sql.Date value) {
        if (value == null) {
            out.n();
            return;
        }

        String dateFormatAsString;
        // Formatting shares the same DateFormat as parsing, so it takes the same lock.
        synchronized (this) {
            dateFormatAsString = format.format(value);
        }
        out.A(dateFormatAsString);
    }
}
