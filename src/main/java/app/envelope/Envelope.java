/*
 * Keeps an expense envelope's values in two places: the values a form edits sit in a
 * FieldContainer, while status, totals, the waiting flag and counts sit in plain fields. Getters
 * over the container turn a missing value into a default (an empty string, the epoch date or 0),
 * and setters store whatever withField returns as the new container. webId also lives outside the
 * container, and getWebId hides ids that are not positive.
 */
package app.envelope;

import app.model2.DateField;
import app.model2.DecimalField;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.PropertiesHolder;
import app.model2.StringField;
import app.model2.TableField;

import java.io.Serializable;
import java.util.Date;

import kotlin.collections.CollectionsKt;

/**
 * An expense envelope. The values an envelope form edits live in the field container; status,
 * totals, the waiting flag and the counts read from the database are kept beside it.
 */
public final class Envelope implements PropertiesHolder, Serializable {

    /**
     * Only webId has a setter; the local id is fixed at construction.
     */
    private final int id;
    private int webId;
    /**
     * Not final: setProperties and every field setter replace it.
     */
    private FieldContainer properties;

    /**
     * A new envelope starts with an empty status string and zero totals and counts until the
     * setters fill them.
     */
    private String status = "";
    private double total;
    private double totalToReimburse;
    private int waiting;
    private int ticketCount;
    private int ticketAttachmentCount;
    private int envelopeAttachmentCount;

    /**
     * An id of 0 marks an envelope that has no local database row yet.
     */
    public Envelope(int id) {
        this.id = id;
        // Starts with no fields, so every getter returns its default until a value is set.
        this.properties = new FieldContainer(CollectionsKt.emptyList());
    }

    // region Getters

    public int getId() {
        return id;
    }

    @Override
    public FieldContainer getProperties() {
        return properties;
    }

    /**
     * Zero or negative ids mean the envelope has not been stored on the server yet.
     */
    public Integer getWebId() {
        // For example, a webId of -3 or 0 gives null and 57 gives 57; getWebIdValue returns the
        // raw int.
        return webId <= 0 ? null : webId;
    }

    public int getWebIdValue() {
        return webId;
    }

    public String getName() {
        String value = properties.getString(FieldKey.Name);
        return value != null ? value : "";
    }

    public String getNotes() {
        String value = properties.getString(FieldKey.notes);
        return value != null ? value : "";
    }

    public String getDescription() {
        String value = properties.getString(FieldKey.description);
        return value != null ? value : "";
    }

    public String getCurrency() {
        String value = properties.getString(FieldKey.currency);
        return value != null ? value : "";
    }

    // Dates fall back to the epoch (new Date(0)) rather than null.
    public Date getCreated() {
        Date value = properties.getDate(FieldKey.dateCreated);
        // An unset date and one set to the epoch read alike.
        return value != null ? value : new Date(0);
    }

    public Date getDate() {
        Date value = properties.getDate(FieldKey.date);
        return value != null ? value : new Date(0);
    }

    public Date getStartDate() {
        Date value = properties.getDate(FieldKey.datestart);
        return value != null ? value : new Date(0);
    }

    public Date getEndDate() {
        Date value = properties.getDate(FieldKey.dateend);
        return value != null ? value : new Date(0);
    }

    public int getUserId() {
        Integer value = properties.getInteger(FieldKey.userid);
        // A missing id reads as 0, the same as an id set to 0.
        return value != null ? value : 0;
    }

    public int getCustomerId() {
        Integer value = properties.getInteger(FieldKey.customerid);
        return value != null ? value : 0;
    }

    public int getProjectId() {
        Integer value = properties.getInteger(FieldKey.projectid);
        return value != null ? value : 0;
    }

    public int getTaxLocationId() {
        Integer value = properties.getInteger(FieldKey.taxLocationid);
        return value != null ? value : 0;
    }

    public int getAttachmentId() {
        Integer value = properties.getInteger(FieldKey.attachmentid);
        return value != null ? value : 0;
    }

    /**
     * The cash advance; null when none is set.
     */
    public Double getAdvance() {
        // Unlike the other container getters, a missing advance comes back as null, not 0.
        return properties.getDouble(FieldKey.advance);
    }

    /**
     * The envelope number the server assigns; empty until it has one.
     */
    public String getReferenceNumber() {
        String value = properties.getString(FieldKey.referenceNumberEnvelope);
        return value != null ? value : "";
    }

