/*
 * Declares lookups of custom field definitions by field id, name, owner id or entity type, plus a
 * bulk save per entity type. Several counts return Integer instead of int, so their signatures
 * allow null results.
 */
package app.forms;

import model2.CustomFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;
import java.util.Map;

public interface EntityRepository2 {

   void saveAll(EntityType entity, List fields);

   CustomFieldDefinition findByName(String name, EntityType entityType);

   CustomFieldDefinition findById(int fieldId);

   boolean exists(int fieldId);

   List listAll(EntityType entityType);

   Integer getSize(int fieldId);

   List listByOwner(int ownerId, EntityType entity);

   Integer getCountById(int ownerId);

   List listFor(int ownerId, EntityType entity);

   List countAll(EntityType entity);

   Integer getCountFor(int fieldId);

   Map getMap(int fieldId);

   kotlin.Pair findByKey(String key);

   boolean isDeleted(int fieldId);

   String lookupName(EntityType entityType, int fieldId, String alternate);
}
