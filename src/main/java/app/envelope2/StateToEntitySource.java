/*
 * Extracts the chosen entity source from a State. checkNotNull throws on a null source, so the
 * stream must first pass StateHasEntitySourceCheck, which TimesheetDay applies right before this
 * map.
 */
package app.envelope2;

import com.oracle.openair.android.model.EntitySource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class StateToEntitySource implements Function {
    public static final StateToEntitySource INSTANCE = new StateToEntitySource();

    @Override
    public Object apply(Object obj) {
        return toEntitySource((TimesheetDay.State) obj);
    }

    public final EntitySource toEntitySource(TimesheetDay.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        EntitySource entitySource = it.getEntitySource();
        Intrinsics.checkNotNull(entitySource);
        return entitySource;
    }
}
