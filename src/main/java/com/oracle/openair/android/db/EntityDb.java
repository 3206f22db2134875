/*
 * Base for stored entities. Each instance carries a local id, a webid, a name and a map of custom
 * fields, and derives its table name from its own runtime class name. Custom fields live in a
 * separate CustomFieldValueDb table, reached through the shared DbHelper instance.
 * saveCustomFields writes them in one batch, while delete and deleteCustomFields clear them. The
 * static entityClassFactory, delegated to the Companion, resolves a record class to the entity
 * class used for it, and subclasses supply save.
 */
package com.oracle.openair.android.db;

import attachments.AttachmentControllerInjector;
import records.WebRecord;
import model.Record;
import records.EnvelopeRecord;

import android.util.Log;

import model.CustomField;
import entity.SourceRecord;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.query.Query;

public abstract class EntityDb implements Record, Serializable {
    /**
     * Single holder for the static factory; the static method further down just calls it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Log tag used by the SourceRecord constructor.
     */
    public static final String TAG = "OpenAir DAL";
    private static final long serialVersionUID = 1;
    /**
     * Keyed by CustomField.getKey(), so adding a field whose key is already present replaces the
     * earlier one.
     */
    protected HashMap<String, CustomField> _customFields = new HashMap<>();
    private String className = "";
    private int id;
    /**
     * Returned by getName until setName is called.
     */
    private String name = "No Name";
    private int webid;

    public static final class Companion {
        private Companion() {
        }

        // Maps a record type to the entity class that stores it, or null if none does.
        public final <T extends Record> Class<? extends EntityDb> entityClassFactory(Class<T> clazz) {
            // Most branches return the class passed in; three map a different type: EnvelopeRecord
            // to EnvelopeDb, WebRecord to TaskDb and AttachmentControllerInjector to TimesheetDb.
            // Checks compare Class objects with ==, so a subclass of a listed class falls through
            // to null.
            if (clazz == AttachmentDb.class) {
                return AttachmentDb.class;
            }
            // Held in a local only for the WebRecord/TaskDb branch further down.
            Class<TaskDb> taskClass = TaskDb.class;
            if (clazz == BookingDb.class) {
                return BookingDb.class;
            }
            if (clazz == CategoryDb.class) {
                return CategoryDb.class;
            }
            if (clazz == CompanyDb.class) {
                return CompanyDb.class;
            }
            if (clazz == CurrencyrateDb.class) {
                return CurrencyrateDb.class;
            }
            if (clazz == CustFieldDb.class) {
                return CustFieldDb.class;
            }
            if (clazz == CustomerDb.class) {
                return CustomerDb.class;
            }
            if (clazz == CustomFieldValueDb.class) {
                return CustomFieldValueDb.class;
            }
            if (clazz == EnvelopeDb.class || clazz == EnvelopeRecord.class) {
                return EnvelopeDb.class;
            }
            if (clazz == ExpensePolicyDb.class) {
                return ExpensePolicyDb.class;
            }
            if (clazz == ExpensePolicyItemDb.class) {
                return ExpensePolicyItemDb.class;
            }
            if (clazz == FlagDb.class) {
                return FlagDb.class;
            }
            if (clazz == FormPermissionFieldDb.class) {
                return FormPermissionFieldDb.class;
            }
            if (clazz == HistoryNotesDb.class) {
                return HistoryNotesDb.class;
            }
            if (clazz == ItemDb.class) {
                return ItemDb.class;
            }
            if (clazz == ItemToUserLocationDb.class) {
                return ItemToUserLocationDb.class;
            }
            if (clazz == JobcodeDb.class) {
                return JobcodeDb.class;
            }
            if (clazz == PaymenttypeDb.class) {
                return PaymenttypeDb.class;
            }
            if (clazz == PayrolltypeDb.class) {
                return PayrolltypeDb.class;
            }
            if (clazz == ProjectDb.class) {
                return ProjectDb.class;
            }
            if (clazz == ProjecttaskassignDb.class) {
                return ProjecttaskassignDb.class;
            }
            if (clazz == ProjecttaskDb.class) {
                return ProjecttaskDb.class;
            }
            if (clazz == RegisterDb.class) {
                return RegisterDb.class;
            }
            if (clazz == SummaryViewDb.class) {
                return SummaryViewDb.class;
            }
            if (clazz == WebRecord.class || clazz == taskClass) {
                return taskClass;
            }
            if (clazz == TaxLocationDb.class) {
                return TaxLocationDb.class;
            }
            if (clazz == TermDb.class) {
                return TermDb.class;
            }
            if (clazz == TicketDb.class) {
                return TicketDb.class;
            }
            if (clazz == TimeDb.class) {
                return TimeDb.class;
            }
            if (clazz == AttachmentControllerInjector.class || clazz == TimesheetDb.class) {
                return TimesheetDb.class;
            }
            if (clazz == UserDb.class) {
                return UserDb.class;
            }
            if (clazz == UserLocationDb.class) {
                return UserLocationDb.class;
            }
            if (clazz == VendorDb.class) {
                return VendorDb.class;
            }
            if (clazz == ViewFilterDb.class) {
                return ViewFilterDb.class;
            }
            if (clazz == ViewfilterruleDb.class) {
                return ViewfilterruleDb.class;
            }
            if (clazz == PreferenceDb.class) {
                return PreferenceDb.class;
            }
            return null;
        }
    }

