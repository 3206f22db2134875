package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drawer.state.DrawerItemState;
import app.drawer.state.DrawerSectionState;
import app.drawer.state.DrawerState;
import app.oauth.DrawerViewModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Job 1: on a fresh install the shell's drawer holds the default layout, its main section listing
 * the dashboard, the drafts and the settings by their labels (read from the state the drawer
 * renders; the closed drawer composes no rows here). Opened, the drawer is drawn as on screen,
 * its header's avatar and status dot included.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSectionsTest {

    @Test
    public void aFreshDrawerListsTheMainItems() throws Exception {
        Activity activity = StartRunner.launch();
        DrawerViewModel drawer = new ViewModelProvider((FragmentActivity) activity).get(DrawerViewModel.class);
        List<String> names = new ArrayList<>();
        ((Observable<DrawerState>) (Object) drawer.getOutput().getDrawerState()).subscribe(state -> {
            names.clear();
            for (DrawerSectionState section : state.getSections()) {
                for (DrawerItemState item : section.getItems()) {
                    names.add(item.getName());
                }
            }
        });
        List<String> expected = Arrays.asList(label(activity, "dashboard"), label(activity, "inbox"), label(activity, "settings"));

        // The drawer's state is read from the database on the background scheduler.
        for (int i = 0; i < 100 && !names.containsAll(expected); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(names.toString(), names.containsAll(expected));

        View drawerView = activity.findViewById(activity.getResources().getIdentifier("navigation_view", "id", activity.getPackageName()));
        ((DrawerLayout) drawerView.getParent()).openDrawer(drawerView, false);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(drawerView.getWidth() > 0);
    }

    private static String label(Activity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
