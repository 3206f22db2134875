/*
 * Holds the static table that links field keys to their JSON names, and the reverse lookup from a
 * JSON name to the field keys that use it. The mappings table is filled in the static initializer
 * and the reverse table is derived from it right after, so mappings must be assigned first. The
 * companion answers lookups: typesFor resolves a JSON name through the reverse table, then through
 * the special names, and narrows the shared tracking number name by entity type. One multi-name
 * entry splits a customer/project pair into two JSON ids through encodeCustomerProject.
 */
package app.entity.fields;

import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.SelectableValue;

import com.google.gson.JsonPrimitive;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class FieldRegistry {
    public static final Companion Companion = new Companion(null);
    /**
     * Names with no entry in the mapping table: "attachments" and the empty string, each resolving
     * to a single key; typesFor consults these only after the reverse table misses.
     */
    private static final Map specialTypes = MapsKt.mapOf(
            TuplesKt.to("attachments", CollectionsKt.listOf(FieldKey.attachments)),
            TuplesKt.to("", CollectionsKt.listOf(FieldKey.empty)));
    /**
     * Field key to FieldMapping, in registration order; CustomFieldsMapper reads it to encode
     * non-persisted fields.
     */
    private static final Map mappings;
    /**
     * JSON name to the distinct field keys sharing it, derived from mappings; for example "date"
     * maps to [date, dateRange].
     */
    private static final Map typesByJsonName;

    public static final Map getTypesByJsonName() {
        return typesByJsonName;
    }

    public static final Map getMappings() {
        return mappings;
    }

    public static final Map getSpecialTypes() {
        return specialTypes;
    }

    static {
        // Two-argument function object bound to the companion, so the multi-name mapping can call
        // encodeCustomerProject with each JSON name and the field.
        final class CustomerProjectEncoder
                extends FunctionReferenceImpl
                implements Function2 {
            CustomerProjectEncoder(Object receiver) {
                super(2, receiver, Companion.class, "encodeCustomerProject",
                        "encodeCustomerProject(Ljava/lang/String;Lcom/oracle/openair/android/model/Field;)Lcom/google/gson/JsonPrimitive;",
                        0);
            }

            public final JsonPrimitive encode(String jsonName, Field2 field) {
                Intrinsics.checkNotNullParameter(jsonName, "p0");
                Intrinsics.checkNotNullParameter(field, "p1");
                return Companion.encode((Companion) this.receiver, jsonName, field);
            }

            @Override
            public Object invoke(Object jsonName, Object field) {
                return encode((String) jsonName, (Field2) field);
            }
        }

        // Several keys share a JSON name: date and dateRange on "date", the two reference number
        // keys on "trackingNumber", and customer_project reusing "projectId" and "customerId". The
        // reverse table below keeps all of them. Billable and status are the only entries with
        // converters.
        mappings = MapsKt.mapOf(
                TuplesKt.to(FieldKey.datestart, new FieldMapping.PlainNameMapping("startDate")),
                TuplesKt.to(FieldKey.dateend, new FieldMapping.PlainNameMapping("endDate")),
                TuplesKt.to(FieldKey.userid, new FieldMapping.PlainNameMapping("userId")),
                TuplesKt.to(FieldKey.Name, new FieldMapping.PlainNameMapping("name")),
                TuplesKt.to(FieldKey.webId, new FieldMapping.PlainNameMapping("id")),
                TuplesKt.to(FieldKey.date, new FieldMapping.PlainNameMapping("date")),
                TuplesKt.to(FieldKey.dateRange, new FieldMapping.PlainNameMapping("date")),
                TuplesKt.to(FieldKey.notes, new FieldMapping.PlainNameMapping("notes")),
                TuplesKt.to(FieldKey.currency, new FieldMapping.PlainNameMapping("currency")),
                TuplesKt.to(FieldKey.advance, new FieldMapping.PlainNameMapping("advance")),
                TuplesKt.to(FieldKey.projectid, new FieldMapping.PlainNameMapping("projectId")),
                TuplesKt.to(FieldKey.description, new FieldMapping.PlainNameMapping("description")),
                TuplesKt.to(FieldKey.taxLocationid, new FieldMapping.PlainNameMapping("taxLocationId")),
                TuplesKt.to(FieldKey.userLocationid, new FieldMapping.PlainNameMapping("userLocationId")),
                TuplesKt.to(FieldKey.referenceNumber, new FieldMapping.PlainNameMapping("trackingNumber")),
                TuplesKt.to(FieldKey.referenceNumberEnvelope, new FieldMapping.PlainNameMapping("trackingNumber")),
                TuplesKt.to(FieldKey.customerid, new FieldMapping.PlainNameMapping("customerId")),
                TuplesKt.to(FieldKey.projecttaskid, new FieldMapping.PlainNameMapping("projectTaskId")),
                TuplesKt.to(FieldKey.customer_project, new FieldMapping.MultiNameMapping(CollectionsKt.listOf("projectId", "customerId"), new CustomerProjectEncoder(Companion))),
                TuplesKt.to(FieldKey.quantity, new FieldMapping.PlainNameMapping("quantity")),
                TuplesKt.to(FieldKey.cost, new FieldMapping.PlainNameMapping("costPerUnit")),
                TuplesKt.to(FieldKey.city, new FieldMapping.PlainNameMapping("receiptLocation")),
                TuplesKt.to(FieldKey.vendorid, new FieldMapping.PlainNameMapping("vendorId")),
                TuplesKt.to(FieldKey.paymentTypeid, new FieldMapping.PlainNameMapping("paymentTypeId")),
                TuplesKt.to(FieldKey.billable, new FieldMapping.SingleNameMapping("isNonBillable", BillableInverter.instance)),
                TuplesKt.to(FieldKey.itemid, new FieldMapping.PlainNameMapping("itemId")),
                TuplesKt.to(FieldKey.currencySymbol, new FieldMapping.PlainNameMapping("foreignCurrencySymbol")),
                TuplesKt.to(FieldKey.currencyRate, new FieldMapping.PlainNameMapping("foreignCurrencyRate")),
                TuplesKt.to(FieldKey.currencyCost, new FieldMapping.PlainNameMapping("foreignCurrencyCost")),
                TuplesKt.to(FieldKey.envelopeWebId, new FieldMapping.PlainNameMapping("expenseReportId")),
                TuplesKt.to(FieldKey.status, new FieldMapping.SingleNameMapping("isReimbursable", ReimbursableMapper.instance)),
                TuplesKt.to(FieldKey.missingReceipt, new FieldMapping.PlainNameMapping("isMissingPaperReceipt"))
        );

        // Pairs every JSON name with the field key it belongs to
        final ArrayList allNames = new ArrayList();
        // Flattens every mapping into (JSON name, key) pairs; a multi-name mapping contributes one
        // pair per name.
        Iterator entryIterator = mappings.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry mapping = (Map.Entry) entryIterator.next();
            Iterable jsonNames = ((FieldMapping) mapping.getValue()).getJsonNames();
            Collection namePairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonNames, 10));
            Iterator nameIterator = jsonNames.iterator();
            while (nameIterator.hasNext()) {
                String jsonName = (String) nameIterator.next();
                namePairs.add(new Pair(jsonName, mapping.getKey()));
            }
            CollectionsKt.addAll(allNames, namePairs);
        }

        // Groups the pairs by JSON name in first-seen order, so "projectId" collects the projectid
        // pair and then the customer_project pair.
        Map grouped = new LinkedHashMap();
        Iterator pairIterator = allNames.iterator();
        while (pairIterator.hasNext()) {
            Object element = pairIterator.next();
            String jsonName = (String) ((Pair) element).getFirst();
            Object group = grouped.get(jsonName);
            if (group == null) {
                group = new ArrayList();
                grouped.put(jsonName, group);
            }

            ((List) group).add(element);
        }

        Map typesByName = new LinkedHashMap(MapsKt.mapCapacity(grouped.size()));
        Iterator groupIterator = grouped.entrySet().iterator();
        while (groupIterator.hasNext()) {
            Map.Entry group = (Map.Entry) groupIterator.next();
            Iterable groupPairs = (Iterable) group.getValue();
            Collection types = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupPairs, 10));
            Iterator groupPairIterator = groupPairs.iterator();
            while (groupPairIterator.hasNext()) {
                Pair pair = (Pair) groupPairIterator.next();
                types.add((FieldKey) pair.getSecond());
            }

            // distinct keeps each key once per name, preserving order, so "trackingNumber" becomes
            // [referenceNumber, referenceNumberEnvelope].
            typesByName.put(group.getKey(), CollectionsKt.distinct(types));
        }

        typesByJsonName = typesByName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge that lets the function object reach the private encoder on a given
         * companion.
         */
        public static final JsonPrimitive encode(Companion companion, String jsonName, Field2 field) {
            return companion.encodeCustomerProject(jsonName, field);
        }

        /**
         * Returns null unless the field's key is customer_project and its value is an int pair.
         * For "customerId" it returns the first id and for "projectId" the second id, each null
         * when that id is null; any other name yields null. Example: a pair with first 5 and
         * second 9 gives 5 for customerId and 9 for projectId.
         */
        private final JsonPrimitive encodeCustomerProject(String jsonName, Field2 field) {
            if (FieldKey.Companion.fromId(field.getFieldId()) != FieldKey.customer_project) {
                return null;
            } else {
                SelectableValue value = field.getFieldValue();
                return !(value instanceof SelectableValue.IntPairValue) ? (JsonPrimitive) null : (
                        Intrinsics.areEqual(jsonName, "customerId")
                                ? (((SelectableValue.IntPairValue) value).getFirstId() != null
                                ? new JsonPrimitive(((SelectableValue.IntPairValue) value).getFirstId())
                                : null) : (
                                !Intrinsics.areEqual(jsonName, "projectId")
                                        ? null :
                                        (((SelectableValue.IntPairValue) value).getSecondId() != null
                                                ? new JsonPrimitive(((SelectableValue.IntPairValue) value).getSecondId())
                                                : null)
                        )
                );
            }
        }

        /**
         * Same map as the outer static getter, exposed for callers going through the companion.
         */
        public final Map getMappings() {
            return FieldRegistry.getMappings();
        }

        /**
         * Resolves a JSON name to its candidate field keys, falling back to the special names and
         * then to an empty list for unknown names.
         */
        public final List typesFor(String fieldName, EntityType entityType) {
            Intrinsics.checkNotNullParameter(fieldName, "fieldName");
            Intrinsics.checkNotNullParameter(entityType, "entityType");
            List types = (List) FieldRegistry.getTypesByJsonName().get(fieldName);
            if (types == null) {
                types = (List) FieldRegistry.getSpecialTypes().get(fieldName);
                if (types == null) {
                    types = CollectionsKt.emptyList();
                }
            }

            // Comparing as sets makes the check independent of the order in which the two keys
            // were registered.
            Set typeSet = CollectionsKt.toSet(types);
            FieldKey[] trackingNumberKeys = new FieldKey[]{FieldKey.referenceNumber, FieldKey.referenceNumberEnvelope};
            // Both tracking number keys share one JSON name, the entity type picks one
            if (Intrinsics.areEqual(typeSet, SetsKt.setOf(trackingNumberKeys))) {
                // Receipts take referenceNumber and envelopes referenceNumberEnvelope; any other
                // entity type keeps both keys, and names shared by other keys, such as "date", are
                // never narrowed.
                switch (entityType) {
                    case receipt:
                        types = CollectionsKt.listOf(FieldKey.referenceNumber);
                        break;
                    case envelope:
                        types = CollectionsKt.listOf(FieldKey.referenceNumberEnvelope);
                        break;
                    default:
                        break;
                }
            }

            return types;
        }
    }
}
