package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Local row for a customer, matched to the server copy by webid.
 */
@DatabaseTable(tableName="customer") 
public class CustomerDb extends EntityDb 
{

	private static final long serialVersionUID = 1L;

	@DatabaseField(generatedId=true, columnName="id")
    private int id;
	/**
	 * The unique index on webid makes the database reject a second row with the same server id,
	 * which save() avoids by updating instead.
	 */
	@DatabaseField(columnName="webid", uniqueIndex=true)
    private int webid;
    @DatabaseField(columnName="updated")
    private Date updated;
    @DatabaseField(columnName="company")
    private String company;
    @DatabaseField(columnName="name")
    private String name;
    @DatabaseField(columnName="currency")
    private String currency;
    @DatabaseField(columnName="active")
    private String active;
    @DatabaseField(columnName="te_include")
    private int te_include;
    @DatabaseField(columnName="ta_include")
    private int ta_include;
    
    /**
	 * @return the active
	 */
    @Override
	public String getActive() 
	{
		return active;
	}
	/**
	 * @return the company
	 */
	public String getCompany() 
	{
		return company;
	}
	/**
	 * @return the currency
	 */
	public String getCurrency() 
	{
		return currency;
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
	 * @return the name
	 */
    @Override
	public String getName() 
	{
		return name;
	}
	/**
	 * @return the ta_include
	 */
	public int getTa_include()
	{
		return ta_include;
	}
	
	/**
	 * @return the te_include
	 */
	public int getTe_include() 
	{
		return te_include;
	}
	
	/**
	 * @return the updated
	 */
	public Date getUpdated() 
	{
		return updated;
	}
	/**
	 * @return the webid
	 */
    @Override
	public int getWebid() 
	{
		return webid;
	}
	
	@Override
	public boolean save()
    {
        boolean succeeded = false;
        
        try 
        {
        	Dao<CustomerDb, Integer> customerDao = DbHelper.getInstance().getDao(CustomerDb.class);
        	// At most one row can match because of the unique index on webid.
        	List<CustomerDb> customerList = customerDao.queryForEq("webid", webid);
            if(customerList.size() == 0)
            {
                // Create
                customerDao.create(this);
            }
            else
            {
                // Update
            	CustomerDb t = customerList.get(0);
            	// Taking the stored primary key makes update() rewrite that row rather than fail
            	// on the unique index.
            	id = t.id;
            	customerDao.update(this);
            }

        	// Runs after the customer row is written; if it throws SQLException, the row stays
        	// saved but save() returns false.
        	saveCustomFields();            
            
            succeeded = true;
        } 
        catch (SQLException e1) 
        {
            // Errors are printed and swallowed; the caller only sees false.
            e1.printStackTrace();
        }
        
        return succeeded;
    }
	/**
	 * @param active the active to set
	 */
	public void setActive(String active) 
	{
		this.active = active;
	}
	/**
	 * @param company the company to set
	 */
	public void setCompany(String company)
	{
		this.company = company;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency)
	{
		this.currency = currency;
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
	 * @param ta_include the ta_include to set
	 */
	public void setTa_include(int ta_include)
	{
		this.ta_include = ta_include;
	}
	/**
	 * @param te_include the te_include to set
	 */
	public void setTe_include(int te_include) 
	{
		this.te_include = te_include;
	}
	/**
	 * @param updated the updated to set
	 */
	public void setUpdated(Date updated) 
	{
		this.updated = updated;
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
