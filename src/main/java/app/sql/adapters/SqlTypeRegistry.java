/*
 * Decides once, during class initialization, whether java.sql is present and publishes the
 * matching date converters and adapter factories as static fields. When it is absent, all five
 * fields stay null, so callers must test SQL_AVAILABLE or check for null before using any of them.
 */
package app.sql.adapters;

import W2.w_2;

public abstract class SqlTypeRegistry {
    public static final boolean SQL_AVAILABLE;

    public static Z2.d_2.b_2 sqlDateFactory;

    public static Z2.d_2.b_2 sqlTimestampFactory;

    public static w_2 dateFactory;

    public static w_2 timeFactory;
    public static w_2 timestampFactory;

    static {
        boolean sqlAvailable;
        // On platforms without java.sql, Class.forName throws ClassNotFoundException, which is
        // caught and recorded as false so class initialization still completes.
        try {
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException exception) {
            // java.sql isn't available
            sqlAvailable = false;
        }
        SQL_AVAILABLE = sqlAvailable;

        if (SQL_AVAILABLE) {
            // Each override of d turns a java.util.Date into the SQL type by copying its getTime()
            // milliseconds, so a date at 0 ms becomes the epoch instant in either type.
            sqlDateFactory = new Z2.d_2.b_2(java.sql.Date.class) {
                @Override
                protected java.sql.Date d(java.util.Date date) {
                    return new java.sql.Date(date.getTime());
                }
            };
            sqlTimestampFactory = new Z2.d_2.b_2(java.sql.Timestamp.class) {
                @Override
                protected java.sql.Timestamp d(java.util.Date date) {
                    return new java.sql.Timestamp(date.getTime());
                }
            };
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
