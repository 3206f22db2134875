/*
 * Provider that makes a new AttachmentPreviewViewModel on each get and injects an ItemListProvider
 * and a TimesheetTextFormatter taken from the two providers it holds.
 */
package app.timesheet;

import javax.inject.Provider;

import app.core.ItemListProvider;
import app.core.TimesheetTextFormatter;

public final class AttachmentPreviewViewModelFactory implements Provider {
    private final Provider fileCleanupUseCaseProvider;
    private final Provider thumbnailUseCaseProvider;

    /**
     * The first argument supplies the ItemListProvider and the second the TimesheetTextFormatter.
     * get casts each value to that type, so swapping the two fails with ClassCastException.
     */
    public AttachmentPreviewViewModelFactory(Provider provider, Provider provider2) {
        this.thumbnailUseCaseProvider = provider;
        this.fileCleanupUseCaseProvider = provider2;
    }

    public static AttachmentPreviewViewModelFactory create(Provider provider, Provider provider2) {
        return new AttachmentPreviewViewModelFactory(provider, provider2);
    }

    public static AttachmentPreviewViewModel newInstance() {
        return new AttachmentPreviewViewModel();
    }

    @Override // javax.inject.Provider
    public AttachmentPreviewViewModel get() {
        AttachmentPreviewViewModel newInstance = newInstance();
        AttachmentPreviewViewModelInjector.injectItemListProvider(newInstance, (ItemListProvider) this.thumbnailUseCaseProvider.get());
        AttachmentPreviewViewModelInjector.injectTimesheetTextFormatter(newInstance, (TimesheetTextFormatter) this.fileCleanupUseCaseProvider.get());
        return newInstance;
    }
}
