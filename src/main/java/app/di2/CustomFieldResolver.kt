/*
 * Resolves form field references into a FieldSpec value for a given entity. resolveReference sorts
 * each reference by its shape: a role prefix, a tilde path of the form "~type.field", or a plain
 * custom field name. parseFieldName reads a tilde path and findFieldId turns it into an id.
 * Positive ids go to resolveLocalField and the rest go to resolveRelatedField, and both merge the
 * entity's own fields with the caller's list to find the linking id. Related records are read
 * through the inherited getOrPut under a label and id, and sync notifications about envelopes,
 * timesheets or cache clearing call refresh().
 */
package app.di2

import app.cache.BaseFieldResolver
import app.core.FieldParser
import app.core.FieldSpec
import app.core.SyncCoordinator
import app.core.TimesheetRepository2
import app.envelope.Envelope
import app.envelope.Ticket
import app.forms.AttachmentDao
import app.forms.DataLoader
import app.forms.ListDataSource
import app.forms.ProjectDao
import app.forms.TimesheetRepository
import app.entity2.DefaultFieldLookup
import app.model2.Field2
import app.model2.FieldContainer
import app.model2.FieldKey
import app.model2.PropertiesHolder
import app.model2.SelectableValue
import app.rx.addTo
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.mobile.EntityType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timeentry.TimeEntry

/**
 * Works as both the resolver base and the FieldParser, so the parsing and id lookup below are also
 * reachable from outside through the interface.
 */
class CustomFieldResolver : BaseFieldResolver(), FieldParser {

    /**
     * The repositories below are lateinit and are filled only by the Koin injection in init, so
     * they must not be read before that call.
     */
    @Inject lateinit var syncNotificationUseCase: SyncCoordinator
    @Inject lateinit var customFieldsUseCase: TimesheetRepository2
    @Inject lateinit var userRepository: ProjectDao
    @Inject lateinit var staticRepository: TimesheetRepository
    @Inject lateinit var envelopeRepository: AttachmentDao
    @Inject lateinit var itemRepository: ListDataSource
    @Inject lateinit var settingsRepository: DataLoader

    private val disposables = CompositeDisposable()

    init {
        // Injection has to run before the subscription below reads syncNotificationUseCase. If
        // koinApplication is null, nothing is injected and that read throws
        // UninitializedPropertyAccessException.
        OpenAirApplication.koinApplication?.inject(this)

        // Any emission from any of the three streams leads to one refresh() call. The emitted
        // value is ignored, so a burst of notifications gives one refresh per event.
        Observable
            .merge(
                syncNotificationUseCase.output.envelopesChanged,
                syncNotificationUseCase.output.timesheetsChanged,
                syncNotificationUseCase.output.clearCacheNeeded
            )
            .subscribe {
                // Runs on whatever thread the merged streams emit on, because no scheduler is
                // applied here.
                refresh()
            }
            .addTo(disposables)
    }

    /**
     * Gives the role as the default project's groupId wrapped as an IntValue. Returns null when
     * there is no default project, so a "__ROLE" reference then resolves to nothing.
     */
    private fun getRoleFieldValue(): FieldSpec? {
        return userRepository.getDefaultProject()?.let { u ->
            FieldSpec(SelectableValue.IntValue(u.groupId), false)
        }
    }

