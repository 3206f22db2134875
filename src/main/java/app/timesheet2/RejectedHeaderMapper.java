/*
 * Extracts the HeaderInfo from each reduced State for Output.headerInfo. A State whose header is
 * null throws NullPointerException, which is why the scan seed is skipped before this map.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class RejectedHeaderMapper implements Function {

    public static final RejectedHeaderMapper INSTANCE = new RejectedHeaderMapper();

    public final RejectedEntriesViewModel.HeaderInfo toHeaderInfo(RejectedEntriesViewModel.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RejectedEntriesViewModel.HeaderInfo headerInfo = it.getHeaderInfo();
        Intrinsics.checkNotNull(headerInfo);

        return headerInfo;
    }

    @Override
    public Object apply(Object state) {
        return toHeaderInfo((RejectedEntriesViewModel.State) state);
    }
}
