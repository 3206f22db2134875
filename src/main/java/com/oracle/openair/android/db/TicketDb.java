/*
 * Maps one row of the ticket table through ORMLite, with its amounts, currency, envelope and tax
 * fields, and saves it as an insert or an update. A fresh record needs a current user in the
 * database. The no-argument constructor throws MissingRecordException without one; otherwise it
 * fills the user id, the updated time and empty strings. save refreshes p_cntr from the envelope
 * id before writing, then matches an existing row by webid and then by local id, as TaskDb.save
 * does. The copy constructor clears id and webid so the copy is saved as a new row.
 */
package com.oracle.openair.android.db;

import H6.m_2;

import errors.MissingRecordException;

import records.AttachmentRecord;

import debug.ObjectDumper;

import dates.DateFormats;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@DatabaseTable(tableName = "ticket")
public final class TicketDb extends EntityTranDb implements AttachmentRecord, Serializable {
    private static final long serialVersionUID = 9043247928832385932L;

    public static final Companion Companion = new Companion();

    @DatabaseField(columnName = "id", generatedId = true, index = true)
    private int id;

    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "userid")
    private int userid;

    @DatabaseField(columnName = "customerid")
    private int customerid;

    @DatabaseField(columnName = "projectid")
    private int projectid;

    @DatabaseField(columnName = "projecttaskid")
    private int projecttaskid;

    @DatabaseField(columnName = "itemid")
    private int itemid;

    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "notes")
    private String notes;

    /**
     * Boxed, so quantity, cost and currency_cost can be null; the no-argument constructor leaves
     * all three null. total is a primitive and starts at 0.
     */
    @DatabaseField(columnName = "quantity")
    private Double quantity;

    @DatabaseField(columnName = "cost")
    private Double cost;

    @DatabaseField(columnName = "total")
    private double total;

    @DatabaseField(columnName = "attachmentid")
    private int attachmentid;

    @DatabaseField(columnName = "payment_typeid")
    private int payment_typeid;

    @DatabaseField(columnName = "date")
    private Date date;

    @DatabaseField(columnName = "currency")
    private String currency;

    @DatabaseField(columnName = "currency_symbol")
    private String currency_symbol;

    /**
     * Kept as text, unlike the numeric cost fields; a new ticket starts with an empty string.
     */
    @DatabaseField(columnName = "currency_rate")
    private String currency_rate;

    @DatabaseField(columnName = "currency_cost")
    private Double currency_cost;

    @DatabaseField(columnName = "reference_number")
    private String reference_number;

    /**
     * save derives p_cntr from this value.
     */
    @DatabaseField(columnName = "envelopeid", index = true)
    private int envelopeid;

    /**
     * The no-argument constructor leaves this, missing_receipt, customerid, projectid and
     * tax_location_id at their default of 0.
     */
    @DatabaseField(columnName = "non_billable")
    private int non_billable;

    /**
     * Overwritten on every save from helper.getEnvelopeid(envelopeid), so a value set through
     * setP_cntr lasts only until the next save.
     */
    @DatabaseField(columnName = "p_cntr", index = true)
    private int p_cntr;

    @DatabaseField(columnName = "vendorid")
    private int vendorid;

    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "tax_location_id")
    private int tax_location_id;

    @DatabaseField(columnName = "user_locationid")
    private int user_locationid;

    @DatabaseField(columnName = "city")
    private String city;

    @DatabaseField(columnName = "missing_receipt")
    private int missing_receipt;

    @DatabaseField(columnName = "exchange_rate_override")
    private int exchange_rate_override;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getProjectid() {
        return projectid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public int getProjecttaskid() {
        return projecttaskid;
    }

    public void setProjecttaskid(int projecttaskid) {
        this.projecttaskid = projecttaskid;
    }

    public int getItemid() {
        return itemid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    @Override
    public int getAttachmentid() {
        return attachmentid;
    }

    @Override
    public void setAttachmentid(int attachmentid) {
        this.attachmentid = attachmentid;
    }

    public int getPayment_typeid() {
        return payment_typeid;
    }

    public void setPayment_typeid(int payment_typeid) {
        this.payment_typeid = payment_typeid;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getCurrency_rate() {
        return currency_rate;
    }

    public void setCurrency_rate(String currency_rate) {
        this.currency_rate = currency_rate;
    }

    public Double getCurrency_cost() {
        return currency_cost;
    }

    public void setCurrency_cost(Double currency_cost) {
        this.currency_cost = currency_cost;
    }

    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }

    public int getEnvelopeid() {
        return envelopeid;
    }

    public void setEnvelopeid(int envelopeid) {
        this.envelopeid = envelopeid;
    }

    public int getNon_billable() {
        return non_billable;
    }

    public void setNon_billable(int non_billable) {
        this.non_billable = non_billable;
    }

    public final int getP_cntr() {
        return p_cntr;
    }

    public final void setP_cntr(int p_cntr) {
        this.p_cntr = p_cntr;
    }

    public int getVendorid() {
        return vendorid;
    }

    public void setVendorid(int vendorid) {
        this.vendorid = vendorid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTax_location_id() {
        return tax_location_id;
    }

    public void setTax_location_id(int tax_location_id) {
        this.tax_location_id = tax_location_id;
    }

    public int getUser_locationid() {
        return user_locationid;
    }

    public void setUser_locationid(int user_locationid) {
        this.user_locationid = user_locationid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMissing_receipt() {
        return missing_receipt;
    }

    public void setMissing_receipt(int missing_receipt) {
        this.missing_receipt = missing_receipt;
    }

    public int getExchange_rate_override() {
        return exchange_rate_override;
    }

    public void setExchange_rate_override(int exchange_rate_override) {
        this.exchange_rate_override = exchange_rate_override;
    }

    public final Date getUpdated() {
        return updated;
    }

    public final void setUpdated(Date date) {
        this.updated = date;
    }

    /**
     * Requires a current user record; without one, construction fails with MissingRecordException
     * before any field is set. String fields start as empty strings rather than null, and date is
     * null.
     */
    public TicketDb()
    {
        UserDb userDb = DbHelper.getInstance().getCurrentUser();
        if (userDb == null) {
            throw new MissingRecordException("No user record was found in the database");
        }

        // updated starts at the current time given by DateFormats.
        updated = DateFormats.INSTANCE.now();

        setDate(null);

        setNotes("");
        setDescription("");
        setStatus("");

        setCurrency("");
        setCurrency_symbol("");
        setCurrency_rate("");

        setCity("");
        setReference_number("");

        // userid holds the current user's webid, not that user's local id.
        setUserid(userDb.getWebid());

        // Each of these zeros equals the field's default of 0.
        setExchange_rate_override(0);

        setProjecttaskid(0);
        setItemid(0);
        setPayment_typeid(0);
        setVendorid(0);
        setEnvelopeid(0);
    }

    /**
     * Copies every ticket field into a new unsaved record. id and webid are 0, so save finds no
     * row and inserts one. updated is copied from the source rather than reset to the current
     * time. It does not look up the current user, so it works without one.
     */
    public TicketDb(TicketDb dbRecord) {
        super(dbRecord);
        setId(0);
        setWebid(0);
        updated = dbRecord.updated;
        setTotal(dbRecord.getTotal());
        setUserid(dbRecord.getUserid());
        setEnvelopeid(dbRecord.getEnvelopeid());
        // Copied, but save recomputes p_cntr from envelopeid anyway.
        setP_cntr(dbRecord.p_cntr);
        setNon_billable(dbRecord.getNon_billable());
        setCurrency(dbRecord.getCurrency());
        setCurrency_rate(dbRecord.getCurrency_rate());
        setCurrency_symbol(dbRecord.getCurrency_symbol());
        setCost(dbRecord.getCost());
        setCurrency_cost(dbRecord.getCurrency_cost());
        setDate(dbRecord.getDate());
        setItemid(dbRecord.getItemid());
        setDescription(dbRecord.getDescription());
        setNotes(dbRecord.getNotes());
        setPayment_typeid(dbRecord.getPayment_typeid());
        setQuantity(dbRecord.getQuantity());
        setStatus(dbRecord.getStatus());
        setTax_location_id(dbRecord.getTax_location_id());
        setVendorid(dbRecord.getVendorid());
        setCustomerid(dbRecord.getCustomerid());
        setProjectid(dbRecord.getProjectid());
        setProjecttaskid(dbRecord.getProjecttaskid());
        setAttachmentid(dbRecord.getAttachmentid());
        setCity(dbRecord.getCity());
        setUser_locationid(dbRecord.getUser_locationid());
        setSyncStatus(dbRecord.getSyncStatus());
        setExchange_rate_override(dbRecord.getExchange_rate_override());
        setReference_number(dbRecord.getReference_number());
        setMissing_receipt(dbRecord.getMissing_receipt());
    }

    @Override
    public String toString() {
        // Builds the string from ObjectDumper's dump of this object; requireNonNull throws
        // NullPointerException if the dump is null.
        String s = ObjectDumper.dump(this);
        Objects.requireNonNull(s);
        s = s.substring(m_2.U(s, "[", 0, false, 6, null));
        return s;
    }

    @Override
    public boolean save() {
        DbHelper helper = DbHelper.getInstance();

        try {
            // Recomputed before anything is written, so each saved row carries a p_cntr derived
            // from the envelopeid at save time.
            p_cntr = helper.getEnvelopeid(getEnvelopeid());

            Dao<TicketDb, Integer> dao = helper.getDao(TicketDb.class);

            List<TicketDb> result2 = null;
            // Only a positive webid is tried, and it is tried first; a matching row is updated
            // even if this object's id differs.
            if (getWebid() > 0) result2 = dao.queryForEq("webid", getWebid());

            if (result2 == null || result2.size() == 0) {
                // Without a webid match, a positive local id is tried next; with both 0 the ticket
                // is inserted.
                if(getId() > 0) result2 = dao.queryForEq("id", getId());
            }
            if (result2 == null || result2.size() == 0) {
                // ORMLite's create fills id with the generated key.
                dao.create(this);
            } else {
                // Taking the found row's id points update at that row. Example: webid 120 is
                // stored as id 8 while this object has id 0, so id becomes 8 and row 8 is
                // overwritten.
                setId(result2.get(0).getId());
                dao.update(this);
            }
            // Runs after the row write, so a newly created ticket already has its id.
            saveCustomFields();
            return true;
        } catch (SQLException e) {
            // The SQLException is printed and the method falls through to return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Has no members beyond a private constructor; the static Companion field holds the one
     * instance created in this class.
     */
    public static final class Companion {
        private Companion() { }
    }

    public static final int $stable = 8;
}
