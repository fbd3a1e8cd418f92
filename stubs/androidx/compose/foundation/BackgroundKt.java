// Stand-in for androidx.compose.foundation.BackgroundKt (Compose Foundation, served only as an
// AAR): the background modifier, Modifier.background.
package androidx.compose.foundation;

import com.android.launcher3.NodeInfo;
import com.android.launcher3.OutlineShape;

public final class BackgroundKt {
    /** Chains a background of the colour, clipped to the shape, onto m. */
    public static NodeInfo background(NodeInfo m, long color, OutlineShape shape) {
        // Only records the colour and shape in a node; nothing here paints them, unlike Compose.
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
