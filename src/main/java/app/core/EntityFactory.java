/*
 * Declares four ways to build a FieldRuleSet from a FormRuleInstance and an id. One takes a name;
 * the other three take a boolean flag whose effect is left to the implementation.
 */
package app.core;

import app.form2.FieldRuleSet;
import app.form2.FormRuleInstance;

public interface EntityFactory {
    public FieldRuleSet createEntity(FormRuleInstance entity, int id, String name);

    public FieldRuleSet createEntityLocked(FormRuleInstance entity, int id, boolean flag);

    public FieldRuleSet createEntityHidden(FormRuleInstance entity, int id, boolean flag);

    public FieldRuleSet createEntityFromTemplate(FormRuleInstance entity, int id, boolean flag);
}
