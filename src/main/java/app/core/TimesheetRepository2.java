/*
 * Declares lookups over custom field definitions by id, name, key or entity type. It also covers
 * digit limits, position, locked and custom checks, and building a Field2 from a definition.
 * getMinDigits, getMaxDigits and getFieldPosition return boxed Integers, so they can yield null.
 * The lists and map are raw types, which leaves their element types to implementations.
 */
package app.core;

import model2.CustomFieldDefinition;
import app.model2.Field2;
import com.oracle.openair.mobile.EntityType;

import java.util.List;
import java.util.Map;

public interface TimesheetRepository2 {
    public Integer getMinDigits(int id);
    public List listAll(EntityType entityType);
    public Field2 buildEntity(CustomFieldDefinition field);
    public List listByEntity(int entityId, EntityType entityType);
    public boolean isLocked(int fieldId);
    public CustomFieldDefinition findByName(String name, EntityType entityType);
    public String lookupFieldValue(EntityType entityType, int fieldId, String value);
    public Map getFieldMap(int timesheetId);
    public CustomFieldDefinition findByKey(String key);
    public List filterByEntity(List fields, EntityType entityType);
    public List listRelated(int fieldId, EntityType relatedEntityType);
    public Integer getFieldPosition(int fieldId);
    public Integer getMaxDigits(int fieldId);
    public CustomFieldDefinition findById(int fieldId);
    public List listEntities(EntityType entityType);
    public boolean isCustomField(int fieldId);
}
