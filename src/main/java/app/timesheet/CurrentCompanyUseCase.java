/*
 * Supplies the current company record and uses its base currency as a title. getRecord loads the
 * summary from the injected repository through getCached under a fixed key, and getTitle reads the
 * base currency from that record. The repository field must be injected after construction,
 * because getCompanyRepository throws while it is null.
 */
package app.timesheet;

import app.di.ComponentRegistry;
import app.forms.SummaryProvider;
import app.model2.Company;
import app.util.CachedUseCase;
import app.core.RecordSource;
import app.core.SyncCoordinator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentCompanyUseCase extends CachedUseCase implements RecordSource {
    public SummaryProvider companyRepository;

    public CurrentCompanyUseCase(SyncCoordinator syncNotificationUseCase) {
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if(registry != null) {
            registry.register(this);
        }
    }

    @Override
    public Company getRecord() {
        final class CompanyLoader extends Lambda implements Function0 {
            CompanyLoader() {
                super(0);
            }

            @Override
            public final Company invoke() {
                return CurrentCompanyUseCase.this.getCompanyRepository().getSummary();
            }
        }
        // Every call passes the same key and argument to getCached.
        return (Company) this.getCached("getCurrentCompany", 0, new CompanyLoader());}

    @Override
    public String getTitle() {
        String baseCurrency = this.getRecord().getBaseCurrency();
        // A record without a base currency gives an empty title rather than null.
        if(baseCurrency == null) {
            baseCurrency = "";
        }
        return baseCurrency;
    }

    public final SummaryProvider getCompanyRepository() {
        SummaryProvider summaryProvider = this.companyRepository;
        if(summaryProvider != null) {
            return summaryProvider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("companyRepository");
            return null;
        }
    }
}
