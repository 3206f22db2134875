/*
 * Holds the display state of one form field: its definition, an optional restriction entity, its
 * value state, and lists of warnings, errors and persistent info. From these it derives the label,
 * hint, title and message visibility. The constructor registers the object with ViewModelRegistry,
 * fills a missing label from the field's display value, and computes a sort position that it
 * stores in maxLines. Resource text comes from the injected readResourceStringUseCase, so getters
 * that read resources only work once it is set. Errors, warnings, persistent info, editable and
 * readOnly can be replaced later through setters; everything else is fixed at construction.
 */
package app.form3;

import android.text.TextUtils;

import app.core.ColumnSpec;
import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import app.form2.FormFieldRestrictionRequest;
import app.history2.BaseViewModel;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.FormFieldState;
import app.model2.IntField;
import app.model2.StringField;
import app.oauth.TextResources;
import app.timesheet.FormFieldDefinition;
import app.util.StringUtilsKt;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import picker.ItemMatcher;

import java.util.List;
import java.util.Locale;

public class FormField2 extends BaseViewModel implements ItemMatcher {
    public static final Companion Companion = new Companion(null);

    /**
     * Nothing in this class assigns these two counts, so getColumnCount and getRowCount return 0.
     */
    private int columnCount;
    private int rowCount;

    /**
     * These three collaborators are set by FormFieldDependencies_MembersInjector and start out
     * null; their getters throw UninitializedPropertyAccessException until they are set.
     */
    public EntityLocalizer readResourceStringUseCase;
    public ColumnSpec constantsUseCase;
    public TimesheetRepository2 customFieldsUseCase;

    private boolean editable;
    private FormFieldDefinition formFieldDefinition;
    /**
     * May be null; each getter that reads it falls back to an empty list, false, an empty string
     * or the definition's title.
     */
    private FormFieldRestrictionRequest fieldEntity;
    private List<String> errors;
    private FormFieldState formFieldState;

    private String label;

    /**
     * When false, getHintText returns null whatever the restriction flags say.
     */
    private final boolean showsHint;
    private List<String> warnings;
    private List persistentInfo;
    private boolean required;
    /**
     * Holds the sort position computed in the constructor: Integer.MAX_VALUE for header and
     * unknown fields, otherwise the custom or default position.
     */
    private final int maxLines;
    private final TextUtils.TruncateAt ellipsize;
    private boolean readOnly;
    private String rawValue;

    public FormField2(
            FormFieldDefinition formFieldDefinition,
            FormFieldRestrictionRequest fieldEntity,
            List<String> warnings,
            List<String> errors,
            List persistentInfo,
            FormFieldState formFieldState,
            boolean editable,
            boolean required,
            boolean readOnly,
            String rawValue,
            String label,
            boolean showsHint
    ) {
        // The definition, the state and the three lists must be non-null and are checked here;
        // fieldEntity, rawValue and label may be null.
        Intrinsics.checkNotNullParameter(formFieldDefinition, "formFieldDefinition");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(persistentInfo, "persistentInfo");
        Intrinsics.checkNotNullParameter(formFieldState, "formFieldState");
        this.formFieldDefinition = formFieldDefinition;
        this.fieldEntity = fieldEntity;
        this.warnings = warnings;
        this.errors = errors;
        this.persistentInfo = persistentInfo;
        this.formFieldState = formFieldState;
        this.editable = editable;
        this.required = required;
        this.readOnly = readOnly;
        this.rawValue = rawValue;
        this.label = label;
        this.showsHint = showsHint;

        // Registration comes before the position lookup below, which reads customFieldsUseCase and
        // constantsUseCase; their getters throw if those fields are still unset.
        ViewModelRegistry instance = ViewModelRegistry.Companion.getInstance();
        if (instance != null) {
            instance.register(this);
        }

        // A null label falls back to the field's display value, so a caller that passes null gets
        // the value text as its label.
        if (this.label == null) {
            this.label = formFieldState.getField().getDisplayValue();
        }

        // Headers always sort last; other fields take their custom position or the default one
        int position;
        // Headers get Integer.MAX_VALUE and never touch the injected collaborators, so
        // createHeader works without injection; nor does the placeholder of unknown type, which
        // the form adapter builds on the main thread and drops unshown.
        if (this.formFieldDefinition.getType() != FieldType2.header && this.formFieldDefinition.getType() != FieldType2.unknown) {
            // The position is looked up by the field's id; a null result means no custom position
            // exists, so the default from constantsUseCase is used.
            Integer sortOrder = getCustomFieldsUseCase().getFieldPosition(formFieldState.getField().getFieldId());
            if (sortOrder != null) {
                position = sortOrder.intValue();
            } else {
                position = getConstantsUseCase().getPosition();
            }
        } else {
            position = Integer.MAX_VALUE;
        }
        this.maxLines = position;
        this.ellipsize = TextUtils.TruncateAt.END;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The definition id is the headers key id minus i, so each index gives a distinct id; for
         * example, i = 3 gives an id three below the headers id. Mask 1820 sets bits 4, 8, 16,
         * 256, 512 and 1024 of the defaults constructor. That makes warnings, errors and
         * persistentInfo empty lists, readOnly false, and rawValue and label null, so the label
         * falls back to the StringField's display value.
         */
        public final FormField2 createHeader(int i, String title, FieldType2 labelFieldType) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(labelFieldType, "labelFieldType");
            return new FormField2(
                    new FormFieldDefinition(
                            FieldKey.headers.getId() - i,
                            title,
                            labelFieldType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            2040,
                            null
                    ),
                    null,
                    null,
                    null,
                    null,
                    new FormFieldState(new StringField(FieldKey.headers.getId(), title), false),
                    false,
                    false,
                    false,
                    null,
                    null,
                    true,
                    1820,
                    null
            );
        }

