/*
 * Maps one custom-field value of an item to the CustomFieldValue table through ORMLite and writes
 * it with an insert-or-update. A value can be built from a model CustomField, and the field's
 * definition, found through the injected CustomFieldsManager, decides whether currency codes are
 * removed from it. save finds rows by the pair of assoc_item_cntr and name, not by webid.
 */
package com.oracle.openair.android.db;

import app.timesheet.CustomFieldsManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.oracle.openair.android.OpenAirApplication;

import model.CustomField;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@DatabaseTable(tableName = "CustomFieldValue")
public class CustomFieldValueDb extends EntityTranDb implements Serializable
{
    private static final long serialVersionUID = -6204487107331295939L;

    @DatabaseField(generatedId = true, columnName = "id", index = true)
    private int id;
    @DatabaseField(columnName = "name", index = true)
    private String name;
    @DatabaseField(columnName = "type")
    private String type;
    @DatabaseField(columnName = "assoc_item_cntr", index = true)
    private int assoc_item_cntr;
    @DatabaseField(columnName = "val")
    private String val;
    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    /**
     * getPicker calls this, so it must already be set when the CustomField constructor reaches its
     * value step.
     */
    @Inject
    public CustomFieldsManager customFieldsUseCase = null;

    {
        // An instance initializer runs for every constructor, so each instance, including those
        // built through the no-argument constructor, asks the Koin application to inject its
        // members.
        OpenAirApplication.koinApplication.inject(this);
    }

    public CustomFieldValueDb() {
    }

    /**
     * name must be set before setVal because getPicker builds its lookup key from it. Example:
     * name "rate__c", picker "currency" and value "12.50-USD" give key "rate" and stored val
     * "12.50"; any other picker keeps the value unchanged.
     */
    public CustomFieldValueDb(CustomField customField) {
        this();
        this.name = customField.getKey();
        String v = customField.getValue();
        this.webid = 0;
        // Currency values carry a "-XXX" currency code suffix that is stripped
        setVal(getPicker().equals("currency") ? v.replaceAll("-[A-Z]{3}", "") : v);
    }

    /**
     * Removes every "__c" from the name to form the key and returns the key of the definition's
     * value type. If no definition matches it returns an empty string, so the value is not treated
     * as currency.
     */
    private String getPicker() {
        String key = name.replace("__c", "");
        model2.CustomFieldDefinition cf = customFieldsUseCase.findByKey(key);
        return cf != null ? cf.getValueType().getKey() : "";
    }

    /**
     * @return the assoc_item_cntr
     */
    public int getAssoc_item_cntr()
    {
        return assoc_item_cntr;
    }

    /**
     * @return the id
     */
    @Override
    public int getId()
    {
        return this.id;
    }

    /**
     * @return the name
     */
    @Override
    public String getName()
    {
        return this.name;
    }

    /**
     * @return the custom field type
     */
    public String getType()
    {
        return this.type;
    }

    /**
     * @return the val
     */
    public String getVal()
    {
        return this.val;
    }

    /**
     * @return the webId
     */
    public int getWebId()
    {
        return this.webid;
    }

    @Override
    public boolean save()
    {
        boolean success = false;
        try
        {
            Dao<CustomFieldValueDb, Integer> dao = (Dao<CustomFieldValueDb, Integer>) DbHelper.getInstance().getDao(CustomFieldValueDb.class);
            HashMap<String, Object> whereMap = new HashMap<String, Object>();
            whereMap.put("assoc_item_cntr", this.assoc_item_cntr);
            whereMap.put("name", this.name);
            // If several rows share the pair, only the first is used.
            List<CustomFieldValueDb> objectList = dao.queryForFieldValues(whereMap);
            if(objectList.size() == 0)
            {
                // Create
                dao.create(this);
            }
            else
            {
                // Update
                CustomFieldValueDb cf = objectList.get(0);
                // Copying the stored row's generated id makes update overwrite that row rather
                // than add a second one.
                this.id = cf.getId();
                dao.update(this);
            }
            success = true;

        }
        catch (SQLException e)
        {
            // The error is only printed and the caller gets false.
            e.printStackTrace();
        }

        return success;
    }

    /**
     * @param assocItemCntr the assoc_item_cntr to set
     */
    public void setAssoc_item_cntr(int assocItemCntr)
    {
        this.assoc_item_cntr = assocItemCntr;
    }

    /**
     * @param id the id to set
     */
    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * @param name the name to set
     */
    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @param customType set the custom field type
     */
    public void setType(String customType)
    {
        this.type = customType;
    }

    /**
     * @param val the val to set
     */
    public void setVal(String val)
    {
        this.val = val;
    }

    /**
     * @param webid the webid to set
     */
    public void setWebId(int webid)
    {
        this.webid = webid;
    }

}
