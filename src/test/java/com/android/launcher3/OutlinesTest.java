/*
 * Tests the outline providers of four view kinds. outlineOf lays the view out at the given size
 * and lets its provider fill a caller-supplied Outline, so a prefilled outline shows through when
 * the provider writes nothing; assertRoundRect then reads back rect and radius.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.google.android.material.chip.Chip;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutlinesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Outline outlineOf(View view, int width, int height, Outline outline) {
        // Layout must come first, since the expected rects depend on the view's width and height.
        view.layout(0, 0, width, height);
        view.getOutlineProvider().getOutline(view, outline);
        return outline;
    }

    private static void assertRoundRect(Rect expected, float radius, Outline outline) {
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(expected, rect);
        assertEquals(radius, outline.getRadius(), 0f);
    }

    @Test
    public void eachViewKindFillsItsOutline() {
        CornerConfig corners = new CornerConfig(context);
        corners.radius = 8f;
        assertRoundRect(new Rect(0, 0, 100, 50), 8f, outlineOf(corners, 100, 50, new Outline()));

        ClipRegion region = new ClipRegion(context);
        region.bounds.set(10.7f, 10f, 60f, 40.9f);
        region.radius = 5f;
        // Fractional float edges are truncated, not rounded: 10.7 becomes 10 and 40.9 becomes 40.
        assertRoundRect(new Rect(10, 10, 60, 40), 5f, outlineOf(region, 100, 50, new Outline()));

        Chip chip = new Chip(context);
        // Radius 20 is half the 40-pixel height, giving a pill shape.
        assertRoundRect(new Rect(0, 0, 120, 40), 20f, outlineOf(chip, 120, 40, new Outline()));

        PageIndicatorDots dots = new PageIndicatorDots(context);
        dots.numPages = 3;
        dots.cornerRadius = 4f;
        // The rect is 32 by 8 and centred: (100 - 32) / 2 = 34 and (20 - 8) / 2 = 6; its height is
        // twice the corner radius.
        assertRoundRect(new Rect(34, 6, 66, 14), 4f, outlineOf(dots, 100, 20, new Outline()));
    }

    @Test
    public void emptyRegionsMissingChipShapeAndDotBackgrounds() {
        ClipRegion region = new ClipRegion(context);
        region.radius = 5f;
        // Bounds never set give an empty outline, and so does a zero radius below.
        assertTrue(outlineOf(region, 100, 50, new Outline()).isEmpty());
        region.bounds.set(0f, 0f, 30f, 30f);
        region.radius = 0f;
        assertTrue(outlineOf(region, 100, 50, new Outline()).isEmpty());

        Chip chip = new Chip(context);
        chip.chipDrawable = null;
        // With no chip drawable the outline's alpha is 0.
        assertEquals(0f, outlineOf(chip, 120, 40, new Outline()).getAlpha(), 0f);

        PageIndicatorDots dots = new PageIndicatorDots(context);
        dots.cornerRadius = 4f;
        dots.setBackgroundDrawable(new ColorDrawable());
        Outline outline = new Outline();
        outline.setRoundRect(1, 2, 3, 4, 1f);
        // The prefilled rect and radius survive, so with a ColorDrawable background the dots
        // provider leaves the outline untouched.
        assertRoundRect(new Rect(1, 2, 3, 4), 1f, outlineOf(dots, 100, 20, outline));
    }
}
