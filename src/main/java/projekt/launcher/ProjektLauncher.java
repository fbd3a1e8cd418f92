package projekt.launcher;

import android.app.Activity;
import android.view.animation.PathInterpolator;

/** The launcher's home activity (MAIN/LAUNCHER in the manifest). */
public class ProjektLauncher extends Activity {
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
