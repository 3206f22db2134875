/*
 * Ticket models one expense receipt inside an envelope. Its identity and ordering live in plain
 * int fields; every other value lives in a FieldContainer. Each setter replaces that container
 * with the result of withField, and each getter reads a typed value back, substituting 0, "",
 * false or the epoch date when the field is absent. applyFields merges a form's field list onto
 * the ticket, then recomputes the total from cost, or from currency cost times rate, multiplied by
 * quantity. copy and copyForEnvelope build separate tickets from copied fields, toXmlProperties
 * flattens the ticket into ordered request properties, and equality uses only envelopeId and
 * ticketId.
 */
package app.envelope;

import app.di.ComponentRegistry;
import app.model2.BoolItem;
import app.model2.DateField;
import app.model2.DecimalField;
import app.model2.ExpenseMode;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.PairItem;
import app.model2.PropertiesHolder;
import app.model2.SelectableReimbursable;
import app.model2.StringField;
import app.model2.TableField;
import app.network.request.XmlSerializable;
import app.sync.mobile.EntitySyncHelper;
import app.util.MapUtilsKt;
import app.util.StringUtilsKt;

import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

/**
 * Holds a specific implementation of a Ticket model entity
 */
public final class Ticket implements PropertiesHolder, Serializable, XmlSerializable {

    /**
     * Kept apart from ticketId: it starts at 0, changes only through setLocalId or copy, and plays
     * no part in equals, hashCode or getLocalDbId.
     */
    private int localId;
    /**
     * Server-side id; 0 or below means the ticket has not reached the server, so getWebId returns
     * null and toXmlProperties sends the date instead of an id.
     */
    private int webId;
    /**
     * Holds every business value of the ticket; setters swap in a new container rather than
     * changing fields in place.
     */
    private FieldContainer properties;

    /**
     * Together with ticketId this forms the ticket's identity for equals and hashCode, which is
     * why both are final.
     */
    private final int envelopeId;
    private final int ticketId;

    private int sequence;
    /**
     * Written to the XML "envelopeid" property in place of envelopeId, so it must be set through
     * setEnvelopeRef before serializing.
     */
    private int envelopeRef;


    /**
     * The second argument becomes ticketId, not the localId field, which stays 0. The empty
     * container makes every getter return its default until fields are applied.
     */
    public Ticket(int envelopeId, int localId) {
        this.envelopeId = envelopeId;
        this.ticketId = localId;
        this.properties = new FieldContainer(CollectionsKt.emptyList());
    }

    // region Getters

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    /**
     * Gets the ID of the tax location
     */
    public int getTaxLocationId() {
        Integer value = getProperties().getInteger(FieldKey.taxLocationid);
        return value != null ? value : 0;
    }

    @Override
    public Integer getLocalDbId() {
        // Returns the ticket id, with any non-positive value reported as null; a ticket made by
        // copyForEnvelope has id 0 and therefore yields null here.
        return ticketId <= 0 ? null : ticketId;
    }

    @Override
    public Integer getWebId() {
        return webId <= 0 ? null : webId;
    }

    public int getTicketId() {
        return ticketId;
    }

    /**
     * Gets the ticket type
     */
    public ExpenseMode getTicketType() {
        // When no ticket type is stored, fromValue receives null, so the result depends entirely
        // on how ExpenseMode maps a missing value.
        return ExpenseMode.Companion.fromValue(getProperties().getInteger(FieldKey.ticketType));
    }

    /**
     * Gets the total of the ticket, or 0 if none is set
     */
    public double getTotal() {
        // Unlike cost or quantity this getter never returns null; applyFields always writes a
        // total, so the 0 default mainly covers a fresh ticket.
        Double value = getProperties().getDouble(FieldKey.total);
        return value != null ? value : 0d;
    }

    /**
     * Gets the ID of the user location
     */
    public int getUserLocationId() {
        Integer value = getProperties().getInteger(FieldKey.userLocationid);
        return value != null ? value : 0;
    }

