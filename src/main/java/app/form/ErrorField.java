/*
 * Holds one form-field error: an optional restName, a required name, a numeric field id, an
 * ErrorType and a message, with value equality and hashing over all five. ErrorType gives each
 * kind of error a string code, read through getCode. The constructor checks name, errorType and
 * message with Intrinsics and stores restName as given, so restName is the only field that may be
 * null.
 */
package app.form;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import y6.Intrinsics;

public final class ErrorField {
  private int fieldId;
  private ErrorField.ErrorType errorType;
  private String message;
  private String name;
  private String restName;

  /**
   * Each constant's code is fixed when the constant is built; Unknown is the only one whose code
   * is the empty string.
   */
  public static enum ErrorType implements java.io.Serializable {
    Unknown(""),
    InvalidValue("invalid-value"),
    ReadOnly("read-only-value"),
    Required("required-field"),
    CustomError("custom-error"),
    PermissionError("permission-error"),
    UnknownField("unknown-field");

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String code;

    ErrorType(String str) {
      this.code = str;
    }

    public final String getCode() {
      return code;
    }
  }

  public ErrorField(String str, String str2, int i, ErrorField.ErrorType errorType, String str3) {
    Intrinsics.checkNotNullParameter(str2, "name");
    Intrinsics.checkNotNullParameter(errorType, "errorType");
    Intrinsics.checkNotNullParameter(str3, "message");
    restName = str;
    name = str2;
    fieldId = i;
    this.errorType = errorType;
    message = str3;
  }

  public final int getFieldId() {
    return fieldId;
  }

  public final ErrorField.ErrorType getErrorType() {
    return errorType;
  }

  /**
   * Reads the same errorType field as getErrorType, so the two accessors always agree.
   */
  public final ErrorField.ErrorType getErrorTypeValue() {
    return errorType;
  }

  /**
   * Reads fieldId, giving the same result as getFieldId.
   */
  public final int getFieldIdentifier() {
    return fieldId;
  }

  public final String getMessage() {
    return message;
  }

  /**
   * Compares restName, name, fieldId, errorType and message in that order and stops at the first
   * mismatch; errorType is compared by enum identity.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorField)) {
      return false;
    }
    ErrorField errorField = (ErrorField) obj;
    if (!Intrinsics.areEqual(restName, errorField.restName)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, errorField.name)) {
      return false;
    }
    if (fieldId != errorField.fieldId) {
      return false;
    }
    if (errorType != errorField.errorType) {
      return false;
    }
    if (!Intrinsics.areEqual(message, errorField.message)) {
      return false;
    }
    return true;
  }

  public final String getName() {
    return name;
  }

  public final String getRestName() {
    return restName;
  }

  public int hashCode() {
    // Folds the fields in the same order as equals with multiplier 31, and a null restName counts
    // as 0. For example, with restName null and name hash h, the first step gives 0 * 31 + h = h.
    return ((((((((restName == null ? 0 : restName.hashCode()) * 31) + name.hashCode()) * 31) + Integer.hashCode(fieldId)) * 31) + errorType.hashCode()) * 31) + message.hashCode();
  }

  public String toString() {
    return "ErrorField(restName=" + restName + ", name=" + name + ", fieldId=" + fieldId + ", errorType=" + errorType + ", message=" + message + ")";
  }
}
