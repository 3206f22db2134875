/*
 * Bridges the current company record in the local database to the forms layer. getSummary reads
 * the current company and converts it to a Company model through the nested mapper, turning a
 * missing record into default values. isAvailable writes a new logo URL into the Company table
 * with a raw SQL update, using getCount to pick the row by its web id.
 */
package app.core2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.query.Query;
import app.forms.SummaryProvider;
import app.model2.Company;

import com.oracle.openair.android.db.CompanyDb;
import com.oracle.openair.android.db.DbHelper;

public final class CompanyInfoProvider implements SummaryProvider {

    public static final CompanyInfoMapper Companion = new CompanyInfoMapper();

    @Nullable
    @Override
    public Company getSummary() {
        // Reads the current company on every call, with no caching, so the summary follows
        // database changes.
        CompanyDb company = DbHelper.Companion.getInstance().getCurrentCompany();
        return CompanyInfoMapper.map(Companion, company);
    }

    /**
     * Despite the name, this performs an update and returns whatever execSQL reports. A url of a'b
     * is stored as logoUrl='a''b'.
     */
    @Override
    public boolean isAvailable(@NonNull String url) {
        // quotes are doubled so the URL stays inside the SQL string literal
        String setClause = "logoUrl='" + url.replace("'", "''") + "'";
        // getCount yields 0 when there is no current company, so the update then targets webid=0.
        String whereClause = "webid=" + getCount();
        String updateSql = "update Company set " + setClause + " where " + whereClause;
        return DbHelper.Companion.getInstance().execSQL(new Query.RawQuery(updateSql));
    }

    @Override
    public int getCount() {
        CompanyDb company = DbHelper.Companion.getInstance().getCurrentCompany();
        int webid;
        if (company != null) {
            webid = company.getWebid();
        } else {
            webid = 0;
        }
        return webid;
    }

    /**
     * Has a private constructor, so the shared Companion field is the only instance available to
     * map.
     */
    public static final class CompanyInfoMapper {

        private CompanyInfoMapper() {
        }

        @Nullable
        public static Company map(CompanyInfoMapper mapper, @Nullable CompanyDb company) {
            return mapper.buildCompanyInfo(company);
        }

        /**
         * A null record yields id 0, isMulti false and empty strings for base currency, currencies
         * and company name; logoUrl and nickname stay null.
         */
        private Company buildCompanyInfo(CompanyDb it) {
            int id = it != null ? it.getId() : 0;
            String baseCurrency = it != null ? it.getBase_currency() : null;
            if (baseCurrency == null) {
                baseCurrency = "";
            }

            boolean isMulti = it != null ? it.is_multicurrency() : false;
            String currencies = it != null ? it.getCurrencies() : null;
            if (currencies == null) {
                currencies = "";
            }

            String company = it != null ? it.getCompany() : null;
            if (company == null) {
                company = "";
            }

            String logoUrl = it != null ? it.getLogo_url() : null;
            String nickname = it != null ? it.getNickname() : null;
            return new Company(id, baseCurrency, isMulti, currencies, company, logoUrl, nickname);
        }


    }

}
