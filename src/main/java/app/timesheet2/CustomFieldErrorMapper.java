package app.timesheet2;

import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import model2.CustomFieldKind;
import app.model2.Field2;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

/**
 * Maps the fields of a {@code TimeCard} to the tag strings shown for the card.
 */
public final class CustomFieldErrorMapper {
    /**
     * Looked up for each custom field to decide whether the field is a check box.
     */
    private final app.core.TimesheetRepository2 customFieldUseCase;

    public CustomFieldErrorMapper(@org.jetbrains.annotations.NotNull()
    app.core.TimesheetRepository2 customFieldUseCase) {
        super();
        this.customFieldUseCase = customFieldUseCase;
    }

    /**
     * Static bridge that lets the local function class inside collectTagErrors reach the private
     * tagError.
     */
    public static final String access$tagError(CustomFieldErrorMapper mapper, Field2 field) {
        return mapper.tagError(field);
    }

    /**
     * Collects the non-blank tag strings of the card's fields, ordered by field id
     * and leaving out the customer, project, project task and timesheet fields.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<java.lang.String> collectTagErrors(@org.jetbrains.annotations.NotNull()
    com.oracle.openair.android.model.timesheet.timeCard.TimeCard timeCard) {
        // Turns each remaining field into its tag string, or null; the nulls are dropped before
        // the blank check.
        final class TagErrorFunction extends Lambda implements Function1 {
            TagErrorFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Field2) o);
            }

            public final String invoke(Field2 it) {
                return CustomFieldErrorMapper.access$tagError(CustomFieldErrorMapper.this, it);
            }
        }
        // Steps run in this order: sort by field id, drop the core fields, map to tag strings,
        // drop nulls, drop blank strings. The result keeps field-id order.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filterNotNull(SequencesKt.map(SequencesKt.filter(
                SequencesKt.sortedWith(CollectionsKt.asSequence(timeCard.getProperties().getFields()),
                        new FieldOrderComparator()), CoreFieldFilter.INSTANCE), new TagErrorFunction())),
                NonBlankFilter.INSTANCE));
    }

    /**
     * Returns null for an empty value. A check-box custom field yields the custom field's
     * label when checked and null otherwise; any other field yields its display value.
     */
    private final java.lang.String tagError(app.model2.Field2 field) {
        // Empty values never produce a tag, whatever the field kind.
        if (field.isEmptyValue(true)) {
            return null;
        }
        if (customFieldUseCase.isCustomField(field.getFieldId())) {
            // If the custom field is not found, the field falls through to its display value.
            CustomFieldDefinition customField = customFieldUseCase.findById(field.getFieldId());
            if ((customField != null ? customField.getValueType() : null) == CustomFieldKind.check) {
                // Only an exact Boolean.TRUE counts as checked; false or a non-TRUE value gives no
                // tag.
                return Intrinsics.areEqual(((app.model2.SelectableValue.BoolValue) field.getFieldValue()).getValue(), Boolean.TRUE) ? customField.getTitle() : null;
            }
        }
        // Also used for custom fields whose kind is not a check box.
        return field.getDisplayValue();
    }
}
