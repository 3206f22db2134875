// Stands in for com.google.gson.internal.bind.DefaultDateTypeAdapter under its minified name Z2.d_2;
// only its nested DateType (b_2) is used: a real DateType whose deserialize hands on to d.
package Z2;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class d_2 {
    private d_2() {
    }

    public abstract static class b_2 extends DefaultDateTypeAdapter.DateType<Date> {
        @SuppressWarnings("unchecked")
        protected b_2(Class<? extends Date> dateClass) {
            super((Class<Date>) dateClass);
        }

        /** deserialize(date) */
        protected abstract Date d(Date date);

        @Override
        protected final Date deserialize(Date date) {
            return d(date);
        }
    }
}
