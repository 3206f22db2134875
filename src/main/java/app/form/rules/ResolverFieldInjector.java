/*
 * Static member-injection helpers that fill three dependency fields of CurrencyFormRules2:
 * readFlagsUseCase, envelopeRepository and companyUseCase. Each method only assigns its argument
 * to one field, so they can run in any order.
 */
package app.form.rules;

import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.forms.AttachmentDao;

import dagger.MembersInjector;

public abstract class ResolverFieldInjector implements MembersInjector {
    public static void injectReadFlagsUseCase(CurrencyFormRules2 currencyFormRules2, TimesheetStatus timesheetStatus) {
        currencyFormRules2.readFlagsUseCase = timesheetStatus;
    }

    public static void injectEnvelopeRepository(CurrencyFormRules2 currencyFormRules2, AttachmentDao attachmentDao) {
        currencyFormRules2.envelopeRepository = attachmentDao;
    }

    public static void injectCompanyUseCase(CurrencyFormRules2 currencyFormRules2, RecordSource recordSource) {
        currencyFormRules2.companyUseCase = recordSource;
    }
}
