/*
 * Inflates TextViewBinding into a FrameLayout with attachToParent true. The inflated root must be
 * the parent's first child and must itself be the bound textView.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // layouts only: the app's own Application (DI, database) is not needed
public class TextViewBindingTest {
    @Test
    public void inflatesTheLayoutPinnedToItsNumericId() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextViewBinding binding = TextViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        // The root and textView are the same object, so the layout has no wrapper around the text
        // view.
        assertSame(binding.getRoot(), binding.textView);
    }
}
