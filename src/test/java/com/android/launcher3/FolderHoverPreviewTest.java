/*
 * Tests FolderHoverPreview in three parts: showForIcon sizing and anchoring the preview from a
 * measured icon and following the folder-colour preference only while the activity lives; the
 * scaled geometry and the circles drawn from baseColor; and animations stepped by advancing the
 * main looper clock.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class FolderHoverPreviewTest {
    private final FolderHoverPreview preview = new FolderHoverPreview();

    @Test
    public void showForIconCentresTheIconAndTakesItsColourFromTheThemeUntilDestroyed() {
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        launcher.insets.top = 24;
        BubbleTextView icon = new BubbleTextView(launcher);
        int size = View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY);
        icon.measure(size, size);
        preview.showForIcon(launcher, new FolderIcon(launcher), icon, 200, 10);
        idle(0);

        // The expected anchors agree with centring the 96-pixel icon in 200 ((200 - 96) / 2 = 52)
        // and adding the 24-pixel top inset to 10 (34); the stroke is one density unit wide.
        assertEquals("96 52 34 " + launcher.getResources().getDisplayMetrics().density,
                preview.iconSize + " " + preview.anchorX + " " + preview.anchorY + " " + preview.strokeWidth);
        assertEquals(FlowValues.latestValue(new ColorBlend(ThemeManagerKt.themeFlow, 0)), preview.baseColor);
        setFolderColor(0xFF112233);
        assertEquals(0xFF112233, preview.baseColor);
        // After destroy, a new colour no longer reaches baseColor, so updates stop once the
        // activity is destroyed.
        controller.pause().stop().destroy();
        setFolderColor(0xFF445566);
        assertEquals(0xFF112233, preview.baseColor);
    }

    @Test
    public void geometryOutlineAndCirclesFollowScaleAndBaseColour() {
        preview.iconSize = 96;
        preview.anchorX = 100;
        preview.anchorY = 50;
        preview.scale = 1.2f;
        // Half the scaled size is truncated: 96 × 1.2 / 2 = 57.6 gives 57; the centre is the
        // anchor plus 48, so left is 148 - 57 = 91 and top is 98 - 57 = 41.
        assertEquals("57 91 41", preview.getScaledSize() + " " + preview.getLeft() + " " + preview.getTop());
        preview.scale = 1f;
        RectF bounds = new RectF();
        preview.buildPath().computeBounds(bounds, true);
        // At scale 1 the path covers exactly the icon square starting at the anchor.
        assertEquals(new RectF(100, 50, 196, 146), bounds);

        preview.baseColor = 0xFF00FF00;
        preview.alphaScale = 1.5f;
        List<String> circles = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(cx + " " + radius + " " + Integer.toHexString(paint.getColor()) + " " + paint.getStyle());
            }
        };
        preview.drawBackground(canvas);
        preview.drawStroke(canvas);
        preview.drawHighlight(canvas);
        // Fill and stroke keep baseColor's RGB with alpha 0xE1 rather than 0xFF, the highlight is
        // a separate colour at half the radius, all centred on x = 148; drawing leaves scale
        // untouched.
        assertEquals(List.of("148.0 48.0 e100ff00 FILL", "148.0 47.0 e100ff00 STROKE", "148.0 24.0 a0f5f5f5 FILL"), circles);
        assertEquals(1f, preview.scale, 0f);
    }

    @Test
    public void animationsGrowOntoTheCellAndBackAndFadeAlphas() {
        preview.animateToCell(new CellLayout(RuntimeEnvironment.getApplication()), 2, 3);
        // Layout is only reported once the 200 ms animation has run.
        assertFalse(preview.hasLayout());
        idle(200);
        assertEquals(1.2f, preview.scale, 1e-4f);
        assertEquals(2.5f, preview.getAnimationProgress(), 1e-3f);
        assertTrue(preview.hasLayout());

        preview.animateIn();
        idle(200);
        // animateIn brings the product of scale and alphaScale back to 1 and clears the layout.
        assertEquals(1f, preview.scale * preview.alphaScale, 1e-4f);
        assertFalse(preview.hasLayout());

        preview.startStrokeAnimation();
        preview.startShadowAnimation();
        // Stroke alpha starts at half its final 225, truncated to 112, while shadow alpha starts
        // at 0 and ends at 255.
        assertEquals("112 0", preview.strokeAlpha + " " + preview.shadowAlpha);
        idle(200);
        assertEquals("225 255", preview.strokeAlpha + " " + preview.shadowAlpha);
    }

    /**
     * idleFor advances the main looper's fake clock, which steps the running animators.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void setFolderColor(int color) {
        DrawerSettings.getPrefs().folderColorPref.prefs.edit().putInt("pref_folder_color", color).commit();
    }
}
