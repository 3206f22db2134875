/*
 * Declares localized text for entities: titles, type names in singular or plural form, hints,
 * placeholders, messages and notes per operation. It also declares creating a PersonItem record
 * and extends TemplateResolver. The nested Defaults class holds static helpers. One routes value
 * localization to TemplateResolver's defaults, and the other calls getEntityTypeLocalized with its
 * omitted argument filled in.
 */
package app.core;

import app.forms.ActionHandler;

import app.model2.PersonItem;

import app.timecard.forms.TemplateResolver;

import com.oracle.openair.mobile.EntityType;

import app.model2.StatusFlag;

import y6.Intrinsics;

public interface EntityLocalizer extends TemplateResolver {
    String getDefaultTitle();
    String getTitleById(int id);
    String getEntityTitle(ActionHandler.OperationKind operationType, EntityType entityType, boolean singular);
    String getEntityTypeLocalized(EntityType entityType, boolean singular);

    String getEmptyMessage();

    String getHint();
    String getPlaceholder();
    String getDescriptionFor(StatusFlag entity);
    String getErrorMessage();

    String getTypeName(StatusFlag entity);

    String getShortName(StatusFlag entity);

    String getDefaultLabel();

    String localize(String src);
    String getNote(ActionHandler.OperationKind operationType);

    PersonItem createRecord(int rid, int oId, String label, String value);

    abstract class Defaults {
        /**
         * Passes this localizer as the resolver, so the template lookup runs against this
         * instance.
         */
        public static String localizeValue(EntityLocalizer src, String resourceValue, String value) {
            Intrinsics.k(resourceValue, "resourceValue");
            Intrinsics.k(value, "value");
            return TemplateResolver.TemplateResolverDefaults.resolveValue(src, resourceValue, value);
        }

        /**
         * Mask bit 2 marks singular as omitted, and it then falls back to false. For example, mask
         * 2 with singular true calls getEntityTypeLocalized(entity, false), while mask 0 keeps
         * true. A non-null last argument throws before anything is forwarded.
         */
        public static String getEntityTypeLocalizedDefaults(EntityLocalizer localizer, EntityType entity, boolean singular, int mask, Object rid) {
            if (rid != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEntityTypeLocalized");
            } else {
                if ((mask & 2) != 0) {
                    singular = false;
                }
                return localizer.getEntityTypeLocalized(entity, singular);
            }
        }
    }
}
