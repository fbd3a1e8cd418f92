/*
 * Drives two composable menu functions by hand through a Scope. pass resets the scope and renders
 * once, recompose reruns invalidated groups, and find returns the first emitted node of a type or
 * null. The content lambda counts its runs in composed and reads state, so a state change
 * invalidates it.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.BackgroundKt.Background;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeMenuTest {
    private int composed;
    private final ObservableValue state = (ObservableValue) StateFactory.create(0, EqualityPolicies.DEFAULT);
    /**
     * Reading state here is what ties this content to the value, so the later setValue calls lead
     * to reruns.
     */
    private final Continuation2 content = (c, changed) -> {
        composed++;
        state.getValue();
        return UnitResult.INSTANCE;
    };
    private final Callback2 onDismiss = () -> UnitResult.INSTANCE;

    private void pass(Scope scope, boolean visible) {
        scope.reset();
        ComposeFunctionsKt.RenderContent(visible, onDismiss, BlankNodeInfo.INSTANCE, 0L, null, null, null, 0L,
                0f, 0f, null, content, scope, 0, 0);
    }

    private static <T> T find(Scope scope, Class<T> type) {
        for (Object node : scope.emitted()) {
            if (type.isInstance(node)) {
                return type.cast(node);
            }
        }
        return null;
    }

    @Test
    public void renderContentComposesMenuInPopupUntilTransitionEnds() {
        Scope scope = new Scope();
        // A hidden first pass composes nothing and emits no popup.
        pass(scope, false);
        assertEquals(0, composed);
        assertNull(find(scope, PopupHost.Popup.class));
        pass(scope, true);
        assertEquals(1, composed);
        assertSame(onDismiss, find(scope, PopupHost.Popup.class).onDismiss);
        assertEquals(ColorSchemes.colorOf(ColorSchemes.LIGHT, 37), find(scope, Background.class).color);
        // The transition caught up and invalidated the group: its restart handle re-runs the call.
        scope.recompose();
        assertEquals(2, composed);
        // A repeated visible pass with nothing changed is skipped, so the count stays at 2.
        pass(scope, true);
        assertEquals(2, composed);
        assertNotNull(find(scope, PopupHost.Popup.class));
        // Switching to hidden recomposes once, to 3, and keeps the popup while the exit runs; a
        // second hidden pass removes it.
        pass(scope, false);
        assertEquals(3, composed);
        assertNotNull(find(scope, PopupHost.Popup.class));
        pass(scope, false);
        assertEquals(3, composed);
        assertNull(find(scope, PopupHost.Popup.class));
        // A rerun after a skipped pass keeps the resolved values, here the palette's colour.
        pass(scope, true);
        // From 3, the visible pass makes 4 and the transition rerun makes 5. The repeated pass is
        // then skipped, and the state change brings the count to 6.
        scope.recompose();
        pass(scope, true);
        state.setValue(1);
        scope.recompose();
        assertEquals(6, composed);
        assertEquals(ColorSchemes.colorOf(ColorSchemes.LIGHT, 37), find(scope, Background.class).color);
    }

    @Test
    public void renderItemUsesCachedPaletteColoursAndStandardPadding() {
        Scope scope = new Scope();
        ColorPalette palette = new ColorPalette(ColorSchemes.LIGHT.tokens.clone());
        scope.provide(ColorSchemes.LOCAL_PALETTE, palette);
        Callback2 onClick = () -> 1;
        // The first call builds ItemColors and caches them on the provided palette. The item takes
        // its text colour from those colours and uses the shared padding object.
        ComposeFunctionsKt.RenderItem(content, onClick, null, null, null, false, null, null, null, scope, 0);
        ItemColors colors = palette.cachedItemColors;
        MenuItemLayout.Item item = find(scope, MenuItemLayout.Item.class);
        assertEquals(1, composed);
        assertEquals(palette.tokens[ColorSchemes.ON_SURFACE], item.color);
        assertEquals(colors.text, item.color);
        assertSame(MenuMetrics.ITEM_PADDING, item.padding);
        assertTrue(item.enabled);

        // With the same arguments the content is skipped, and a state change reruns it. A new
        // onClick lambda counts as changed, so the content runs again while the cached colours are
        // reused.
        scope.reset();
        ComposeFunctionsKt.RenderItem(content, onClick, null, null, null, false, null, null, null, scope, 0);
        assertEquals(1, composed);
        state.setValue(1);
        scope.recompose();
        assertEquals(2, composed);
        scope.reset();
        ComposeFunctionsKt.RenderItem(content, () -> 0, null, null, null, false, null, null, null, scope, 0);
        assertEquals(3, composed);
        assertSame(colors, palette.cachedItemColors);
    }
}