    /**
     * The envelope number as a number; 0 while the envelope has none.
     */
    public int getSequenceNumber() {
        // Whitespace is trimmed first: " 42 " gives 42, while "E-42", or a number beyond the int
        // range, makes parseInt throw and so gives 0.
        String number = getReferenceNumber().trim();
        try {
            return number.isEmpty() ? 0 : Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getStatus() {
        return status;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalToReimburse() {
        return totalToReimburse;
    }

    /**
     * 1 while the submitted envelope awaits approval.
     */
    public Integer getWaiting() {
        // The int field is boxed, so this never returns null despite its Integer type.
        return waiting;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public int getTicketAttachmentCount() {
        return ticketAttachmentCount;
    }

    public int getEnvelopeAttachmentCount() {
        return envelopeAttachmentCount;
    }
    // endregion

    // region Setters

    @Override
    public void setProperties(FieldContainer value) {
        // Replaces every form value at once; webId and the plain fields live outside the container
        // and keep their values.
        this.properties = value;
    }

    public void setWebId(int webId) {
        this.webId = webId;
    }

    public void setName(String value) {
        // withField's result must be assigned back; the setter takes effect only through this
        // assignment.
        properties = properties.withField(new StringField(FieldKey.Name.getId(), value));
    }

    public void setNotes(String value) {
        properties = properties.withField(new StringField(FieldKey.notes.getId(), value));
    }

    public void setDescription(String value) {
        properties = properties.withField(new StringField(FieldKey.description.getId(), value));
    }

    public void setCurrency(String value) {
        properties = properties.withField(new StringField(FieldKey.currency.getId(), value));
    }

    public void setCreated(Date value) {
        properties = properties.withField(new DateField(FieldKey.dateCreated.getId(), value));
    }

    public void setDate(Date value) {
        properties = properties.withField(new DateField(FieldKey.date.getId(), value));
    }

    public void setStartDate(Date value) {
        properties = properties.withField(new DateField(FieldKey.datestart.getId(), value));
    }

    public void setEndDate(Date value) {
        properties = properties.withField(new DateField(FieldKey.dateend.getId(), value));
    }

    public void setUserId(int value) {
        // Reference ids are stored as a TableField along with the table they point into, here
        // user; attachmentid below is a plain IntField.
        properties = properties.withField(new TableField(FieldKey.userid.getId(), value, "user"));
    }

    public void setCustomerId(int value) {
        properties = properties.withField(new TableField(FieldKey.customerid.getId(), value, "customer"));
    }

    public void setProjectId(int value) {
        properties = properties.withField(new TableField(FieldKey.projectid.getId(), value, "project"));
    }

    public void setTaxLocationId(int value) {
        properties = properties.withField(new TableField(FieldKey.taxLocationid.getId(), value, "taxlocation"));
    }

    public void setAttachmentId(int value) {
        properties = properties.withField(new IntField(FieldKey.attachmentid.getId(), value));
    }

    public void setAdvance(double value) {
        // Stored as a DecimalField, which getAdvance reads back through getDouble.
        properties = properties.withField(new DecimalField(FieldKey.advance.getId(), value));
    }

    public void setBalance(double value) {
        properties = properties.withField(new DecimalField(FieldKey.balance.getId(), value));
    }

    public void setNumber(String value) {
        // Writes the key that getReferenceNumber and getSequenceNumber read, so a non-numeric
        // value here makes getSequenceNumber return 0.
        properties = properties.withField(new StringField(FieldKey.referenceNumberEnvelope.getId(), value));
    }

    public void setStatus(String status) {
        // Stored as given; before any call the status is an empty string.
        this.status = status;
    }

    public void setTotal(double value) {
        // Totals are stored as given; nothing here sums receipts into them.
        this.total = value;
    }

    public void setTotalToReimburse(double value) {
        this.totalToReimburse = value;
    }

    public void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public void setTicketCount(int count) {
        // The counts are only what the caller sets; nothing here recounts tickets or attachments.
        this.ticketCount = count;
    }

    public void setTicketAttachmentCount(int count) {
        this.ticketAttachmentCount = count;
    }

    public void setEnvelopeAttachmentCount(int count) {
        this.envelopeAttachmentCount = count;
    }
    // endregion
}
