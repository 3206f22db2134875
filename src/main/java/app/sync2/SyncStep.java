/*
 * Lists the ordered steps of a sync run, and each constant carries a fixed integer code. Codes run
 * from 0 to 38 in declaration order and then jump to 99 for end, so ordinal and code agree for
 * every constant except end.
 */
package app.sync2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SyncStep {
	start(0),
	serverTime(1),
	flagsAndUsers(2),
	currencyRates(3),
	deletedEntities(4),
	projectTaskAssignment(5),
	pickSource(6),
	deleteStaticDataOne(7),
	openTimesheets(8),
	openTimeEntries(9),
	toApproveTimesheets(10),
	toApproveTimeEntries(11),
	sarTimesheets(12),
	sarTimeEntries(13),
	openEnvelopes(14),
	openTickets(15),
	toApproveEnvelopes(16),
	toApproveTickets(17),
	sarEnvelopes(18),
	sarTickets(19),
	existingCustomer(20),
	existingProject(21),
	existingProjectTask(22),
	missingCustomer(23),
	missingProject(24),
	missingProjectTask(25),
	summaryView(26),
	terminology(27),
	missingAttachmentHeaders(28),
	deleteAttachmentHeaders(29),
	formPermissions(30),
	viewFilters(31),
	expensePolicies(32),
	vendor(33),
	deleteStaticDataTwo(34),
	deleteStaticDataThree(35),
	session(36),
	projectTaskBooking(37),
	userCustomFields(38),
	/**
	 * The code is 99, not 39, so code-based logic cannot assume the codes are contiguous.
	 */
	end(99);


	private SyncStep(int code) {
		this.code = code;
	}


	public final int getCode() {
		return code;
	}


	private final int code;


	/**
	 * Caches the list of all constants, built from values().
	 */
	private static final EnumEntries<SyncStep> lookup = EnumEntriesKt.enumEntries(values());
}
