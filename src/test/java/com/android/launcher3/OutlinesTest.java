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

    private static Outline outlineOf(View view, int width, int height) {
        view.layout(0, 0, width, height);
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        return outline;
    }

    private static Rect rectOf(Outline outline) {
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        return rect;
    }

    @Test
    public void eachViewKindFillsItsOutline() {
        CornerConfig corners = new CornerConfig(context);
        corners.radius = 8f;
        Outline outline = outlineOf(corners, 100, 50);
        assertEquals(new Rect(0, 0, 100, 50), rectOf(outline));
        assertEquals(8f, outline.getRadius(), 0f);

        ClipRegion region = new ClipRegion(context);
        region.bounds.set(10.7f, 10f, 60f, 40.9f);
        region.radius = 5f;
        outline = outlineOf(region, 100, 50);
        assertEquals(new Rect(10, 10, 60, 40), rectOf(outline));
        assertEquals(5f, outline.getRadius(), 0f);

        Chip chip = new Chip(context);
        outline = outlineOf(chip, 120, 40);
        assertEquals(new Rect(0, 0, 120, 40), rectOf(outline));
        assertEquals(20f, outline.getRadius(), 0f);

        PageIndicatorDots dots = new PageIndicatorDots(context);
        dots.numPages = 3;
        dots.cornerRadius = 4f;
        outline = outlineOf(dots, 100, 20);
        assertEquals(new Rect(34, 6, 66, 14), rectOf(outline));
        assertEquals(4f, outline.getRadius(), 0f);
    }

    @Test
    public void subRectIsEmptyForEmptyBoundsOrNoRadius() {
        ClipRegion region = new ClipRegion(context);
        region.radius = 5f;
        assertTrue(outlineOf(region, 100, 50).isEmpty());
        region.bounds.set(0f, 0f, 30f, 30f);
        region.radius = 0f;
        assertTrue(outlineOf(region, 100, 50).isEmpty());
    }

    @Test
    public void chipWithoutShapeIsTransparentAndDotsWithBackgroundAreLeftAlone() {
        Chip chip = new Chip(context);
        chip.vqOy5810bhQxYwA5 = null;
        assertEquals(0f, outlineOf(chip, 120, 40).getAlpha(), 0f);

        PageIndicatorDots dots = new PageIndicatorDots(context);
        dots.numPages = 3;
        dots.cornerRadius = 4f;
        dots.setBackgroundDrawable(new ColorDrawable(0xff000000));
        dots.layout(0, 0, 100, 20);
        Outline outline = new Outline();
        outline.setRect(1, 2, 3, 4);
        dots.getOutlineProvider().getOutline(dots, outline);
        assertEquals(new Rect(1, 2, 3, 4), rectOf(outline));
    }
}
