/*
 * Groups form field definitions under a title, which may be empty. Both convenience constructors
 * delegate to the title-and-list constructor with an empty title. The single-field constructor
 * first passes a one-element FormFieldDefinition array to l6.s_2.r and stores the list it returns.
 */
package app.timesheet;

import androidx.annotation.NonNull;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A titled group of form fields.
 */
public final class FormFieldSectionDefinition {
    @NonNull
    private String title;
    @NonNull
    private List fields;

    public FormFieldSectionDefinition(@NonNull FormFieldDefinition field) {
        this("", l6.s_2.r(new FormFieldDefinition[]{field}));
    }

    public FormFieldSectionDefinition(@NonNull String title, @NonNull List fields) {
        this.title = title;
        this.fields = fields;
    }

    public FormFieldSectionDefinition(@NonNull List fields) {
        this("", fields);
    }

    @NonNull
    public final List getFields() {
        return fields;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    /**
     * Two sections are equal when their titles match and their field lists are equal element by
     * element, which relies on FormFieldDefinition.equals. hashCode folds the same two values with
     * 31, and setTitle changes both results.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldSectionDefinition)) {
            return false;
        }
        FormFieldSectionDefinition section = (FormFieldSectionDefinition) other;
        if (!Intrinsics.areEqual(title, section.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(fields, section.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + fields.hashCode();
    }

    @Override
    public String toString() {
        return "FormFieldSectionDefinition(title=" + title + ", fields=" + fields + ")";
    }
}
