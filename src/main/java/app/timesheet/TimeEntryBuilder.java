/*
 * Creates a new TimeEntry for a time card. It sets the user, date and modified flag, merges the
 * time-entry custom fields, copies the card's grouping-field values, and adds the timesheet's
 * default fields. When a permission flag is set, it also copies the category name into the
 * description. Six use cases are injected from the component registry. Each has a getter that
 * throws when the field is still null, so createTimeEntryInTimecard fails if injection never ran.
 */
package app.timesheet;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.EntityType;

import app.core.EntityLocalizer;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.ItemListProvider;
import app.di.ComponentRegistry;
import errors.MissingRecordException;
import app.forms.ProjectDao;
import timeentry.TimeCardGroupingField;
import timeentry.TimeEntry;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.PermissionFlag;
import app.model2.UserInfo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class TimeEntryBuilder implements TimeEntryCreator {
    /**
     * Provides the custom-field definitions for the time-entry entity type.
     */
    public TimesheetRepository2 customFieldsUseCase;
    /**
     * The flag read here, description_is_category, controls whether the category name becomes the
     * description.
     */
    public TimesheetStatus readFlagsUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public TimesheetService staticDataUseCase;
    /**
     * Supplies the grouping fields. Their ids decide which card values are copied and which
     * defaults are skipped.
     */
    public ItemListProvider timeCardGroupingFieldUseCase;
    /**
     * Read only through getDefaultProject, whose result supplies the current user.
     */
    public ProjectDao userRepository;

    public TimeEntryBuilder() {
        ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    public final ProjectDao getUserRepository() {
        ProjectDao projectDao = this.userRepository;
        if (projectDao != null) {
            return projectDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    public final ItemListProvider getTimeCardGroupingFieldUseCase() {
        ItemListProvider itemListProvider = this.timeCardGroupingFieldUseCase;
        if (itemListProvider != null) {
            return itemListProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardGroupingFieldUseCase");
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

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    @Override
    public TimeEntry createTimeEntryInTimecard(TimeCard timeCard, Date date, Boolean isModified, Timesheet timesheet) {
        // A null card gives a timesheet id of -1. All card-based steps below then do nothing.
        int timesheetId = timeCard != null ? timeCard.getTimesheetId() : -1;
        UserInfo currentUser = getUserRepository().getDefaultProject();
        if (currentUser == null) {
            // No entry is built without a current user. The message comes from the localized
            // "current_user_not_found" string.
            throw new MissingRecordException(getReadResourceStringUseCase().localize("current_user_not_found"));
        }
        // The new entry always starts with id 0 and the card's timesheet id.
        TimeEntry entry = new TimeEntry(0, timesheetId);
        entry.setUserId(Integer.valueOf(currentUser.getTenantId()));
        // A null date or a null modified flag leaves the TimeEntry's own default unchanged.
        if (date != null) {
            entry.setDate(date);
        }
        if (isModified != null) {
            entry.setModified(isModified.booleanValue());
        }
        List customFields = getCustomFieldsUseCase().listAll(EntityType.timeEntry);
        // The merge is skipped when no custom fields are defined, which leaves the entry's
        // properties as they were created.
        if (!customFields.isEmpty()) {
            entry.setProperties(entry.getProperties().mergeFields(customFields));
        }
        Iterable groupingFields = getTimeCardGroupingFieldUseCase().getAllItems();
        // Grouping field ids keep the provider's order. They are used twice: to copy card values
        // and to keep defaults off those same fields.
        ArrayList groupByFieldIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupingFields, 10));
        for (Object groupingField : groupingFields) {
            groupByFieldIds.add(Integer.valueOf(((TimeCardGroupingField) groupingField).getFieldId()));
        }
        // Copy the card's values of the grouping fields onto the new entry.
        for (Object groupFieldId : groupByFieldIds) {
            int fieldId = ((Number) groupFieldId).intValue();
            if (timeCard != null) {
                FieldContainer cardProperties = timeCard.getProperties();
                if (cardProperties != null) {
                    Iterable cardFields = cardProperties.getFields();
                    if (cardFields != null) {
                        Field2 match = null;
                        // Only the first card field with a matching id is applied. When the card
                        // has no such field, nothing is applied for that id.
                        for (Object field : cardFields) {
                            if (((Field2) field).getFieldId() == fieldId) {
                                match = (Field2) field;
                                break;
                            }
                        }
                        if (match != null) {
                            entry.applyProperty(match);
                        }
                    }
                }
            }
        }
        // Apply the timesheet's default fields that are not grouping fields.
        List defaultFields;
        FieldContainer timesheetProperties;
        Iterable timesheetFields;
        // If the timesheet, its properties or its field list is null, no defaults are applied.
        if (timesheet != null && (timesheetProperties = timesheet.getProperties()) != null
                && (timesheetFields = timesheetProperties.getFields()) != null) {
            defaultFields = new ArrayList();
            for (Object field : timesheetFields) {
                Field2 timesheetField = (Field2) field;
                // A field is applied only if its id is in the timesheet's default list and is not
                // a grouping id. This leaves grouping fields to the card values applied above.
                if (timesheet.getDefaultFields().contains(Integer.valueOf(timesheetField.getFieldId()))
                        && !groupByFieldIds.contains(Integer.valueOf(timesheetField.getFieldId()))) {
                    defaultFields.add(field);
                }
            }
        } else {
            defaultFields = null;
        }
        if (defaultFields != null) {
            // Each default field is applied in the order of the timesheet's field list.
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultFields, 10));
            for (Object field : defaultFields) {
                entry.applyProperty((Field2) field);
                results.add(Unit.INSTANCE);
            }
        }
        // Use the card's category name as the description when the flag is set.
        if (getReadFlagsUseCase().isEditable(PermissionFlag.description_is_category)
                && groupByFieldIds.contains(Integer.valueOf(FieldKey.categoryid.getId())) && timeCard != null) {
            // This code runs only when all three conditions hold: the flag is set, categoryid is a
            // grouping field, and there is a card.
            FieldContainer cardProperties = timeCard.getProperties();
            if (cardProperties != null) {
                Iterable cardFields = cardProperties.getFields();
                if (cardFields != null) {
                    Field2 categoryField = null;
                    for (Object field : cardFields) {
                        if (((Field2) field).getFieldId() == FieldKey.categoryid.getId()) {
                            categoryField = (Field2) field;
                            break;
                        }
                    }
                    if (categoryField != null) {
                        // The field value is cast to Integer. A null category id leaves the
                        // description unset.
                        Integer categoryId = (Integer) categoryField.getUnwrappedValue();
                        if (categoryId != null) {
                            // The name is read from the "category" static data by the category id.
                            entry.setDescription(getStaticDataUseCase().getValueByIndex("category", categoryId));
                        }
                    }
                }
            }
        }
        return entry;
    }
}
