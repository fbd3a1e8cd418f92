package com.android.launcher3;

import android.content.DialogInterface;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import projekt.launcher.ProjektLauncher;

/**
 * Runs on show because the dialog's buttons and decor background are only available once it is
 * displayed.
 */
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
        final PathInterpolator interpolator = ProjektLauncher.DEFAULT_INTERPOLATOR;

        final AlertDialogWrapper dialog = this.dialog;
        final int buttonColor = this.buttonColor;

        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        TextView positiveButton = dialog.getButton(-1);
        positiveButton.setTextColor(buttonColor);
        dialog.getButton(-2).setTextColor(buttonColor);
        dialog.getButton(-3).setTextColor(buttonColor);

        Window window = dialog.getWindow();

        // Any missing window, decor view or background skips the tint silently.
        if (window != null) {

            View decorView = window.getDecorView();
            if (decorView != null) {
                Drawable background = decorView.getBackground();
                if (background != null) {
                    // The multiply color 0xFF000000 has zero RGB, so each pixel's RGB becomes the
                    // tint while its alpha is kept. For example, (200,200,200) with tint
                    // (30,60,90) gives (30,60,90).
                    ColorFilter colorFilter = new LightingColorFilter(-16777216, ColorMath.resolveColor(this.launcher, this.backgroundTint));
                    background.setColorFilter(colorFilter);

                }
            }
        }

    }
}
