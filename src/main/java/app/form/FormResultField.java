/*
 * Pairs a Field2 with two flags, toSend and isValid, and gives value equality, hashing and a
 * readable form over all three. The fields are final, so copy and copy$default produce new
 * instances rather than changing this one.
 */
package app.form;

import y6.Intrinsics;

public final class FormResultField {
  private final app.model2.Field2 field;
  private final boolean isValid;
  private final boolean toSend;

  /**
   * Mask bits 1, 2 and 4 keep the current field, toSend and isValid, in that order. For example,
   * mask 6 keeps both flags and swaps in only the passed Field2.
   */
  public static /* synthetic */ FormResultField copy$default(FormResultField formResultField, app.model2.Field2 formField2, boolean z, boolean z2, int i, java.lang.Object obj) {
    if ((i & 1) != 0) {
      formField2 = formResultField.field;
    }
    if ((i & 2) != 0) {
      z = formResultField.toSend;
    }
    if ((i & 4) != 0) {
      z2 = formResultField.isValid;
    }
    return formResultField.copy(formField2, z, z2);
  }

  public final FormResultField copy(app.model2.Field2 field, boolean toSend, boolean isValid) {
    Intrinsics.checkNotNullParameter(field, "field");
    return new FormResultField(field, toSend, isValid);
  }

  public final app.model2.Field2 getField() {
    return field;
  }

  public FormResultField(app.model2.Field2 field, boolean toSend, boolean isValid) {
    Intrinsics.checkNotNullParameter(field, "field");
    this.field = field;
    this.toSend = toSend;
    this.isValid = isValid;
  }

  public final boolean isToSend() {
    return toSend;
  }

  public final boolean isValid() {
    return isValid;
  }

  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof FormResultField)) return false;
    FormResultField formResultField = (FormResultField) other;
    if (!Intrinsics.areEqual(this.field, formResultField.field)) return false;
    if (this.toSend != formResultField.toSend) return false;
    if (this.isValid != formResultField.isValid) return false;
    return true;
  }

  public int hashCode() {
    // Each flag adds 1 or 0 after a multiply by 31. For example, with field hash h, toSend true
    // and isValid false give (h * 31 + 1) * 31 + 0 = h * 961 + 31.
    return ((((this.field.hashCode() * 31) + (this.toSend ? 1 : 0)) * 31) + (this.isValid ? 1 : 0));
  }

  public java.lang.String toString() {
    return "FormResultField(field=" + this.field + ", toSend=" + this.toSend + ", isValid=" + this.isValid + ")";
  }
}
