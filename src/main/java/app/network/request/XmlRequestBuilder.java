/*
 * Builds the body of an XML request as a run of Read, Add, Modify, Delete, approval, Whoami and
 * Time commands. Afterwards it turns each parsed response entity back into a ParsedEntity tied to
 * the command that produced it. Every appended command takes the running sequence number and bumps
 * it, so commands are numbered in buffer order. Writes, deletes and approvals also record an
 * AttachmentControllerInjector under their number, while read processors are filed under the
 * number of the read appended just before. createEntity matches a response's sequence against
 * these records and runs their processors.
 */
package app.network.request;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.ColumnSpec;
import app.di.ComponentRegistry;
import app.entity.xml.ParsedEntity;
import app.entity.xml.ParsedEntityFactory;
import app.logging.LoggerFactory;
import app.model2.ActionType;
import app.model2.ApiError;
import app.model2.Submit;
import app.log.SyncLog;
import app.sync.mobile.EntitySyncHelper;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class XmlRequestBuilder implements ParsedEntityFactory {
    public static final Companion Companion = new Companion(null);
    private final SyncLog logger;
    /**
     * Holds the command XML in append order; toXmlString returns it as is, with no enclosing
     * element added.
     */
    private StringBuilder buffer;
    /**
     * Records, by sequence number, the commands whose responses createEntity must match; a read
     * appears here only when a processor was filed for it.
     */
    private List<AttachmentControllerInjector> operations;
    /**
     * Number of the next command, starting at 0; for example addWhoami, then readById, then
     * addTime are numbered 0, 1 and 2.
     */
    private int sequence;
    /**
     * Written by FieldInjector; buildRead reads its supported-entities map to choose the fields
     * each Read returns.
     */
    public EntitySyncHelper entityDefinitions;
    public LoggerFactory perfLoggerFactory;
    public ColumnSpec sessionInfo;

    public XmlRequestBuilder(String logName) {
        Intrinsics.checkNotNullParameter(logName, "logName");
        this.buffer = new StringBuilder();
        this.operations = new ArrayList<>();
        // Injection has to run before the logger is created; with no registry instance the fields
        // stay null and getPerfLoggerFactory throws a few lines below.
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
        this.logger = getPerfLoggerFactory().createLogger(logName);
        SyncLog.Defaults.mark(this.logger, null, null, 3, null);
        SyncLog.Defaults.mark(this.logger, "BuildRequest", null, 2, null);
    }

    /**
     * Per-model callback for buildModels; each model becomes its own Delete command with its own
     * sequence number and operation record.
     */
    private final class ModelItemBuilder extends Lambda implements Function1 {
        private final EntityType entityType;

        ModelItemBuilder(EntityType entityType) {
            super(1);
            this.entityType = entityType;
        }

        @Override
        public Object invoke(Object o) {
            return toXml((XmlSerializable) o);
        }

        public final CharSequence toXml(XmlSerializable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return XmlRequestBuilder.buildDeleteItem(XmlRequestBuilder.this, entityType, it);
        }
    }

    private final String buildModels(EntityType entityType, List<? extends XmlSerializable> models) {
        // Items are concatenated with no separator, and a limit of -1 means no truncation, so
        // every model is written.
        return CollectionsKt.joinToString(models, "", "", "", -1, "...", new ModelItemBuilder(entityType));
    }

    /**
     * Records the delete with MarkDeletedByResponseProcessor before bumping the sequence, so the
     * returned entity is flagged deleted only when no error came back; a model without a web id is
     * written with id 0.
     */
    private final String buildDelete(EntityType entityType, XmlSerializable model) {
        Integer webId = model.getWebId();
        List<AttachmentControllerInjector> list = this.operations;
        list.add(new AttachmentControllerInjector(this.sequence, entityType, ActionType.Delete, model.getLocalDbId(), webId, model, null, MarkDeletedByResponseProcessor.INSTANCE, 64, null));
        this.sequence++;
        return "\n            <Delete type='" + entityType.getSimpleName() + "'>\n                <" + entityType.getSimpleName() + ">\n                    <id>" + (webId != null ? webId.intValue() : 0) + "</id>\n                </" + entityType.getSimpleName() + ">\n            </Delete>\n        ";
    }

    /**
     * Records the submit under the current sequence and bumps it, then writes an element named by
     * the action's SAR command, holding the entity id and an Approval block with cc and notes.
     */
    private final String buildApproval(EntityType entityType, ActionType actionType, Submit submit) {
        List<AttachmentControllerInjector> list = this.operations;
        list.add(new AttachmentControllerInjector(this.sequence, entityType, actionType, Integer.valueOf(submit.getId()), Integer.valueOf(submit.getWebId()), submit, null, null, 192, null));
        this.sequence++;
        StringBuilder sB = new StringBuilder();
        sB.append("\n         <");
        sB.append(actionType.getSarCommand());
        sB.append(" type='");
        sB.append(entityType.getSimpleName());
        sB.append("' ");
        // When isSubmitOnWarning is false the attribute becomes an empty string, leaving only
        // extra spaces in the tag.
        sB.append(submit.isSubmitOnWarning() ? "submit_warning='1'" : "");
        sB.append(" >\n");
        sB.append("            <");
        sB.append(entityType.getSimpleName());
        sB.append(">\n");
        sB.append("                <id>");
        sB.append(submit.getWebId());
        sB.append("</id>\n");
        sB.append("            </");
        sB.append(entityType.getSimpleName());
        sB.append(">\n");
        sB.append("            <Approval>\n                <cc>");
        // The joined emails and the free-text notes go through escapeXmlText so that ampersands or
        // angle brackets cannot break the element.
        sB.append(escapeXmlText(submit.joinEmails()));
        sB.append("</cc>\n");
        sB.append("                <notes>");
        sB.append(escapeXmlText(submit.getNotes()));
        sB.append("</notes>\n");
        sB.append("            </Approval>\n         </");
        sB.append(actionType.getSarCommand());
        sB.append(">\n        ");
        return sB.toString();
    }

    /**
     * Per-submit callback for buildApprovals; it carries the entity and action so that every
     * approval in one call shares them.
     */
    private final class SubmitItemBuilder extends Lambda implements Function1 {
        private final EntityType entityType;
        private final ActionType actionType;

        SubmitItemBuilder(EntityType entityType, ActionType actionType) {
            super(1);
            this.entityType = entityType;
            this.actionType = actionType;
        }

        @Override
        public Object invoke(Object o) {
            return toXml((Submit) o);
        }

        public final CharSequence toXml(Submit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return XmlRequestBuilder.buildApprovalItem(XmlRequestBuilder.this, entityType, actionType, it);
        }
    }

    private final String buildApprovals(EntityType entityType, ActionType actionType, List<? extends Submit> submits) {
        return CollectionsKt.joinToString(submits, "", "", "", -1, "...", new SubmitItemBuilder(entityType, actionType));
    }

    /**
     * A model with no web id becomes Add with ActionType.Create, otherwise Modify with
     * ActionType.Modify. The record is filed under the current sequence before the sequence is
     * bumped. Properties named in exclude are dropped, and the rest keep their original order
     * through the LinkedHashMap.
     */
    private final String buildModify(EntityType entityType, XmlSerializable model, List<String> exclude) {
        Integer webId = model.getWebId();
        String verb = webId == null
                ? "Add"
                : "Modify";
        ActionType action = webId == null
                ? ActionType.Create
                : ActionType.Modify;
        this.operations.add(new AttachmentControllerInjector(this.sequence, entityType, action, model.getLocalDbId(), webId, model, null, null, 192, null));
        this.sequence++;

        Map<String, String> properties = model.toXmlProperties();

        Map<String, String> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            if (!exclude.contains(entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // Scans the kept keys and stops at the first one the H6.m_2.p check with "__c" accepts; an
        // empty map gives false, so no enable_custom attribute is written.
        boolean hasCustomField;
        if (!filtered.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = filtered.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasCustomField = false;
                    break;
                }
                if (H6.m_2.p((String) ((Map.Entry) iterator.next()).getKey(), "__c", false, 2, null)) {
                    hasCustomField = true;
                    break;
                }
            }
        } else {
            hasCustomField = false;
        }

        String customAttribute = hasCustomField ? "enable_custom='1'" : "";
        List<String> elements = new ArrayList<>(filtered.size());
        for (Map.Entry<String, String> entry : filtered.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // a property without a value is sent as an empty element
            elements.add(value != null ? "<" + key + ">" + value + "</" + key + ">" : "<" + key + " />");
        }
        // Fields are joined with no separator; for example {name=A, code=null} yields
        // <name>A</name><code />.
        String fields = CollectionsKt.joinToString(elements, "", "", "", -1, "...", null);
        return "\n        <" + verb + " type='" + entityType.getSimpleName() + "' " + customAttribute + ">\n            <" + entityType.getSimpleName() + ">\n                " + fields + "\n            </" + entityType.getSimpleName() + ">\n        </" + verb + ">\n        ";
    }

    /**
     * Builds one Read element and only bumps the sequence, recording no operation. A read's
     * response therefore matches a record only when addProcessor is called right after it.
     * Optional parts collapse to empty strings, which leaves runs of spaces between attributes.
     */
    private final String buildRead(EntityType entityName, String method, Integer limit, String find, String filter, boolean custom, Map<String, String> idFilterMap, String order, String newerThanXml, Boolean searchDeleted, Map<String, String> attributes) {
        this.sequence++;

        // A null searchDeleted counts as false.
        boolean isDeleted = searchDeleted != null ? searchDeleted.booleanValue() : false;

        String returnFields;
        // A deleted search asks only for ids; otherwise the returned fields come from the entity
        // definitions, and an entity missing there gets no _Return element at all.
        if (isDeleted) {
            returnFields = "<id />";
        } else {
            List<String> fieldNames = (List<String>) getEntityDefinitions().getSupportedEntities().get(entityName);
            if (fieldNames != null) {
                List<String> mapped = new ArrayList<>();
                Iterator it = fieldNames.iterator();
                while (it.hasNext()) {
                    String field = (String) it.next();
                    String xml;
                    // custom fields are only requested when custom fields are enabled
                    if (H6.m_2.p(field, "__c", false, 2, null) && !custom) {
                        xml = null;
                    } else {
                        xml = "<" + field + "/>";
                    }
                    if (xml != null) {
                        mapped.add(xml);
                    }
                }
                // For example, with custom on and fields [id, name] this gives <id/><name/>, which
                // is wrapped below as <_Return><id/><name/></_Return>.
                returnFields = CollectionsKt.joinToString(mapped, "", "", "", -1, "...", null);
            } else {
                returnFields = null;
            }
        }

        String selectedLimit = limit != null ? "limit='" + limit + "'" : "";
        String selectedFind = find != null ? "find='" + find + "'" : "";
        String selectedFilter = filter != null ? "filter='" + filter + "'" : "";
        String selectedCustom = custom ? "enable_custom='1'" : "";
        String selectedOrder = order != null ? "order='" + order + "'" : "";
        // The date XML is placed verbatim after the _Return block inside the Read.
        String additionalRead = newerThanXml == null ? "" : newerThanXml;
        String selectedDeleted = isDeleted ? "deleted='1'" : "";

        String selectedAttributes;
        // Each pair becomes key='value', separated by single spaces; for example {a=1, b=2} gives
        // a='1' b='2'.
        if (attributes != null) {
            List<String> paramTokens = new ArrayList<>(attributes.size());
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                paramTokens.add(entry.getKey() + "='" + entry.getValue() + "'");
            }
            selectedAttributes = CollectionsKt.joinToString(paramTokens, " ", "", "", -1, "...", null);
        } else {
            selectedAttributes = "";
        }

        String xmlPayload;
        // Each entry becomes a child element, and the set is then wrapped in an element named
        // after the entity; for example {id=5} for type T gives <T><id>5</id></T>.
        if (idFilterMap != null) {
            Iterator it = idFilterMap.entrySet().iterator();
            List<String> entryXml = new ArrayList<>(idFilterMap.size());
            while (it.hasNext()) {
                Map.Entry item = (Map.Entry) it.next();
                String key = (String) item.getKey();
                String value = (String) item.getValue();
                entryXml.add("<" + key + ">" + value + "</" + key + ">");
            }
            xmlPayload = CollectionsKt.joinToString(entryXml, "", "", "", -1, "...", null);
        } else {
            xmlPayload = null;
        }

        String xmlPayloadWithType = idFilterMap != null
                ? "<" + entityName.getSimpleName() + ">" + xmlPayload + "</" + entityName.getSimpleName() + ">"
                : "";

        String dto = returnFields == null
                ? ""
                : "<_Return>" + returnFields + "</_Return>";

        return "\n        <Read type='" + entityName.getSimpleName() + "' method='" + method + "' " + selectedLimit + " " + selectedFilter + " " + selectedFind + " " + selectedCustom + " " + selectedDeleted + " " + selectedOrder + " " + selectedAttributes + ">\n        " + xmlPayloadWithType + "\n        " + dto + "\n        " + additionalRead + "\n        </Read>\n        ";
    }

    /**
     * Throws when obj is non-null. When mask has bit value 4 set, the exclude list is replaced by
     * null, which WriteItemBuilder turns into an empty list; for example, mask 4 with
     * list2=[notes] still writes notes.
     */
    public static XmlRequestBuilder addWritesDefault(XmlRequestBuilder xmlRequestBuilder, EntityType entityType, List list, List list2, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addWrites");
        }
        if ((mask & 4) != 0) {
            list2 = null;
        }
        return xmlRequestBuilder.addWrites(entityType, list, list2);
    }

    /**
     * Takes a sequence number like any other command even though no record is made, so that later
     * commands keep their buffer position as their number.
     */
    public final XmlRequestBuilder addWhoami() {
        this.buffer.append("<Whoami/>");
        this.sequence++;
        return this;
    }

    /**
     * Each model becomes an Add or Modify command with its own sequence number; an empty list
     * appends nothing, and a null exclude list means nothing is excluded.
     */
    public final XmlRequestBuilder addWrites(EntityType entity, List<? extends XmlSerializable> models, List<String> exclude) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(models, "models");
        this.buffer.append(CollectionsKt.joinToString(models, "", "", "", -1, "...", new WriteItemBuilder(entity, exclude)));
        return this;
    }

    private final class WriteItemBuilder extends Lambda implements Function1 {
        private final EntityType entityType;
        private final List<String> exclude;

        WriteItemBuilder(EntityType entityType, List<String> exclude) {
            super(1);
            this.entityType = entityType;
            this.exclude = exclude;
        }

        @Override
        public Object invoke(Object o) {
            return toXml((XmlSerializable) o);
        }

        public final CharSequence toXml(XmlSerializable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            XmlRequestBuilder xmlRequestBuilder = XmlRequestBuilder.this;
            EntityType type = entityType;
            List<String> list = exclude;
            return XmlRequestBuilder.buildModifyItem(xmlRequestBuilder, type, it, list == null ? CollectionsKt.emptyList() : list);
        }
    }

    public final ReadRequestBuilder add(EntityType entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        return new ReadRequestBuilder().attach(this, entity);
    }

    /** Starts a Read command of the entity, built attribute by attribute; its finish() appends it here. */
    public final ReadRequestBuilder readEntity(EntityType entity) {
        return add(entity);
    }

    /** Rewrites the fields of every entity parsed from the Read appended last. */
    public final XmlRequestBuilder readProcessed(EntityType entity, Function1<? super Map<String, String>, ? extends Map<String, String>> action) {
        return transformResult(entity, action);
    }

    /**
     * Returns the live buffer; text appended directly gets no sequence number.
     */
    public final StringBuilder getBuffer() {
        return this.buffer;
    }

    /**
     * Throws an uninitialized-property exception when injection never set the field; the null
     * return after it is never reached.
     */
    public final EntitySyncHelper getEntityDefinitions() {
        EntitySyncHelper entitySyncHelper = this.entityDefinitions;
        if (entitySyncHelper != null) {
            return entitySyncHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entityStaticDefinition");
        return null;
    }

    public final SyncLog getLogger() {
        return this.logger;
    }

    public final LoggerFactory getPerfLoggerFactory() {
        LoggerFactory loggerFactory = this.perfLoggerFactory;
        if (loggerFactory != null) {
            return loggerFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("perfLoggerFactory");
        return null;
    }

    public final String toXmlString() {
        String string = this.buffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns the live list that createEntity scans, not a copy.
     */
    public final List<AttachmentControllerInjector> getOperations() {
        return this.operations;
    }

    public final int getSequence() {
        return this.sequence;
    }

    /**
     * Changing the counter renumbers every later command; createEntity matches records only by
     * these numbers.
     */
    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Must be called right after the read it applies to, because the processor is filed under
     * sequence - 1; the action receives a mutable copy of each matching entity's fields.
     */
    public final XmlRequestBuilder transformResult(EntityType entity, Function1<? super Map<String, String>, ? extends Map<String, String>> action) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(action, "action");
        return addProcessor(entity, new ProcessorWrapper(action));
    }

    /**
     * An empty list appends nothing and leaves the sequence unchanged.
     */
    public final XmlRequestBuilder addDeletes(EntityType entity, List<? extends XmlSerializable> models) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(models, "models");
        if (!models.isEmpty()) {
            this.buffer.append(buildModels(entity, models));
        }
        return this;
    }

    /**
     * Matches one entity with equal to, with no limit and custom fields off; for example id 7 puts
     * <id>7</id> inside the entity element.
     */
    public final XmlRequestBuilder readById(EntityType entity, int id) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.buffer.append(buildRead(entity, "equal to", null, null, null, false, keyValueMap("id", id), null, null, null, null));
        return this;
    }

    /**
     * The empty find is non-null, so find='' is written; custom fields are enabled.
     */
    public final XmlRequestBuilder readFiltered(EntityType entity, String method, String filter, int limit) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.buffer.append(buildRead(entity, method, Integer.valueOf(limit), "", filter, true, null, null, null, null, null));
        return this;
    }

    public final XmlRequestBuilder readWithAttributes(EntityType entity, String method, Map<String, String> attributes) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(method, "method");
        this.buffer.append(buildRead(entity, method, null, null, null, false, null, null, null, null, attributes));
        return this;
    }

    /**
     * Uses a fixed limit of 1000 with custom fields off; the date is rendered by
     * EntitySyncHelper.toXmlDateTime and placed after the _Return block.
     */
    public final XmlRequestBuilder readNewerThan(EntityType entity, Date newerThan, String order) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        Intrinsics.checkNotNullParameter(order, "order");
        this.buffer.append(buildRead(entity, "newer than", Integer.valueOf(1000), null, null, false, null, order, EntitySyncHelper.Companion.toXmlDateTime(newerThan), null, null));
        return this;
    }

    /**
     * Same as the order-only variant, but with the caller's limit, a filter and custom fields
     * enabled.
     */
    public final XmlRequestBuilder readNewerThan(EntityType entity, Date newerThan, String filter, int limit, String order) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(order, "order");
        this.buffer.append(buildRead(entity, "newer than", Integer.valueOf(limit), null, filter, true, null, order, EntitySyncHelper.Companion.toXmlDateTime(newerThan), null, null));
        return this;
    }

    /**
     * No limit attribute is written here, while custom fields stay enabled.
     */
    public final XmlRequestBuilder readNewerThan(EntityType entity, Date newerThan, String filter, String order) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(order, "order");
        this.buffer.append(buildRead(entity, "newer than", null, null, filter, true, null, order, EntitySyncHelper.Companion.toXmlDateTime(newerThan), null, null));
        return this;
    }

    /**
     * Combines an equal to match on the given properties with the newer-than filter and the date
     * block, with a limit of 1000.
     */
    public final XmlRequestBuilder readNewerThan(EntityType entity, Date newerThan, Map<String, String> matchEntityByProperties) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        Intrinsics.checkNotNullParameter(matchEntityByProperties, "matchEntityByProperties");
        this.buffer.append(buildRead(entity, "equal to", Integer.valueOf(1000), null, "newer-than", false, matchEntityByProperties, null, EntitySyncHelper.Companion.toXmlDateTime(newerThan), null, null));
        return this;
    }

    public final XmlRequestBuilder readBy(EntityType entity, Map<String, String> matchEntityByProperties) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(matchEntityByProperties, "matchEntityByProperties");
        this.buffer.append(buildRead(entity, "equal to", Integer.valueOf(1000), null, null, false, matchEntityByProperties, null, null, null, null));
        return this;
    }

    /**
     * Asks only for the ids of deleted entities, up to 10000, then files MarkDeletedProcessor
     * under this read so that every returned entity comes back with deleted=1.
     */
    public final XmlRequestBuilder readDeletedNewerThan(EntityType entity, Date newerThan) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        this.buffer.append(buildRead(entity, "newer than", Integer.valueOf(10000), null, null, false, null, null, EntitySyncHelper.Companion.toXmlDateTime(newerThan), Boolean.TRUE, null));
        return addProcessor(entity, MarkDeletedProcessor.INSTANCE);
    }

    /**
     * Like readDeletedNewerThan but with method all and the newer-than filter, followed by
     * MarkDeletedAllProcessor.
     */
    public final XmlRequestBuilder readAllDeletedNewerThan(EntityType entity, Date newerThan) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        this.buffer.append(buildRead(entity, "all", Integer.valueOf(10000), null, "newer-than", false, null, null, EntitySyncHelper.Companion.toXmlDateTime(newerThan), Boolean.TRUE, null));
        return addProcessor(entity, MarkDeletedAllProcessor.INSTANCE);
    }

    /**
     * Like readDeletedNewerThan but with method user and the newer-than filter, followed by
     * MarkDeletedUserProcessor.
     */
    public final XmlRequestBuilder readUserDeletedNewerThan(EntityType entity, Date newerThan) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(newerThan, "newerThan");
        this.buffer.append(buildRead(entity, "user", Integer.valueOf(10000), null, "newer-than", false, null, null, EntitySyncHelper.Companion.toXmlDateTime(newerThan), Boolean.TRUE, null));
        return addProcessor(entity, MarkDeletedUserProcessor.INSTANCE);
    }

    /**
     * Writes find='' and a limit of 10000 with method all and no processor.
     */
    public final XmlRequestBuilder readAll(EntityType entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.buffer.append(buildRead(entity, "all", Integer.valueOf(10000), "", null, false, null, null, null, null, null));
        return this;
    }

    /**
     * The processor is filed for postProcessEntity, not entity, so createEntity applies it within
     * this read only to entities of that type, or to any entity when an error is reported.
     */
    public final XmlRequestBuilder readAll(EntityType entity, EntityType postProcessEntity, Function1<? super Map<String, String>, ? extends Map<String, String>> postProcessAction) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(postProcessEntity, "postProcessEntity");
        Intrinsics.checkNotNullParameter(postProcessAction, "postProcessAction");
        this.buffer.append(buildRead(entity, "all", Integer.valueOf(10000), "", null, false, null, null, null, null, null));
        return addProcessor(postProcessEntity, new PostProcessWrapper(postProcessAction));
    }

    public final XmlRequestBuilder readByIds(EntityType entity, String idKey, List<String> idsFilter) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(idKey, "idKey");
        Intrinsics.checkNotNullParameter(idsFilter, "idsFilter");
        return addEqualFilters(entity, false, idKey, idsFilter);
    }

    /**
     * Appends one Read per parent id, each with its own sequence; an empty list appends nothing,
     * and [3, 8] appends two reads matching idKey 3 and then 8.
     */
    public final XmlRequestBuilder readByParentIds(EntityType entity, List<Integer> parentIds, String idKey, String filter, boolean enableCustom) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(parentIds, "parentIds");
        Intrinsics.checkNotNullParameter(idKey, "idKey");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Iterator iterator = parentIds.iterator();
        while (iterator.hasNext()) {
            int id = ((Number) iterator.next()).intValue();
            this.buffer.append(buildRead(entity, "equal to", null, null, filter, enableCustom, keyValueMap(idKey, id), null, null, null, null));
        }
        return this;
    }

    /**
     * Converts the ids to decimal strings, then builds one equal to Read per id.
     */
    public final XmlRequestBuilder readByIds(EntityType entity, boolean enableCustom, String by, List<Integer> idsFilter) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(by, "by");
        Intrinsics.checkNotNullParameter(idsFilter, "idsFilter");
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idsFilter, 10));
        Iterator iterator = idsFilter.iterator();
        while (iterator.hasNext()) {
            arrayList.add(String.valueOf(((Number) iterator.next()).intValue()));
        }
        return addEqualFilters(entity, enableCustom, by, arrayList);
    }

    /**
     * An empty list appends nothing and leaves the sequence unchanged.
     */
    public final XmlRequestBuilder addApprovals(EntityType entityType, ActionType operationCode, List<Submit> models) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(operationCode, "operationCode");
        Intrinsics.checkNotNullParameter(models, "models");
        if (!models.isEmpty()) {
            this.buffer.append(buildApprovals(entityType, operationCode, models));
        }
        return this;
    }

    /**
     * Numbered like addWhoami, without a record.
     */
    public final XmlRequestBuilder addTime() {
        this.buffer.append("<Time/>");
        this.sequence++;
        return this;
    }

    // the processor belongs to the read that was appended last
    private final XmlRequestBuilder addProcessor(EntityType entityType, Function2 dataProcessor) {
        // For example, readById with sequence 4 writes read 4 and leaves sequence at 5, so the
        // processor is filed under 4; the record carries only the entity type, the Read action and
        // the processor.
        this.operations.add(new AttachmentControllerInjector(this.sequence - 1, entityType, ActionType.Read, null, null, null, null, dataProcessor, 120, null));
        return this;
    }

    /**
     * A null idKey falls back to id; each id gets its own Read and its own sequence number.
     */
    private final XmlRequestBuilder addEqualFilters(EntityType entityType, boolean enableCustom, String idKey, List<String> ids) {
        for (String id : ids) {
            String key = idKey == null ? "id" : idKey;
            this.buffer.append(buildRead(entityType, "equal to", null, null, null, enableCustom, MapsKt.mapOf(TuplesKt.to(key, id)), null, null, null, null));
        }
        return this;
    }

    private final Map<String, String> keyValueMap(String key, int value) {
        return MapsKt.mapOf(TuplesKt.to(key, String.valueOf(value)));
    }

    /**
     * Replaces the five XML special characters with entity references; for example Tom & Jerry's
     * <team> becomes Tom &amp; Jerry&apos;s &lt;team&gt;, and a null input returns null.
     */
    private static String escapeXmlText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * An operation matches when its sequence equals the response's and the entity name equals its
     * simple type name, or the entity is Delete, or an ApiError is present. Each match becomes the
     * request command, gets the error as its response, and has its processor replace the data.
     * Several matches chain their processors in list order, and the last match stays the request
     * command. With no match the entity keeps its raw data.
     */
    @Override
    public ParsedEntity createEntity(int sequence, String entity, Map<String, String> data, ApiError apiError) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(data, "data");
        ParsedEntity parsedEntity = new ParsedEntity(data, null);
        for (AttachmentControllerInjector operationItem : this.operations) {
            if (sequence == operationItem.getSequence() && (Intrinsics.areEqual(entity, operationItem.getEntityType().getSimpleName()) || Intrinsics.areEqual(entity, "Delete") || apiError != null)) {
                parsedEntity.setRequestCommand(operationItem);
                AttachmentControllerInjector command = parsedEntity.getRequestCommand();
                if (command != null) {
                    command.setResponse(apiError);
                }
                Function2 processor = operationItem.getProcessor();
                if (processor != null) {
                    parsedEntity.setData((Map) processor.invoke(parsedEntity.getData(), apiError));
                }
            }
        }
        return parsedEntity;
    }

    /**
     * These static bridges let the per-item callbacks reach the private build methods.
     */
    public static final String buildDeleteItem(XmlRequestBuilder target, EntityType entityType, XmlSerializable item) {
        return target.buildDelete(entityType, item);
    }

    public static final String buildApprovalItem(XmlRequestBuilder target, EntityType entityType, ActionType action, Submit submit) {
        return target.buildApproval(entityType, action, submit);
    }

    public static final String buildModifyItem(XmlRequestBuilder target, EntityType entityType, XmlSerializable item, List<String> exclude) {
        return target.buildModify(entityType, item, exclude);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
