/*
 * Sets the company repository field of a CurrentCompanyUseCase. Until this runs,
 * getCompanyRepository throws.
 */
package app.timesheet;

import app.forms.SummaryProvider;
import dagger.MembersInjector;

public abstract class CurrentCompanyMembersInjector implements MembersInjector<CurrentCompanyUseCase> {
    public static void injectCompanyRepository(CurrentCompanyUseCase instance, SummaryProvider companyRepository) {
        instance.companyRepository = companyRepository;
    }
}
