/*
 * Maps a UserInfo entity's server, company, user name and role onto a form's field states, and
 * hands out the login use case's entity as the form's new entity. The two public fields are set
 * either by ComponentRegistry during construction or by LoginFormPresenterFactory afterwards, and
 * loginUseCase must be set before createNewEntity runs.
 */
package app.login;

import app.core.EntityHolder;
import app.core.ReadOnlyEntityApi;
import app.forms.ProjectDao;
import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.SelectableValue;
import app.timesheet.BaseFormFieldMapper;

import login.UserInfo;

import kotlin.collections.CollectionsKt;

import app.di.ComponentRegistry;

import y6.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LoginFormPresenter extends BaseFormFieldMapper implements ReadOnlyEntityApi {
    public EntityHolder loginUseCase;
    public ProjectDao sessionStore;

    public LoginFormPresenter() {
        ComponentRegistry companion2 = ComponentRegistry.Companion.getInstance();
        // Injection happens only when a registry instance exists; otherwise both fields stay null
        // until a caller such as LoginFormInjector sets them.
        if (companion2 != null) {
            companion2.inject(this);
        }
    }

    public final EntityHolder getLoginUseCase() {
        EntityHolder entityHolder = this.loginUseCase;
        if (entityHolder != null) {
            return entityHolder;
        }
        // Reached only when loginUseCase was never set; the property name goes to Intrinsics.w
        // before null is returned.
        Intrinsics.w("loginUseCase");
        return null;
    }

    @Override
    public List validateEntity(PropertiesHolder propertiesHolder, List list, boolean z) {
        Intrinsics.k(propertiesHolder, "entity");
        Intrinsics.k(list, "fieldsState");
        // Any other entity type gets the caller's own list back, not a new one.
        if (!(propertiesHolder instanceof UserInfo)) {
            return list;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FormFieldState formFieldState : (List<FormFieldState>) list) {
            Field2 copy = formFieldState.getField().copy();
            switch (FieldKey.Companion.fromId(formFieldState.getField().getFieldId())) {
                case server:
                    copy.setFieldValue(new SelectableValue.StringValue(((UserInfo) propertiesHolder).getServer()));
                    break;
                case company:
                    copy.setFieldValue(new SelectableValue.StringValue(((UserInfo) propertiesHolder).getCompany()));
                    break;
                case userName:
                    copy.setFieldValue(new SelectableValue.StringValue(((UserInfo) propertiesHolder).getUserName()));
                    break;
                case userRole:
                    copy.setFieldValue(new SelectableValue.StringValue(((UserInfo) propertiesHolder).getUserRole()));
                    break;
                default:
                    break;
            }
            // With z true, a copy the entity left empty does not replace the current field, so a
            // blank UserInfo value keeps what was there.
            if (!z || !copy.isEmptyValue(true)) {
                formFieldState.setField(copy);
            }
            // The input state is mutated in place, while the result holds its copyEmpty output.
            arrayList2.add(formFieldState.copyEmpty());
        }
        return arrayList2;
    }

    @Override
    public PropertiesHolder createNewEntity(int i) {
        return getLoginUseCase().getEntity();
    }
}
