// Stands in for androidx.navigation.NavDirections under its minified name: project directions
// implement a = getArguments and b = getActionId, which hand on to the real members.
package p1;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface s_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
