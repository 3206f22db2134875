/*
 * Pairs each approval action with a string value and a label, and only the value can be read back.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApprovalAction {
	Submit("submit", "Submit"),
	Approve("approve", "Approve"),
	Reject("reject", "Reject"),
	/**
	 * LineReject has the same value and label as Reject, so getValue cannot tell the two apart and
	 * only the constant itself does.
	 */
	LineReject("reject", "Reject");

	private static final EnumEntries entries = EnumEntriesKt.enumEntries(ApprovalAction.values());

	private final String value;

	private final String label;

	private ApprovalAction(String value, String label) {
		this.value = value;
		this.label = label;
	}

	public final String getValue() {
		return this.value;
	}
}
