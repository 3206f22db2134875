/*
 * Models a timesheet whose dated, named and id-valued properties live in an immutable
 * FieldContainer: each setter swaps in a new container built with withField, and each getter reads
 * it back with a default when the key is absent. The remaining values (status, hours, sync state,
 * time cards, links to associated entries) are plain fields. The class builds the key/value map
 * used for XML sync, merges edited field sets while keeping customer, project and task consistent,
 * and defines equality over a chosen subset of fields.
 */
package com.oracle.openair.android.model.timesheet

import androidx.annotation.Keep
import app.display.TimeCardDisplayMode
import app.model.EntityCode
import app.model2.DateField
import app.model2.FieldContainer
import app.model2.FieldKey
import app.model2.PropertiesHolder
import app.model2.ProjectTaskProperty
import app.model2.StringField
import app.model2.SyncStatus
import app.model2.TableField
import app.network.request.XmlSerializable
import app.di.ComponentRegistry
import app.sync.mobile.EntitySyncHelper
import app.util.StringUtilsKt.escapeXml
import app.util.MapUtilsKt.putAllMissing
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.mobile.EntityType
import java.io.Serializable
import java.util.Date

@Keep
data class Timesheet(
	var timesheetid: Int = 0
) : PropertiesHolder, Serializable, TimeCardDisplayMode, XmlSerializable {

	/**
	 * The primary constructor runs first, so the init block has already filled the new container
	 * with defaults before these setters overwrite them. Only keys that have setters reach the
	 * copy's container; other entries in the source container are not carried over. The copy
	 * shares the same timeCards list object, and total is not copied.
	 */
	constructor(timesheet: Timesheet) : this(timesheet.timesheetid) {
		this.timesheetid = timesheet.timesheetid
		this.webId = timesheet.webId
		this.name = timesheet.name
		this.starts = timesheet.starts
		this.ends = timesheet.ends
		this.created = timesheet.created
		this.notes = timesheet.notes
		this.defaultPerRow = timesheet.defaultPerRow
		this.status = timesheet.status
		this.syncstatus = timesheet.syncstatus
		this.customerid = timesheet.customerid
		this.projectid = timesheet.projectid
		this.projecttaskid = timesheet.projecttaskid
		this.timetypeid = timesheet.timetypeid
		this.categoryid = timesheet.categoryid
		this.payrolltypeid = timesheet.payrolltypeid
		this.userid = timesheet.userid
		this.maxhours = timesheet.maxhours
		this.minhours = timesheet.minhours
		this.timeCards = timesheet.timeCards
		this.p_associated_tm_cntr = timesheet.p_associated_tm_cntr
		this.associated_tmid = timesheet.associated_tmid
		this.start_end_month_ts = timesheet.start_end_month_ts
	}

	fun clone(): Timesheet = Timesheet(this)

	override var maxhours: String? = null
	override var minhours: String? = null

	override var status: String? = null

	var timeCards: ArrayList<TimeCard> = ArrayList()

	var total: Double = 0.0

	/**
	 * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
	 * in source order, and the init setters read and replace this container.
	 */
	private var fieldContainer: FieldContainer = FieldContainer(emptyList())
	override fun getProperties(): FieldContainer = fieldContainer
	override fun setProperties(fieldContainer: FieldContainer) {
		this.fieldContainer = fieldContainer
	}

	var defaultFields: List<Int> = listOf(FieldKey.customerid.id, FieldKey.projectid.id, FieldKey.projecttaskid.id, FieldKey.timetypeid.id, FieldKey.categoryid.id, FieldKey.payrolltypeid.id)

	/**
	 * A missing key yields Date(0), the epoch. Missing strings give "" and missing ids give 0.
	 */
	override var starts: Date
		get() = properties.getDate(FieldKey.date) ?: Date(0)
		set(value) {
			properties = properties.withField(DateField(FieldKey.date.id, value))
		}

	override var ends: Date
		get() = properties.getDate(FieldKey.dateend) ?: Date(0)
		set(value) {
			properties = properties.withField(DateField(FieldKey.dateend.id, value))
		}

	override var name: String
		get() = properties.getString(FieldKey.Name) ?: ""
		set(value) {
			properties = properties.withField(StringField(FieldKey.Name.id, value))
		}

	var created: Date
		get() = properties.getDate(FieldKey.dateCreated) ?: Date(0)
		set(value) {
			properties = properties.withField(DateField(FieldKey.dateCreated.id, value))
		}

	var notes: String
		get() = properties.getString(FieldKey.notes) ?: ""
		set(value) {
			properties = properties.withField(StringField(FieldKey.notes.id, value))
		}

	/**
	 * Stored as the ordinal of a SyncStatus value, not as the enum itself.
	 */
	var syncstatus: Int = SyncStatus.oatSyncFromPC.ordinal

	var defaultPerRow: String = ""

	var customerid: Int
		get() = properties.getInteger(FieldKey.customerid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.customerid.id, value, "customer"))
		}

	var projectid: Int
		get() = properties.getInteger(FieldKey.projectid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.projectid.id, value, "project"))
		}

	var projecttaskid: Int
		get() = properties.getInteger(FieldKey.projecttaskid) ?: 0
		set(value) {
			// Unlike the other id setters, the task id is wrapped in a ProjectTaskProperty tied to
			// EntityCode.timesheet rather than in a TableField.
			properties = properties.withField(ProjectTaskProperty(FieldKey.projecttaskid.id, value, EntityCode.timesheet))
		}

	var timetypeid: Int
		get() = properties.getInteger(FieldKey.timetypeid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.timetypeid.id, value, "timetype"))
		}

	var categoryid: Int
		get() = properties.getInteger(FieldKey.categoryid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.categoryid.id, value, "category"))
		}

	var payrolltypeid: Int
		get() = properties.getInteger(FieldKey.payrolltypeid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.payrolltypeid.id, value, "payrolltype"))
		}

	var userid: Int
		get() = properties.getInteger(FieldKey.userid) ?: 0
		set(value) {
			properties = properties.withField(TableField(FieldKey.userid.id, value, "user"))
		}

	var associated_tmid: Int = 0

	var p_associated_tm_cntr: Int = 0

	override var start_end_month_ts: String = ""

	// writes the default values of the field-backed properties into the field container
	init {
		// Each self-assignment reads the fallback value from the still-empty container and writes
		// it back, so every key is present from construction on.
		created = created
		starts = starts
		ends = ends
		name = name
		notes = notes
		customerid = customerid
		projectid = projectid
		projecttaskid = projecttaskid
		timetypeid = timetypeid
		categoryid = categoryid
		payrolltypeid = payrolltypeid
		userid = userid
	}

	/**
	 * Renaming the JVM getter avoids a clash with the getWebId() override below, which returns
	 * Int?.
	 */
	@get:JvmName("getWebIdValue")
	var webId: Int = 0

	/**
	 * Values of 0 or less become null, so both ids report "absent" unless they are positive.
	 */
	override fun getWebId(): Int? = if (webId > 0) webId else null

	override fun getLocalDbId(): Int? = if (timesheetid > 0) timesheetid else null

	/**
	 * With webId 15 the map carries id=15 and no starts, ends or status. With webId 0 it carries
	 * the dates, the status and the duration entries instead. putAllMissing leaves existing keys
	 * untouched, so custom-field and duration values cannot overwrite the entries set here. If the
	 * registry or its helper is null, both groups are skipped.
	 */
	override fun toXmlProperties(): Map<String, String?> {
		val map = mutableMapOf<String, String?>()
		if (webId > 0) {
			map["id"] = webId.toString()
		} else {
			map["starts"] = EntitySyncHelper.toXmlDate(starts)
			map["ends"] = EntitySyncHelper.toXmlDate(ends)
			map["status"] = status
		}
		map["name"] = escapeXml(name)
		map["userid"] = userid.toString()
		map["default_timetypeid"] = timetypeid.toString()
		map["default_customerid"] = customerid.toString()
		map["default_projectid"] = projectid.toString()
		map["default_projecttaskid"] = projecttaskid.toString()
		map["default_categoryid"] = categoryid.toString()
		map["default_payrolltypeid"] = payrolltypeid.toString()
		map["notes"] = escapeXml(notes)
		map["default_per_row"] = escapeXml(defaultPerRow)
		map["start_end_month_ts"] = start_end_month_ts
		map["associated_tmid"] = "$associated_tmid"
		ComponentRegistry.getInstance()?.entitySyncHelper?.let { helper ->
			putAllMissing(map, helper.mapCustomFieldValues(EntityType.timeSheet, properties))
			if (webId == 0) {
				putAllMissing(map, helper.durationMap())
			}
		}
		return map
	}

	/**
	 * This replaces the data-class equals. Only seven fields are compared; webId, the other ids,
	 * sync status and time cards do not affect equality.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Timesheet) {
			if (other.timesheetid != this.timesheetid) return false
			if (other.name != this.name) return false
			if (other.status != this.status) return false
			if (other.starts != this.starts) return false
			if (other.notes != this.notes) return false
			if (other.categoryid != this.categoryid) return false
			if (other.ends != this.ends) return false
			return true
		}
		return false
	}

	/**
	 * A fresh list is built on each read, holding the cards whose id is 0, in their original
	 * order.
	 */
	val unpinnedTimeCards: List<TimeCard>
		get() {
			val list = mutableListOf<TimeCard>()
			for (timecard in this.timeCards) {
				if (timecard.id == 0) {
					list.add(timecard)
				}
			}
			return list
		}

	/**
	 * This hash uses only fields that equals compares, so equal sheets hash the same.
	 */
	override fun hashCode(): Int {
		var result = timesheetid
		result = 31 * result + starts.hashCode()
		result = 31 * result + ends.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + (status?.hashCode() ?: 0)
		result = 31 * result + notes.hashCode()
		result = 31 * result + categoryid
		return result
	}

	/**
	 * Each value comes from fields when that key is present and non-null; otherwise the current
	 * value is kept.
	 */
	fun updateByFields(fields: FieldContainer) {
		val customerField = fields.findField(FieldKey.customerid)
		val projectField = fields.findField(FieldKey.projectid)
		this.name = fields.findField(FieldKey.Name)?.unwrappedValue as String? ?: name
		this.notes = fields.findField(FieldKey.notes)?.unwrappedValue as String? ?: notes
		this.starts = fields.findField(FieldKey.date)?.unwrappedValue as Date? ?: starts
		this.ends = fields.findField(FieldKey.dateend)?.unwrappedValue as Date? ?: ends

		// Changing the customer clears project and task. For example, with customer 5, project 3
		// and task 9, an update carrying customer 7 sets project and task to 0.
		val previousCustomer = customerid
		if (customerField != null) {
			customerid = customerField.unwrappedValue as Int? ?: customerid
		}
		if (previousCustomer != customerid) {
			projectid = 0
			projecttaskid = 0
		}

		// The reset happens before the new project is applied, so a project sent in the same
		// update still takes effect. If it then differs from the value just held (say 0 becomes
		// 4), the task is cleared again.
		val previousProject = projectid
		if (projectField != null) {
			projectid = projectField.unwrappedValue as Int? ?: projectid
		}
		if (previousProject != projectid) {
			projecttaskid = 0
		}

		// The task is applied last, so a task id sent with a new customer or project survives the
		// resets above.
		projecttaskid = fields.findField(FieldKey.projecttaskid)?.unwrappedValue as Int? ?: projecttaskid
		timetypeid = fields.findField(FieldKey.timetypeid)?.unwrappedValue as Int? ?: timetypeid
		categoryid = fields.findField(FieldKey.categoryid)?.unwrappedValue as Int? ?: categoryid
		payrolltypeid = fields.findField(FieldKey.payrolltypeid)?.unwrappedValue as Int? ?: payrolltypeid
		// Every non-empty incoming field is merged at the end, including keys that have no
		// property setter.
		properties = properties.mergeFields(fields.nonEmptyFields())
	}

	/**
	 * True only when status is exactly "W"; a null status gives false.
	 */
	val waiting: Boolean
		get() = this.status == "W"

}
