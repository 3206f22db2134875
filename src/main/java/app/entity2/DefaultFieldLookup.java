/*
 * Turns a field name into the numeric id of the matching FieldKey for a given entity type, or null
 * when there is no mapping. All lookups go through getFieldId on the single static companion
 * instance, and no other state is kept. Each entity type, or group of types sharing a vocabulary,
 * has its own table. The same name can therefore give different results per type, and a type with
 * no table gives null for every name. Names are lowercased with the default locale before
 * comparison, so "Name", "NAME" and "name" all match the same case.
 */
package app.entity2;

import com.oracle.openair.mobile.EntityType;

import java.util.Locale;

import app.model2.FieldKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultFieldLookup {

    /**
     * The only Companion created here; callers reach the lookup as
     * DefaultFieldLookup.companion.getFieldId(type, name).
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor used by the static field above; it ignores its marker argument,
         * which the field initializer passes as null, and defers to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Picks the table for entityType, lowercases fieldName and returns the FieldKey's id boxed
         * as an Integer, or null if the name is not in that table. For example, (project,
         * "Currency") gives FieldKey.currency's id, while (timeSheet, "Currency") gives null
         * because that table has no currency entry.
         */
        public final Integer getFieldId(EntityType entityType, String fieldName) {
            // Both arguments are checked up front, so a null fails with a NullPointerException
            // naming the parameter instead of failing later inside the switch.
            Intrinsics.checkNotNullParameter(entityType, "entityType");
            Intrinsics.checkNotNullParameter(fieldName, "fieldName");
            // Starts as null and serves as the "no match" result for the branches that return id;
            // unmatched names leave it untouched.
            Integer id = null;
            switch (entityType) {
                case project: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    // The lowercase form is what the case labels compare against, so every label
                    // below must itself be written in lowercase to ever match.
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    FieldKey fieldKey;
                    switch (lowerCase) {
                        case "customer_id":
                            fieldKey = FieldKey.customerid;
                            break;
                        case "active":
                            fieldKey = FieldKey.active;
                            break;
                        case "name":
                            fieldKey = FieldKey.Name;
                            break;
                        case "project_stage_id":
                            fieldKey = FieldKey.stageId;
                            break;
                        case "currency":
                            fieldKey = FieldKey.currency;
                            break;
                        default:
                            fieldKey = null;
                            break;
                    }
                    // An unmatched name leaves fieldKey null, so this returns id, which is still
                    // null at this point.
                    return fieldKey != null ? Integer.valueOf(fieldKey.getId()) : id;
                }
                // Task names use underscores, such as "start_date" and "parent_id", and map to
                // camel-case keys; "name" reuses the same Name key as every other table that has
                // it.
                case projectTask: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    FieldKey fieldKey;
                    switch (lowerCase) {
                        case "start_date":
                            fieldKey = FieldKey.startDate;
                            break;
                        case "closed":
                            fieldKey = FieldKey.closed;
                            break;
                        case "id_number":
                            fieldKey = FieldKey.idNumber;
                            break;
                        case "name":
                            fieldKey = FieldKey.Name;
                            break;
                        case "parent_id":
                            fieldKey = FieldKey.parentId;
                            break;
                        default:
                            fieldKey = null;
                            break;
                    }
                    // Same rule as the project branch: a missing key falls back to the still-null
                    // id.
                    return fieldKey != null ? Integer.valueOf(fieldKey.getId()) : id;
                }
                // These four entity types share one vocabulary. For example, "Company" on a vendor
                // and on a tax location both resolve to FieldKey.company's id.
                case customer:
                case userLocation:
                case taxLocation:
                case vendor: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    FieldKey fieldKey;
                    switch (lowerCase) {
                        case "active":
                            fieldKey = FieldKey.active;
                            break;
                        case "name":
                            fieldKey = FieldKey.Name;
                            break;
                        case "currency":
                            fieldKey = FieldKey.currency;
                            break;
                        case "company":
                            fieldKey = FieldKey.company;
                            break;
                        default:
                            fieldKey = null;
                            break;
                    }
                    return fieldKey != null ? Integer.valueOf(fieldKey.getId()) : id;
                }
                case item: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    FieldKey fieldKey;
                    switch (lowerCase) {
                        case "active":
                            fieldKey = FieldKey.active;
                            break;
                        // Item names differ from the key names in places: "um" maps to unit and
                        // "type" maps to expenseItemType, so a search by key name such as "unit"
                        // returns null.
                        case "um":
                            fieldKey = FieldKey.unit;
                            break;
                        case "cost":
                            fieldKey = FieldKey.cost;
                            break;
                        case "name":
                            fieldKey = FieldKey.Name;
                            break;
                        case "type":
                            fieldKey = FieldKey.expenseItemType;
                            break;
                        case "currency":
                            fieldKey = FieldKey.currency;
                            break;
                        case "cost_is_fixed":
                            fieldKey = FieldKey.costIsFixed;
                            break;
                        default:
                            fieldKey = null;
                            break;
                    }
                    return fieldKey != null ? Integer.valueOf(fieldKey.getId()) : id;
                }
                // Time cards and time entries share this table, which uses abbreviated names:
                // "cp_id" gives customer_project and "pt_id" gives projecttaskid.
                case timeCard:
                case timeEntry: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "timetype":
                            id = FieldKey.timetypeid.getId();
                            break;
                        case "cp_id":
                            id = FieldKey.customer_project.getId();
                            break;
                        case "pt_id":
                            id = FieldKey.projecttaskid.getId();
                            break;
                        case "category_id":
                            id = FieldKey.categoryid.getId();
                            break;
                        default:
                            break;
                    }
                    // Any name without a case leaves id null, so null is returned.
                    return id;
                }
                // Each match returns directly; names that fall through to default reach the null
                // return after the switch.
                case envelope: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "advance":
                            // "advance" and the other labels in this table are compared after
                            // lowercasing, so input such as "Advance" matches here as well.
                            return FieldKey.advance.getId();
                        case "number":
                            return FieldKey.referenceNumberEnvelope.getId();
                        case "status":
                            return FieldKey.status.getId();
                        case "attachments":
                            return FieldKey.attachments.getId();
                        // The trip reason is stored under the shared description key, and "number"
                        // under referenceNumberEnvelope, so the input name and the key name do not
                        // line up here.
                        case "trip_reason":
                            return FieldKey.description.getId();
                        case "date":
                            return FieldKey.date.getId();
                        case "name":
                            return FieldKey.Name.getId();
                        case "save":
                            return FieldKey.saveButton.getId();
                        case "notes":
                            return FieldKey.notes.getId();
                        case "range":
                            return FieldKey.dateRange.getId();
                        case "total":
                            return FieldKey.total.getId();
                        case "tax_location_id":
                            return FieldKey.taxLocationid.getId();
                        case "currency":
                            return FieldKey.currency.getId();
                        case "total_tickets":
                            return FieldKey.totalTickets.getId();
                        case "total_to_reimburse":
                            return FieldKey.totalToReimbruse.getId();
                        case "customer_project":
                            return FieldKey.customer_project.getId();
                        default:
                            break;
                    }
                    return null;
                }
                // Two spellings, "_project_task_id" and "projecttaskid", both resolve to
                // projecttaskid. The two payroll spellings break out of the switch to the shared
                // return below it.
                case timeSheet: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "timetype":
                            return FieldKey.timetypeid.getId();
                        case "payrolltype":
                            break;
                        case "_project_task_id":
                            return FieldKey.projecttaskid.getId();
                        case "projecttaskid":
                            return FieldKey.projecttaskid.getId();
                        case "project":
                            return FieldKey.projectid.getId();
                        case "force_overlap":
                            return FieldKey.allowOverlap.getId();
                        case "date":
                            return FieldKey.date.getId();
                        case "name":
                            return FieldKey.Name.getId();
                        case "save":
                            return FieldKey.saveButton.getId();
                        case "category":
                            return FieldKey.categoryid.getId();
                        case "notes":
                            return FieldKey.notes.getId();
                        case "range":
                            return FieldKey.dateRange.getId();
                        case "customer":
                            return FieldKey.customerid.getId();
                        case "payroll_type":
                            break;
                        case "customer_project":
                            return FieldKey.customer_project.getId();
                        // Unlike most other tables, an unmatched name returns null right here, so
                        // only the two payroll cases ever reach the code after the switch.
                        default:
                            return null;
                    }
                    // Both payroll type spellings map to the same field.
                    return FieldKey.payrolltypeid.getId();
                }
                // The user table records its match in id and returns it once; "created" maps to
                // dateCreated and "role_id" to roleId.
                case user: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "mobile":
                            id = FieldKey.mobile.getId();
                            break;
                        case "user_location_id":
                            id = FieldKey.userLocationid.getId();
                            break;
                        case "week_starts":
                            id = FieldKey.weekStarts.getId();
                            break;
                        case "last":
                            id = FieldKey.last.getId();
                            break;
                        case "name":
                            id = FieldKey.Name.getId();
                            break;
                        case "nickname":
                            id = FieldKey.nickname.getId();
                            break;
                        case "first":
                            id = FieldKey.first.getId();
                            break;
                        case "currency":
                            id = FieldKey.currency.getId();
                            break;
                        case "created":
                            id = FieldKey.dateCreated.getId();
                            break;
                        case "role_id":
                            id = FieldKey.roleId.getId();
                            break;
                        default:
                            break;
                    }
                    return id;
                }
                // Envelope and timesheet submissions share this table. Its "notes" maps to
                // submitNotes and "cc" to submitCc1, not the plain notes key the envelope and
                // timesheet tables use.
                case submit_envelope:
                case submit_timesheet: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "cc":
                            id = FieldKey.submitCc1.getId();
                            break;
                        case "save":
                            id = FieldKey.saveButton.getId();
                            break;
                        case "notes":
                            id = FieldKey.submitNotes.getId();
                            break;
                        default:
                            break;
                    }
                    return id;
                }
                // Several receipt names carry a leading underscore, such as "_item_id" and
                // "_vendor_id"; without it, "item_id" or "vendor_id" match nothing here and yield
                // null.
                case receipt: {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = fieldName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    switch (lowerCase) {
                        case "description":
                            return FieldKey.description.getId();
                        case "quantity":
                            return FieldKey.quantity.getId();
                        case "_ticket_status":
                            // The ticket status shares the generic status key with the envelope
                            // table's "status".
                            return FieldKey.status.getId();
                        case "user_location_id":
                            return FieldKey.userLocationid.getId();
                        case "_project_task_id":
                            return FieldKey.projecttaskid.getId();
                        case "attachments":
                            return FieldKey.attachments.getId();
                        case "_payment_type_id":
                            return FieldKey.paymentTypeid.getId();
                        case "missing_receipt":
                            return FieldKey.missingReceipt.getId();
                        case "city":
                            return FieldKey.city.getId();
                        case "cost":
                            return FieldKey.cost.getId();
                        case "date":
                            return FieldKey.date.getId();
                        case "save":
                            return FieldKey.saveButton.getId();
                        case "notes":
                            return FieldKey.notes.getId();
                        case "_item_id":
                            return FieldKey.itemid.getId();
                        case "tax_location_id":
                            return FieldKey.taxLocationid.getId();
                        case "currency":
                            return FieldKey.currency.getId();
                        case "currency_symbol":
                            return FieldKey.currencySymbol.getId();
                        case "billable":
                            return FieldKey.billable.getId();
                        case "currency_cost":
                            return FieldKey.currencyCost.getId();
                        case "currency_rate":
                            return FieldKey.currencyRate.getId();
                        case "_vendor_id":
                            return FieldKey.vendorid.getId();
                        case "customer_project":
                            return FieldKey.customer_project.getId();
                        default:
                            break;
                    }
                    return null;
                }
                // Any entity type without its own case, listed above, gets null for every field
                // name.
                default:
                    return null;
            }
        }
    }
}
