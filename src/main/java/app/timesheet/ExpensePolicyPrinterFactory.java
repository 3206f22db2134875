/*
 * Creates ExpensePolicyPrinter objects through constructor injection. get() takes one value from
 * each of six providers and passes them to newInstance in a fixed order. Each get() yields a new
 * printer, so printers share only what the providers themselves hand out again. create wraps the
 * constructor and takes the same six providers in the same order.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.data.contracts.DownloadSource;
import app.forms.AttachmentDao;
import app.forms.ListDataSource;
import app.forms.TimesheetRepository;
import javax.inject.Provider;

public final class ExpensePolicyPrinterFactory implements Provider<ExpensePolicyPrinter> {
    private final Provider<AttachmentDao> envelopeRepositoryProvider;

    private final Provider<TimesheetRepository> staticDataRepositoryProvider;

    private final Provider<EntityLocalizer> resourceStringUseCaseProvider;

    private final Provider<ListDataSource> itemRepositoryProvider;

    private final Provider<Formatter> formatterUseCaseProvider;

    private final Provider<DownloadSource> readTicketUseCaseProvider;

    /**
     * The six providers are stored unchanged, and nothing is called on them until get().
     */
    public ExpensePolicyPrinterFactory(Provider<AttachmentDao> envelopeRepositoryProvider,
                                       Provider<TimesheetRepository> staticDataRepositoryProvider,
                                       Provider<EntityLocalizer> resourceStringUseCaseProvider,
                                       Provider<ListDataSource> itemRepositoryProvider,
                                       Provider<Formatter> formatterUseCaseProvider,
                                       Provider<DownloadSource> readTicketUseCaseProvider) {
        this.envelopeRepositoryProvider = envelopeRepositoryProvider;
        this.staticDataRepositoryProvider = staticDataRepositoryProvider;
        this.resourceStringUseCaseProvider = resourceStringUseCaseProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.formatterUseCaseProvider = formatterUseCaseProvider;
        this.readTicketUseCaseProvider = readTicketUseCaseProvider;
    }

    @Override
    public ExpensePolicyPrinter get() {
        // Java evaluates the arguments left to right, so the providers are called in field order.
        // The printer's constructor then passes each value through
        // Intrinsics.checkNotNullParameter.
        return newInstance(envelopeRepositoryProvider.get(), staticDataRepositoryProvider.get(), resourceStringUseCaseProvider.get(), itemRepositoryProvider.get(), formatterUseCaseProvider.get(), readTicketUseCaseProvider.get());
    }

    public static ExpensePolicyPrinterFactory create(Provider<AttachmentDao> envelopeRepositoryProvider,
                                                     Provider<TimesheetRepository> staticDataRepositoryProvider,
                                                     Provider<EntityLocalizer> resourceStringUseCaseProvider,
                                                     Provider<ListDataSource> itemRepositoryProvider,
                                                     Provider<Formatter> formatterUseCaseProvider,
                                                     Provider<DownloadSource> readTicketUseCaseProvider) {
        return new ExpensePolicyPrinterFactory(envelopeRepositoryProvider, staticDataRepositoryProvider, resourceStringUseCaseProvider, itemRepositoryProvider, formatterUseCaseProvider, readTicketUseCaseProvider);
    }

    /**
     * Builds a printer directly from six ready values, without any providers. The argument order
     * is the same as the printer constructor's.
     */
    public static ExpensePolicyPrinter newInstance(AttachmentDao envelopeRepository,
                                                   TimesheetRepository staticDataRepository,
                                                   EntityLocalizer resourceStringUseCase,
                                                   ListDataSource itemRepository,
                                                   Formatter formatterUseCase,
                                                   DownloadSource readTicketUseCase) {
        return new ExpensePolicyPrinter(envelopeRepository, staticDataRepository, resourceStringUseCase, itemRepository, formatterUseCase, readTicketUseCase);
    }
}
