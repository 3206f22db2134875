/*
 * Reports DraftType.Receipt as its draft type and otherwise inherits NameFormRules unchanged.
 */
package app.form.rules;

import com.oracle.openair.mobile.DraftType;

public class ReceiptFormResolver extends NameFormRules {
  @Override
  public DraftType getDraftType() {
    return DraftType.Receipt;
  }
}
