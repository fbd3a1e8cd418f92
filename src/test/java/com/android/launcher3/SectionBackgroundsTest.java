/*
 * Draws a RecyclerView with item decorations into a bitmap rendered natively, then checks where
 * themed rounded section backgrounds land. Each adapter item can carry DecorationInfo with a
 * SectionDrawer and a drawTogether flag. Neighbouring items that draw together form one background
 * across the list's inner width, and items without info get none. A second decoration hands the
 * Canvas to a recording painter, and a final check reads the corner radii of a single
 * RoundedBackgroundDrawer.
 */
package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionBackgroundsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sectionsGetThemedRoundedBackgroundsMergedWhenDrawnTogether() {
        AppsList apps = new AppsList();
        // The four flags choose rounded corners: item 0 supplies the top pair and item 1 the
        // bottom pair, so together they form one fully rounded block.
        apps.adapterItems.add(item(new SectionDrawer(context, true, true, false, false), true));
        apps.adapterItems.add(item(new SectionDrawer(context, false, false, true, true), true));
        // No decoration info, so this row stays blank and splits the decorated runs.
        apps.adapterItems.add(item(null, false));
        apps.adapterItems.add(item(new SectionDrawer(context, false, false, false, false), false));
        List<Canvas> painted = new ArrayList<>();
        PrivateAppsDecoration painter = new PrivateAppsDecoration();
        // The painter only records the canvas it is given, which shows the decoration took part in
        // the draw pass.
        painter.target = (CanvasPainter) painted::add;
        RecyclerView list = new RecyclerView(context);
        list.setPadding(10, 0, 20, 0);
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return 5;
            }

            @Override
            public View createView(ViewGroup parent, int position) {
                View row = new View(parent.getContext());
                // Each row is at least 100px tall, so rows fill bands 0-100, 100-200 and so on in
                // the 500px list.
                row.setMinimumHeight(100);
                return row;
            }
        });
        // Measure and layout come first so rows have positions when drawn; decorations draw in the
        // order they are added.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 200, 500);
        list.addItemDecoration(new PrivateAppsDecoration(apps));
        list.addItemDecoration(painter);
        list.addItemDecoration(new PrivateAppsDecoration(new GridSectionSource()));
        Bitmap bitmap = Bitmap.createBitmap(200, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        list.draw(canvas);

        // The recording painter was called exactly once, with the bitmap's canvas.
        assertEquals(List.of(canvas), painted);

        // The expected fill is the latest value of a ColorBlend over the theme stream with
        // argument 6.
        int color = (Integer) FlowValues.latestValue(new ColorBlend(ThemeManagerKt.themeFlow, 6));
        // Items 0-1 merge, from padding left 10 to width - padding right 180, all corners rounded.
        assertEquals(color, bitmap.getPixel(11, 100));
        assertEquals(color, bitmap.getPixel(179, 100));
        // x=185 lies past the right padding; (11,1) and (179,198) fall inside rounded corners, so
        // all three stay transparent.
        assertEquals(0, bitmap.getPixel(185, 100));
        assertEquals(0, bitmap.getPixel(11, 1));
        assertEquals(0, bitmap.getPixel(179, 198));
        // Item 2 is undecorated, item 3 square on its own, item 4 past the list.
        assertEquals(0, bitmap.getPixel(95, 250));
        // Item 3 has no rounded corners, so a pixel one step in from its top-left corner is
        // filled.
        assertEquals(color, bitmap.getPixel(11, 301));
        assertEquals(0, bitmap.getPixel(95, 450));

        float r = context.getResources().getDimensionPixelSize(R.dimen.all_apps_recycler_view_decorator_group_radius);
        // Radii hold x and y for top-left, top-right, bottom-right and bottom-left in that order,
        // so the first two flags round the two top corners.
        assertArrayEquals(new float[]{r, r, r, r, 0, 0, 0, 0}, new RoundedBackgroundDrawer(context, true, true, false, false).cornerRadii, 0f);
    }

    private static AppsAdapterItem item(SectionDrawer drawer, boolean drawTogether) {
        AppsAdapterItem item = new AppsAdapterItem();
        if (drawer != null) {
            item.decorationInfo = new DecorationInfo();
            item.decorationInfo.sectionDrawer = drawer;
            item.decorationInfo.drawTogether = drawTogether;
        }
        return item;
    }
}
