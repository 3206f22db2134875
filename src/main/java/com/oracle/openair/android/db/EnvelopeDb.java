/*
 * Maps one expense envelope to a row of the Envelope table through ORMLite field annotations, on
 * top of the sync-status, deletion and dirty-check logic inherited from EntityTranDb. A new
 * envelope can only be built while DbHelper reports a current user: the no-argument constructor
 * throws otherwise, and Companion.createInstance turns that failure into a null result. The copy
 * constructor duplicates every column, including sync status, so a copy can be edited and compared
 * with the stored row. save() upserts the row, matching first by webid and then by local id, and
 * getChildren() loads the tickets that belong to this envelope's local id.
 */
package com.oracle.openair.android.db;

import records.EnvelopeRecord;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import dates.DateFormats;

import errors.MissingRecordException;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(
        tableName = "Envelope"
)
public final class EnvelopeDb extends EntityTranDb implements EnvelopeRecord, Serializable {

    private static final long serialVersionUID = 3658719103727435967L;

    /**
     * Local key generated by the database when dao.create runs; it stays 0 until the first save,
     * which EntityTranDb.isDirty treats as always dirty and EntityTranDb.delete uses to choose
     * between marking the row deleted and removing it by webid.
     */
    @DatabaseField(generatedId = true, columnName = "id", index = true)
    private int id;

