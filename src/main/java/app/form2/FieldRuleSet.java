/*
 * FormRestrictionStep calls resolve on each rule and reads only two result types: a
 * RestrictionLevel for buttons and a FormFieldRestrictionRequest for the target field. Any other
 * result, null included, is ignored.
 */
package app.form2;

import app.core.FieldParser;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

/**
 * One form rule for one field: the field it targets and the restriction it puts on that field for
 * an entity and the form's current fields.
 */
public interface FieldRuleSet {
    FormFieldDefinition getTargetField();

    FieldRestriction resolve(PropertiesHolder entity, EntityType entityType, List localFields, FieldParser fieldResolverUseCase);
}