        /**
         * Builds an unknown-type field with id 0 and an IntField holding 0, using the same 1820
         * defaults mask as createHeader; its type gives it the Integer.MAX_VALUE position without
         * a collaborator lookup.
         */
        public final FormField2 createPlaceholder() {
            return new FormField2(
                    new FormFieldDefinition(
                            0,
                            "Unknown",
                            FieldType2.unknown,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            2040,
                            null
                    ),
                    null,
                    null,
                    null,
                    null,
                    new FormFieldState(new IntField(0, Integer.valueOf(0)), false),
                    false,
                    false,
                    false,
                    null,
                    null,
                    true,
                    1820,
                    null
            );
        }
    }

    /**
     * Each mask bit replaces one argument with its default: 4 for warnings, 8 for errors and 16
     * for persistentInfo (each becomes an empty list), 256 makes readOnly false, and 512 and 1024
     * make rawValue and label null. For example, 1792 = 256 + 512 + 1024 keeps the lists but
     * resets readOnly, rawValue and label.
     */
    public FormField2(
            FormFieldDefinition formFieldDefinition, FormFieldRestrictionRequest fieldEntity, List warnings, List errors,
            List persistentInfo, FormFieldState formFieldState, boolean editable, boolean required, boolean readOnly,
            String rawValue, String label, boolean showsHint, int mask, DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(formFieldDefinition, fieldEntity,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : warnings,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : errors,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : persistentInfo,
                formFieldState, editable, required,
                (mask & 256) != 0 ? false : readOnly,
                (mask & 512) != 0 ? null : rawValue,
                (mask & 1024) != 0 ? null : label,
                showsHint
        );
    }

    /**
     * Returns the entity's combined allowed values, or an empty list when there is no entity or it
     * reports null.
     */
    public final List<String> getFieldWarnings() {
        List<String> allowedValues;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        if (entity != null && (allowedValues = entity.getCombinedAllowedValues()) != null) {
            return allowedValues;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * False without an entity; otherwise it reports the entity's allowed-values-only flag.
     */
    public final boolean isFieldValueLocked() {
        FormFieldRestrictionRequest entity = this.fieldEntity;
        return entity != null ? entity.getAllowedValuesOnly() : false;
    }

    public final ColumnSpec getConstantsUseCase() {
        ColumnSpec columnSpec = this.constantsUseCase;
        if (columnSpec != null) {
            return columnSpec;
        }
        Intrinsics.throwUninitializedPropertyAccessException("constantsUseCase");
        return null;
    }

    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 timesheetRepository2 = this.customFieldsUseCase;
        if (timesheetRepository2 != null) {
            return timesheetRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customFieldsUseCase");
        return null;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public String getLabel() {
        String str = this.label;
        // Throws if the label is still null, which can only happen when both the passed label and
        // the field's display value were null.
        Intrinsics.checkNotNull(str);
        return str;
    }

    public final String getFieldValue() {
        String emptyPickerItemHint;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        // Returns the entity's empty-picker hint, or "" when there is no entity or no hint.
        return (entity == null || (emptyPickerItemHint = entity.getEmptyPickerItemHint()) == null) ? "" : emptyPickerItemHint;
    }

    /**
     * Joins the "enter_label" resource text, a space and the lowercased title from getFieldTitle,
     * so an entity title override wins. For example, the title "Project" gives the resource text
     * followed by " project"; a blank title gives "".
     */
    public String getLabelText() {
        String str;
        if (!StringsKt.isBlank(getFieldTitle())) {
            String readResourceString = StringUtilsKt.readResourceString("enter_label", getResources());
            String fieldTitle = getFieldTitle();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = fieldTitle.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            str = readResourceString + " " + lowerCase;
        } else {
            str = "";
        }
        return str;
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final FormFieldDefinition getDefinition() {
        return this.formFieldDefinition;
    }

    public final FormFieldState getState() {
        return this.formFieldState;
    }

    public final boolean shouldShowMessages() {
        // Here "^ true" negates each isEmpty and "|" evaluates both sides. An editable field with
        // no errors and one warning gives true; a non-editable field always gives false.
        return this.editable && (this.errors.isEmpty() ^ true | this.warnings.isEmpty() ^ true);
    }

    public final boolean hasErrors() {
        return this.editable && (this.errors.isEmpty() ^ true);
    }

    /**
     * Returns null unless showsHint is set. Then the mandatory hint takes precedence over the
     * restricted hint, and the result is null when neither applies.
     */
    public final String getHintText() {
        String displayTitle;
        String str = null;
        if (this.showsHint) {
            if (isMandatory()) {
                displayTitle = getResources().getTitleById(TextResources.mandatoryHint);
            } else if (isRestricted()) {
                displayTitle = getResources().getTitleById(TextResources.restrictedHint);
            } else {
                displayTitle = null;
            }
            str = displayTitle;
        }
        return str;
    }

    /**
     * Reports the entity's hideRequested flag; a missing entity or flag counts as false.
     */
    public final boolean isFieldFlagged() {
        Boolean hideRequested;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        if (entity == null || (hideRequested = entity.getHideRequested()) == null) {
            return false;
        }
        return hideRequested.booleanValue();
    }

    /**
     * True whenever isMandatory holds. Otherwise it is true only for types outside the listed text
     * and numeric ones; for example, text gives false and datePicker gives true.
     */
    public final boolean isTextLike() {
        if (isMandatory()) {
            return true;
        }
        return !CollectionsKt.listOf(new FieldType2[]{
                FieldType2.referenceNumber, FieldType2.text, FieldType2.textArea, FieldType2.email, FieldType2.numericDecimal,
                FieldType2.numericInteger, FieldType2.price, FieldType2.foreignCurrencyPrice, FieldType2.currencyRate}
        ).contains(this.formFieldDefinition.getType());
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final boolean hasChanged() {
        return this.formFieldState.isModified();
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final List getPersistentInfo() {
        return this.persistentInfo;
    }

    @Override
    public boolean isSameItem(ItemMatcher itemMatcher) {
        Intrinsics.checkNotNullParameter(itemMatcher, "otherItem");
        return true;
    }

    /**
     * Needs the entity's readOnlyRequested flag to be true. It then holds if the field has no
     * errors, or if forceReadOnlyRequested is set despite errors. For example, readOnlyRequested
     * true with one error and no force flag gives false.
     */
    public final boolean isMandatory() {
        Boolean readOnlyRequested;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        if (entity != null && (readOnlyRequested = entity.getReadOnlyRequested()) != null && readOnlyRequested.booleanValue()) {
            if (hasNoErrors()) {
                return true;
            }
            FormFieldRestrictionRequest entity2 = this.fieldEntity;
            if (entity2 != null && entity2.getForceReadOnlyRequested()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by getHintText, getDisplayTitle and getLabelText, so those throw
     * UninitializedPropertyAccessException until readResourceStringUseCase is injected.
     */
    public final EntityLocalizer getResources() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    /**
     * Reports the entity's requirementRequested flag; a missing entity or flag counts as false.
     */
    public final boolean isRestricted() {
        Boolean requirementRequested;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        if (entity == null || (requirementRequested = entity.getRequirementRequested()) == null) {
            return false;
        }
        return requirementRequested.booleanValue();
    }

    public final FormFieldRestrictionRequest getEntity() {
        return this.fieldEntity;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    /**
     * A non-null title from the entity overrides the definition's title.
     */
    public final String getFieldTitle() {
        String titleRequested;
        FormFieldRestrictionRequest entity = this.fieldEntity;
        return (entity == null || (titleRequested = entity.getTitleRequested()) == null) ? this.formFieldDefinition.getTitle() : titleRequested;
    }

    public TextUtils.TruncateAt getEllipsize() {
        return this.ellipsize;
    }

    public String getDisplayValue() {
        return this.formFieldState.getField().getLocalizedValue();
    }

    public final List<String> getWarnings() {
        return this.warnings;
    }

    /**
     * Picks the first case that applies: required title, then read-only title, then a non-blank
     * empty-picker hint (only for definitions with a picker type), then the definition's non-blank
     * empty-value hint. With none of these, it uses the mandatory title or else getLabelText. For
     * example, a non-required, writable picker whose entity hint is "None" shows "None".
     */
    public String getDisplayTitle() {
        String emptyPickerItemHint;
        String displayTitle3;
        if (this.required) {
            displayTitle3 = getResources().getTitleById(TextResources.requiredTitle);
        } else if (this.readOnly) {
            displayTitle3 = getResources().getTitleById(TextResources.readOnlyTitle);
        } else if (this.formFieldDefinition.getPickerType() != null && this.fieldEntity != null && (emptyPickerItemHint = this.fieldEntity.getEmptyPickerItemHint()) != null && !StringsKt.isBlank(emptyPickerItemHint)) {
            displayTitle3 = this.fieldEntity != null ? this.fieldEntity.getEmptyPickerItemHint() : null;
            Intrinsics.checkNotNull(displayTitle3);
        } else if (this.formFieldDefinition.getEmptyValueHint() == null || StringsKt.isBlank(this.formFieldDefinition.getEmptyValueHint())) {
            if (isMandatory()) {
                displayTitle3 = getResources().getTitleById(TextResources.mandatoryTitle);
            } else {
                displayTitle3 = getLabelText();
            }
        } else {
            displayTitle3 = this.formFieldDefinition.getEmptyValueHint();
            Intrinsics.checkNotNull(displayTitle3);
        }
        return displayTitle3;
    }

    @Override
    public boolean hasSameContent(ItemMatcher itemMatcher) {
        Intrinsics.checkNotNullParameter(itemMatcher, "otherItem");
        // The cast throws ClassCastException for any ItemMatcher that is not a FormField2. Content
        // counts as the same when the state ids match and the display value and errors list are
        // equal by areEqual.
        FormField2 other = (FormField2) itemMatcher;
        return this.formFieldState.getId() == other.formFieldState.getId()
                && Intrinsics.areEqual(getDisplayValue(), other.getDisplayValue())
                && Intrinsics.areEqual(this.errors, other.errors);
    }

    public boolean hasValue() {
        return this.formFieldState.getField().isEmptyValue(true);
    }

    public final boolean hasNoErrors() {
        return this.errors.isEmpty();
    }

    /**
     * Replacing the errors changes the results of hasErrors, hasNoErrors, shouldShowMessages, and
     * therefore isMandatory.
     */
    public final void setErrors(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.errors = list;
    }

    /**
     * Only affects getDisplayTitle, and only when required is false, since the required title is
     * checked first.
     */
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void setPersistentInfo(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.persistentInfo = list;
    }

    /**
     * Gates shouldShowMessages and hasErrors: both return false while editable is false.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setWarnings(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.warnings = list;
    }
}
