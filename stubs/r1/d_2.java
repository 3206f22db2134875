// Stands in for androidx.navigation.fragment.NavHostFragment's static finder under its minified
// name; a = findNavController(fragment).
package r1;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class d_2 {
    private d_2() {
    }

    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
