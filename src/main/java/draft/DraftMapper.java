/*
 * Converts, in both directions, between a stored Draft and its editable properties holder.
 */
package draft;

import app.draft2.Draft;
import app.model2.PropertiesHolder;

public interface DraftMapper {

    Draft toDraft(PropertiesHolder draftEntity);

    PropertiesHolder toEntity(Draft draftItem);
}
