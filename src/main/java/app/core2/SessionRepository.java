/*
 * Keeps the user session in the Session table. Reads go through a raw SELECT mapped by
 * SessionRowMapper. Writes convert SessionData to a database entity with the injected mapper and
 * save it. delete clears the whole table with a raw DELETE.
 */
package app.core2;

import app.model2.SessionData;
import app.forms.DatabaseRepository;
import app.forms.ItemHolder;
import app.persistence.SessionDbEntityMapper;
import app.query.Query;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRepository extends DatabaseRepository implements ItemHolder {
  public SessionDbEntityMapper sessionDbEntityMapper;

  public final SessionDbEntityMapper getSessionDbEntityMapper() {
    SessionDbEntityMapper mapper = this.sessionDbEntityMapper;
    if (mapper != null) {
      return mapper;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("sessionDbEntityMapper");
      return null;
    }
  }

  @Override
  public SessionData getItem() {
    // Selects every row without a limit. What happens with zero or several rows is decided by
    // queryOne.
    return (SessionData) queryOne(new Query.RawQuery("SELECT * FROM Session"), SessionRowMapper.INSTANCE);
  }

  @Override
  public void delete() {
    executeSql(new Query.RawQuery("DELETE FROM Session"));
  }

  @Override
  public void setItem(SessionData session) {
    Intrinsics.checkNotNullParameter(session, "session");
    // Throws when the entity mapper was never injected, before the session is converted.
    this.getSessionDbEntityMapper().toEntity(session).save();
  }
}
