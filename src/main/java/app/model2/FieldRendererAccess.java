/*
 * Static setter that assigns a DateFormatter to a DateField's readDateFormatUseCase, in Dagger
 * members-injector form.
 */
package app.model2;

import app.core.DateFormatter;
import dagger.MembersInjector;

public abstract class FieldRendererAccess implements MembersInjector {
    public static void setRenderer(DateField dateField, DateFormatter dateFormatter) {
        dateField.readDateFormatUseCase = dateFormatter;
    }
}
