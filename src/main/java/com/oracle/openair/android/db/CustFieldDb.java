package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Local row for a custom field definition, matched to the server copy by webid.
 */
@DatabaseTable(tableName="custfield")
public class CustFieldDb extends EntityDb implements Serializable
{
	private static final long serialVersionUID = -1550080330300085129L;

	/**
	 * Generated local key; save() replaces it with the existing row's id when a row with the same
	 * webid is already stored.
	 */
	@DatabaseField(generatedId=true, columnName="id")
    private int id;
	/**
	 * Not declared unique here, so several rows may share a webid; save() handles that by updating
	 * only the first match.
	 */
	@DatabaseField(columnName="webid")
    private int webid;
    @DatabaseField(columnName="updated")
    private Date updated;
    @DatabaseField(columnName="name")
    private String name;
    @DatabaseField(columnName="title")
    private String title;
    @DatabaseField(columnName="association")
    private String association;
    @DatabaseField(columnName="picker")
    private String picker;
    @DatabaseField(columnName="pick_source")
    private String pick_source;
    @DatabaseField(columnName="defnow")
    private String defnow;
    @DatabaseField(columnName="checked")
    private String checked;
    @DatabaseField(columnName="hint")
    private String hint;
    @DatabaseField(columnName="valuelist")
    private String valuelist;
    @DatabaseField(columnName="required")
    private String required;
    @DatabaseField(columnName="description")
    private String description;
    /**
     * Numeric-looking attributes such as maxlength, size, rows and decpos are kept as text, so
     * callers must parse them and handle null or non-numeric values.
     */
    @DatabaseField(columnName="maxlength")
    private String maxlength;
    @DatabaseField(columnName="size")
    private String size;
    @DatabaseField(columnName="rows")
    private String rows;
    @DatabaseField(columnName="mover")
    private String mover;
    @DatabaseField(columnName="decpos")
    private String decpos;
    @DatabaseField(columnName="active")
    private String active;
    @DatabaseField(columnName="never_copy")
    private String never_copy;
    @DatabaseField(columnName="hidden_data_entry")
    private String hidden_data_entry;
    @DatabaseField(columnName="next_seq")
    private String next_seq;
    @DatabaseField(columnName="force_unique")
    private String force_unique;
    @DatabaseField(columnName="divider")
    private String divider_text;
    /**
     * Unlike most attributes, userid and seq are ints and default to 0 when never set.
     */
    @DatabaseField(columnName="userid")
    private int userid;
    @DatabaseField(columnName="seq")
    private int seq;
    
	/**
	 * @return the active
	 */
    @Override
	public String getActive() 
	{
		return active;
	}
	/**
	 * @return the association
	 */
	public String getAssociation() 
	{
		return association;
	}
	/**
	 * @return the checked
	 */
	public String getChecked() 
	{
		return checked;
	}
	/**
	 * @return the decpos
	 */
	public String getDecpos() 
	{
		return decpos;
	}
	/**
	 * @return the defnow
	 */
	public String getDefnow() 
	{
		return defnow;
	}
	/**
	 * @return the description
	 */
	public String getDescription() 
	{
		return description;
	}
	/**
	 * @return the divider_text
	 */
	public String getDivider_text()
	{
		return divider_text;
	}

	/**
	 * @return the force_unique
	 */
	public String getForce_unique()
	{
		return force_unique;
	}

	/**
	 * @return the hidden_data_entry
	 */
	public String getHidden_data_entry()
	{
		return hidden_data_entry;
	}

	/**
	 * @return the hint
	 */
	public String getHint() 
	{
		return hint;
	}
	/**
	 * @return the id
	 */
    @Override
	public int getId()
	{
		return id;
	}
	/**
	 * @return the maxlength
	 */
	public String getMaxlength() 
	{
		return maxlength;
	}
	/**
	 * @return the mover
	 */
	public String getMover() 
	{
		return mover;
	}
	/**
	 * @return the name
	 */
    @Override
	public String getName() 
	{
		return name;
	}

	/**
	 * @return the never_copy
	 */
	public String getNever_copy()
	{
		return never_copy;
	}

	/**
	 * @return the next_seq
	 */
	public String getNext_seq()
	{
		return next_seq;
	}

	/**
	 * @return the pick_source
	 */
	public String getPick_source()
	{
		return pick_source;
	}

	/**
	 * @return the picker
	 */
	public String getPicker() 
	{
		return picker;
	}
	/**
	 * @return the required
	 */
	public String getRequired() 
	{
		return required;
	}
	/**
	 * @return the rows
	 */
	public String getRows() 
	{
		return rows;
	}
	/**
	 * @return the seq
	 */
	public int getSeq()
	{
		return seq;
	}
	/**
	 * @return the size
	 */
	public String getSize() 
	{
		return size;
	}
	/**
	 * @return the title
	 */
	public String getTitle() 
	{
		return title;
	}
	/**
	 * @return the updated
	 */
	public Date getUpdated()
	{
		return updated;
	}

