/*
 * Runs when a dialog is shown and recolors it. All three dialog buttons get `buttonColor` as their
 * text color. The window background is then tinted through a lighting filter whose color comes
 * from `ColorMath.resolveColor` applied to the launcher and `backgroundTint`.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import projekt.launcher.ProjektLauncher;

public final class DialogButtonTinter implements DialogInterface.OnShowListener {
    public final AlertDialogWrapper dialog;
    public final int buttonColor;
    public final ProjektLauncher launcher;
    public final int backgroundTint;

    public DialogButtonTinter(AlertDialogWrapper dialog, int buttonColor, ProjektLauncher
            launcher, int backgroundTint) {
        this.dialog = dialog;
        this.buttonColor = buttonColor;
        this.launcher = launcher;
        this.backgroundTint = backgroundTint;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(buttonColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonColor);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(buttonColor);

        Window window = dialog.getWindow();

        // Window, decor view and background are each checked, so a dialog without one of them
        // keeps its button colors and skips the tint.
        if (window != null) {

            View decorView = window.getDecorView();
            if (decorView != null) {
                Drawable background = decorView.getBackground();
                if (background != null) {
                    // Multiplying by black zeroes every RGB channel, and the resolved tint is then
                    // added. A pixel (200,150,100) with tint (30,30,30) becomes (30,30,30), so the
                    // background turns solid tint color while its alpha stays.
                    ColorFilter colorFilter = new LightingColorFilter(Color.BLACK, ColorMath.resolveColor(this.launcher, this.backgroundTint));
                    background.setColorFilter(colorFilter);

                }
            }
        }

    }
}
