/*
 * Holds the settings of one field on one form in the formpermissionfield table: default value,
 * read-only, hidden and required flags, a save_and_create string and an updated date. save()
 * identifies the row by the form name and field name pair rather than by webid, upserts it and
 * then saves custom fields.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "formpermissionfield")
public class FormPermissionFieldDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    /**
     * Stored with the row, but save() does not use it to find an existing record.
     */
    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "form_name")
    private String form_name;

    @DatabaseField(columnName = "field_name")
    private String field_name;

    @DatabaseField(columnName = "default_value")
    private String default_value;

    @DatabaseField(columnName = "readonly")
    private boolean readonly;

    @DatabaseField(columnName = "hidden")
    private boolean hidden;

    @DatabaseField(columnName = "required")
    private boolean required;

    @DatabaseField(columnName = "save_and_create")
    private String save_and_create;

    @DatabaseField(columnName = "updated")
    private Date updated;

    public String getDefault_value() {
        return default_value;
    }

    public String getField_name() {
        return field_name;
    }

    public String getForm_name() {
        return form_name;
    }

    public boolean getHidden() {
        return hidden;
    }

    @Override
    public int getId() {
        return id;
    }

    public boolean getReadonly() {
        return readonly;
    }

    public boolean getRequired() {
        return required;
    }

    public String getSave_and_create() {
        return save_and_create;
    }

    public Date getUpdated() {
        return updated;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setSave_and_create(String save_and_create) {
        this.save_and_create = save_and_create;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    @Override
    public boolean save() {
        boolean success = false;
        try {

            // Try to find matching data in the db
            Dao dao = DbHelper.getInstance().getDao(FormPermissionFieldDb.class);
            // Matches on both names: a field "amount" on form "expense" only finds the row with
            // form_name "expense" and field_name "amount", so the same field name on another form
            // stays a separate row; with no match dao.create inserts it.
            List entities = dao.queryBuilder().where().eq("form_name", form_name).and().eq("field_name", field_name).query();
            if (entities.size() == 0) {
                dao.create(this);
            }
            else {
                // With several matches only the first one's id is taken, and dao.update then
                // rewrites that row.
                FormPermissionFieldDb existingRecord = (FormPermissionFieldDb) entities.get(0);
                this.id = existingRecord.id;
                dao.update(this);
            }

            // Save custom fields
            saveCustomFields();

            // Reached only when the row and its custom fields were saved without an SQLException.
            success = true;

        } catch (SQLException e) {
            // The error is only printed and the method returns false.
            e.printStackTrace();
        }
        return success;
    }
}