	/**
	 * @return the userid
	 */
	public int getUserid()
	{
		return userid;
	}

	/**
	 * @return the valuelist
	 */
	public String getValuelist() 
	{
		return valuelist;
	}
	/**
	 * @return the webId
	 */
    @Override
	public int getWebid() 
	{
		return webid;
	}
	@Override
	public boolean save()
	{
		boolean success = false;
        try
        {
            // The DAO is keyed by the generated Integer id, not by webid.
            Dao<CustFieldDb, Integer> parentDao = (Dao<CustFieldDb, Integer>) DbHelper.getInstance().getDao(CustFieldDb.class);
            // An empty result means this definition has never been stored locally, so it is
            // inserted.
            List<CustFieldDb> parentList = parentDao.queryForEq("webid", webid);
            
            if(0==parentList.size())
                parentDao.create(this);
            else
            {
                CustFieldDb u = parentList.get(0);
                // Reusing the stored id keeps the same local row; without it update() would
                // address a row by this object's own id, which may be 0 or stale.
                id = u.id;
                parentDao.update(this);
            }
            // Reached only when create or update completed without throwing SQLException.
            success = true;

        }
        catch (SQLException e) 
        {
            // Failures are logged and reported only through the false return value.
            e.printStackTrace();
        }
        
		return success;
	}
	/**
	 * @param active the active to set
	 */
	public void setActive(String active) 
	{
		this.active = active;
	}
	/**
	 * @param association the association to set
	 */
	public void setAssociation(String association) 
	{
		this.association = association;
	}
	/**
	 * @param checked the checked to set
	 */
	public void setChecked(String checked) 
	{
		this.checked = checked;
	}
	/**
	 * @param decpos the decpos to set
	 */
	public void setDecpos(String decpos) 
	{
		this.decpos = decpos;
	}
	/**
	 * @param defnow the defnow to set
	 */
	public void setDefnow(String defnow) 
	{
		this.defnow = defnow;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) 
	{
		this.description = description;
	}
	/**
	 * @param divider_text the divider_text to set
	 */
	public void setDivider_text(String divider_text)
	{
		this.divider_text = divider_text;
	}
	/**
	 * @param force_unique the force_unique to set
	 */
	public void setForce_unique(String force_unique) 
	{
		this.force_unique = force_unique;
	}
	/**
	 * @param hidden_data_entry the hidden_data_entry to set
	 */
	public void setHidden_data_entry(String hidden_data_entry) 
	{
		this.hidden_data_entry = hidden_data_entry;
	}
	/**
	 * @param hint the hint to set
	 */
	public void setHint(String hint) 
	{
		this.hint = hint;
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
	 * @param maxlength the maxlength to set
	 */
	public void setMaxlength(String maxlength) 
	{
		this.maxlength = maxlength;
	}
	/**
	 * @param mover the mover to set
	 */
	public void setMover(String mover) 
	{
		this.mover = mover;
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
	 * @param never_copy the never_copy to set
	 */
	public void setNever_copy(String never_copy)
	{
		this.never_copy = never_copy;
	}
	/**
	 * @param next_seq the next_seq to set
	 */
	public void setNext_seq(String next_seq) 
	{
		this.next_seq = next_seq;
	}
	/**
	 * @param pick_source the pick_source to set
	 */
	public void setPick_source(String pick_source) 
	{
		this.pick_source = pick_source;
	}
	/**
	 * @param picker the picker to set
	 */
	public void setPicker(String picker) 
	{
		this.picker = picker;
	}
	/**
	 * @param required the required to set
	 */
	public void setRequired(String required) 
	{
		this.required = required;
	}
	/**
	 * @param rows the rows to set
	 */
	public void setRow(String rows)
	{
		this.rows = rows;
	}
	/**
	 * @param seq the seq to set
	 */
	public void setSeq(int seq) 
	{
		this.seq = seq;
	}
	/**
	 * @param size the size to set
	 */
	public void setSize(String size) 
	{
		this.size = size;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}
	/**
	 * @param updated the updated to set
	 */
	public void setUpdated(Date updated) 
	{
		this.updated = updated;
	}
	/**
	 * @param userid the userid to set
	 */
	public void setUserid(int userid)
	{
		this.userid = userid;
	}
	/**
	 * @param valuelist the valuelist to set
	 */
	public void setValuelist(String valuelist) 
	{
		this.valuelist = valuelist;
	}
	/**
	 * @param webid the webid to set
	 */
    @Override
	public void setWebid(int webid) 
	{
		this.webid = webid;
	}
}
