/*
 * Declares seven no-argument getters, each returning one use-case or form-rule type. Whether a
 * call builds a new object or returns a shared one is left to the implementing class.
 */
package app.di;

import app.timecard.forms.ApprovalFlags;
import app.timecard.forms.ContextSource;
import app.timecard.forms.FormRuleSet;
import app.timecard.forms.StatusFlags;
import app.timecard.forms.TemplateResolver;
import app.timecard.forms.ValueFormatter;
import app.usecase.ReadFlagsUseCaseApi;

/**
 * The use cases the application hands out from one place (implemented by UseCaseComponent).
 */
public interface UseCaseProvider {
    ValueFormatter getFormatter();

    TemplateResolver getResourceString();

    StatusFlags getSettings();

    ApprovalFlags getStaticData();

    ContextSource getDateTime();

    ReadFlagsUseCaseApi getFlags();

    FormRuleSet getAttachment();
}
