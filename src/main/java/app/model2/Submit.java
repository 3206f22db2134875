/*
 * Builds a submission request from a list of form fields: the constructor wraps them in a
 * FieldContainer and reads the CC, notes and submit-on-warning fields once. The CC text is reduced
 * to the e-mail addresses it contains, which joinEmails later rejoins with semicolons. Equality
 * and hashing use only id, fields, type and webId, since the derived values come from fields.
 */
package app.model2;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Submit {
    private List ccEmails;
    private final List fields;
    private final int id;
    private String notes;
    private boolean submitOnWarning;
    private final ApprovalAction type;
    private final int webId;

    public Submit(int id, List fields, ApprovalAction type, int webId) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.fields = fields;
        this.type = type;
        this.webId = webId;
        FieldContainer fieldContainer = new FieldContainer(fields);
        Field2 ccField = fieldContainer.findField(FieldKey.submitCc1);
        // A missing field or a null value becomes ""; a value that is not a String makes the cast
        // throw ClassCastException.
        String ccValue = (ccField == null || (ccValue = (String) ccField.getUnwrappedValue()) == null) ? "" : ccValue;
        this.ccEmails = getCcEmails(ccValue);
        Field2 notesField = fieldContainer.findField(FieldKey.submitNotes);
        String notesValue = (notesField == null || (notesValue = (String) notesField.getUnwrappedValue()) == null) ? "" : notesValue;
        this.notes = notesValue;
        Field2 submitOnWarningField = fieldContainer.findField(FieldKey.submitOnWarning);
        Boolean bool = submitOnWarningField != null ? (Boolean) submitOnWarningField.getUnwrappedValue() : null;
        // A missing field or a null value leaves submitOnWarning false.
        this.submitOnWarning = bool != null ? bool.booleanValue() : false;
    }

    // Collects every e-mail address found in the text.
    private final List getCcEmails(String text) {
        ArrayList emails = new ArrayList();
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(text);
        while (matcher.find()) {
            emails.add(matcher.group());
        }
        return emails;
    }

    public String joinEmails() {
        return CollectionsKt.joinToString(this.ccEmails, ";", "", "", -1, "...", null);
    }

    public final int getId() {
        return this.id;
    }

    public final String getNotes() {
        return this.notes;
    }

    public ApprovalAction getType() {
        return this.type;
    }

    public final boolean isSubmitOnWarning() {
        return this.submitOnWarning;
    }

    public final int getWebId() {
        return this.webId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Submit)) {
            return false;
        }
        Submit submit = (Submit) obj;
        if (this.id != submit.id) {
            return false;
        }
        // fields is compared with List.equals, so two submits match only when their field lists
        // hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.fields, submit.fields)) {
            return false;
        }
        if (this.type != submit.type) {
            return false;
        }
        return this.webId == submit.webId;
    }

    public int hashCode() {
        return (((((Integer.hashCode(this.id) * 31) + this.fields.hashCode()) * 31) + this.type.hashCode()) * 31) + Integer.hashCode(this.webId);
    }

    public String toString() {
        int id = this.id;
        List fields = this.fields;
        ApprovalAction type = this.type;
        int webId = this.webId;
        return "Submit(Id=" + id + ", fields=" + fields + ", type=" + type + ", webId=" + webId + ")";
    }
}
