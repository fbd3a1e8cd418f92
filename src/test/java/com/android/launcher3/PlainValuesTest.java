/*
 * Checks three small value types: a drawable placed by fractional anchor inside a rectangle, a
 * method key that compares by name and index instead of the full signature, and a wrapper that
 * answers two type checks.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlainValuesTest {
    @Test
    public void drawableAnchorCentresAtFractionalPoint() {
        ContextThemeWrapper theme = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault);
        DrawableAnchor anchor = new DrawableAnchor(theme, android.R.drawable.ic_delete, 0.5f, 0.25f);
        // Zero bounds first, so the asserted bounds can only come from layoutInRect.
        anchor.drawable.setBounds(0, 0, 0, 0);
        int w = anchor.drawable.getIntrinsicWidth();
        int h = anchor.drawable.getIntrinsicHeight();
        anchor.layoutInRect(new Rect(0, 0, 200, 100));
        // With fractions 0.5 and 0.25 in a 200x100 rect the anchor is (100, 25); the drawable
        // keeps its intrinsic size, is centred on x=100 and has its top edge at y=25.
        assertEquals(new Rect(100 - w / 2, 25, 100 - w / 2 + w, 25 + h), anchor.drawable.getBounds());
    }

    private static class Overloads {
        private void run() {}
        private void run(int a) {}
        private void stop() {}
    }

    @Test
    public void methodKeyMatchesOverloadsByNameAndIndex() throws Exception {
        Method run = Overloads.class.getDeclaredMethod("run");
        Method runInt = Overloads.class.getDeclaredMethod("run", int.class);
        MethodKey a = new MethodKey(run, 1);
        // run() and run(int) give equal keys with equal hashes when the index matches, so
        // overloads are not told apart. A different index or a different name makes the keys
        // unequal.
        assertEquals(a, new MethodKey(runInt, 1));
        assertEquals(a.hashCode(), new MethodKey(runInt, 1).hashCode());
        assertNotEquals(a, new MethodKey(runInt, 2));
        assertNotEquals(a, new MethodKey(Overloads.class.getDeclaredMethod("stop"), 1));
        assertTrue(run.canAccess(new Overloads()));
    }

    @Test
    public void typedValueChecksOnlyTypesOneAndTwo() {
        // Type 1 answers true only to isFirstType and type 2 only to isSecondType; any other type,
        // such as 3, answers false to both.
        assertTrue(new TypedValue(7L, 1).isFirstType());
        assertFalse(new TypedValue(7L, 1).isSecondType());
        assertTrue(new TypedValue(7L, 2).isSecondType());
        assertFalse(new TypedValue(7L, 3).isFirstType());
        assertFalse(new TypedValue(7L, 3).isSecondType());
    }
}
