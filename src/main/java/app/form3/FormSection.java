/*
 * Groups form fields under a section title and a label field type, with copy, equals, hashCode and
 * toString over those three values. The fields list is held by reference, and copy passes that
 * same list to the new section. As a result, makeAllEditable changes FormField2 objects shared
 * with any copies. hasUnsetField checks each field's hide flag.
 */
package app.form3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model2.FieldType2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormSection {
    private List<FormField2> fields;
    private final FieldType2 labelFieldType;
    private String title;

    /**
     * Mask bit 1 keeps the current title, bit 2 the current fields list and bit 4 the current
     * label type; other values come from the arguments.
     */
    public static FormSection copy$default(FormSection formSection, String title, List<FormField2> fields, FieldType2 labelFieldType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = formSection.title;
        }
        if ((mask & 2) != 0) {
            fields = formSection.fields;
        }
        if ((mask & 4) != 0) {
            labelFieldType = formSection.labelFieldType;
        }
        return formSection.copy(title, fields, labelFieldType);
    }

    public final FormSection copy(String title, List<FormField2> fields, FieldType2 labelFieldType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(labelFieldType, "labelFieldType");
        return new FormSection(title, fields, labelFieldType);
    }

    public FormSection(String title, List<FormField2> fields, FieldType2 labelFieldType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(labelFieldType, "labelFieldType");
        this.title = title;
        this.fields = fields;
        this.labelFieldType = labelFieldType;
    }

    /**
     * Mask bit 2 replaces fields with an empty list and bit 4 sets the label type to header.
     */
    public FormSection(String title, List fields, FieldType2 labelFieldType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(title, (mask & 2) != 0 ? CollectionsKt.emptyList() : fields, (mask & 4) != 0 ? FieldType2.header : labelFieldType);
    }

    public final List<FormField2> getFields() {
        return this.fields;
    }

    /**
     * Returns true as soon as one field is not flagged as hidden, and false for an empty list or
     * when every field is flagged. For example, [flagged, unflagged] gives true.
     */
    public final boolean hasUnsetField() {
        if (!this.fields.isEmpty()) {
            List<FormField2> list = this.fields;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<FormField2> it = list.iterator();
                while (it.hasNext()) {
                    if (!it.next().isFieldFlagged()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final FieldType2 getLabelFieldType() {
        return this.labelFieldType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Mutates each field in place and returns this section rather than a copy.
     */
    public final FormSection makeAllEditable() {
        Iterator<FormField2> it = this.fields.iterator();
        while (it.hasNext()) {
            it.next().setEditable(true);
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormSection)) {
            return false;
        }
        FormSection formSection = (FormSection) other;
        if (!Intrinsics.areEqual((Object) this.title, (Object) formSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fields, (Object) formSection.fields)) {
            return false;
        }
        if (this.labelFieldType != formSection.labelFieldType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.title.hashCode() * 31) + this.fields.hashCode()) * 31) + this.labelFieldType.hashCode();
    }

    @Override
    public String toString() {
        return "FormSectionViewModel(title=" + this.title + ", fields=" + this.fields + ", labelFieldType=" + this.labelFieldType + ")";
    }
}
