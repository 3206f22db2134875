package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import flags.FlagSettings;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Local row for the company record, matched to the server copy by webid rather than by the
 * generated id.
 */
@DatabaseTable(tableName="Company") 
public class CompanyDb extends EntityDb
{
	private static final long serialVersionUID = 1L;

	/**
	 * Flags
	 */
	private FlagSettings flags;
	
	/**
	 * Local primary key assigned by the database on create; save() overwrites it with the stored
	 * row's id before an update.
	 */
	@DatabaseField(generatedId=true, columnName="id")
    private int id;
	/**
	 * Server-side identifier and the lookup key save() uses to decide between insert and update.
	 */
	@DatabaseField(columnName="webid")
    private int webid;
	@DatabaseField(columnName="updated")
    private Date updated;
	@DatabaseField(columnName="company")
    private String company;
    @DatabaseField(columnName="nickname")
    private String nickname;
    @DatabaseField(columnName="base_currency")
    private String base_currency;
    @DatabaseField(columnName="is_multicurrency")
    private boolean is_multicurrency;
    @DatabaseField(columnName="currencies")
    private String currencies;
    @DatabaseField(columnName="logoUrl")
    private String logo_url;

    /**
	 * @return the base_currency
	 */
	public String getBase_currency() 
	{
		return base_currency;
	}

	/**
	 * @return the company
	 */
	public String getCompany() 
	{
		return company;
	}

	/**
	 * @return the currencies
	 */
	public String getCurrencies() 
	{
		return currencies;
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
	 * @return the logo_url
	 */
	public String getLogo_url() 
	{
		return logo_url;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() 
	{
		return nickname;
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

	/**
	 * @return the is_multicurrency
	 */
	public boolean is_multicurrency() 
	{
		return is_multicurrency;
	}

	/**
	 * @param base_currency the base_currency to set
	 */
	public void setBase_currency(String base_currency) 
	{
		this.base_currency = base_currency;
	}

	/**
	 * @param company the company to set
	 */
	public void setCompany(String company) 
	{
		this.company = company;
	}

	/**
	 * @param currencies the currencies to set
	 */
	public void setCurrencies(String currencies) 
	{
		this.currencies = currencies;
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
	 * @param isMulticurrency the is_multicurrency to set
	 */
	public void setIs_multicurrency(boolean isMulticurrency) 
	{
		is_multicurrency = isMulticurrency;
	}

	/**
	 * @param nickname the nickname to set
	 */
	public void setNickname(String nickname) 
	{
		this.nickname = nickname;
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
	
	@Override
    public boolean save()
    {
        // The returned helper is discarded; the call below fetches it again for the DAO.
        DbHelper.getInstance();
        boolean succeeded = false;
        
        try 
        {
        	Dao<CompanyDb, Integer> companyDao = DbHelper.getInstance().getDao(CompanyDb.class);
        	// Only the first match is used, so duplicate webid rows leave the others untouched.
        	List<CompanyDb> companyList = companyDao.queryForEq("webid", webid);
            if(companyList.size() == 0)
            {
                // Create
                companyDao.create(this);
            }
            else
            {
                // Update
            	CompanyDb t = companyList.get(0);
            	// Copying the stored primary key makes update() target the existing row instead of
            	// creating a duplicate.
            	id = t.id;
            	companyDao.update(this);
            }

            // A null level is always passed here, not the flags field; if this step fails, save()
            // returns false even though the company row is already written.
            if (!FlagDb.saveFlags((FlagSettings) null, "company"))
            	return false;
            
            succeeded = true;
        } 
        catch (SQLException e1) 
        {
            // Database errors are printed and swallowed, so callers only see a false result.
            e1.printStackTrace();
        }
        
        return succeeded;
    }

}
