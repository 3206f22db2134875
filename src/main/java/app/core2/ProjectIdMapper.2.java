/*
 * Reads column 0 of a row as an Integer. listForEntity uses it to turn its distinct projectid
 * query into a list of project ids.
 */
package app.core2;

import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProjectIdMapper extends Lambda implements Function1 {
    public static final ProjectIdMapper INSTANCE = new ProjectIdMapper();

    ProjectIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return readId((Cursor) obj);
    }

    public final Integer readId(Cursor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getInt(0);
    }
}
