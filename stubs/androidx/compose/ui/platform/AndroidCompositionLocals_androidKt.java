/*
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Compose UI, served
 * only as an AAR): the LocalConfiguration key, holding the android.content.res.Configuration.
 */
package androidx.compose.ui.platform;

import com.android.launcher3.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    private static final LocalKey LOCAL_CONFIGURATION = new LocalKey(() -> {
        throw new IllegalStateException("LocalConfiguration not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }

    public static LocalKey getLocalConfiguration() {
        return LOCAL_CONFIGURATION;
    }
}