    /**
     * Resolves a custom field (positive id) that belongs to a linked entity rather than to the
     * entity itself. For envelope and timesheet types it looks the field up by the linked record's
     * id. For the other supported types it first finds the linking id among the merged fields.
     */
    private fun resolveLocalField(fieldType: EntityType, entity: PropertiesHolder, fieldId1: Int, fields: List<Field2>): FieldSpec? {
        // An envelope id is read only from a Ticket and a timesheet id only from a TimeEntry. A
        // wrong entity class leaves entityId null, and the later when then has no branch for these
        // types, so the method returns null.
        val entityId = when(fieldType) {
            EntityType.envelope -> (entity as? Ticket)?.envelopeId
            EntityType.timeSheet -> (entity as? TimeEntry)?.timesheetId
            else -> null
        }

        if (entityId != null) {
            // When an entity id is known, this is the only path taken. If no custom field with the
            // wanted id exists, the result is null and the code does not fall back to the field
            // search below.
            return customFieldsUseCase.listByEntity(entityId, fieldType).filterIsInstance<Field2>().find { field -> field.fieldId == fieldId1 }?.fieldValue?.let { fieldSpec ->
                FieldSpec(fieldSpec, false)
            }
        }

        // The entity's stored fields are merged with the caller's current fields, so values being
        // edited in the form count when the linking id is looked up.
        val allFields = FieldContainer(entity.properties.fields).mergeFields(fields)
        val field = when(fieldType) {
            EntityType.user -> allFields.findField(FieldKey.userid)
            // Project and customer first try their own id field and then fall back to the combined
            // customer_project field.
            EntityType.project -> allFields.findField(FieldKey.projectid) ?: allFields.findField(FieldKey.customer_project)
            EntityType.projectTask -> allFields.findField(FieldKey.projecttaskid)
            EntityType.item -> allFields.findField(FieldKey.itemid)
            EntityType.customer -> allFields.findField(FieldKey.customerid) ?: allFields.findField(FieldKey.customer_project)
            else -> null
        } ?: return null

        val fieldValue = field.fieldValue
        // A combined customer/project value holds two ids: customer takes firstId and every other
        // type takes secondId. For example, a pair with firstId 12 and secondId 34 gives 34 for a
        // project and 12 for a customer.
        val result = if (fieldValue is SelectableValue.IntPairValue) {
            when(fieldType) {
                EntityType.customer -> fieldValue.firstId
                else -> fieldValue.secondId
            }
        } else {
            // A plain value must be an Int or null, because the cast throws for any other type. A
            // null result falls back to 0.
            field.unwrappedValue as Int?
        } ?: 0
        // A related record that lacks the field still gives a FieldSpec holding an empty
        // StringValue rather than null, so the caller can tell "field missing" apart from "no
        // linking field".
        return FieldSpec(customFieldsUseCase.listRelated(result, fieldType).filterIsInstance<Field2>().find { it.fieldId == fieldId1 }?.fieldValue ?: SelectableValue.StringValue(null), false)
    }

