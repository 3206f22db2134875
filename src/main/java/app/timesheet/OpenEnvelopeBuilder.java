/*
 * Creates a new open Envelope for the user's default project, or null when there is none. The
 * constructor injects dependencies through ComponentRegistry and then asks the date range selector
 * for the envelope provider, so injection must happen first. getItem combines the project DAO, the
 * feed repository and the company record's base currency.
 */
package app.timesheet;

import app.core.DateRangeProvider;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.ItemProvider;
import app.di.ComponentRegistry;
import app.envelope.Envelope;
import app.forms.ProjectDao;
import app.forms.SyncState;
import app.model.EntityCode;
import app.model2.StatusFlag;
import app.model2.UserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class OpenEnvelopeBuilder implements ItemProvider {

    /**
     * If ComponentRegistry has no instance, dateRangesUseCaseFactory stays null, the next line
     * throws UninitializedPropertyAccessException and construction fails.
     */
    public OpenEnvelopeBuilder() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.injectOpenEnvelopeBuilder(this);
        }
        this.dateRangeProvider = getDateRangesUseCaseFactory().getDateRangesUseCase(EntityCode.envelope);
    }

    @Override
    public Envelope getItem() {
        Envelope envelope;
        UserInfo userInfo = getUserRepository().getDefaultProject();
        if (userInfo != null) {
            envelope = new Envelope(0);
            envelope.setUserId(userInfo.getTenantId());
            envelope.setStatus(StatusFlag.Open.getCode());
            getEnvelopeUseCase().removeEntry(envelope);
            String name = getCompanyUseCase().getRecord().getBaseCurrency();
            envelope.setCurrency(name != null ? name : "");
        } else {
            envelope = null;
        }
        return envelope;
    }

    /**
     * Each getter returns the injected value, or throws UninitializedPropertyAccessException when
     * the field was never set.
     */
    public final CurrentCompanyUseCase getCompanyUseCase() {
        CurrentCompanyUseCase useCase = this.companyUseCase;
        if (useCase != null) {
            return useCase;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("companyUseCase");
            return null;
        }
    }

    public final DateRangesSelector getDateRangesUseCaseFactory() {
        DateRangesSelector selector = this.dateRangesUseCaseFactory;
        if (selector != null) {
            return selector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
            return null;
        }
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository repository = this.envelopeUseCase;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
            return null;
        }
    }

    public final ProjectDao getUserRepository() {
        ProjectDao dao = this.userRepository;
        if (dao != null) {
            return dao;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            return null;
        }
    }

    public ProjectDao userRepository;

    public DateRangesSelector dateRangesUseCaseFactory;

    public SyncState fieldRepository;

    public CurrentCompanyUseCase companyUseCase;

    public TimesheetStatus readFlagsUseCase;

    public FeedRepository envelopeUseCase;

    private DateRangeProvider dateRangeProvider;
}
