/*
 * Adjusts form field states for time entries on top of the base mapper. validateEntity starts from
 * the base result and, for a TimeEntry, overwrites each field's value with the matching entry
 * property, chosen by field id; other entities get the base result unchanged. filterRows takes the
 * base filtering and clears the project task value whenever the changed field is the
 * customer/project pair. Both methods mutate the FormFieldState objects returned by the base
 * class, as well as building new result lists.
 */
package app.timesheet;

import app.core.EntityApi;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PropertiesHolder;
import app.model2.Selectable;
import app.model2.SelectableValue;

import timeentry.TimeEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCardFieldStateProcessor extends BaseFormFieldMapper implements EntityApi {
    @Override
    public List<FormFieldState> validateEntity(final PropertiesHolder propertiesHolder, final List list, final boolean ignoreEmpty) {
        Intrinsics.checkNotNullParameter(propertiesHolder, "entity");
        Intrinsics.checkNotNullParameter(list, "fieldsState");
        final List<FormFieldState> validateEntity = super.validateEntity(propertiesHolder, list, ignoreEmpty);
        if (!(propertiesHolder instanceof TimeEntry)) {
            return validateEntity;
        }
        final Iterable<FormFieldState> iterable = validateEntity;
        // The result keeps the base list's order, and each state produces exactly one entry.
        final ArrayList<FormFieldState> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator<FormFieldState> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final FormFieldState next = iterator.next();
            // Works on a copy of the field, so the state's own field is replaced only if the copy
            // passes the emptiness check below.
            final Field2 copy = next.getField().copy();
            final TimeEntry timeEntry = (TimeEntry) propertiesHolder;
            switch (FieldKey.Companion.fromId(next.getField().getFieldId())) {
                case hours: {
                    // A duration of exactly 0 h 0 min leaves the field untouched
                    if (timeEntry.getHours() == null || timeEntry.getHours() != 0 || timeEntry.getMinutes() == null || timeEntry.getMinutes() != 0) {
                        // With hours 0 and minutes 30 the condition holds, so hours is set to 0; a
                        // null hours or minutes also passes, writing hours as it stands, possibly
                        // null.
                        copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getHours()));
                    }
                    break;
                }
                case minutes: {
                    // Same condition as the hours case: with hours 2 and minutes 0, minutes is
                    // written as 0.
                    if (timeEntry.getHours() == null || timeEntry.getHours() != 0 || timeEntry.getMinutes() == null || timeEntry.getMinutes() != 0) {
                        copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getMinutes()));
                    }
                    break;
                }
                case startTime: {
                    copy.setFieldValue(new SelectableValue.StringValue(timeEntry.getStartTime()));
                    break;
                }
                case endTime: {
                    copy.setFieldValue(new SelectableValue.StringValue(timeEntry.getEndTime()));
                    break;
                }
                case customer_project: {
                    // The combined field stores the customer and project ids together as one pair
                    // value.
                    copy.setFieldValue(new SelectableValue.IntPairValue(timeEntry.getCustomerId(), timeEntry.getProjectId()));
                    break;
                }
                case projecttaskid: {
                    copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getProjectTaskId()));
                    break;
                }
                case timetypeid: {
                    copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getTimeTypeId()));
                    break;
                }
                case categoryid: {
                    copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getCategoryId()));
                    break;
                }
                case payrolltypeid: {
                    copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getPayrollTypeId()));
                    break;
                }
                case jobcodeid: {
                    copy.setFieldValue(new SelectableValue.IntValue(timeEntry.getJobCodeId()));
                    break;
                }
                case description: {
                    copy.setFieldValue(new SelectableValue.StringValue(timeEntry.getDescription()));
                    break;
                }
                case notes: {
                    copy.setFieldValue(new SelectableValue.StringValue(timeEntry.getNotes()));
                    break;
                }
                // Fields with any other key keep the copied value unchanged.
                default: {
                    break;
                }
            }
            // When ignoreEmpty is true, a copy whose value counts as empty is dropped and the
            // state keeps its previous field; when false, the copy is always applied.
            if (!ignoreEmpty || !copy.isEmptyValue(true)) {
                next.setField(copy);
            }
            // The list receives copyEmpty of the state, not the state itself, which was already
            // updated above.
            result.add(next.copyEmpty());
        }
        return result;
    }

    @Override
    public List<FormFieldState> filterRows(final List list, final int changedFieldId, final Selectable selectable) {
        Intrinsics.checkNotNullParameter(list, "fields");
        Intrinsics.checkNotNullParameter(selectable, "selectable");
        final Iterable<FormFieldState> iterable = super.filterRows(list, changedFieldId, selectable);
        final ArrayList<FormFieldState> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator<FormFieldState> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final FormFieldState next = iterator.next();
            // Any project task field has its value reset to null when the change came from the
            // customer/project pair; every other state passes through untouched.
            if (changedFieldId == FieldKey.customer_project.getId() && next.getField().getFieldId() == FieldKey.projecttaskid.getId()) {
                next.getField().setFieldValue(new SelectableValue.IntValue(null));
            }
            result.add((next));
        }
        return result;
    }
}
