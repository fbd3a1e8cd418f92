package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startBringsUpAppAndLauncherWithResources() {
        ProjektLauncher launcher = Robolectric.setupActivity(ProjektLauncher.class);
        assertTrue(launcher.getApplication() instanceof App);
        Resources res = launcher.getResources();
        System.out.println("start: " + launcher.getApplication().getClass().getName()
                + " -> " + launcher.getClass().getName() + " resumed");
        assertEquals(50, res.getInteger(R.integer.iconography_size_min));
        assertEquals(3, res.getStringArray(R.array.icon_shape_override_paths_values).length);
        assertTrue(res.getDimensionPixelSize(R.dimen.all_apps_recycler_view_decorator_group_radius) > 0);
    }
}
