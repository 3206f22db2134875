/*
 * Persistence contract for drafts, addressed by id plus DraftType; insert returns the new row's
 * id.
 */
package app.draft2;

import com.oracle.openair.mobile.DraftType;

import java.util.List;

import kotlin.Pair;

public interface DraftStore {
   void deleteAll();

   void deleteDraft(int id, DraftType type);

   List getAllDrafts();

   Draft getDraft(int id, DraftType type);

   Pair getEntityDrafts(int id, DraftType type);

   int insert(Draft draft);

   void update(Draft draft);
}
