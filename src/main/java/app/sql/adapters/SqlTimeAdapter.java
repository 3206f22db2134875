/*
 * Converts java.sql.Time to and from JSON text in a 12-hour clock format, with a FACTORY that
 * builds a new adapter only when typeToken.c() is exactly java.sql.Time and returns null
 * otherwise. Reading and writing share one SimpleDateFormat guarded by synchronized (this).
 */
package app.sql.adapters;

import W2.q_2;
import W2.v_2;
import W2.w_2;

import com.google.gson.stream.JsonToken;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeAdapter extends v_2 {

    /**
     * Factory
     */
    static final w_2 FACTORY = new w_2() {
        @Override
        public v_2 a(
                W2.d_2 gson, d3.a_2 typeToken) {
            return typeToken.c() == java.sql.Time.class
                    ? new SqlTimeAdapter()
                    : null;
        }
    };


    /**
     * hh:mm:ss a is a 12-hour time with an AM/PM marker, using the default locale and time zone
     * present when the adapter is created; 14:05:09 writes as 02:05:09 PM in an English locale.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void d(e3.c_2 out, Object o) {
        writeTime(out, (Time) o);
    }

    private SqlTimeAdapter() {
    }

    @Override
    public Time b(e3.a_2 in) {
        if (in.y() == JsonToken.NULL) {
            in.u();
            return null;
        }
        String s = in.w();
        try {
            // DateFormat is not thread-safe, so parsing holds the lock; text not matching the
            // pattern, such as 14:05, lands in the ParseException branch and is rethrown as q_2
            // naming that text.
            synchronized (this) {
                java.util.Date date = format.parse(s);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            throw new q_2("Failed parsing '" + s + "' as SQL Time; at path "
                    + in.j(), e);
        }
    }

    public void writeTime(e3.c_2 out, Time value) {
        if (value == null) {
            out.n();
            return;
        }

        String timeFormatAsString;
        synchronized (this) {
            timeFormatAsString = format.format(value);
        }
        out.A(timeFormatAsString);
    }
}