    /**
     * Handles built-in fields (non-positive ids) of a record that the current entity links to.
     * Only submit, timesheet, envelope and receipt screens are served, and every other entityType
     * returns null.
     */
    private fun resolveRelatedField(entityType: EntityType, entity: PropertiesHolder, fieldId: Int, fieldType: EntityType, fields: List<Field2>): FieldSpec? {
        if (entityType != EntityType.submit_envelope && entityType != EntityType.submit_timesheet
            && entityType != EntityType.timeSheet && entityType != EntityType.envelope && entityType != EntityType.receipt) {
            return null
        } else {
            val allFields = FieldContainer(entity.properties.fields).mergeFields(fields)
            val value = when(fieldType) {
                EntityType.envelope -> {
                    // On the submit-envelope screen the entity is the Envelope itself. Everywhere
                    // else it is taken to be a Ticket that points to its envelope. A missing id
                    // returns null for the whole lookup.
                    val id = (if (entityType == EntityType.submit_envelope) (entity as? Envelope)?.id else (entity as? Ticket)?.envelopeId)
                        ?: return null
                    // The ticket count comes from countByEntity and is narrowed with toInt().
                    // Every other field needs the envelope record itself.
                    val propHolder = if (FieldKey.totalTickets.id == fieldId) {
                        val result = getOrPut("getNumberOfTicketsForEnvelope", id) {
                            envelopeRepository.countByEntity(id)
                        }.toInt().let {
                            SelectableValue.IntValue(it)
                        }
                        result
                    } else {
                        // A missing envelope record makes the whole method return null, not just
                        // this branch.
                        val envelope = getOrPut("envelopeForTicket", id) { envelopeRepository.getReference(id) } ?: return null
                        when(fieldId) {
                            FieldKey.status.id -> SelectableValue.StringValue(envelope.status)
                            FieldKey.total.id -> SelectableValue.DecimalValue(envelope.total)
                            FieldKey.totalToReimbruse.id -> SelectableValue.DecimalValue(envelope.totalToReimburse)
                            else -> { envelope.properties.findById(fieldId)?.fieldValue }
                        }
                    }

                    propHolder?.let { p ->
                        FieldSpec(p, false)
                    }
                }
                EntityType.user -> {
                    allFields.findField(FieldKey.userid)?.let { f ->
                        val userid = f.unwrappedValue as Int? ?: 0
                        val fieldValue = getOrPut("getUser", userid) { userRepository.getProject(userid) }
                        val propHolder = when(fieldId) {
                            FieldKey.currency.id -> SelectableValue.StringValue(fieldValue?.currency)
                            FieldKey.mobile.id -> SelectableValue.StringValue(fieldValue?.mobile)
                            FieldKey.Name.id -> SelectableValue.StringValue(fieldValue?.name)
                            FieldKey.roleId.id -> SelectableValue.IntValue(fieldValue?.groupId)
                            FieldKey.userLocationid.id -> SelectableValue.IntValue(fieldValue?.statusCode)
                            FieldKey.weekStarts.id -> SelectableValue.IntValue(fieldValue?.accountId)
                            FieldKey.dateCreated.id -> SelectableValue.DateValue(fieldValue?.createdDate)
                            else -> {
                                // Only the user branch falls back to the record's own properties
                                // for unlisted ids. The other branches return null for any field
                                // id they do not list.
                                fieldValue?.properties?.findById(fieldId)?.fieldValue
                            }
                        }
                        propHolder?.let { p ->
                            FieldSpec(p, fieldValue == null)
                        }
                    }
                }
                EntityType.project -> {
                    // Unlike resolveLocalField, this branch reads the project only from
                    // customer_project and never from projectid.
                    allFields.findField(FieldKey.customer_project)?.let { f ->
                        val projectid = (f.unwrappedValue as Pair<Int, Int>?)?.second ?: 0
                        val project = getOrPut("getProject", projectid) { staticRepository.getProjectRecord(projectid) }
                        val propHolder = when(fieldId) {
                            // toBoolean() is called on the nullable active value, so a missing
                            // project gives false rather than a null BoolValue.
                            FieldKey.active.id -> SelectableValue.BoolValue(project?.active.toBoolean())
                            FieldKey.currency.id -> SelectableValue.StringValue(project?.currency)
                            FieldKey.customerid.id -> SelectableValue.IntValue(project?.customerId)
                            FieldKey.Name.id -> SelectableValue.StringValue(project?.name)
                            FieldKey.stageId.id -> SelectableValue.IntValue(project?.stageId)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, project == null) }
                    }
                }
                EntityType.projectTask -> {
                    allFields.findField(FieldKey.projecttaskid)?.let { f ->
                        val projectTaskId = (f.unwrappedValue as Int?) ?: 0
                        val projectTask = getOrPut("getProjectTask", projectTaskId) { staticRepository.getAttachment(projectTaskId) }
                        val propHolder = when(fieldId) {
                            FieldKey.closed.id -> SelectableValue.BoolValue(projectTask?.isClosed)
                            FieldKey.idNumber.id -> SelectableValue.StringValue(projectTask?.idNumber)
                            FieldKey.Name.id -> SelectableValue.StringValue(projectTask?.name)
                            FieldKey.parentId.id -> SelectableValue.IntValue(projectTask?.parentId)
                            FieldKey.startDate.id -> SelectableValue.DateValue(projectTask?.calculatedStarts)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, projectTask == null) }
                    }
                }
                EntityType.item -> {
                    allFields.findField(FieldKey.itemid)?.let { f ->
                        val projectTaskId = (f.unwrappedValue as Int?) ?: 0
                        val item = getOrPut("getItem", projectTaskId) { itemRepository.getItem(projectTaskId) }
                        val propHolder = when(fieldId) {
                            FieldKey.active.id -> SelectableValue.BoolValue(item?.isActive)
                            FieldKey.cost.id -> SelectableValue.DecimalValue(item?.cost)
                            FieldKey.currency.id -> SelectableValue.StringValue(item?.currency)
                            FieldKey.expenseItemType.id -> SelectableValue.StringValue(item?.type)
                            FieldKey.Name.id -> SelectableValue.StringValue(item?.name)
                            FieldKey.unit.id -> SelectableValue.StringValue(item?.unitOfMeasure)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, item == null) }
                    }
                }
                EntityType.customer -> {
                    allFields.findField(FieldKey.customer_project)?.let { f ->
                        val customerId = (f.unwrappedValue as Pair<Int, Int>?)?.first ?: 0
                        val customer = getOrPut("getClient", customerId) { staticRepository.getDetail(customerId) }
                        val propHolder = when(fieldId) {
                            FieldKey.active.id -> SelectableValue.BoolValue(customer?.isActive)
                            FieldKey.Name.id -> SelectableValue.StringValue(customer?.name)
                            FieldKey.currency.id -> SelectableValue.StringValue(customer?.currency)
                            FieldKey.company.id -> SelectableValue.StringValue(customer?.company)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, customer == null) }
                    }
                }
                EntityType.vendor -> {
                    allFields.findField(FieldKey.vendorid)?.let { f ->
                        val vendorId = (f.unwrappedValue as Int?) ?: 0
                        val vendor = getOrPut("getVendor", vendorId) { staticRepository.getTimesheetEntry(vendorId) }
                        val propHolder = when(fieldId) {
                            FieldKey.active.id -> SelectableValue.BoolValue(vendor?.isActive)
                            FieldKey.Name.id -> SelectableValue.StringValue(vendor?.vendorName)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, vendor == null) }
                    }
                }
                EntityType.userLocation -> {
                    allFields.findField(FieldKey.userLocationid)?.let { f ->
                        val locationId = (f.unwrappedValue as Int?) ?: 0
                        val userLocation = getOrPut("getUserLocation", locationId) { staticRepository.getSummary(locationId)
                        }
                        val propHolder = when(fieldId) {
                            FieldKey.active.id -> SelectableValue.BoolValue(userLocation?.isActive)
                            FieldKey.Name.id -> SelectableValue.StringValue(userLocation?.locationName)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, userLocation == null) }
                    }
                }
                EntityType.taxLocation -> {
                    allFields.findField(FieldKey.taxLocationid)?.let { f ->
                        val taxLocationId = (f.unwrappedValue as Int?) ?: 0
                        val taxLocation = getOrPut("getTaxLocation", taxLocationId) { staticRepository.getRecordById(taxLocationId)
                        }
                        val propHolder = when(fieldId) {
                            FieldKey.active.id -> SelectableValue.BoolValue(taxLocation?.isActive)
                            FieldKey.Name.id -> SelectableValue.StringValue(taxLocation?.name)
                            else -> null
                        }
                        propHolder?.let { p -> FieldSpec(p, taxLocation == null) }
                    }
                }
                else -> null
            }

            return value
        }
    }

    /**
     * Handles a plain reference by name: it resolves the name to an id for this entityType and
     * then takes the value only from the caller's field list, never from the stored entity fields.
     */
    private fun resolveCustomField(entityType: EntityType, fieldReference: String, fields: List<Field2>): FieldSpec? {
        val id = findFieldId(fieldReference, entityType)
        return id?.let {
            fields.find { fv -> fv.fieldId == id }?.fieldValue?.let { fv -> FieldSpec(fv, false) }
        }
    }

    override fun resolveReference(entity: PropertiesHolder, entityType: EntityType, fieldReference: String, fields: List<*>): FieldSpec? {
        // Entries of the untyped list that are not Field2 are dropped before any lookup.
        val localFields = fields.filterIsInstance<Field2>()
        // The role prefix is checked first, so "__ROLE" references never reach name parsing.
        if (fieldReference.startsWith("__ROLE")) {
            return getRoleFieldValue()
        } else if (fieldReference.startsWith("~")) {
            // A tilde reference whose entity prefix is not recognised parses to null, so the
            // method returns null.
            parseFieldName(fieldReference).let { fieldReferenceResult ->
                return fieldReferenceResult?.let {
                    findFieldId(fieldReferenceResult.fieldName, fieldReferenceResult.entity)?.let { id ->
                        // Positive ids are custom fields, the others are built-in fields of the referenced entity
                        if (id > 0) {
                            resolveLocalField(fieldReferenceResult.entity, entity, id, localFields)
                        } else {
                            resolveRelatedField(entityType, entity, id, fieldReferenceResult.entity, localFields)
                        }
                    }
                }
            }
        } else {
            return resolveCustomField(entityType, fieldReference, localFields)
        }
    }

    /**
     * Maps the text between "~" and the first "." to an EntityType by prefix. Envelope is the only
     * type here that resolveRelatedField can also reach through a non-positive id.
     */
    override fun parseFieldName(fieldReference: String): FieldParser.ParseEntityAndFieldName? {
        val fieldType = when {
            fieldReference.startsWith("~user.") -> EntityType.user
            fieldReference.startsWith("~envelope.") -> EntityType.envelope
            fieldReference.startsWith("~project.") -> EntityType.project
            fieldReference.startsWith("~customer.") -> EntityType.customer
            fieldReference.startsWith("~user_location.") -> EntityType.userLocation
            fieldReference.startsWith("~tax_location.") -> EntityType.taxLocation
            fieldReference.startsWith("~project_task.") -> EntityType.projectTask
            fieldReference.startsWith("~item.") -> EntityType.item
            fieldReference.startsWith("~vendor.") -> EntityType.vendor
            else -> null
        }
        return fieldType?.let {
            val entityName = fieldReference.split("~")[0]
            // The field name is only the segment after the first dot. For "~project.a.b" it is
            // "a", and anything after a second dot is dropped.
            val fieldName = fieldReference.split(".")[1]

            FieldParser.ParseEntityAndFieldName(it, fieldName, entityName)
        }
    }

    /**
     * A custom field name is checked before the built-in table, so a custom field with the same
     * name as a built-in one takes its place and yields its webid.
     */
    override fun findFieldId(fieldReference: String, entity: EntityType): Int? {
        val customField = customFieldsUseCase.findByName(fieldReference, entity)
        if (customField != null) {
            return customField.webid
        }
        return DefaultFieldLookup.companion.getFieldId(entity, fieldReference)
    }
}
