/*
 * Models the outcome of a form submission as two nested cases. Success carries the web id. Failure
 * carries an error title, an error message, a list of error entries and a flag that forces an
 * error dialog. The no-argument constructor is private and is reached through the public
 * marker-taking constructor, which both nested cases call with null. Each case defines equality,
 * hashing and a readable form over its own fields.
 */
package app.form;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public abstract class SubmitResult {
  /**
   * Forwards to the private constructor; the marker argument is not read.
   */
  public SubmitResult(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  private SubmitResult() {}

  /**
   * Equality and hashing depend on webId alone, so two Success values with the same id are equal.
   */
  public static final class Success extends SubmitResult {
    private final int webId;
    public Success(int i) {
      super(null);
      webId = i;
    }

    public final int getWebId() {
      return webId;
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Success)) return false;
      Success success = (Success) other;
      if (webId != success.webId) return false;
      return true;
    }

    public int hashCode() {
      return Integer.hashCode(webId);
    }

    public String toString() {
      return "Success(webId=" + webId + ")";
    }
  }

  public static final class Failure extends SubmitResult {
    private final java.util.List errorFields;
    private final String errorMessage;
    private final String errorTitle;
    private final boolean forceDisplayErrorDialog;

    /**
     * Rejects null title, message and list through Intrinsics; the flag is a primitive and needs
     * no check.
     */
    public Failure(String s, String s2, java.util.List list, boolean z) {
      super(null);
      Intrinsics.checkNotNullParameter(s, "errorTitle");
      Intrinsics.checkNotNullParameter(s2, "errorMessage");
      Intrinsics.checkNotNullParameter(list, "errorFields");
      errorTitle = s;
      errorMessage = s2;
      errorFields = list;
      forceDisplayErrorDialog = z;
    }

    public Failure(String s, String s2, java.util.List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
      // Bits 1, 2, 4 and 8 of i replace the title, the message, the list and the flag with "", an
      // empty list and false. For example, i = 12 keeps the passed title and message but uses an
      // empty list and false.
      this((i & 1) != 0 ? "" : s, (i & 2) != 0 ? "" : s2, (i & 4) != 0 ? CollectionsKt.emptyList() : list, (i & 8) != 0 ? false : z);
    }

    public final java.util.List getErrorFields() {
      return errorFields;
    }

    public final String getErrorMessage() {
      return errorMessage;
    }

    public final String getErrorTitle() {
      return errorTitle;
    }

    public final boolean isForceDisplayErrorDialog() {
      return forceDisplayErrorDialog;
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Failure)) return false;
      Failure failure = (Failure) other;
      if (!Intrinsics.areEqual(errorTitle, failure.errorTitle)) return false;
      if (!Intrinsics.areEqual(errorMessage, failure.errorMessage)) return false;
      if (!Intrinsics.areEqual(errorFields, failure.errorFields)) return false;
      if (forceDisplayErrorDialog != failure.forceDisplayErrorDialog) return false;
      return true;
    }

    public int hashCode() {
      // Folds title, message and list with multiplier 31, then adds 1 when forceDisplayErrorDialog
      // is set and 0 otherwise.
      int iHashCode = ((((errorTitle.hashCode() * 31) + errorMessage.hashCode()) * 31) + errorFields.hashCode()) * 31;
      boolean z = forceDisplayErrorDialog;
      int i2 = z ? 1 : 0;
      if (i2 != 0) {
        i2 = 1;
      }
      return iHashCode + i2;
    }

    public String toString() {
      return "Failure(errorTitle=" + errorTitle + ", errorMessage=" + errorMessage + ", errorFields=" + errorFields + ", forceDisplayErrorDialog=" + forceDisplayErrorDialog + ")";
    }
  }
}
