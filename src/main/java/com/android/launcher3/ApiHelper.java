/*
 * Gathers one-line static wrappers around platform calls for content info, view translation,
 * rounded corners, nine-patch and glyph drawing, scroll capture and network requests, so callers
 * reach them through one class. The class is abstract, has no fields and holds only static
 * methods. Most methods pass their arguments straight through; the exceptions are the two casts,
 * the empty doNothing, and the translation helpers that fix the text key. Content info is built by
 * creating a builder, applying setters such as setFlags, setLinkUri and setExtras, and then
 * calling build.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiHelper {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static TranslationRequestValue createTranslationRequestValue(TranslatableText text) {
        return TranslationRequestValue.forText(text);
    }

    public static CharSequence getTranslationText(TranslationResponseValue response) {
        return response.getText();
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void clearViewTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    /**
     * The cast throws ClassCastException when the object is not a ContentInfo, so callers must
     * pass one they already know has that type.
     */
    public static ContentInfo toContentInfo(Object contentInfo) {
        return (ContentInfo) contentInfo;
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void doNothing() {
    }

    /**
     * Overload for a float rectangle; drawPatchRect below is the matching form for an integer
     * Rect.
     */
    public static void drawPatchRectF(Canvas canvas, NinePatch chunk, RectF dst, Paint paint) {
        canvas.drawPatch(chunk, dst, paint);
    }

    public static ClipData getClip(ContentInfo info) {
        return info.getClip();
    }

    public static void setColorResources(WidgetHostView view, SparseIntArray a) {
        view.setColorResources(a);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Reads the value stored under the same "android:text" key that setValue writes, so the two
     * methods must keep that key in step.
     */
    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
        // The result may be null when the display has no rounded corner there.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static Surface getSurface(ScrollCaptureSession session) {
        return session.getSurface();
    }

    public static ContentInfo build(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static void drawPatchRect(Canvas canvas, NinePatch chunk, Rect dst, Paint paint) {
        canvas.drawPatch(chunk, dst, paint);
    }

    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        // It may be null like the top-right one.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * virtualChildId picks a virtual child inside the view that viewId names.
     */
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(
            AutofillId viewId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(viewId, virtualChildId);
    }

    /**
     * Draws glyphCount glyphs taken from glyphIds starting at glyphIdOffset; positions holds an x
     * and a y for each glyph starting at positionOffset, so it needs 2 * glyphCount floats from
     * there.
     */
    public static void drawGlyphs(Canvas canvas,
            int[] glyphIds, int glyphIdOffset,
            float[] positions, int positionOffset,
            int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * Like toContentInfo, this throws ClassCastException for any other type.
     */
    public static ViewTranslationResponse toViewTranslationResponse(Object response) {
        return (ViewTranslationResponse) response;
    }

    public static int getFlags(ContentInfo info) {
        return info.getFlags();
    }

    /**
     * Stores the value under "android:text", the key that getTextValue reads back from the
     * response.
     */
    public static void setValue(
            ViewTranslationRequest.Builder builder,
            TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    /**
     * corner must not be null; the two corner getters above can return null, so callers check
     * their result before passing it here.
     */
    public static int getRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    public static int getSource(ContentInfo info) {
        return info.getSource();
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static int[] getTransportTypes(NetworkRequest request) {
        return request.getTransportTypes();
    }
}
