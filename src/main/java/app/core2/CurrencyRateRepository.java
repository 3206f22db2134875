/*
 * Answers currency-rate questions from the local currencyrate data. Three lookups differ only in
 * how they match the date: the closest day, the exact date, or an estimate computed by DbHelper.
 * isClosed counts rates stored for one calendar day. findRate logs the request through the
 * inherited API and then uses the exact-date lookup.
 */
package app.core2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.query.Query;
import app.forms.DatabaseRepository;
import app.forms.RateLookup;
import app.util.DateUtils;

import com.oracle.openair.android.db.CurrencyrateDb;
import com.oracle.openair.android.db.DbHelper;

import java.util.Date;

public final class CurrencyRateRepository extends DatabaseRepository implements RateLookup {

    @Nullable
    @Override
    public Double findTotal(@NonNull String baseCurrency, @NonNull String currency, @NonNull Date date) {
        // Matches the nearest available day, so a rate can come back even when none exists for the
        // date itself.
        CurrencyrateDb currencyRate = DbHelper.Companion.getInstance().getCurrencyRateBasedOnClosestDay(baseCurrency, currency, date);
        Double rate;
        if (currencyRate != null) {
            rate = currencyRate.getCrate();
        } else {
            rate = null;
        }

        return rate;
    }

    @Nullable
    @Override
    public Double findCost(@NonNull String baseCurrency, @NonNull String currency, @NonNull Date date) {
        // Returns null when no rate exists on that exact date.
        CurrencyrateDb currencyRate = DbHelper.Companion.getInstance().getExactDateExchangeRate(baseCurrency, currency, date);
        Double rate;
        if (currencyRate != null) {
            rate = currencyRate.getCrate();
        } else {
            rate = null;
        }

        return rate;
    }

    @Nullable
    @Override
    public Double findAverageRate(@NonNull String baseCurrency, @NonNull String currency, @NonNull Date date) {
        return DbHelper.Companion.getInstance().getExchangeRateEstimate(baseCurrency, currency, date);
    }

    @Override
    public boolean isClosed(@NonNull Date date) {
        // The time of day is removed first; the SQL Date() calls then compare calendar days only.
        Date removeTime = DateUtils.getStartOfDay(date);
        Query query = new Query.RawQuery("select count(*) as count from currencyrate where Date(date) = Date('" + DateUtils.formatDateAsDb(removeTime) + "') ");
        // CurrencyRowMapper reads column 0 of the result, which holds count(*).
        Integer count = (Integer) queryOne(query, CurrencyRowMapper.rowMapper);
        // The count must be strictly above 50: 51 rows gives true, 50 gives false, and no result
        // gives false.
        return count != null && count > 50;
    }

    @Override
    public Double findRate(String baseCurrency, String currency, Date date) {
        getApi().logRequest(baseCurrency, currency, date);
        return findCost(baseCurrency, currency, date);
    }


}
