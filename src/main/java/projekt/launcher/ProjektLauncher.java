/*
 * An activity built on PermissionRequester that adds one shared PathInterpolator, created once as
 * a static constant.
 */
package projekt.launcher;

import android.view.animation.PathInterpolator;

import com.android.launcher3.PermissionRequester;

/** The launcher's home activity (MAIN/LAUNCHER in the manifest). */
public class ProjektLauncher extends PermissionRequester {
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
