/*
 * Maps a TimeEntryHeaderViewModel State to its HeaderInfo, and throws if that header info is still
 * null. The shared INSTANCE is passed to the state stream in that view model, and apply casts its
 * untyped argument to State before extracting.
 */
package app.timesheet2;

import kotlin.jvm.internal.Intrinsics;

final class HeaderInfoExtractor implements S5.j_2 {
    public static final HeaderInfoExtractor INSTANCE = new HeaderInfoExtractor();
    
    HeaderInfoExtractor() {
    }
    
    public final TimeEntryHeaderViewModel.HeaderInfo extract(TimeEntryHeaderViewModel.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TimeEntryHeaderViewModel.State state = it;
        TimeEntryHeaderViewModel.HeaderInfo headerInfo = state.getHeaderInfo();
        Intrinsics.checkNotNull(headerInfo);
        return headerInfo;
    }
    
    @Override
    public Object apply(Object o) {
        return extract((TimeEntryHeaderViewModel.State) o);
    }
}