    /**
     * Static entry point so callers need not go through Companion.
     */
    public static final <T extends Record> Class<? extends EntityDb> entityClassFactory(Class<T> clazz) {
        return Companion.entityClassFactory(clazz);
    }

    public EntityDb() {
    }

    /**
     * Placeholder value; subclasses may override it.
     */
    public String getActive() {
        return "No Active";
    }

    public String getClassName() {
        // Strips the package: com.oracle.openair.android.db.TaskDb yields TaskDb, and a name with
        // no dot after index 0 is returned whole.
        String name = getClass().getName();
        if (name.lastIndexOf('.') > 0) {
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        return name;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int getWebid() {
        return this.webid;
    }

    @Override
    public abstract boolean save();

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebid(int webid) {
        this.webid = webid;
    }

    /**
     * Copies only custom fields, each into a new CustomField with the same key and value, so the
     * two records never share field objects; id, webid and name keep their defaults.
     */
    public EntityDb(EntityDb recordDb) {
        this();
        for (Map.Entry<String, CustomField> entry : recordDb._customFields.entrySet()) {
            CustomField customField = entry.getValue();
            CustomField customField2 = new CustomField(customField.getKey(), customField.getValue());
            HashMap<String, CustomField> hashMap = this._customFields;
            String dbName = customField2.getKey();
            hashMap.put(dbName, customField2);
        }
    }

    public final void addCustomField(CustomField customField) {
        HashMap<String, CustomField> hashMap = this._customFields;
        String dbName = customField.getKey();
        hashMap.put(dbName, customField);
    }

    public boolean delete() {
        DbHelper instance = DbHelper.Companion.getInstance();
        try {
            // Records with a webid of 0 or below are skipped entirely and still report true.
            if (getWebid() > 0) {
                // Custom fields are cleared first, while the row that deleteCustomFields looks up
                // by webid is still present.
                deleteCustomFields();
                // For a TaskDb with webid 42 this builds "delete from Task where webid=42".
                String sql = String.format("delete from %s where webid=%d", getTableName(), getWebid());
                instance.execSQL(new Query.RawQuery(sql));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean deleteCustomFields() {
        DbHelper instance = DbHelper.Companion.getInstance();
        // With an empty map nothing is cleared, even if stored rows exist; the method returns true
        // either way.
        if (this._customFields.size() > 0) {
            // Uses the stored row's id and table rather than this object's id, so a copy made by
            // the copy constructor, whose id is unset, still clears the right rows.
            EntityDb record = instance.getRecordsWithWebId(getClass(), getWebid());
            if (record != null) {
                instance.clearCustomFieldsForRecord(record.getId(), record.getTableName());
            }
        }
        return true;
    }

    // The table name is the class name without its trailing "Db".
    public final String getTableName() {
        String className = getClassName();
        // Assumes the class name ends in "Db"; TaskDb gives Task, and a name shorter than two
        // characters makes substring throw.
        String substring = getClassName().substring(0, className.length() - 2);
        return substring;
    }

    public EntityDb(SourceRecord record) {
        this();
        // Builds a message such as "Initializing TaskDb" and logs it under TAG at debug level.
        StringBuilder sb = new StringBuilder();
        sb.append("Initializing ");
        sb.append(getClassName());
        String str = TAG;
        Log.d(str, sb.toString());
        throw null;
    }

    /**
     * Replaces all stored custom fields for this record. Old rows for this id and table are
     * cleared first, but only when there is at least one field to write, so an empty map leaves
     * existing rows in place. Each new row carries this record's webid, its id as assoc_item_cntr,
     * and the class name without "Db" as its type. Errors during creation are printed rather than
     * thrown, and the method then returns false.
     */
    public final boolean saveCustomFields() {
        // Rows are cleared and re-inserted by the local id, whereas delete() works by webid.
        int id = getId();
        Collection<CustomField> values = this._customFields.values();
        DbHelper instance = DbHelper.Companion.getInstance();
        if (this._customFields.size() > 0) {
            instance.clearCustomFieldsForRecord(id, getTableName());
        }
        try {
            // Sized to the field count; the whole list goes to the database in one create call.
            Collection<CustomFieldValueDb> collection = new ArrayList<>(values.size());
            for (CustomField customField : values) {
                CustomFieldValueDb db = new CustomFieldValueDb(customField);
                String className = getClassName();
                db.setWebId(getWebid());
                // Same "Db"-stripping as getTableName, so TaskDb gives the type Task.
                String type = className.substring(0, className.length() - 2);
                db.setType(type);
                db.setAssoc_item_cntr(id);
                collection.add(db);
            }
            // An empty map produces an empty batch, and since nothing was cleared the old rows
            // stay.
            instance.getDao(CustomFieldValueDb.class).create(collection);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
