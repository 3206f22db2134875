/*
 * Lists fifteen named actions as constants that carry no data of their own.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Action {
	ACTION_DELETE,
	ACTION_DELETE_DETAIL,
	ACTION_SAVE,
	ACTION_MERGE_TIMECARDS,
	ACTION_CANCEL_TIMEENTRY_EDITOR,
	ACTION_GO_TO_SETTINGS,
	ACTION_CANCEL_CHANGES,
	ACTION_SUGGEST_PRICE,
	ACTION_CONFIRM,
	ACTION_RELOAD,
	ACTION_OK,
	ACTION_TOKEN_EXCHANGE_ERROR,
	ACTION_OVERRIDE_IDENTITY,
	ACTION_EULA_DISAGREE,
	ACTION_RESULT_CANCELED;
	/**
	 * Wraps values() once at class load, so the constants are also exposed as an immutable list in
	 * declaration order.
	 */
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(Action.values());

	private Action() {
	}
}
