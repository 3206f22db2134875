/*
 * Describes one entity submitted from a form: its entity type, its web id and its list of
 * FormResultField entries, with value equality over those three. The constructor derives the
 * operation once from the web id. copy and copy$default rebuild through the constructor, so a copy
 * with a new id gets its operation worked out again. findField looks up an entry by the id of its
 * wrapped Field2.
 */
package app.form;

import java.util.Iterator;

import y6.Intrinsics;

public final class FormResultEntity {
  private final com.oracle.openair.mobile.EntityType entityType;
  private final java.util.List fields;
  private final app.forms.ActionHandler.OperationKind operation;
  private final int webId;

  /**
   * Bit 1 of i2 keeps the current entityType, bit 2 the current webId and bit 4 the current
   * fields. For example, mask 5 keeps the type and the fields and takes the passed i as the new
   * web id.
   */
  public static /* synthetic */ FormResultEntity copy$default(FormResultEntity formResultEntity, com.oracle.openair.mobile.EntityType entityType, int i, java.util.List list, int i2, java.lang.Object obj) {
    if ((i2 & 1) != 0) {
      entityType = formResultEntity.entityType;
    }
    if ((i2 & 2) != 0) {
      i = formResultEntity.webId;
    }
    if ((i2 & 4) != 0) {
      list = formResultEntity.fields;
    }
    return formResultEntity.copy(entityType, i, list);
  }

  public final FormResultEntity copy(com.oracle.openair.mobile.EntityType entityType, int webId, java.util.List<app.form.FormResultField> fields) {
    Intrinsics.checkNotNullParameter(entityType, "entityType");
    Intrinsics.checkNotNullParameter(fields, "fields");
    return new FormResultEntity(entityType, webId, fields);
  }

  public final com.oracle.openair.mobile.EntityType getEntityType() {
    return entityType;
  }

  public FormResultEntity(com.oracle.openair.mobile.EntityType entityType, int webId, java.util.List<app.form.FormResultField> fields) {
    Intrinsics.checkNotNullParameter(entityType, "entityType");
    Intrinsics.checkNotNullParameter(fields, "fields");
    this.entityType = entityType;
    this.webId = webId;
    this.fields = fields;
    // For example, webId 0 gives oaAdd and webId 42 gives oaModify; a negative id also counts as
    // non-zero and gives oaModify.
    this.operation = webId != 0 ? app.forms.ActionHandler.OperationKind.oaModify : app.forms.ActionHandler.OperationKind.oaAdd;
  }

  /**
   * Walks fields in list order and returns the first entry whose Field2 id equals fieldId. It
   * returns null when nothing matches or the list is empty, and it never reaches a later entry
   * with the same id.
   */
  public final app.form.FormResultField findField(int fieldId) {
    Object next;
    Iterator it = fields.iterator();
    while (true) {
      if (!it.hasNext()) {
        next = null;
        break;
      }
      next = it.next();
      app.form.FormResultField formResultField = (app.form.FormResultField) next;
      if (formResultField.getField().getFieldId() == fieldId) {
        break;
      }
    }
    return (app.form.FormResultField) next;
  }

  public final java.util.List<app.form.FormResultField> getFields() {
    return fields;
  }

  /**
   * operation is left out of equality and hashing because it follows from webId.
   */
  public boolean equals(java.lang.Object other) {
    if (this == other) return true;
    if (!(other instanceof FormResultEntity)) return false;
    FormResultEntity formResultEntity = (FormResultEntity) other;
    if (this.entityType != formResultEntity.entityType) return false;
    if (this.webId != formResultEntity.webId) return false;
    if (!Intrinsics.areEqual(this.fields, formResultEntity.fields)) return false;
    return true;
  }

  public final app.forms.ActionHandler.OperationKind getOperation() {
    return operation;
  }

  public final int getWebId() {
    return webId;
  }

  public int hashCode() {
    return (((this.entityType.hashCode() * 31) + Integer.hashCode(this.webId)) * 31) + this.fields.hashCode();
  }

  public java.lang.String toString() {
    return "FormResultEntity(entityType=" + this.entityType + ", webId=" + this.webId + ", fields=" + this.fields + ")";
  }
}
