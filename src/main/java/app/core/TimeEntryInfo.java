/*
 * Declares flags, names, ordering, codes, labels and type accessors for time entry data, extending
 * TimestampProvider and StatusFlags. The default methods at the end return another member's result
 * unchanged, so several names share a single source.
 */
package app.core;

import java.util.Date;

import app.model2.EntryTimeMode;
import app.model2.LoginMethod;
import app.model2.TimeEntryMode;
import app.model2.TimeEntryMode2;

import app.timesheet.MinuteKeyboardMode;

import app.timecard.forms.StatusFlags;

public interface TimeEntryInfo extends TimestampProvider, StatusFlags {
    boolean isEditable2();
    boolean isVisible();
    boolean isNullable();
    Date getStartDate();
    String getName();
    EntryTimeMode getDefaultValue();
    int getSortOrder();
    String getDisplayName();
    String getCode();
    MinuteKeyboardMode getValueType();
    TimeEntryMode getFieldType();
    boolean isReadOnly();
    boolean isHidden();
    boolean isMandatory();
    boolean isOptional();
    LoginMethod getFormat();
    String getLabel();
    boolean isRequiredField();
    TimeEntryMode2 getRowType();
    boolean isSearchable();
    boolean isTimesheetEnabled();
    /**
     * isEulaAccepted mirrors isVisible, getServer mirrors getLabel, getCompany mirrors
     * getDisplayName, and getLoginMethod mirrors getFormat.
     */
    default boolean isEulaAccepted() { return isVisible(); }
    default String getServer() { return getLabel(); }
    default String getCompany() { return getDisplayName(); }
    default LoginMethod getLoginMethod() { return getFormat(); }
    /**
     * isResetRequired mirrors isEditable2 and isUpdateRequired mirrors isOptional.
     * shouldShowLoginDialog and isIdpLoginEnabled both return isRequiredField, so they can never
     * differ.
     */
    default boolean isResetRequired() { return isEditable2(); }
    default boolean isUpdateRequired() { return isOptional(); }
    default boolean shouldShowLoginDialog() { return isRequiredField(); }
    default boolean isIdpLoginEnabled() { return isRequiredField(); }
    /**
     * isEditable, isOnlineEnabled and isEnvelopeWidgetsShown all return isLocked, which is
     * inherited from a superinterface, so the three always agree.
     */
    default boolean isEditable() { return isLocked(); }
    /**
     * isEnabled mirrors isNullable. isEditModeEnabled and isTimesheetWidgetsShown both return
     * isTimesheetEnabled.
     */
    default boolean isEnabled() { return isNullable(); }
    default boolean isEditModeEnabled() { return isTimesheetEnabled(); }
    default boolean isOnlineEnabled() { return isLocked(); }
    default boolean isTimesheetWidgetsShown() { return isTimesheetEnabled(); }
    default boolean isEnvelopeWidgetsShown() { return isLocked(); }
}
