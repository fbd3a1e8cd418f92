/*
 * Shows an alert dialog with a DialogButtonTinter as its show listener and checks that all three
 * buttons take the given text colour and that the window background gets a lighting filter built
 * from the tint colour resource.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.LightingColorFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;

@RunWith(RobolectricTestRunner.class)
public class DialogTintTest {
    @Test
    public void shownDialogTakesButtonColourAndBackgroundTint() {
        ProjektLauncher launcher = Robolectric.setupActivity(ProjektLauncher.class);
        AlertDialogWrapper dialog = new AlertDialogWrapper(launcher);
        DialogInterface.OnClickListener none = (d, which) -> { };
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", none);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", none);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Later", none);
        dialog.setOnShowListener(new DialogButtonTinter(dialog, 0xFF123456, launcher,
                android.R.color.holo_blue_bright));
        dialog.show();
        // Idling the main looper runs the work queued by show(), including the show listener,
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        // The loop covers BUTTON_NEUTRAL (-3), BUTTON_NEGATIVE (-2) and BUTTON_POSITIVE (-1).
        for (int which = -3; which <= -1; which++) {
            assertEquals(0xFF123456, dialog.getButton(which).getCurrentTextColor());
        }
        LightingColorFilter filter = (LightingColorFilter) dialog.getWindow().getDecorView()
                .getBackground().getColorFilter();
        // A black multiply zeroes every source RGB channel, so the filtered background shows the
        // added colour alone.
        assertEquals(0xFF000000, filter.getColorMultiply());
        assertEquals(launcher.getColor(android.R.color.holo_blue_bright), filter.getColorAdd());
    }
}
