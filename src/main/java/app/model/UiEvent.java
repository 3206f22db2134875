/*
 * Defines the catalogue of tracked user-interface events as enum constants, each carrying a fixed
 * integer code, and turns a constant into a Tracking record. getShortName maps each handled
 * constant to a compact string label. toEvent picks a value type and an aggregation type from
 * fixed groups of constants and stamps the record with the current instant from the
 * kotlinx.datetime system clock. The static toTracking entry point swaps in a default value when
 * bit 0 of its mask is set, then calls toEvent. The nested lookup class, reached through the
 * Companion field, maps an integer code back to its constant by a linear scan and returns null
 * when nothing matches.
 */
package app.model;

import kotlinx.datetime.Clock;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Constants are declared with codes 1 through 157 in order, then tsError with 800, so no two
 * constants share a code and findByCode's first match is the only match. A new constant needs a
 * code no other constant uses and a case in getShortName. It also needs a case in toEvent unless
 * String with no aggregation is wanted.
 */
public enum UiEvent {
	dashboardCreateTimesheetButtonTap(1),
	dashboardCreateEnvelopeButtonTap(2),
	attachmentEditButtonTap(3),
	listCloneEnvelopeButtonTap(4),
	listCloneTimesheetButtonTap(5),
	listCloneReceiptButtonTap(6),
	listCloneTimecardButtonTap(7),
	listToApproveBulkEnvelopeButtonTap(8),
	listOpenBulkEnvelopeButtonTap(9),
	listRejectBulkEnvelopeButtonTap(10),
	listToApproveBulkTimesheetButtonTap(11),
	listOpenBulkTimesheetButtonTap(12),
	listRejectBulkTimesheetButtonTap(13),
	timesheetBulkButtonTap(14),
	receiptsBulkButtonTap(15),
	attachmentsBulkButtonTap(16),
	timesheetErrorTabTap(17),
	listToApproveSearchEnvelope(18),
	listOpenSearchEnvelope(19),
	listRejectSearchEnvelope(20),
	listSubmittedSearchEnvelope(21),
	listApprovedSearchEnvelope(22),
	listToApproveSearchTimesheet(23),
	listOpenSearchTimesheet(24),
	listRejectSearchTimesheet(25),
	listSubmittedSearchTimesheet(26),
	listApprovedSearchTimesheet(27),
	receiptsSearch(28),
	timeCardsSearch(29),
	pickerClientProjectOnlineSearch(30),
	pickerOfflineSearch(31),
	timesheetCloneSearch(32),
	envelopeCloneSearch(33),
	shareToOpenAirSearch(34),
	envelopeAttachmentTabTap(35),
	envelopePolicyTabTap(36),
	envelopeHistoryTabTap(37),
	receiptAttachmentTabTap(38),
	dashboardRefreshButtonTap(39),
	settingsRefreshButtonTap(40),
	timeEntryOver9Hours(41),
	timeEntryPlusButtonTap(42),
	timeEntryMinusButtonTap(43),
	settingsTheme(44),
	partialSyncMinSeconds(45),
	partialSyncMaxSeconds(46),
	timesheetCloneBottomBarButtonTap(47),
	envelopeCloneBottomBarButtonTap(48),
	receiptPolicyTabTap(49),
	listSubmittedBulkTimesheetButtonTap(50),
	listApprovedBulkTimesheetButtonTap(51),
	listSubmittedBulkEnvelopeButtonTap(52),
	listApprovedBulkEnvelopeButtonTap(53),
	listToApproveLoadMinEnvelope(54),
	listOpenLoadMinEnvelope(55),
	listRejectLoadMinEnvelope(56),
	listSubmittedLoadMinEnvelope(57),
	listApprovedLoadMinEnvelope(58),
	listToApproveLoadMaxEnvelope(59),
	listOpenLoadMaxEnvelope(60),
	listRejectLoadMaxEnvelope(61),
	listSubmittedLoadMaxEnvelope(62),
	listApprovedLoadMaxEnvelope(63),
	listToApproveLoadMinTimesheet(64),
	listOpenLoadMinTimesheet(65),
	listRejectLoadMinTimesheet(66),
	listSubmittedLoadMinTimesheet(67),
	listApprovedLoadMinTimesheet(68),
	listToApproveLoadMaxTimesheet(69),
	listOpenLoadMaxTimesheet(70),
	listRejectLoadMaxTimesheet(71),
	listSubmittedLoadMaxTimesheet(72),
	listApprovedLoadMaxTimesheet(73),
	timesheetDetailLoadMin(74),
	envelopeDetailLoadMin(75),
	timesheetDetailLoadMax(76),
	envelopeDetailLoadMax(77),
	timesheetNewFormLoadMin(78),
	timesheetNewFormLoadMax(79),
	timesheetCopyFormLoadMin(80),
	timesheetEditFormLoadMin(81),
	timesheetSubmitFormLoadMin(82),
	timesheetRejectFormLoadMin(83),
	timesheetApproveFormLoadMin(84),
	timesheetCopyFormLoadMax(85),
	timesheetEditFormLoadMax(86),
	timesheetSubmitFormLoadMax(87),
	timesheetRejectFormLoadMax(88),
	timesheetApproveFormLoadMax(89),
	envelopeNewFormLoadMin(90),
	envelopeNewFormLoadMax(91),
	envelopeCopyFormLoadMin(92),
	envelopeEditFormLoadMin(93),
	envelopeSubmitFormLoadMin(94),
	envelopeRejectFormLoadMin(95),
	envelopeApproveFormLoadMin(96),
	envelopeCopyFormLoadMax(97),
	envelopeEditFormLoadMax(98),
	envelopeSubmitFormLoadMax(99),
	envelopeRejectFormLoadMax(100),
	envelopeApproveFormLoadMax(101),
	timecardNewFormLoadMin(102),
	timecardEditFormLoadMin(103),
	timeEntryRejectFormLoadMin(104),
	receiptNewFormLoadMin(105),
	receiptEditFormLoadMin(106),
	receiptRejectFormLoadMin(107),
	receiptCopyFormLoadMin(108),
	receiptMoveFormLoadMin(109),
	timecardNewFormLoadMax(110),
	timecardEditFormLoadMax(111),
	timeEntryRejectFormLoadMax(112),
	receiptNewFormLoadMax(113),
	receiptEditFormLoadMax(114),
	receiptRejectFormLoadMax(115),
	receiptCopyFormLoadMax(116),
	receiptMoveFormLoadMax(117),
	pickerClientProjectLoadMin(118),
	pickerClientProjectLoadMax(119),
	pickerTaskLoadMin(120),
	pickerTaskLoadMax(121),
	settingsTimeEntryMethod(122),
	settingsTimeEntryStart(123),
	settingsTimeEntryDuration(124),
	openTimesheetsWidgetTap(125),
	pinnedTimesheetWidgetTap(126),
	createTimeCardWidgetTap(127),
	recentTimesheetWidgetTap(128),
	createTimesheetWidgetTap(129),
	createReceiptWidgetTap(130),
	openEnvelopesWidgetTap(131),
	pinnedEnvelopeWidgetTap(132),
	pinnedReceiptWidgetTap(133),
	createEnvelopeWidgetTap(134),
	recentEnvelopeWidgetTap(135),
	uploadWidgetTap(136),
	createWidgetTap(137),
	pinTimesheet(138),
	pinEnvelope(139),
	pinReceipt(140),
	launchApplication(141),
	pinReceiptDraft(142),
	pinTimeentryDraft(143),
	createReceiptDraft(144),
	createTimeEntryDraft(145),
	pinnedTimeEntryDraftWidgetTap(146),
	pinnedReceiptDraftWidgetTap(147),
	pinnedTimeCardWidgetTap(148),
	timeEntryNewDraftFormLoadMin(149),
	timeEntryNewDraftFormLoadMax(150),
	timeEntryEditDraftFormLoadMin(151),
	timeEntryEditDraftFormLoadMax(152),
	receiptNewDraftFormLoadMin(153),
	receiptNewDraftFormLoadMax(154),
	receiptEditDraftFormLoadMin(155),
	receiptEditDraftFormLoadMax(156),
	pinTimeCard(157),
	/**
	 * The code 800 leaves a gap after 157, so codes are not a dense index. Code minus one equals
	 * the ordinal only for the first 157 constants, so lookups must go through findByCode rather
	 * than array indexing.
	 */
	tsError(800);

