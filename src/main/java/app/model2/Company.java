/*
 * Company record holding an integer id, a base currency, a multi-currency flag, a currencies
 * string, the company name, a logo URL and a nickname. Equality, hashing and the text form cover
 * all seven fields, while getters exist only for base currency, company, nickname and the
 * multi-currency flag.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Company {
    /**
     * Any of the six reference fields may be null; the constructor stores each argument as given,
     * with no checks.
     */
    private String baseCurrency;
    private String company;
    private String currencies;
    private int id;
    private boolean isMultiCurrency;
    private final String logoUrl;
    private final String nickName;

    public Company(int id, String baseCurrency, boolean isMultiCurrency, String currencies, String company, String logoUrl, String nickName) {
        this.id = id;
        this.baseCurrency = baseCurrency;
        this.isMultiCurrency = isMultiCurrency;
        this.currencies = currencies;
        this.company = company;
        this.logoUrl = logoUrl;
        this.nickName = nickName;
    }

    public final String getBaseCurrency() {
        return this.baseCurrency;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final boolean isMultiCurrency() {
        return this.isMultiCurrency;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Company)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false;
        // Intrinsics.areEqual makes two null strings equal.
        Company company = (Company) obj;
        if (this.id != company.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseCurrency, company.baseCurrency)) {
            return false;
        }
        if (this.isMultiCurrency != company.isMultiCurrency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencies, company.currencies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, company.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, company.logoUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.nickName, company.nickName);
    }

    public int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, with
        // null counting as 0 and the flag as 1 or 0.
        int idHash = Integer.hashCode(this.id) * 31;
        String baseCurrency = this.baseCurrency;
        int baseCurrencyHash = (idHash + (baseCurrency == null ? 0 : baseCurrency.hashCode())) * 31;
        int multiCurrency = this.isMultiCurrency ? 1 : 0;
        int multiCurrencyHash = (baseCurrencyHash + multiCurrency) * 31;
        String currencies = this.currencies;
        int currenciesHash = (multiCurrencyHash + (currencies == null ? 0 : currencies.hashCode())) * 31;
        String company = this.company;
        int companyHash = (currenciesHash + (company == null ? 0 : company.hashCode())) * 31;
        String logoUrl = this.logoUrl;
        int logoUrlHash = (companyHash + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        String nickName = this.nickName;
        // Example: id 1 with every string null and the flag false gives 1 * 31 multiplied by 31
        // five more times, which is 31^6 = 887503681.
        return logoUrlHash + (nickName != null ? nickName.hashCode() : 0);
    }

    public String toString() {
        int id = this.id;
        String baseCurrency = this.baseCurrency;
        boolean isMultiCurrency = this.isMultiCurrency;
        String currencies = this.currencies;
        String company = this.company;
        String logoUrl = this.logoUrl;
        String nickName = this.nickName;
        // Null fields appear as the text "null", and the flag prints under the name
        // isMultiCurrency.
        return "Company(id=" + id + ", baseCurrency=" + baseCurrency + ", isMultiCurrency=" + isMultiCurrency + ", currencies=" + currencies + ", company=" + company + ", logoUrl=" + logoUrl + ", nickName=" + nickName + ")";
    }
}
