/*
 * Turns a REST response to a form submission into a SubmitResult, choosing the title and message
 * from the localizer. Branches are checked in order: unauthorized, success, failure with no error
 * fields, a permission error on the empty key's id, an error on the empty key's id, and finally
 * other field-level errors. The default title depends on the operation and entity type. It is
 * computed lazily and at most once, only on paths that build a Failure with it.
 */
package app.entity.fields;

import app.core.EntityLocalizer;
import app.forms.ActionHandler;
import app.form.ErrorField;
import app.form.FormResultEntity;
import app.form.SubmitResult;
import app.model2.FieldKey;
import app.rest.RestResponse;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class ResponseMapper {
    /**
     * Supplies localized titles and messages by resource id or by operation and entity type.
     */
    private final EntityLocalizer readResourceString;

    public ResponseMapper(EntityLocalizer readResourceStringUseCase) {
        Intrinsics.checkNotNullParameter(readResourceStringUseCase, "readResourceStringUseCase");
        this.readResourceString = readResourceStringUseCase;
    }

    public final SubmitResult mapResponse(
            RestResponse response,
            FormResultEntity entity,
            ActionHandler.OperationKind method
    ) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(method, "method");

        // Checked before success, so an unauthorized response never yields Success; both strings
        // come from fixed resource ids and no error fields are attached.
        if (response.isUnauthorizedError()) {
            return new SubmitResult.Failure(
                    readResourceString.getTitleById(2131952227),
                    readResourceString.getTitleById(2131952225),
                    CollectionsKt.emptyList(),
                    true
            );
        }
        final class ReadStringLazy
                extends Lambda
                implements Function0 {

            ReadStringLazy() {
                super(0);
            }

            @Override
            public final String invoke() {
                return readResourceString.getEntityTitle(
                        method,
                        entity.getEntityType(),
                        false
                );
            }
        }
        // Wrapping in Lazy means the entity title is requested only when a branch below resolves
        // it, and the successful path with an id never asks for it.
        Lazy readStringLazy = LazyKt.lazy(new ReadStringLazy());

        if (response.isSuccess()) {
            Integer firstId = response.getFirstId();
            // A success without an id is still reported as a failure, with an empty message.
            if (firstId == null) {
                return new SubmitResult.Failure(resolveLazy(readStringLazy), "", CollectionsKt.emptyList(), false);
            } else {
                return new SubmitResult.Success(firstId);
            }

        } else {
            SubmitResult result;
            String message;
            boolean hasPermissionError;
            Iterable errorFields = response.getErrorFields();
            boolean anyPermissionError = false;
            // The emptiness shortcut applies only to collections; any other iterable is walked.
            // The scan stops at the first permission error whose field id is the empty key's id.
            if (!(errorFields instanceof Collection) || !((Collection) errorFields).isEmpty()) {
                for (Object element : errorFields) {
                    ErrorField it = (ErrorField) element;
                    // Check if permission error
                    int fieldId = it.getFieldId();
                    ErrorField.ErrorType errorType = it.getErrorType();
                    if (errorType == ErrorField.ErrorType.PermissionError && fieldId == FieldKey.empty.getId()) {
                        anyPermissionError = true;
                        break;
                    }
                }
            }
            hasPermissionError = anyPermissionError;

            if (response.getErrorFields().isEmpty()) {
                String errorMessage = response.getErrorMessage();
                // Prefers the server's message and falls back to a localized one for this entity
                // type and operation.
                message = errorMessage == null
                        ? response.getLocalizedErrorMessage(entity.getEntityType(), method)
                        : errorMessage;
                result = new SubmitResult.Failure(
                        resolveLazy(readStringLazy),
                        message,
                        CollectionsKt.emptyList(),
                        true
                );
            } else if (hasPermissionError) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // The template from the localizer receives two arguments in order: the operation's
                // action name and the localized entity type name.
                String format = String.format(
                        readResourceString.getTitleById(2131952046),
                        Arrays.copyOf(
                                new Object[]{
                                        method.getActionName(),
                                        readResourceString.getEntityTypeLocalized(entity.getEntityType(), false)
                                },
                                2
                        )
                );
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                result = new SubmitResult.Failure(
                        resolveLazy(readStringLazy),
                        format,
                        CollectionsKt.emptyList(),
                        true
                );

            } else {
                Iterable remainingErrorFields = response.getErrorFields();
                boolean anyEmptyField = false;
                if (!(remainingErrorFields instanceof Collection) || !((Collection) remainingErrorFields).isEmpty()) {
                    for (Object element : remainingErrorFields) {
                        ErrorField it = (ErrorField) element;
                        // An error on the empty key's id leads to a failure with an empty message
                        // and the flag set; otherwise the message is the localized one and the
                        // flag is false.
                        if (it.getFieldId() == FieldKey.empty.getId()) {
                            anyEmptyField = true;
                            break;
                        }
                    }
                }
                return anyEmptyField
                        ? new SubmitResult.Failure(resolveLazy(readStringLazy), "", response.getErrorFields(), true)
                        : new SubmitResult.Failure(
                                resolveLazy(readStringLazy),
                                response.getLocalizedErrorMessage(entity.getEntityType(), method),
                                response.getErrorFields(),
                                false
                        );
            }
            return result;
        }
    }

    /**
     * Returns the lazily computed title, triggering its computation on first access.
     */
    private static final String resolveLazy(Lazy lazy) {
        return (String) lazy.getValue();
    }

}
