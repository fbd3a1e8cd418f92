// Stand-in for the background modifier of androidx.compose.foundation (Modifier.background),
// under the name the launcher's code calls; that obfuscated name is in no published release.
package androidx.compose.foundation;

import com.android.launcher3.NodeInfo;
import com.android.launcher3.OutlineShape;

public final class E2Uf8BUYqLZmpoWE9E {
    /** Chains a background of the colour, clipped to the shape, onto m. */
    public static NodeInfo oTMW7bPtptY5NikZewEAFK(NodeInfo m, long color, OutlineShape shape) {
        return m.then(new Background(color, shape));
    }

    /** A background node. */
    public static final class Background implements NodeInfo {
        public final long color;
        public final OutlineShape shape;

        Background(long color, OutlineShape shape) {
            this.color = color;
            this.shape = shape;
        }
    }
}