    /**
     * Server-side identifier; save() prefers it over the local id when looking for an existing
     * row, and only values above zero are used for that lookup.
     */
    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "userid")
    private int userid;

    /**
     * Boxed, unlike the other amounts, so it can be null; the no-argument constructor never sets
     * it.
     */
    @DatabaseField(columnName = "advance")
    private Double advance;

    @DatabaseField(columnName = "attachmentid")
    private int attachmentid;

    @DatabaseField(columnName = "balance")
    private double balance;

    @DatabaseField(columnName = "currency")
    private String currency;

    @DatabaseField(columnName = "created")
    private Date created;

    @DatabaseField(columnName = "date")
    private Date date;

    @DatabaseField(columnName = "date_end")
    private Date date_end;

    @DatabaseField(columnName = "date_start")
    private Date date_start;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "number")
    private String number;

    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "tax_location_id")
    private int tax_location_id;

    @DatabaseField(columnName = "total")
    private double total;

    @DatabaseField(columnName = "total_to_reimburse")
    private double total_to_reimburse;

    @DatabaseField(columnName = "trip_reason")
    private String trip_reason;

    @DatabaseField(columnName = "customerid")
    private int customerid;

    @DatabaseField(columnName = "projectid")
    private int projectid;

    @DatabaseField(columnName = "waiting")
    private int waiting;

    //region CONSTRUCTORS
    public EnvelopeDb() {

        // A current user is required
        UserDb userDb = DbHelper.Companion.getInstance().getCurrentUser();

        // MissingRecordException ends construction here; Companion.createInstance catches it and
        // returns null instead.
        if (userDb == null)
            throw new MissingRecordException("No user record was found in the database");

        // Text columns start as empty strings rather than null, so a fresh envelope has no null
        // text fields.
        setName("");
        setNotes("");
        setStatus("");
        setTrip_reason("");
        setCurrency("");
        setNumber("");
        setDate(DateFormats.INSTANCE.currentDate());
        // The owner is recorded by the user's webid, not by the user's local id.
        setUserid(userDb.getWebid());
        setCustomerid(0);
        setProjectid(0);
        setWaiting(0);
    }
    //endregion

    //region COPY CONSTRUCTOR
    public EnvelopeDb(EnvelopeDb record) {
        // The EntityTranDb copy constructor does not copy the sync status, so it is set explicitly
        // near the end of this constructor.
        super(record);

        setId(record.getId());
        setWebid(record.getWebid());

        // Dates are copied only when present, and the same Date instances are shared with the
        // source rather than cloned.
        if (record.updated != null)
            this.updated = record.updated;

        setUserid(record.getUserid());
        setAdvance(record.getAdvance());
        setAttachmentid(record.getAttachmentid());
        setBalance(record.getBalance());
        setCurrency(record.getCurrency());

        if (record.created != null)
            this.created = record.created;

        if (record.getDate() != null)
            setDate(record.getDate());

        if (record.getDate_end() != null)
            setDate_end(record.getDate_end());

        if (record.getDate_start() != null)
            setDate_start(record.getDate_start());

        setName(record.getName());
        setNotes(record.getNotes());
        // Reads the raw field instead of getStatus(), so a stored "S" with waiting set to 1 is
        // copied as "S", not as the derived "W".
        setStatus(record.status);
        setTax_location_id(record.getTax_location_id());
        setTotal(record.getTotal());
        setTotal_to_reimburse(record.getTotal_to_reimburse());
        setTrip_reason(record.getTrip_reason());
        setCustomerid(record.getCustomerid());
        setProjectid(record.getProjectid());
        setWaiting(record.getWaiting());
        setSyncStatus(record.getSyncStatus());
        setNumber(record.getNumber());
    }
    //endregion

    public static final EnvelopeDb createInstance() {
        // Returns null when no current user exists, because the companion catches the
        // constructor's MissingRecordException.
        return Companion.createInstance();
    }


    //region GETTERS
    @Override
    public int getWebid() {
        return webid;
    }

    public int getUserid() {
        return userid;
    }

    public Double getAdvance() {
        return advance;
    }

    @Override
    public int getAttachmentid() {
        return attachmentid;
    }

    public double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public final Date getCreated() {
        return created;
    }

    public Date getDate() {
        return date;
    }

    public Date getDate_end() {
        return date_end;
    }

    public Date getDate_start() {
        return date_start;
    }

    public final Date getUpdated() {
        return updated;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getStatus() {

        // Derives the displayed status without changing the stored one: status "S" with waiting 1
        // is reported as "W", while "S" with waiting 0 or any other status is returned unchanged,
        // and null stays null.
        String envStatus = status;
        if (envStatus != null && getWaiting() == 1 && envStatus.compareTo("S") == 0)
            envStatus = "W";

        return envStatus;
    }

    public int getTax_location_id() {
        return tax_location_id;
    }

    public double getTotal() {
        return total;
    }

    public double getTotal_to_reimburse() {
        return total_to_reimburse;
    }

    public String getTrip_reason() {
        return trip_reason;
    }

    public int getCustomerid() {
        return customerid;
    }

    public int getProjectid() {
        return projectid;
    }

    public int getWaiting() {
        return waiting;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int getId() {
        return id;
    }
    //endregion

    //region SETTERS
    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setAdvance(Double advance) {
        this.advance = advance;
    }

    @Override
    public void setAttachmentid(int attachmentid) {
        this.attachmentid = attachmentid;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDate_end(Date date_end) {
        this.date_end = date_end;
    }

    public void setDate_start(Date date_start) {
        this.date_start = date_start;
    }

    public final void setUpdated(Date updated) {
        this.updated = updated;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTax_location_id(int tax_location_id) {
        this.tax_location_id = tax_location_id;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotal_to_reimburse(double total_to_reimburse) {
        this.total_to_reimburse = total_to_reimburse;
    }

    public void setTrip_reason(String trip_reason) {
        this.trip_reason = trip_reason;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }
    //endregion

    //region SAVE
    @Override
    public boolean save() {
        // Upsert: the webid lookup runs first when webid is positive, the id lookup only if that
        // found nothing and id is positive, and with no match dao.create inserts the row and fills
        // in the generated id. For example, an envelope with webid 42 whose stored copy has id 7
        // takes id 7 and updates that row. Returns false when an SQLException is caught.
        boolean ok = false;

        try {
            Dao dao = DbHelper.Companion.getInstance().getDao(EnvelopeDb.class);
            List entities = null;
            if (getWebid() > 0) {
                entities = dao.queryForEq("webid", getWebid());
            }
            if ((entities == null || entities.isEmpty()) && getId() > 0) {
                entities = dao.queryForEq("id", getId());
            }
            if (entities == null || entities.isEmpty()) {
                dao.create(this);
            } else {
                // With several matches the first returned row is used, and this object adopts its
                // id so dao.update rewrites that row.
                EnvelopeDb tmp = (EnvelopeDb) entities.get(0);
                setId(tmp.getId());
                dao.update(this);
            }

            // Save custom fields
            saveCustomFields();

            // Success is reported only once both the row and its custom fields were written
            // without an SQLException.
            ok = true;

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return ok;
    }
    //endregion

    //region CHILDREN
    @Override
    public List<EntityTranDb> getChildren() {
        DbHelper dbHelper = DbHelper.Companion.getInstance();
        // Tickets are looked up by the local id, not by the webid.
        List<TicketDb> tickets = dbHelper.getTicketsForEnvelope(getId());
        // Unchecked cast through the raw List type; the ticket list is returned as is, not copied.
        return (List<EntityTranDb>) (List) tickets;
    }
    //endregion

    public static final Companion Companion = new Companion();
    public static final class Companion  {

        private Companion() {}

        /**
         * Factory that reports a missing current user as null instead of an exception, so callers
         * must check the result for null.
         */
        public final EnvelopeDb createInstance() {

            try {
                EnvelopeDb record = new EnvelopeDb();
                return record;
            }
            catch (MissingRecordException ex) {
                return null;
            }
        }

    }
}
