/*
 * ConditionalModifierFactory, when enabled, returns a Background modifier that starts at
 * Colors.Default and, once its animation settles, holds the light scheme's primary at a low alpha;
 * when disabled it returns the incoming node unchanged.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.foundation.BackgroundKt.Background;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifierFactoryTest {
    @Test
    public void enabledChainsAnimatedPrimaryHighlight() {
        Scope scope = new Scope();
        ConditionalModifierFactory factory = new ConditionalModifierFactory(true);
        Background first = (Background) factory.invoke(BlankNodeInfo.INSTANCE, scope, 0);
        assertEquals(Colors.Default, first.color);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the colour animation to its end, and the reset makes the second invoke
        // recompute.
        scope.reset();
        Background second = (Background) factory.invoke(BlankNodeInfo.INSTANCE, scope, 0);
        long primary = ColorSchemes.LIGHT.primary;
        // Compose stores an sRGB colour's ARGB in the top 32 bits of the long, so the top byte is
        // alpha (0x1F, about 12%) and the masked bits are the RGB.
        assertEquals(0x1F, (int) (second.color >>> 56));
        assertEquals(primary & 0x00FFFFFF00000000L, second.color & 0x00FFFFFF00000000L);
    }

    @Test
    public void disabledChainsOnlyTheEmptyModifier() {
        NodeInfo node = new NodeInfo() { };
        assertSame(node, new ConditionalModifierFactory(false).invoke(node, new Scope(), 0));
    }
}