	/**
	 * Holds the constants as an EnumEntries list built from values(), in declaration order.
	 */
	private static final EnumEntries<UiEvent> codeMap = EnumEntriesKt.enumEntries(values());
	/**
	 * Single shared lookup instance; the null argument fills the marker parameter of the public
	 * constructor, which ignores it.
	 */
	public static final UiEventLookup Companion = new UiEventLookup(null);
	/**
	 * Integer identifier set once per constant by the constructor; findByCode compares against
	 * this value, not against the ordinal.
	 */
	private final int code;

	UiEvent(int code) {
		this.code = code;
	}

	public final int getCode() {
		return this.code;
	}

	/**
	 * Returns the fixed abbreviation for this constant through one switch case per handled
	 * constant. The labels are literal strings kept by hand, and nothing here enforces that they
	 * differ. Example: timesheetDetailLoadMin yields "tsDLMin" and tsError yields "tsError".
	 */
	public final String getShortName() {
		String s;
		// The case order here does not follow declaration order; for example, the three time-entry
		// settings sit next to settingsTheme. Find a constant's label by its name, not by its
		// position.
		switch (this) {
			case dashboardCreateTimesheetButtonTap:
				s = "dashCTB";
				break;
			case dashboardCreateEnvelopeButtonTap:
				s = "dashCEB";
				break;
			case attachmentEditButtonTap:
				s = "attEB";
				break;
			case listCloneEnvelopeButtonTap:
				s = "listClEB";
				break;
			case listCloneTimesheetButtonTap:
				s = "listClTB";
				break;
			case listCloneReceiptButtonTap:
				s = "listClRB";
				break;
			case listCloneTimecardButtonTap:
				s = "listClTcB";
				break;
			case listToApproveBulkEnvelopeButtonTap:
				s = "listABEB";
				break;
			case listOpenBulkEnvelopeButtonTap:
				s = "listOBEB";
				break;
			case listRejectBulkEnvelopeButtonTap:
				s = "listRBEB";
				break;
			case listToApproveBulkTimesheetButtonTap:
				s = "listABTB";
				break;
			case listOpenBulkTimesheetButtonTap:
				s = "listOBTB";
				break;
			case listRejectBulkTimesheetButtonTap:
				s = "listRBTB";
				break;
			case timesheetBulkButtonTap:
				s = "tsBB";
				break;
			case receiptsBulkButtonTap:
				s = "recBB";
				break;
			case attachmentsBulkButtonTap:
				s = "attBB";
				break;
			case timesheetErrorTabTap:
				s = "tsET";
				break;
			case listToApproveSearchEnvelope:
				s = "listASE";
				break;
			case listOpenSearchEnvelope:
				s = "listOSE";
				break;
			case listRejectSearchEnvelope:
				s = "listRSE";
				break;
			case listSubmittedSearchEnvelope:
				s = "listSSE";
				break;
			case listApprovedSearchEnvelope:
				s = "listAdSE";
				break;
			case listToApproveSearchTimesheet:
				s = "listAST";
				break;
			case listOpenSearchTimesheet:
				s = "listOST";
				break;
			case listRejectSearchTimesheet:
				s = "listRST";
				break;
			case listSubmittedSearchTimesheet:
				s = "listSST";
				break;
			case listApprovedSearchTimesheet:
				s = "listAdST";
				break;
			case receiptsSearch:
				s = "recS";
				break;
			case timeCardsSearch:
				s = "tcS";
				break;
			case pickerClientProjectOnlineSearch:
				s = "pickCPOS";
				break;
			case pickerOfflineSearch:
				s = "pickOffS";
				break;
			case timesheetCloneSearch:
				s = "tsCS";
				break;
			case envelopeCloneSearch:
				s = "enCS";
				break;
			case shareToOpenAirSearch:
				s = "shareS";
				break;
			case envelopeAttachmentTabTap:
				s = "envATT";
				break;
			case envelopePolicyTabTap:
				s = "envPTT";
				break;
			case envelopeHistoryTabTap:
				s = "envHTT";
				break;
			case receiptAttachmentTabTap:
				s = "recATT";
				break;
			case dashboardRefreshButtonTap:
				s = "dashRBT";
				break;
			case settingsRefreshButtonTap:
				s = "settRBT";
				break;
			case timeEntryOver9Hours:
				s = "te9h";
				break;
			case timeEntryPlusButtonTap:
				s = "tePBT";
				break;
			case timeEntryMinusButtonTap:
				s = "teMBT";
				break;
			case settingsTheme:
				s = "settT";
				break;
			case settingsTimeEntryMethod:
				s = "settTEMet";
				break;
			case settingsTimeEntryStart:
				s = "settTEStart";
				break;
			case settingsTimeEntryDuration:
				s = "settTEDur";
				break;
			case partialSyncMinSeconds:
				s = "syncMinS";
				break;
			case partialSyncMaxSeconds:
				s = "syncMaxS";
				break;
			case timesheetCloneBottomBarButtonTap:
				s = "tsCBBBT";
				break;
			case envelopeCloneBottomBarButtonTap:
				s = "envCBBBT";
				break;
			case receiptPolicyTabTap:
				s = "recPTT";
				break;
			case listSubmittedBulkTimesheetButtonTap:
				s = "listSBTB";
				break;
			case listApprovedBulkTimesheetButtonTap:
				s = "listAdBTB";
				break;
			case listSubmittedBulkEnvelopeButtonTap:
				s = "listSBEB";
				break;
			case listApprovedBulkEnvelopeButtonTap:
				s = "listAdBEB";
				break;
			case listToApproveLoadMinEnvelope:
				s = "listALMinE";
				break;
			case listOpenLoadMinEnvelope:
				s = "listOLMinE";
				break;
			case listRejectLoadMinEnvelope:
				s = "listRLMinE";
				break;
			case listSubmittedLoadMinEnvelope:
				s = "listSLMinE";
				break;
			case listApprovedLoadMinEnvelope:
				s = "listAdLMinE";
				break;
			case listToApproveLoadMaxEnvelope:
				s = "listALMaxE";
				break;
			case listOpenLoadMaxEnvelope:
				s = "listOLMaxE";
				break;
			case listRejectLoadMaxEnvelope:
				s = "listRLMaxE";
				break;
			case listSubmittedLoadMaxEnvelope:
				s = "listSLMaxE";
				break;
			case listApprovedLoadMaxEnvelope:
				s = "listApLMaxE";
				break;
			case listToApproveLoadMinTimesheet:
				s = "listALMinT";
				break;
			case listOpenLoadMinTimesheet:
				s = "listOLMinT";
				break;
			case listRejectLoadMinTimesheet:
				s = "listRLMinT";
				break;
			case listSubmittedLoadMinTimesheet:
				s = "listSLMinT";
				break;
			case listApprovedLoadMinTimesheet:
				s = "listAdLMinT";
				break;
			case listToApproveLoadMaxTimesheet:
				s = "listALMaxT";
				break;
			case listOpenLoadMaxTimesheet:
				s = "listOLMaxT";
				break;
			case listRejectLoadMaxTimesheet:
				s = "listRLMaxT";
				break;
			case listSubmittedLoadMaxTimesheet:
				s = "listSLMaxT";
				break;
			case listApprovedLoadMaxTimesheet:
				s = "listApLMaxT";
				break;
			case timesheetDetailLoadMin:
				s = "tsDLMin";
				break;
			case envelopeDetailLoadMin:
				s = "enDLMin";
				break;
			case timesheetDetailLoadMax:
				s = "tsDLMax";
				break;
			case envelopeDetailLoadMax:
				s = "enDLMax";
				break;
			case timesheetNewFormLoadMin:
				s = "tsNFLMin";
				break;
			case timesheetNewFormLoadMax:
				s = "tsNFLMax";
				break;
			case timesheetCopyFormLoadMin:
				s = "tsCFLMin";
				break;
			case timesheetEditFormLoadMin:
				s = "tsEFLMin";
				break;
			case timesheetSubmitFormLoadMin:
				s = "tsSFLMin";
				break;
			case timesheetRejectFormLoadMin:
				s = "tsRFLMin";
				break;
			case timesheetApproveFormLoadMin:
				s = "tsAFLMin";
				break;
			case timesheetCopyFormLoadMax:
				s = "tsCFLMax";
				break;
			case timesheetEditFormLoadMax:
				s = "tsEFLMax";
				break;
			case timesheetSubmitFormLoadMax:
				s = "tsSFLMax";
				break;
			case timesheetRejectFormLoadMax:
				s = "tsRFLMax";
				break;
			case timesheetApproveFormLoadMax:
				s = "tsAFLMax";
				break;
			case envelopeNewFormLoadMin:
				s = "enNFLMin";
				break;
			case envelopeNewFormLoadMax:
				s = "enNFLMax";
				break;
			case envelopeCopyFormLoadMin:
				s = "enCFLMin";
				break;
			case envelopeEditFormLoadMin:
				s = "enEFLMin";
				break;
			case envelopeSubmitFormLoadMin:
				s = "enSFLMin";
				break;
			case envelopeRejectFormLoadMin:
				s = "enRFLMin";
				break;
			case envelopeApproveFormLoadMin:
				s = "enAFLMin";
				break;
			case envelopeCopyFormLoadMax:
				s = "enCFLMax";
				break;
			case envelopeEditFormLoadMax:
				s = "enEFLMax";
				break;
			case envelopeSubmitFormLoadMax:
				s = "enSFLMax";
				break;
			case envelopeRejectFormLoadMax:
				s = "enRFLMax";
				break;
			case envelopeApproveFormLoadMax:
				s = "enAFLMax";
				break;
			case timecardNewFormLoadMin:
				s = "tcNFLMin";
				break;
			case timecardEditFormLoadMin:
				s = "tcEFLMin";
				break;
			case timeEntryRejectFormLoadMin:
				s = "teRFLMin";
				break;
			case receiptNewFormLoadMin:
				s = "recNFLMin";
				break;
			case receiptEditFormLoadMin:
				s = "recEFLMin";
				break;
			case receiptRejectFormLoadMin:
				s = "recRFLMin";
				break;
			case receiptCopyFormLoadMin:
				s = "recCFLMin";
				break;
			case receiptMoveFormLoadMin:
				s = "recMFLMin";
				break;
			case timecardNewFormLoadMax:
				s = "tcNFLMax";
				break;
			case timecardEditFormLoadMax:
				s = "tcEFLMax";
				break;
			case timeEntryRejectFormLoadMax:
				s = "teRFLMax";
				break;
			case receiptNewFormLoadMax:
				s = "recNFLMax";
				break;
			case receiptEditFormLoadMax:
				s = "recEFLMax";
				break;
			case receiptRejectFormLoadMax:
				s = "recRFLMax";
				break;
			case receiptCopyFormLoadMax:
				s = "recCFLMax";
				break;
			case receiptMoveFormLoadMax:
				s = "recMFLMax";
				break;
			case pickerClientProjectLoadMin:
				s = "pickCPLMin";
				break;
			case pickerClientProjectLoadMax:
				s = "pickCPLMax";
				break;
			case pickerTaskLoadMin:
				s = "pickTLMin";
				break;
			case pickerTaskLoadMax:
				s = "pickTLMax";
				break;
			case openTimesheetsWidgetTap:
				s = "openTSWgtTap";
				break;
			case pinnedTimesheetWidgetTap:
				s = "pndTSWgtTap";
				break;
			case createTimeCardWidgetTap:
				s = "crtTCWgtTap";
				break;
			case recentTimesheetWidgetTap:
				s = "recTSWgtTap";
				break;
			case createTimesheetWidgetTap:
				s = "crtTSWgtTap";
				break;
			case createReceiptWidgetTap:
				s = "crtRWgtTap";
				break;
			case openEnvelopesWidgetTap:
				s = "openERWgtTap";
				break;
			case pinnedEnvelopeWidgetTap:
				s = "pndERWgtTap";
				break;
			case pinnedReceiptWidgetTap:
				s = "pndRWgtTap";
				break;
			case createEnvelopeWidgetTap:
				s = "crtERWgtTap";
				break;
			case recentEnvelopeWidgetTap:
				s = "recERWgtTap";
				break;
			case pinnedReceiptDraftWidgetTap:
				s = "pndRDWgtTap";
				break;
			case pinnedTimeEntryDraftWidgetTap:
				s = "pndTEDWgtTap";
				break;
			case pinnedTimeCardWidgetTap:
				s = "pndTCWgtTap";
				break;
			case uploadWidgetTap:
				s = "uplWgtTap";
				break;
			case createWidgetTap:
				s = "crtWgtTap";
				break;
			case pinTimesheet:
				s = "pinTS";
				break;
			case pinTimeCard:
				s = "pinTC";
				break;
			case pinEnvelope:
				s = "pinER";
				break;
			case pinReceipt:
				s = "pinR";
				break;
			case pinReceiptDraft:
				s = "pinRD";
				break;
			case pinTimeentryDraft:
				s = "pinTED";
				break;
			case createTimeEntryDraft:
				s = "crtTED";
				break;
			case createReceiptDraft:
				s = "crtRD";
				break;
			case launchApplication:
				s = "launchApp";
				break;
			case timeEntryNewDraftFormLoadMax:
				s = "teNDFLMax";
				break;
			case timeEntryNewDraftFormLoadMin:
				s = "teNDFLMin";
				break;
			case timeEntryEditDraftFormLoadMax:
				s = "teEDFLMax";
				break;
			case timeEntryEditDraftFormLoadMin:
				s = "teEDFLMin";
				break;
			case receiptNewDraftFormLoadMax:
				s = "recNDFLMax";
				break;
			case receiptNewDraftFormLoadMin:
				s = "recNDFLMin";
				break;
			case receiptEditDraftFormLoadMax:
				s = "recEDFLMax";
				break;
			case receiptEditDraftFormLoadMin:
				s = "recEDFLMin";
				break;
			case tsError:
				s = "tsError";
				break;
			// Reached only by a constant with no case above. It throws
			// NoWhenBranchMatchedException, so a constant without a label fails when this method
			// is called instead of returning null.
			default:
				throw new NoWhenBranchMatchedException();
		}
		return s;
	}

