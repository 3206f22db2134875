/*
 * Declares one query that returns entities for a form rule instance, with a FieldParser as helper.
 */
package app.core;

import app.form2.FormRuleInstance;

import java.util.List;

public interface EntityQueryProvider {
    public List queryEntities(FormRuleInstance entity, FieldParser parser);
}
