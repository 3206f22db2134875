/*
 * Converts one Session table cursor row into SessionData. Each string column defaults to an empty
 * string and a missing isAdmin flag defaults to false. SessionRepository passes the single
 * stateless shared instance to queryOne.
 */
package app.core2;

import android.database.Cursor;
import app.model2.SessionData;
import app.util.CursorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps one row of the Session table to SessionData.
final class SessionRowMapper extends Lambda implements Function1 {
  public static final SessionRowMapper INSTANCE = new SessionRowMapper();

  /**
   * The untyped entry point casts its argument to Cursor, so any other argument type throws
   * ClassCastException.
   */
  @Override
  public Object invoke(Object p1) {
    return this.invoke((Cursor)p1);
  }

  SessionRowMapper() {
    // Declares an arity of one: the cursor.
    super(1);
  }

  public final SessionData invoke(Cursor $this$readRow) {
    Intrinsics.checkNotNullParameter($this$readRow, "$this$readRow");
    String avatarUrl = CursorUtils.getStringOrDefault($this$readRow, "avatarUrl", "");
    String firstName = CursorUtils.getStringOrDefault($this$readRow, "firstName", "");
    String lastName = CursorUtils.getStringOrDefault($this$readRow, "lastName", "");
    String middleName = CursorUtils.getStringOrDefault($this$readRow, "middleName", "");
    String displayName = CursorUtils.getStringOrDefault($this$readRow, "displayName", "");
    String roleName = CursorUtils.getStringOrDefault($this$readRow, "roleName", "");
    String roleId = CursorUtils.getStringOrDefault($this$readRow, "roleId", "");
    // A null result here becomes false in the constructor call below.
    Boolean isAdmin = CursorUtils.getBoolean($this$readRow, "isAdmin");
    return new SessionData(avatarUrl, firstName, lastName, middleName, displayName, roleName, roleId, isAdmin != null ? isAdmin.booleanValue() : false);
  }
}