	/**
	 * Builds a Tracking record for this constant and the given value. The value is passed through
	 * untouched; only the value type and aggregation type depend on the constant, chosen by the
	 * group it falls in below.
	 */
	public final Tracking toEvent(TrackingValue value) {
		// Starting values kept by any constant named in no group: such a constant gets String with
		// no aggregation.
		ValueType valueType = ValueType.String;
		AggregationType aggregationType = AggregationType.None;
		// Assigned inside the return expression so the same system clock supplies both timestamps.
		Clock clock;
		switch (this) {
			// Tap, search, pin, widget and launch events, plus the over-9-hours time-entry event,
			// get integer values combined by addition. Example:
			// dashboardRefreshButtonTap.toEvent(v) yields Int and Addition, with v passed on as
			// given.
			case dashboardCreateTimesheetButtonTap:
			case dashboardCreateEnvelopeButtonTap:
			case attachmentEditButtonTap:
			case listCloneEnvelopeButtonTap:
			case listCloneTimesheetButtonTap:
			case listCloneReceiptButtonTap:
			case listCloneTimecardButtonTap:
			case listToApproveBulkEnvelopeButtonTap:
			case listOpenBulkEnvelopeButtonTap:
			case listRejectBulkEnvelopeButtonTap:
			case listToApproveBulkTimesheetButtonTap:
			case listOpenBulkTimesheetButtonTap:
			case listRejectBulkTimesheetButtonTap:
			case timesheetBulkButtonTap:
			case receiptsBulkButtonTap:
			case attachmentsBulkButtonTap:
			case timesheetErrorTabTap:
			case listToApproveSearchEnvelope:
			case listOpenSearchEnvelope:
			case listRejectSearchEnvelope:
			case listSubmittedSearchEnvelope:
			case listApprovedSearchEnvelope:
			case listToApproveSearchTimesheet:
			case listOpenSearchTimesheet:
			case listRejectSearchTimesheet:
			case listSubmittedSearchTimesheet:
			case listApprovedSearchTimesheet:
			case receiptsSearch:
			case timeCardsSearch:
			case pickerClientProjectOnlineSearch:
			case pickerOfflineSearch:
			case timesheetCloneSearch:
			case envelopeCloneSearch:
			case shareToOpenAirSearch:
			case envelopeAttachmentTabTap:
			case envelopePolicyTabTap:
			case envelopeHistoryTabTap:
			case receiptAttachmentTabTap:
			case dashboardRefreshButtonTap:
			case settingsRefreshButtonTap:
			case timeEntryOver9Hours:
			case timeEntryPlusButtonTap:
			case timeEntryMinusButtonTap:
			case timesheetCloneBottomBarButtonTap:
			case envelopeCloneBottomBarButtonTap:
			case receiptPolicyTabTap:
			case listSubmittedBulkTimesheetButtonTap:
			case listApprovedBulkTimesheetButtonTap:
			case listSubmittedBulkEnvelopeButtonTap:
			case listApprovedBulkEnvelopeButtonTap:
			case openTimesheetsWidgetTap:
			case pinnedTimesheetWidgetTap:
			case createTimeCardWidgetTap:
			case recentTimesheetWidgetTap:
			case createTimesheetWidgetTap:
			case createReceiptWidgetTap:
			case openEnvelopesWidgetTap:
			case pinnedEnvelopeWidgetTap:
			case pinnedReceiptWidgetTap:
			case createEnvelopeWidgetTap:
			case recentEnvelopeWidgetTap:
			case pinnedReceiptDraftWidgetTap:
			case pinnedTimeEntryDraftWidgetTap:
			case pinnedTimeCardWidgetTap:
			case uploadWidgetTap:
			case createWidgetTap:
			case pinTimesheet:
			case pinTimeCard:
			case pinEnvelope:
			case pinReceipt:
			case pinReceiptDraft:
			case pinTimeentryDraft:
			case createTimeEntryDraft:
			case createReceiptDraft:
			case launchApplication:
				valueType = ValueType.Int;
				aggregationType = AggregationType.Addition;
				break;
			// Settings choices get integer values with the aggregation left at None, which makes
			// this the only integer group here without an aggregation.
			case settingsTheme:
			case settingsTimeEntryMethod:
			case settingsTimeEntryStart:
			case settingsTimeEntryDuration:
				valueType = ValueType.Int;
				break;
			// Lower-bound timings pair Int with Min, while their counterparts below pair Int with
			// Max. A pair such as timesheetDetailLoadMin (74) and timesheetDetailLoadMax (76) is
			// therefore recorded under two different codes with opposite aggregations.
			case partialSyncMinSeconds:
			case listToApproveLoadMinEnvelope:
			case listOpenLoadMinEnvelope:
			case listRejectLoadMinEnvelope:
			case listSubmittedLoadMinEnvelope:
			case listApprovedLoadMinEnvelope:
			case listToApproveLoadMinTimesheet:
			case listOpenLoadMinTimesheet:
			case listRejectLoadMinTimesheet:
			case listSubmittedLoadMinTimesheet:
			case listApprovedLoadMinTimesheet:
			case timesheetDetailLoadMin:
			case envelopeDetailLoadMin:
			case timesheetNewFormLoadMin:
			case timesheetCopyFormLoadMin:
			case timesheetEditFormLoadMin:
			case timesheetSubmitFormLoadMin:
			case timesheetRejectFormLoadMin:
			case timesheetApproveFormLoadMin:
			case envelopeNewFormLoadMin:
			case envelopeCopyFormLoadMin:
			case envelopeEditFormLoadMin:
			case envelopeSubmitFormLoadMin:
			case envelopeRejectFormLoadMin:
			case envelopeApproveFormLoadMin:
			case timecardNewFormLoadMin:
			case timecardEditFormLoadMin:
			case timeEntryRejectFormLoadMin:
			case receiptNewFormLoadMin:
			case receiptEditFormLoadMin:
			case receiptRejectFormLoadMin:
			case receiptCopyFormLoadMin:
			case receiptMoveFormLoadMin:
			case pickerClientProjectLoadMin:
			case pickerTaskLoadMin:
			case timeEntryNewDraftFormLoadMin:
			case timeEntryEditDraftFormLoadMin:
			case receiptNewDraftFormLoadMin:
			case receiptEditDraftFormLoadMin:
				valueType = ValueType.Int;
				aggregationType = AggregationType.Min;
				break;
			// Upper-bound counterparts of the group above get Int with Max; for example,
			// partialSyncMaxSeconds (46) mirrors partialSyncMinSeconds (45).
			case partialSyncMaxSeconds:
			case listToApproveLoadMaxEnvelope:
			case listOpenLoadMaxEnvelope:
			case listRejectLoadMaxEnvelope:
			case listSubmittedLoadMaxEnvelope:
			case listApprovedLoadMaxEnvelope:
			case listToApproveLoadMaxTimesheet:
			case listOpenLoadMaxTimesheet:
			case listRejectLoadMaxTimesheet:
			case listSubmittedLoadMaxTimesheet:
			case listApprovedLoadMaxTimesheet:
			case timesheetDetailLoadMax:
			case envelopeDetailLoadMax:
			case timesheetNewFormLoadMax:
			case timesheetCopyFormLoadMax:
			case timesheetEditFormLoadMax:
			case timesheetSubmitFormLoadMax:
			case timesheetRejectFormLoadMax:
			case timesheetApproveFormLoadMax:
			case envelopeNewFormLoadMax:
			case envelopeCopyFormLoadMax:
			case envelopeEditFormLoadMax:
			case envelopeSubmitFormLoadMax:
			case envelopeRejectFormLoadMax:
			case envelopeApproveFormLoadMax:
			case timecardNewFormLoadMax:
			case timecardEditFormLoadMax:
			case timeEntryRejectFormLoadMax:
			case receiptNewFormLoadMax:
			case receiptEditFormLoadMax:
			case receiptRejectFormLoadMax:
			case receiptCopyFormLoadMax:
			case receiptMoveFormLoadMax:
			case pickerClientProjectLoadMax:
			case pickerTaskLoadMax:
			case timeEntryNewDraftFormLoadMax:
			case timeEntryEditDraftFormLoadMax:
			case receiptNewDraftFormLoadMax:
			case receiptEditDraftFormLoadMax:
				valueType = ValueType.Int;
				aggregationType = AggregationType.Max;
				break;
			// tsError is handled apart from the tap group but gets the same Int and Addition pair.
			case tsError:
				valueType = ValueType.Int;
				aggregationType = AggregationType.Addition;
				break;
			// Does nothing: any constant not listed keeps the String and None set at the top
			// rather than failing, unlike the default in getShortName, which throws.
			default:
				break;
		}
		// Clock.System.now() is called twice, once per timestamp argument, so the two instants are
		// read separately and can differ by the time that passes between the calls. The record
		// also receives this constant, the chosen types and the caller's value.
		return new Tracking(this, valueType, aggregationType, value, (clock = Clock.System.INSTANCE).now(), clock.now());
	}

