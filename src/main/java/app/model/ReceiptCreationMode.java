/*
 * Two receipt creation modes with integer codes 1 and 2, exposed through getCode. There is no
 * reverse lookup for these codes.
 */
package app.model;

public enum ReceiptCreationMode {
    NEW_RECEIPT_FROM_DRAFT(1),
    NEW_RECEIPT(2);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    private final int code;

    ReceiptCreationMode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
