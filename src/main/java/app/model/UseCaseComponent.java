/*
 * Holds eight collaborator objects in public fields that an injector fills after construction, and
 * serves seven of them through UseCaseProvider. Each interface method forwards to a typed getter.
 * Each getter throws Kotlin's UninitializedPropertyAccessException while its field is still null,
 * so every field a caller reaches must be injected before first use. UseCaseComponentFactory.get
 * builds and fills an instance in one step.
 */
package app.model;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.di.UseCaseProvider;
import app.usecase.ReadFlagsUseCaseApi;
import app.timecard.forms.ApprovalFlags;
import app.timecard.forms.ContextSource;
import app.timecard.forms.FormRuleSet;
import app.timecard.forms.StatusFlags;
import app.timecard.forms.TemplateResolver;
import app.timecard.forms.ValueFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UseCaseComponent implements UseCaseProvider {
    @Override
    public ValueFormatter getFormatter() {
        // Returns the Formatter field through its getter, as the ValueFormatter type the interface
        // declares.
        return this.getFormatterUseCase();
    }

    @Override
    public TemplateResolver getResourceString() {
        return this.getReadResourceStringUseCase();
    }

    @Override
    public StatusFlags getSettings() {
        return this.getReadSettingsUseCase();
    }

    @Override
    public ApprovalFlags getStaticData() {
        return this.getStaticDataUseCase();
    }

    @Override
    public ContextSource getDateTime() {
        // Served from the field named dateTimeUseCaseShared, through its checked getter.
        return this.getDateTimeUseCaseShared();
    }

    @Override
    public ReadFlagsUseCaseApi getFlags() {
        return this.getReadFlagsUseCase();
    }

    @Override
    public FormRuleSet getAttachment() {
        return this.getAttachmentUseCase();
    }

    /**
     * Public and non-final so UseCaseComponent_MembersInjector can assign them directly. Nothing
     * here checks what is assigned.
     */
    public EntityLocalizer readResourceStringUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public TimesheetStatus readFlagsUseCase;
    public TimesheetService staticDataUseCase;
    public ItemListView attachmentUseCase;
    public Formatter formatterUseCase;
    public DownloadSource extraUseCase;
    public ContextSource dateTimeUseCaseShared;

    /**
     * Returns the attachment field, throwing if injection has not happened yet. getAttachment
     * exposes it as a FormRuleSet.
     */
    public final ItemListView getAttachmentUseCase() {
        ItemListView useCase = this.attachmentUseCase;
        if (useCase == null) {
            // This call always throws, so the return null after it is never reached; the same
            // holds in each getter below.
            Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final Formatter getFormatterUseCase() {
        Formatter useCase = this.formatterUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formatterUseCase");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final ContextSource getDateTimeUseCaseShared() {
        ContextSource useCase = this.dateTimeUseCaseShared;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getDateTimeUseCaseShared");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus useCase = this.readFlagsUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer useCase = this.readResourceStringUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo useCase = this.readSettingsUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
            return null;
        } else {
            return useCase;
        }
    }

    @NotNull
    public final TimesheetService getStaticDataUseCase() {
        TimesheetService useCase = this.staticDataUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
            return null;
        } else {
            return useCase;
        }
    }
}
