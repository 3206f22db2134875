/*
 * Supplies the static setters through which dependency injection fills EnvelopeRuleProvider's
 * public use-case fields, one setter per field, each a plain assignment. The provider's getters
 * throw until the matching setter has stored a non-null value.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.timesheet.DateRangesSelector;
import dagger.MembersInjector;

/**
 * The class is abstract and has only static methods, so it is used without an instance. Nothing
 * here sets envelopeSpec, which the provider resolves itself.
 */
public abstract class EnvelopeRuleProviderMembersInjector implements MembersInjector<EnvelopeRuleProvider> {
    public static void setCompanyUseCase(EnvelopeRuleProvider instance, RecordSource companyUseCase) {
        instance.companyUseCase = companyUseCase;
    }
    
    public static void setDateRangesUseCaseFactory(EnvelopeRuleProvider instance, DateRangesSelector dateRangesUseCaseFactory) {
        instance.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
    }
    
    public static void setEnvelopeUseCase(EnvelopeRuleProvider instance, FeedRepository envelopeUseCase) {
        instance.envelopeUseCase = envelopeUseCase;
    }
    
    public static void setFormatterUseCase(EnvelopeRuleProvider instance, Formatter formatterUseCase) {
        instance.formatterUseCase = formatterUseCase;
    }
    
    public static void setReadFlagsUseCase(EnvelopeRuleProvider instance, TimesheetStatus readFlagsUseCase) {
        instance.readFlagsUseCase = readFlagsUseCase;
    }
    
    public static void setReadResourceStringUseCase(EnvelopeRuleProvider instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }
}
