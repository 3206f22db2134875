/*
 * Inflates GridSwitchScreenBinding without a parent. The include fields must be bindings of their
 * own, each rooted at its included view. Views inside a section and inside the footer must hang
 * under the expected parents.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSwitchScreenBindingTest {
    @Test
    public void inflatesTheNamedLayoutWithItsIncludedSections() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        GridSwitchScreenBinding binding = GridSwitchScreenBinding.inflate(inflater);

        ViewGroup root = binding.getRoot();
        // the included sections are bound through their own binding classes, each rooted at the include
        assertSame(root.getChildAt(0), binding.headerSection.getRoot());
        // findViewById with the include's id reaches the included root, because an include's id
        // replaces the id of the included layout's root.
        assertSame(binding.toggleSection.getRoot(), root.findViewById(com.oracle.openair.android.R.id.toggleSection));
        assertSame(binding.headerSection.getRoot(), binding.headerSection.subtractHours.getParent());
        // switchView sits directly in footerLayout, not inside one of the included sections.
        assertSame(binding.footerLayout, binding.switchView.getParent());
    }
}