    /**
     * Gets the id of the user the ticket is associated with
     */
    public int getUserId() {
        Integer value = getProperties().getInteger(FieldKey.userid);
        return value != null ? value : 0;
    }

    public int getVendorId() {
        Integer value = getProperties().getInteger(FieldKey.vendorid);
        return value != null ? value : 0;
    }

    public int getWebIdValue() {
        return webId;
    }

    public int getLocalId() {
        return localId;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean getBillable() {
        Boolean value = getProperties().getBoolean(FieldKey.billable);
        return value != null ? value : false;
    }

    public String getCity() {
        String value = getProperties().getString(FieldKey.city);
        return value != null ? value : "";
    }

    public Double getCost() {
        // Nullable on purpose: applyFields treats null as 0 when computing the total, and
        // toXmlProperties writes a null cost as a null property value.
        return getProperties().getDouble(FieldKey.cost);
    }

    public String getCurrency() {
        String value = getProperties().getString(FieldKey.currency);
        return value != null ? value : "";
    }

    public Double getCurrencyCost() {
        return getProperties().getDouble(FieldKey.currencyCost);
    }

    public Double getCurrencyRate() {
        return getProperties().getDouble(FieldKey.currencyRate);
    }

    public String getCurrencySymbol() {
        String value = getProperties().getString(FieldKey.currencySymbol);
        return value != null ? value : "";
    }

    public int getCustomerId() {
        Integer value = getProperties().getInteger(FieldKey.customerid);
        return value != null ? value : 0;
    }

    public Date getDate() {
        Date value = getProperties().getDate(FieldKey.date);
        // An unset date reads as the epoch (new Date(0)); applyFields then stores that epoch back,
        // and toXmlProperties would send it for a ticket without a web id.
        return value != null ? value : new Date(0);
    }

    public String getDescription() {
        String value = getProperties().getString(FieldKey.description);
        return value != null ? value : "";
    }

    public int getEnvelopeId() {
        return envelopeId;
    }

    public boolean isExchangeRateOverride() {
        Integer value = getProperties().getInteger(FieldKey.exchangeRateOverride);
        // Read as an integer: only the value 1 counts as true, and an absent field or any other
        // number gives false.
        return value != null ? value == 1 : false;
    }

    public int getItemId() {
        Integer value = getProperties().getInteger(FieldKey.itemid);
        return value != null ? value : 0;
    }

    public Boolean getMissingReceipt() {
        // Left nullable so applyFields can tell "never set" from false; toXmlProperties treats
        // null like false.
        return getProperties().getBoolean(FieldKey.missingReceipt);
    }

    public String getNotes() {
        String value = getProperties().getString(FieldKey.notes);
        return value != null ? value : "";
    }

    public int getPaymentTypeId() {
        Integer value = getProperties().getInteger(FieldKey.paymentTypeid);
        return value != null ? value : 0;
    }

    public int getProjectTaskId() {
        Integer value = getProperties().getInteger(FieldKey.projecttaskid);
        return value != null ? value : 0;
    }

    public int getProjectId() {
        Integer value = getProperties().getInteger(FieldKey.projectid);
        return value != null ? value : 0;
    }

    public Double getQuantity() {
        return getProperties().getDouble(FieldKey.quantity);
    }

    /**
     * The reference number.
     */
    public Integer getReferenceNumber() {
        return getProperties().getInteger(FieldKey.referenceNumber);
    }

    public String getStatus() {
        String value = getProperties().getString(FieldKey.status);
        return value != null ? value : "";
    }
    // endregion

    // region Setters

    public void setBillable(boolean value) {
        // Each setter wraps the value in a typed field keyed by the FieldKey id and hands it to
        // withField, so the new value replaces any field with the same key.
        properties = properties.withField(new BoolItem(FieldKey.billable.getId(), "Billable", value));
    }

    /**
     * Sets the city of where the ticket was accrued at
     *
     * @param city the city to set
     */
    public void setCity(String city) {
        properties = properties.withField(new StringField(FieldKey.city.getId(), city));
    }

    public void setCost(Double value) {
        properties = properties.withField(new DecimalField(FieldKey.cost.getId(), value));
    }

    public void setCurrency(String value) {
        properties = properties.withField(new StringField(FieldKey.currency.getId(), value));
    }

    public void setCurrencyCost(Double value) {
        properties = properties.withField(new DecimalField(FieldKey.currencyCost.getId(), value));
    }

    public void setCurrencyRate(Double value) {
        properties = properties.withField(new DecimalField(FieldKey.currencyRate.getId(), value));
    }

    public void setCurrencySymbol(String value) {
        properties = properties.withField(new StringField(FieldKey.currencySymbol.getId(), value));
    }

    public void setCustomerId(int value) {
        // Id setters store a TableField tagged with a fixed string ("customer" here), unlike the
        // plain IntField used for the reference number and ticket type.
        properties = properties.withField(new TableField(FieldKey.customerid.getId(), value, "customer"));
    }

    public void setDate(Date value) {
        properties = properties.withField(new DateField(FieldKey.date.getId(), value));
    }

    public void setDescription(String value) {
        properties = properties.withField(new StringField(FieldKey.description.getId(), value));
    }

    public void setEnvelopeRef(int envelopeRef) {
        this.envelopeRef = envelopeRef;
    }

    public void setExchangeRateOverride(boolean exchangeRateOverride) {
        properties = properties.withField(new BoolItem(FieldKey.exchangeRateOverride.getId(), "Exchange Rate Override", exchangeRateOverride));
    }

    public void setItemId(int itemId) {
        properties = properties.withField(new TableField(FieldKey.itemid.getId(), itemId, "item"));
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setMissingReceipt(Boolean value) {
        // A null argument is stored as false, so after this call the field always holds a boolean.
        properties = properties.withField(new BoolItem(FieldKey.missingReceipt.getId(), "missing_receipt", value != null ? value : false));
    }

    public void setNotes(String value) {
        properties = properties.withField(new StringField(FieldKey.notes.getId(), value));
    }

    @Override
    public void setProperties(FieldContainer value) {
        this.properties = value;
    }

    public void setPaymentTypeId(int value) {
        properties = properties.withField(new TableField(FieldKey.paymentTypeid.getId(), value, "paymenttype"));
    }

    public void setProjectTaskId(int value) {
        properties = properties.withField(new TableField(FieldKey.projecttaskid.getId(), value, "projecttask"));
    }

    public void setProjectId(int value) {
        properties = properties.withField(new TableField(FieldKey.projectid.getId(), value, "project"));
    }

    public void setQuantity(Double value) {
        properties = properties.withField(new DecimalField(FieldKey.quantity.getId(), value));
    }

    public void setReferenceNumber(Integer value) {
        properties = properties.withField(new IntField(FieldKey.referenceNumber.getId(), value));
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Sets the status for reimbursable entities.
     *
     * @param status the status of the ticket
     */
    public void setStatus(String status) {
        // Status is stored as a SelectableReimbursable field rather than a plain StringField,
        // although getStatus reads it back through getString.
        properties = properties.withField(new SelectableReimbursable(FieldKey.status.getId(), status));
    }

    public void setTaxLocationId(int value) {
        properties = properties.withField(new TableField(FieldKey.taxLocationid.getId(), value, "taxlocation"));
    }

    /**
     * Sets the ticket type
     */
    public void setTicketType(ExpenseMode value) {
        // value.getValue() is called directly, so passing null throws a NullPointerException.
        properties = properties.withField(new IntField(FieldKey.ticketType.getId(), value.getValue()));
    }

    public void setTotal(double value) {
        properties = properties.withField(new DecimalField(FieldKey.total.getId(), value));
    }

    public void setUserId(int value) {
        properties = properties.withField(new TableField(FieldKey.userid.getId(), value, "user"));
    }

    /**
     * Sets the ID of the user location
     *
     * @param userLocationId the ID of the location to set
     */
    public void setUserLocationId(int userLocationId) {
        properties = properties.withField(new TableField(FieldKey.userLocationid.getId(), userLocationId, "userLocation"));
    }

    public void setVendorId(int value) {
        properties = properties.withField(new TableField(FieldKey.vendorid.getId(), value, "vendor"));
    }

    public void setWebIdValue(int webId) {
        this.webId = webId;
    }
    // endregion

    /**
     * Applies the given fields to this ticket, falling back to the current values where a field is missing,
     * and recalculates the total.
     */
    public void applyFields(List<Field2> fields) {
        // Wraps the incoming list so fields can be looked up by key; a field missing from the list
        // gives null from findField.
        final FieldContainer container = new FieldContainer(fields);

        // The cast to IntField throws ClassCastException if the reference-number field has another
        // type; the same holds for the casts on unwrapped values below.
        final Field2 referenceNumberField = (IntField) container.findField(FieldKey.referenceNumber);
        // No fallback here: when the form lacks a reference number, the stored value becomes null.
        setReferenceNumber(referenceNumberField != null ? (Integer) referenceNumberField.getUnwrappedValue() : null);

        final Field2 itemIdField = container.findField(FieldKey.itemid);
        final Integer itemId = itemIdField != null ? (Integer) itemIdField.getUnwrappedValue() : null;
        // Item id keeps the current value when the form has no usable item id.
        setItemId(itemId != null ? itemId : getItemId());

        final Field2 customerProjectField = (PairItem) container.findField(FieldKey.customer_project);
        final Field2 projectIdField = container.findField(FieldKey.projectid);
        final Field2 customerIdField = container.findField(FieldKey.customerid);
        // A combined customer/project pair takes priority over the separate fields, with the first
        // element as the customer and the second as the project. A present pair with a null value
        // zeroes both. For example, pair (12, 40) sets customer 12 and project 40 even if
        // customerid 5 is also present.
        if (customerProjectField != null) {
            final Pair customerProject = (Pair) customerProjectField.getUnwrappedValue();
            setCustomerId(customerProject != null ? ((Number) customerProject.getFirst()).intValue() : 0);
            setProjectId(customerProject != null ? ((Number) customerProject.getSecond()).intValue() : 0);
        } else {
            final Integer customerId = customerIdField != null ? (Integer) customerIdField.getUnwrappedValue() : null;
            // Without the pair, each missing id becomes 0 rather than keeping the current value,
            // unlike the item and vendor ids.
            setCustomerId(customerId != null ? customerId : 0);
            final Integer projectId = projectIdField != null ? (Integer) projectIdField.getUnwrappedValue() : null;
            setProjectId(projectId != null ? projectId : 0);
        }

        final Field2 projectTaskIdField = container.findField(FieldKey.projecttaskid);
        final Integer projectTaskId = projectTaskIdField != null ? (Integer) projectTaskIdField.getUnwrappedValue() : null;
        // A missing project task resets to 0, matching the customer/project handling rather than
        // keeping the current task.
        setProjectTaskId(projectTaskId != null ? projectTaskId : 0);

        final Field2 vendorIdField = container.findField(FieldKey.vendorid);
        final Integer vendorId = vendorIdField != null ? (Integer) vendorIdField.getUnwrappedValue() : null;
        setVendorId(vendorId != null ? vendorId : getVendorId());

        final Field2 dateField = container.findField(FieldKey.date);
        final Date date = dateField != null ? (Date) dateField.getUnwrappedValue() : null;
        setDate(date != null ? date : getDate());

        // A present status field without a value clears the status
        final Field2 statusField = container.findField(FieldKey.status);
        final String status;
        if (statusField == null) {
            // An absent status field keeps the current status, which is "" if none was ever
            // stored.
            status = getStatus();
        } else {
            final String statusValue = (String) statusField.getUnwrappedValue();
            status = statusValue != null ? statusValue : "";
        }
        setStatus(status);

        final Field2 userLocationIdField = container.findField(FieldKey.userLocationid);
        final Integer userLocationId = userLocationIdField != null ? (Integer) userLocationIdField.getUnwrappedValue() : null;
        setUserLocationId(userLocationId != null ? userLocationId : getUserLocationId());

        final Field2 taxLocationIdField = container.findField(FieldKey.taxLocationid);
        final Integer taxLocationId = taxLocationIdField != null ? (Integer) taxLocationIdField.getUnwrappedValue() : null;
        setTaxLocationId(taxLocationId != null ? taxLocationId : getTaxLocationId());

        final Field2 paymentTypeIdField = container.findField(FieldKey.paymentTypeid);
        final Integer paymentTypeId = paymentTypeIdField != null ? (Integer) paymentTypeIdField.getUnwrappedValue() : null;
        setPaymentTypeId(paymentTypeId != null ? paymentTypeId : getPaymentTypeId());

        final Field2 quantityField = container.findField(FieldKey.quantity);
        final Double quantityValue = quantityField != null ? (Double) quantityField.getUnwrappedValue() : null;
        // Quantity falls back to the current value, which may itself be null; the total step below
        // then uses 0.
        setQuantity(quantityValue != null ? quantityValue : getQuantity());

        final Field2 currencyField = container.findField(FieldKey.currency);
        final String currency = currencyField != null ? (String) currencyField.getUnwrappedValue() : null;
        setCurrency(currency != null ? currency : getCurrency());

        final Field2 notesField = container.findField(FieldKey.notes);
        final String notes = notesField != null ? (String) notesField.getUnwrappedValue() : null;
        setNotes(notes != null ? notes : getNotes());

        final Field2 descriptionField = container.findField(FieldKey.description);
        final String description = descriptionField != null ? (String) descriptionField.getUnwrappedValue() : null;
        setDescription(description != null ? description : getDescription());

        final Field2 billableField = container.findField(FieldKey.billable);
        final Boolean billable = billableField != null ? (Boolean) billableField.getUnwrappedValue() : null;
        setBillable(billable != null ? billable : getBillable());

        final Field2 costField = container.findField(FieldKey.cost);
        // Cost and currency cost have no fallback: an absent field stores null, so the total
        // computed below uses 0 for them.
        setCost(costField != null ? (Double) costField.getUnwrappedValue() : null);

        final Field2 currencyCostField = container.findField(FieldKey.currencyCost);
        setCurrencyCost(currencyCostField != null ? (Double) currencyCostField.getUnwrappedValue() : null);

        final Field2 currencyRateField = container.findField(FieldKey.currencyRate);
        final Double currencyRate = currencyRateField != null ? (Double) currencyRateField.getUnwrappedValue() : null;
        setCurrencyRate(currencyRate != null ? currencyRate : getCurrencyRate());

        final Field2 currencySymbolField = container.findField(FieldKey.currencySymbol);
        final String currencySymbol = currencySymbolField != null ? (String) currencySymbolField.getUnwrappedValue() : null;
        setCurrencySymbol(currencySymbol != null ? currencySymbol : getCurrencySymbol());

        final ExpenseMode.Companion expenseModes = ExpenseMode.Companion;
        final Field2 ticketTypeField = (IntField) container.findField(FieldKey.ticketType);
        // The ticket type is never carried over from the current ticket; an absent field passes
        // null to fromValue.
        setTicketType(expenseModes.fromValue(ticketTypeField != null ? (Integer) ticketTypeField.getUnwrappedValue() : null));

        // This step must come after cost, currency cost, rate, quantity and ticket type are set,
        // because it reads them back through the getters.
        final double total;
        final double quantity;
        // Foreign currency: 50.0 currency cost times rate 1.2 gives 60.0, and quantity 2 makes the
        // total 120.0. Other types: cost 30.0 times quantity 3 gives 90.0. A null quantity or cost
        // makes the total 0.
        if (getTicketType() == ExpenseMode.foreignCurrency) {
            final Double currentCurrencyCost = getCurrencyCost();
            final Double currentCurrencyRate = getCurrencyRate();
            total = (currentCurrencyCost != null ? currentCurrencyCost : 0D)
                    * (currentCurrencyRate != null ? currentCurrencyRate : 0D);
            final Double currentQuantity = getQuantity();
            quantity = currentQuantity != null ? currentQuantity : 0D;
        } else {
            final Double currentCost = getCost();
            total = currentCost != null ? currentCost : 0D;
            final Double currentQuantity = getQuantity();
            quantity = currentQuantity != null ? currentQuantity : 0D;
        }
        setTotal(total * quantity);

        final Field2 cityField = container.findField(FieldKey.city);
        final String city = cityField != null ? (String) cityField.getUnwrappedValue() : null;
        setCity(city != null ? city : getCity());

        final Field2 exchangeRateOverrideField = container.findField(FieldKey.exchangeRateOverride);
        final Boolean exchangeRateOverride = exchangeRateOverrideField != null ? (Boolean) exchangeRateOverrideField.getUnwrappedValue() : null;
        setExchangeRateOverride(exchangeRateOverride != null ? exchangeRateOverride : isExchangeRateOverride());

        final Field2 missingReceiptField = container.findField(FieldKey.missingReceipt);
        final Boolean missingReceipt = missingReceiptField != null ? (Boolean) missingReceiptField.getUnwrappedValue() : null;
        setMissingReceipt(missingReceipt != null ? missingReceipt : getMissingReceipt());

        // Finally merges the form's non-empty fields into the result, which also brings across any
        // field this method does not handle by name.
        setProperties(getProperties().mergeFields(container.nonEmptyFields()));
    }

    /**
     * Builds a fresh ticket from the given ids only; nothing from this instance is carried over.
     */
    public Ticket create(int envelopeId, int ticketId) {
        return new Ticket(envelopeId, ticketId);
    }

    /**
     * A copy with the same ids and copied fields, so a form applied to it leaves this ticket as
     * it is.
     */
    public Ticket copy() {
        final Ticket ticket = new Ticket(envelopeId, ticketId);
        ticket.localId = localId;
        ticket.webId = webId;
        ticket.sequence = sequence;
        ticket.envelopeRef = envelopeRef;
        // Each field goes through Field2::copy, and localId, webId, sequence and envelopeRef are
        // copied as well, so the copy equals this ticket under equals.
        ticket.properties = new FieldContainer(getProperties().getFields().stream().map(Field2::copy).collect(Collectors.toList()));
        return ticket;
    }

    /**
     * Returns a copy of this ticket with the replaced identifiers
     *
     * @param envelopeId The new envelope id to assign the ticket
     * @return A new ticket with replaced identifiers
     */
    public Ticket copyForEnvelope(int envelopeId) {
        // Passing ticketId 0 makes the copy read as unsaved: getLocalDbId and getWebId both return
        // null, and sequence and envelopeRef stay 0.
        final Ticket ticket = new Ticket(envelopeId, 0);

        // Set default property fields
        ticket.setProperties(ticket.getProperties()
                .mergeFields(getProperties().nonEmptyFields().stream().map(Field2::copy).collect(Collectors.toList())));

        // Re-applying this ticket's fields runs the same fallbacks and total calculation, so the
        // copy's total is recomputed, not copied.
        ticket.applyFields(getProperties().getFields());
        return ticket;
    }

    @Override
    public Map<String, String> toXmlProperties() {
        // LinkedHashMap keeps insertion order, so the properties come out in the order they are
        // put below.
        final Map<String, String> properties = new LinkedHashMap<>();
        // A ticket already known to the server is identified by its id; a new one sends its date
        // instead.
        if (webId > 0) {
            properties.put("id", String.valueOf(webId));
        } else {
            properties.put("date", EntitySyncHelper.Companion.toXmlDate(getDate()));
        }

        // Foreign-currency tickets send currency cost, rate and symbol; all others send currency
        // and cost. A null amount becomes a null map value.
        if (getTicketType() == ExpenseMode.foreignCurrency) {
            final Double currencyCost = getCurrencyCost();
            properties.put("currency_cost", currencyCost != null ? currencyCost.toString() : null);
            final Double currencyRate = getCurrencyRate();
            properties.put("currency_rate", currencyRate != null ? currencyRate.toString() : null);
            properties.put("currency_symbol", getCurrencySymbol());
        } else {
            properties.put("currency", getCurrency());
            final Double cost = getCost();
            properties.put("cost", cost != null ? cost.toString() : null);
        }

        // The envelope reference comes from envelopeRef, not from the envelopeId that identifies
        // the ticket locally.
        properties.put("envelopeid", String.valueOf(envelopeRef));
        properties.put("itemid", String.valueOf(getItemId()));
        properties.put("userid", String.valueOf(getUserId()));
        properties.put("customerid", String.valueOf(getCustomerId()));
        properties.put("projectid", String.valueOf(getProjectId()));
        properties.put("project_taskid", String.valueOf(getProjectTaskId()));
        properties.put("payment_typeid", String.valueOf(getPaymentTypeId()));
        // Notes go through escapeXml; the other string values are put in as returned by their
        // getters.
        properties.put("notes", StringUtilsKt.escapeXml(getNotes()));
        properties.put("user_locationid", String.valueOf(getUserLocationId()));
        properties.put("tax_location_id", String.valueOf(getTaxLocationId()));
        // The flag is inverted: a billable ticket sends non_billable "0", and a non-billable or
        // unset one sends "1".
        properties.put("non_billable", getBillable() ? "0" : "1");
        properties.put("description", getDescription());
        properties.put("quantity", String.valueOf(getQuantity()));
        properties.put("payment_typeid", String.valueOf(getPaymentTypeId()));
        properties.put("status", getStatus());
        properties.put("city", getCity());
        properties.put("vendorid", String.valueOf(getVendorId()));
        properties.put("reference_number", String.valueOf(getReferenceNumber()));
        // Only Boolean.TRUE yields "1"; false and null both yield "0".
        properties.put("missing_receipt", Boolean.TRUE.equals(getMissingReceipt()) ? "1" : "0");

        // Custom field values are added only when both the registry instance and its sync helper
        // are available; otherwise the map holds just the fixed properties.
        final ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
        if (componentRegistry != null) {
            final EntitySyncHelper syncHelper = componentRegistry.getEntitySyncHelper();
            if (syncHelper != null) {
                MapUtilsKt.putAllMissing(properties, syncHelper.mapCustomFieldValues(EntityType.receipt, getProperties()));
            }
        }

        return properties;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so envelopeId 3 and ticketId 7 hash to 3 * 31 +
        // 7 = 100.
        int result = Integer.hashCode(envelopeId);
        return result * 31 + Integer.hashCode(ticketId);
    }

    @Override
    public boolean equals(Object other) {
        // Field contents are ignored, so two tickets with the same envelope and ticket ids are
        // equal even when their values differ, matching hashCode.
        if (this == other) return true;
        if (!(other instanceof Ticket)) return false;

        final Ticket that = (Ticket) other;
        if (envelopeId != that.envelopeId) return false;

        return ticketId == that.ticketId;
    }

    @Override
    public String toString() {
        return "Ticket(envelopeId=" + envelopeId + ", ticketId=" + ticketId + ')';
    }
}