	// Default-argument bridge: bit 0 of mask selects the default value.
	public static Tracking toTracking(UiEvent event, TrackingValue value, int mask, Object o) {
		// A non-null trailing argument is rejected with UnsupportedOperationException before any
		// other work, so callers pass null.
		if (o != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toTracking");
		}
		// When bit 0 is set, the caller's value is discarded, whatever it was, and replaced with
		// TrackingValuesKt.intOne(); other bits are ignored. Example: mask 1 uses intOne(), while
		// mask 0 and mask 2 both keep the passed value.
		if ((mask & 1) != 0) {
			value = TrackingValuesKt.intOne();
		}
		// Delegates to toEvent on the given constant, so a null event throws NullPointerException
		// here.
		return event.toEvent(value);
	}

	/**
	 * Stateless holder for code-to-constant lookup, exposed as UiEvent.Companion.
	 */
	public static final class UiEventLookup {
		/**
		 * The marker argument is never read; it only selects this public overload, which forwards
		 * to the private no-argument constructor.
		 */
		public UiEventLookup(DefaultConstructorMarker marker) {
			this();
		}

		private UiEventLookup() {
		}

		/**
		 * Returns the constant whose code equals the given value, or null. It scans values() from
		 * the start and stops at the first match, so the cost grows with the number of constants.
		 * findByCode(800) checks all 158 constants before returning tsError, and findByCode(158)
		 * checks all of them and returns null.
		 */
		public final UiEvent findByCode(Integer code) {
			// values() returns a fresh copy of the constants array on each call, so each lookup
			// allocates a new array.
			UiEvent[] events = UiEvent.values();
			int length = events.length;

			for (int i = 0; i < length; i++) {
				UiEvent event = events[i];
				int eventCode = event.getCode();
				// A null code never matches, so the loop runs to the end and the method returns
				// null instead of throwing. The Integer is unboxed only after the null check.
				if (code != null && eventCode == code.intValue()) {
					return event;
				}
			}

			// Reached for a null code or for any code no constant carries, such as 0 or 158, so
			// callers must handle a null result.
			return null;
		}
	}
}
